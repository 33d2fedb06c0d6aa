/*
 * Binds the photo gallery screen layout into typed fields. These are the bottom ad container,
 * close and share image views, gallery container, description text and its scroll view, details
 * and header layouts, grid title, grid item count and open-grid text. inflate builds the tree and
 * passes it to bind. bind looks up these eleven children by id in a fixed order and constructs the
 * binding only when all are found. The first missing child stops the search with an exception that
 * names it.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * Unlike the main-activity binding, the root has no public field of its own and is reached only
 * through getRoot.
 */
public final class ActivityPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomAdViewContainer;

  @NonNull
  public final ImageView photoGalleryClose;

  @NonNull
  public final FrameLayout photoGalleryContainer;

  @NonNull
  public final JalrefenTextView photoGalleryDescription;

  @NonNull
  public final ScrollView photoGalleryDescriptionScroll;

  @NonNull
  public final RelativeLayout photoGalleryDetails;

  @NonNull
  public final JalrefenTextView photoGalleryGridItemCount;

  @NonNull
  public final JalrefenTextView photoGalleryGridTitle;

  @NonNull
  public final RelativeLayout photoGalleryHeader;

  @NonNull
  public final JalrefenTextView photoGalleryOpenGrid;

  @NonNull
  public final ImageView photoGalleryShare;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityPhotoGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomAdViewContainer, @NonNull ImageView photoGalleryClose,
      @NonNull FrameLayout photoGalleryContainer,
      @NonNull JalrefenTextView photoGalleryDescription,
      @NonNull ScrollView photoGalleryDescriptionScroll,
      @NonNull RelativeLayout photoGalleryDetails,
      @NonNull JalrefenTextView photoGalleryGridItemCount,
      @NonNull JalrefenTextView photoGalleryGridTitle,
      @NonNull RelativeLayout photoGalleryHeader,
      @NonNull JalrefenTextView photoGalleryOpenGrid, @NonNull ImageView photoGalleryShare) {
    this.rootView = rootView;
    this.bottomAdViewContainer = bottomAdViewContainer;
    this.photoGalleryClose = photoGalleryClose;
    this.photoGalleryContainer = photoGalleryContainer;
    this.photoGalleryDescription = photoGalleryDescription;
    this.photoGalleryDescriptionScroll = photoGalleryDescriptionScroll;
    this.photoGalleryDetails = photoGalleryDetails;
    this.photoGalleryGridItemCount = photoGalleryGridItemCount;
    this.photoGalleryGridTitle = photoGalleryGridTitle;
    this.photoGalleryHeader = photoGalleryHeader;
    this.photoGalleryOpenGrid = photoGalleryOpenGrid;
    this.photoGalleryShare = photoGalleryShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's top RelativeLayout, the view to pass to setContentView or to add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only if asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path knows which id failed.
    int id;
    // Each failed lookup breaks out of this block. Control never falls off its end, because the
    // block's last statement returns.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported.
      // For example, bottom_ad_view_container is reported before photo_gallery_share.
      id = R.id.bottom_ad_view_container;
      LinearLayout bottomAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdViewContainer == null) {
        break missingId;
      }

      id = R.id.photo_gallery_close;
      ImageView photoGalleryClose = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryClose == null) {
        break missingId;
      }

      id = R.id.photo_gallery_container;
      FrameLayout photoGalleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryContainer == null) {
        break missingId;
      }

      id = R.id.photo_gallery_description;
      JalrefenTextView photoGalleryDescription = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryDescription == null) {
        break missingId;
      }

      id = R.id.photo_gallery_description_scroll;
      ScrollView photoGalleryDescriptionScroll = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryDescriptionScroll == null) {
        break missingId;
      }

      id = R.id.photo_gallery_details;
      RelativeLayout photoGalleryDetails = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryDetails == null) {
        break missingId;
      }

      id = R.id.photo_gallery_grid_item_count;
      JalrefenTextView photoGalleryGridItemCount = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryGridItemCount == null) {
        break missingId;
      }

      id = R.id.photo_gallery_grid_title;
      JalrefenTextView photoGalleryGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryGridTitle == null) {
        break missingId;
      }

      id = R.id.photo_gallery_header;
      RelativeLayout photoGalleryHeader = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryHeader == null) {
        break missingId;
      }

      id = R.id.photo_gallery_open_grid;
      JalrefenTextView photoGalleryOpenGrid = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryOpenGrid == null) {
        break missingId;
      }

      id = R.id.photo_gallery_share;
      ImageView photoGalleryShare = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryShare == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, and a root of a different type throws
      // ClassCastException.
      return new ActivityPhotoGalleryBinding((RelativeLayout) rootView, bottomAdViewContainer,
          photoGalleryClose, photoGalleryContainer, photoGalleryDescription,
          photoGalleryDescriptionScroll, photoGalleryDetails, photoGalleryGridItemCount,
          photoGalleryGridTitle, photoGalleryHeader, photoGalleryOpenGrid, photoGalleryShare);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the inflated layout lacks a child this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
