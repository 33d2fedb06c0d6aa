/*
 * Binds the item_egazete_calendar layout, exposing three TextViews for day, day name and month.
 * The root ConstraintLayout is exposed twice: once as the private root and once as the public
 * calendarItemMainLayout field. inflate builds the tree, adds it to parent when asked, and calls
 * bind. bind looks up the three text views in a fixed order and throws with the first missing ID,
 * so a returned binding has all fields set.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class ItemEgazeteCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarItemDay;

  @NonNull
  public final TextView calendarItemDayName;

  @NonNull
  public final ConstraintLayout calendarItemMainLayout;

  @NonNull
  public final TextView calendarItemMonth;

  private ItemEgazeteCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarItemDay, @NonNull TextView calendarItemDayName,
      @NonNull ConstraintLayout calendarItemMainLayout, @NonNull TextView calendarItemMonth) {
    this.rootView = rootView;
    this.calendarItemDay = calendarItemDay;
    this.calendarItemDayName = calendarItemDayName;
    this.calendarItemMainLayout = calendarItemMainLayout;
    this.calendarItemMonth = calendarItemMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEgazeteCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEgazeteCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_egazete_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEgazeteCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the view being searched, so on a break the handler below reports whichever of
      // day, dayName or month was not found first.
      id = R.id.calendarItem_day;
      TextView calendarItemDay = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemDay == null) {
        break missingId;
      }

      id = R.id.calendarItem_dayName;
      TextView calendarItemDayName = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemDayName == null) {
        break missingId;
      }

      // The main layout is the root itself, so no lookup or null check is needed and id is left
      // untouched. A root that is not a ConstraintLayout fails here with ClassCastException before
      // month is searched.
      ConstraintLayout calendarItemMainLayout = (ConstraintLayout) rootView;

      id = R.id.calendarItem_month;
      TextView calendarItemMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemMonth == null) {
        break missingId;
      }

      return new ItemEgazeteCalendarBinding((ConstraintLayout) rootView, calendarItemDay,
          calendarItemDayName, calendarItemMainLayout, calendarItemMonth);
    }
    // getResourceName turns the numeric id into a package:id/entry string; for example, a missing
    // month view yields a message ending in id/calendarItem_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
