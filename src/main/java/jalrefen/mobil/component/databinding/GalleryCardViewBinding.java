/*
 * Binds the gallery card layout, a RelativeLayout root holding an image, a CardView, a
 * LinearLayout and two texts for count and current values. bind casts the root first, then finds
 * the five children by id in order and throws a NullPointerException naming the first one absent.
 * Both inflate methods end in bind. The root is kept both privately for getRoot and publicly as
 * contentCardViewRoot.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.component.R;

public final class GalleryCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout contentCardViewRoot;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final CardView galleryImageCardView;

  @NonNull
  public final LinearLayout galleryImageCountLayout;

  @NonNull
  public final TextView galleryImageCountTextview;

  @NonNull
  public final TextView galleryImageCurrentTextview;

  private GalleryCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentCardViewRoot, @NonNull ImageView galleryImage,
      @NonNull CardView galleryImageCardView, @NonNull LinearLayout galleryImageCountLayout,
      @NonNull TextView galleryImageCountTextview,
      @NonNull TextView galleryImageCurrentTextview) {
    this.rootView = rootView;
    this.contentCardViewRoot = contentCardViewRoot;
    this.galleryImage = galleryImage;
    this.galleryImageCardView = galleryImageCardView;
    this.galleryImageCountLayout = galleryImageCountLayout;
    this.galleryImageCountTextview = galleryImageCountTextview;
    this.galleryImageCurrentTextview = galleryImageCurrentTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a given parent only supplies layout params, and a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gallery_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when all children are present.
      RelativeLayout contentCardViewRoot = (RelativeLayout) rootView;

      // Lookup order is image, card view, count layout, count text, current text. If the card view
      // is missing, id holds R.id.gallery_image_cardView, the last three are never searched, and
      // only the card view id is reported.
      id = R.id.gallery_image;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.gallery_image_cardView;
      // The lookup result is cast to CardView on assignment, so another view type under this id
      // throws ClassCastException instead of leaving the block.
      CardView galleryImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageCardView == null) {
        break missingId;
      }

      id = R.id.gallery_image_countLayout;
      LinearLayout galleryImageCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageCountLayout == null) {
        break missingId;
      }

      id = R.id.gallery_image_count_textview;
      TextView galleryImageCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageCountTextview == null) {
        break missingId;
      }

      id = R.id.gallery_image_current_textview;
      TextView galleryImageCurrentTextview = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageCurrentTextview == null) {
        break missingId;
      }

      return new GalleryCardViewBinding((RelativeLayout) rootView, contentCardViewRoot, galleryImage,
          galleryImageCardView, galleryImageCountLayout, galleryImageCountTextview,
          galleryImageCurrentTextview);
    }
    // Converts the id still held into package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
