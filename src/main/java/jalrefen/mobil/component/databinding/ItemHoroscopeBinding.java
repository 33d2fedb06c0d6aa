/*
 * Wraps the horoscope item layout, whose ConstraintLayout root must contain an HHoroscopeView with
 * ID horoscope. inflate builds R.layout.item_horoscope and calls bind. bind finds that view or
 * throws a NullPointerException naming the ID.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.HHoroscopeView;
import jalrefen.mobil.component.R;

public final class ItemHoroscopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HHoroscopeView horoscope;

  private ItemHoroscopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HHoroscopeView horoscope) {
    this.rootView = rootView;
    this.horoscope = horoscope;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout parameters but is not attached. It is added
    // below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoroscopeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horoscope;
      // A view found under this ID but of another class fails the assignment with
      // ClassCastException rather than reaching the null check.
      HHoroscopeView horoscope = ViewBindings.findChildViewById(rootView, id);
      if (horoscope == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemHoroscopeBinding((ConstraintLayout) rootView, horoscope);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
