/*
 * Wraps the dialog_big_photo layout, a RelativeLayout holding a close ImageView and a PhotoView,
 * in a typed holder. Both inflate overloads end in bind. bind resolves the two children by id and
 * builds the binding only when both exist; otherwise it throws, naming the first missing id.
 */
package jalrefen.mobil.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import jalrefen.mobil.core.R;

public final class DialogBigPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bigPhotoClose;

  @NonNull
  public final PhotoView bigPhotoImage;

  private DialogBigPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bigPhotoClose,
      @NonNull PhotoView bigPhotoImage) {
    this.rootView = rootView;
    this.bigPhotoClose = bigPhotoClose;
    this.bigPhotoImage = bigPhotoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so the view comes back detached and the caller
    // must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root instead of the
    // parent, which bind needs. The parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_big_photo, parent, false);
    if (attachToParent) {
      // If attachToParent is true and the parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported by id.
    int id;
    missingId: {
      id = R.id.bigPhoto_close;
      ImageView bigPhotoClose = ViewBindings.findChildViewById(rootView, id);
      if (bigPhotoClose == null) {
        break missingId;
      }

      id = R.id.bigPhoto_image;
      PhotoView bigPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (bigPhotoImage == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new DialogBigPhotoBinding((RelativeLayout) rootView, bigPhotoClose, bigPhotoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
