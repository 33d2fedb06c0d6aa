/*
 * Wraps the item_content_image layout, whose root is a FrameLayout holding a ResizableImageView
 * with ID item_content_image. Both inflate overloads build the view tree and pass it to bind. bind
 * finds the image, casts the root and returns a binding that keeps both references.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisator.utils.customviews.ResizableImageView;

import jalrefen.mobil.android.jalrefen.R;

public final class ItemContentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ResizableImageView itemContentImage;

  private ItemContentImageBinding(@NonNull FrameLayout rootView,
      @NonNull ResizableImageView itemContentImage) {
    this.rootView = rootView;
    this.itemContentImage = itemContentImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, not the parent. A
   * non-null parent still supplies layout params. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ItemContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentImageBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required child view that is missing.
    int id;
    missingId: {
      ResizableImageView itemContentImage = ViewBindings.findChildViewById(rootView, R.id.item_content_image);
      if (itemContentImage == null) {
        id = R.id.item_content_image;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemContentImageBinding((FrameLayout) rootView, itemContentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
