/*
 * Holds the special band layout's ConstraintLayout root and its one image. inflate builds the
 * views, attaches them to the parent only when asked, then calls bind. bind requires the image to
 * be present under the root and otherwise throws a NullPointerException naming the missing id.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

/**
 * Holds the views of R.layout.item_special_band, the home feed's special band image.
 */
public final class ItemSpecialBandBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView specialBandItemImage;

  private ItemSpecialBandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView specialBandItemImage) {
    this.rootView = rootView;
    this.specialBandItemImage = specialBandItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialBandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the layout's own layout params apply to
    // the root.
    View root = inflater.inflate(R.layout.item_special_band, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialBandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.specialBandItem_image;
      ImageView specialBandItemImage = ViewBindings.findChildViewById(rootView, id);
      if (specialBandItemImage == null) {
        break missingId;
      }

      // Works only when rootView is the layout's ConstraintLayout root, as inflate supplies it.
      return new ItemSpecialBandBinding((ConstraintLayout) rootView, specialBandItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
