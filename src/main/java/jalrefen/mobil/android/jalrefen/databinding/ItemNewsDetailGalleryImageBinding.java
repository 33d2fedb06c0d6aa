/*
 * Binds the views of the item_news_detail_gallery_image layout to typed final fields. That layout
 * is a LinearLayout holding three text views, a resizable image, a WebView and a share button.
 * Both inflate methods build the view tree from the layout and pass its root to bind. bind looks
 * up each child by id in a fixed order and builds the binding only when all six are found. Callers
 * reach the root through getRoot and the children through the public fields. The fields are final,
 * so a new binding is needed for each newly inflated view.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisator.utils.customviews.ResizableImageView;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemNewsDetailGalleryImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JalrefenTextView galleryDetailCount;

  @NonNull
  public final JalrefenTextView galleryDetailDescription;

  @NonNull
  public final JalrefenTextView galleryDetailTitle;

  @NonNull
  public final ResizableImageView gridGalleryPhoto;

  @NonNull
  public final WebView gridGalleryVideo;

  @NonNull
  public final ImageButton imgButtonShare;

  /**
   * Private, so instances come only from bind, after every argument has been found in the view
   * tree.
   */
  private ItemNewsDetailGalleryImageBinding(@NonNull LinearLayout rootView,
      @NonNull JalrefenTextView galleryDetailCount,
      @NonNull JalrefenTextView galleryDetailDescription,
      @NonNull JalrefenTextView galleryDetailTitle, @NonNull ResizableImageView gridGalleryPhoto,
      @NonNull WebView gridGalleryVideo, @NonNull ImageButton imgButtonShare) {
    this.rootView = rootView;
    this.galleryDetailCount = galleryDetailCount;
    this.galleryDetailDescription = galleryDetailDescription;
    this.galleryDetailTitle = galleryDetailTitle;
    this.gridGalleryPhoto = gridGalleryPhoto;
    this.gridGalleryVideo = gridGalleryVideo;
    this.imgButtonShare = imgButtonShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater turns none of the root's layout_ attributes into layout
    // params; the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build the root's layout
    // params from the parent but leaves the adding to the next step. A true flag with a null
    // parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_news_detail_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailGalleryImageBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id set to that child's id.
    int id;
    missingId: {
      id = R.id.gallery_detail_count;
      JalrefenTextView galleryDetailCount = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailCount == null) {
        break missingId;
      }

      id = R.id.gallery_detail_description;
      JalrefenTextView galleryDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailDescription == null) {
        break missingId;
      }

      id = R.id.gallery_detail_title;
      JalrefenTextView galleryDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailTitle == null) {
        break missingId;
      }

      id = R.id.grid_gallery_photo;
      ResizableImageView gridGalleryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gridGalleryPhoto == null) {
        break missingId;
      }

      id = R.id.grid_gallery_video;
      WebView gridGalleryVideo = ViewBindings.findChildViewById(rootView, id);
      if (gridGalleryVideo == null) {
        break missingId;
      }

      id = R.id.img_button_share;
      ImageButton imgButtonShare = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonShare == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemNewsDetailGalleryImageBinding((LinearLayout) rootView, galleryDetailCount,
          galleryDetailDescription, galleryDetailTitle, gridGalleryPhoto, gridGalleryVideo,
          imgButtonShare);
    }
    // Reached only after a break. getResourceName yields a name such as
    // package:id/grid_gallery_video, so the message names the first absent child in lookup order.
    // For example, a layout lacking both the WebView and the share button reports the WebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
