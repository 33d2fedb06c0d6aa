/*
 * Binds the item_ad_size_medium_rectangle layout, whose LinearLayout root is exposed both through
 * getRoot and as mediumRectangleItemRootLayout. No child is looked up by ID, so bind can fail only
 * on a null or wrongly typed root.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jalrefen.mobil.android.R;

public final class ItemAdSizeMediumRectangleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind sets both from the one root view.
   */
  @NonNull
  public final LinearLayout mediumRectangleItemRootLayout;

  private ItemAdSizeMediumRectangleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mediumRectangleItemRootLayout) {
    this.rootView = rootView;
    this.mediumRectangleItemRootLayout = mediumRectangleItemRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdSizeMediumRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdSizeMediumRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad_size_medium_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdSizeMediumRectangleBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because the casts below would pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken from the root itself rather than found among its children.
    LinearLayout mediumRectangleItemRootLayout = (LinearLayout) rootView;

    return new ItemAdSizeMediumRectangleBinding((LinearLayout) rootView,
        mediumRectangleItemRootLayout);
  }
}
