/*
 * Binds the category_item_slider_item layout: a RelativeLayout root holding a plain clickable
 * View, a FixedAspectRatioRelativeLayout, two ImageViews and a JalrefenTextView. Either inflate
 * overload hands the inflated root to bind. bind checks five ids in the order the fields are
 * declared and throws on the first one that is absent, so the constructor only ever receives found
 * views.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.FixedAspectRatioRelativeLayout;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class CategoryItemSliderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View categoryItemSliderItemClickable;

  @NonNull
  public final FixedAspectRatioRelativeLayout categoryItemSliderItemFixedFrame;

  @NonNull
  public final ImageView imgGalleryDescriptiveSlider;

  @NonNull
  public final ImageView sliderItemImage;

  @NonNull
  public final JalrefenTextView sliderItemText;

  private CategoryItemSliderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View categoryItemSliderItemClickable,
      @NonNull FixedAspectRatioRelativeLayout categoryItemSliderItemFixedFrame,
      @NonNull ImageView imgGalleryDescriptiveSlider, @NonNull ImageView sliderItemImage,
      @NonNull JalrefenTextView sliderItemText) {
    this.rootView = rootView;
    this.categoryItemSliderItemClickable = categoryItemSliderItemClickable;
    this.categoryItemSliderItemFixedFrame = categoryItemSliderItemFixedFrame;
    this.imgGalleryDescriptiveSlider = imgGalleryDescriptiveSlider;
    this.sliderItemImage = sliderItemImage;
    this.sliderItemText = sliderItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving layout params unset until the caller adds
    // the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the returned view is the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.category_item_slider_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemSliderItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.category_item_slider_item_clickable;
      View categoryItemSliderItemClickable = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemSliderItemClickable == null) {
        break missingId;
      }

      id = R.id.category_item_slider_item_fixed_frame;
      // The lookup's type comes from this assignment; a view with this id that is not a
      // FixedAspectRatioRelativeLayout throws ClassCastException.
      FixedAspectRatioRelativeLayout categoryItemSliderItemFixedFrame = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemSliderItemFixedFrame == null) {
        break missingId;
      }

      id = R.id.img_gallery_descriptive_slider;
      ImageView imgGalleryDescriptiveSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgGalleryDescriptiveSlider == null) {
        break missingId;
      }

      id = R.id.slider_item_image;
      ImageView sliderItemImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderItemImage == null) {
        break missingId;
      }

      id = R.id.slider_item_text;
      JalrefenTextView sliderItemText = ViewBindings.findChildViewById(rootView, id);
      if (sliderItemText == null) {
        break missingId;
      }

      // All five views were found by this point; the root itself must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new CategoryItemSliderItemBinding((RelativeLayout) rootView,
          categoryItemSliderItemClickable, categoryItemSliderItemFixedFrame,
          imgGalleryDescriptiveSlider, sliderItemImage, sliderItemText);
    }
    // The id kept from the failed step names the missing view. For example, if everything up to
    // slider_item_image is present but slider_item_text is absent, the message names
    // slider_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
