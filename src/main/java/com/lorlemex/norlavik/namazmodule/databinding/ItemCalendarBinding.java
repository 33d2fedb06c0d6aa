/*
 * Binds the item_calendar layout: date, day and name text views, a notification icon and a plain
 * View with the start_margin ID, all under a LinearLayout root. The three-argument inflate with
 * attachToParent false suits callers that add the root themselves. bind alone suits a root that is
 * already inflated.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.norlavik.namazmodule.R;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextview;

  @NonNull
  public final TextView dayTextview;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final ImageView notificationImageview;

  /**
   * Typed only as View, so any widget class in the layout satisfies it; it is still required, and
   * bind throws if the ID is absent.
   */
  @NonNull
  public final View startMargin;

  private ItemCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextview, @NonNull TextView dayTextview, @NonNull TextView nameTextview, @NonNull ImageView notificationImageview, @NonNull View startMargin) {
    this.rootView = rootView;
    this.dateTextview = dateTextview;
    this.dayTextview = dayTextview;
    this.nameTextview = nameTextview;
    this.notificationImageview = notificationImageview;
    this.startMargin = startMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height cannot become parent layout
    // params, so the container it is later added to applies its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_textview;
      TextView dateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTextview == null) {
        break missingId;
      }

      id = R.id.day_textview;
      TextView dayTextview = ViewBindings.findChildViewById(rootView, id);
      if (dayTextview == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.notification_imageview;
      ImageView notificationImageview = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageview == null) {
        break missingId;
      }

      // This is checked last. If only start_margin is missing, the four earlier lookups succeed,
      // id ends as R.id.start_margin, and the exception message ends in id/start_margin.
      id = R.id.start_margin;
      View startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      return new ItemCalendarBinding((LinearLayout) rootView, dateTextview, dayTextview, nameTextview, notificationImageview, startMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
