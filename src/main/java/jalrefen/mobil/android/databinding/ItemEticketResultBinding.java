/*
 * Binds the item_eticket_result layout, a LinearLayout root holding one HContentCardView stored
 * under tagResultLayout. inflate builds the tree, attaches it to parent only on request, and
 * passes it to bind. bind finds the card view beneath the root and throws a NullPointerException
 * naming the ID when it is absent, so tagResultLayout is never null on a returned binding.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.HContentCardView;
import jalrefen.mobil.android.R;

public final class ItemEticketResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HContentCardView tagResultLayout;

  private ItemEticketResultBinding(@NonNull LinearLayout rootView,
      @NonNull HContentCardView tagResultLayout) {
    this.rootView = rootView;
    this.tagResultLayout = tagResultLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEticketResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEticketResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eticket_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEticketResultBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, id can only hold tagResultLayout when the break reaches the
    // throw below.
    missingId: {
      id = R.id.tagResultLayout;
      HContentCardView tagResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagResultLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the ConstraintLayout roots of the other item
      // bindings, so a view from a different layout fails here with ClassCastException.
      return new ItemEticketResultBinding((LinearLayout) rootView, tagResultLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
