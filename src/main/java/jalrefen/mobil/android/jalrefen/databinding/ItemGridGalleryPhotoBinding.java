/*
 * Wraps the grid gallery photo layout. inflate builds the view tree from item_grid_gallery_photo
 * and hands it to bind, which finds the one required ImageView and casts the root to
 * FixedAspectRatioRelativeLayout. Callers that already hold an inflated view can call bind
 * directly. An instance keeps only these two final references.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.FixedAspectRatioRelativeLayout;

public final class ItemGridGalleryPhotoBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final ImageView gridGalleryPhoto;

  private ItemGridGalleryPhotoBinding(@NonNull FixedAspectRatioRelativeLayout rootView,
      @NonNull ImageView gridGalleryPhoto) {
    this.rootView = rootView;
    this.gridGalleryPhoto = gridGalleryPhoto;
  }

  @Override
  @NonNull
  public FixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, so parent only supplies
    // layout params here. The attach happens on the next line, which means passing true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_grid_gallery_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridGalleryPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id set to the
    // ID that was missing.
    missingId: {
      ImageView gridGalleryPhoto = ViewBindings.findChildViewById(rootView, R.id.grid_gallery_photo);
      if (gridGalleryPhoto == null) {
        id = R.id.grid_gallery_photo;
        break missingId;
      }
      // The cast runs only after the lookup succeeds. A root that is not a
      // FixedAspectRatioRelativeLayout throws ClassCastException here.
      return new ItemGridGalleryPhotoBinding((FixedAspectRatioRelativeLayout) rootView,
          gridGalleryPhoto);
    }
    // getResourceName returns the full "package:id/name" form, so the message ends in something
    // like ":id/grid_gallery_photo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
