/*
 * Binds the category_item_slider_item_v2 layout: a RelativeLayout root with a clickable View, a
 * badge and a text JalrefenTextView, and three ImageViews, one of which is a blur image. Both
 * inflate overloads inflate without attaching and pass the root to bind. bind resolves six ids in
 * declaration order; the first one not found ends the search and raises NullPointerException, so
 * every public field of a returned binding is set.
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
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class CategoryItemSliderItemV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View categoryItemSliderItemClickable;

  @NonNull
  public final ImageView imgGalleryDescriptiveSlider;

  @NonNull
  public final JalrefenTextView sliderItemBadge;

  @NonNull
  public final ImageView sliderItemBlurImageView;

  @NonNull
  public final ImageView sliderItemImage;

  @NonNull
  public final JalrefenTextView sliderItemText;

  private CategoryItemSliderItemV2Binding(@NonNull RelativeLayout rootView,
      @NonNull View categoryItemSliderItemClickable,
      @NonNull ImageView imgGalleryDescriptiveSlider, @NonNull JalrefenTextView sliderItemBadge,
      @NonNull ImageView sliderItemBlurImageView, @NonNull ImageView sliderItemImage,
      @NonNull JalrefenTextView sliderItemText) {
    this.rootView = rootView;
    this.categoryItemSliderItemClickable = categoryItemSliderItemClickable;
    this.imgGalleryDescriptiveSlider = imgGalleryDescriptiveSlider;
    this.sliderItemBadge = sliderItemBadge;
    this.sliderItemBlurImageView = sliderItemBlurImageView;
    this.sliderItemImage = sliderItemImage;
    this.sliderItemText = sliderItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemSliderItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemSliderItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here so that bind receives the layout root; a supplied parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.category_item_slider_item_v2, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemSliderItemV2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.category_item_slider_item_clickable;
      View categoryItemSliderItemClickable = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemSliderItemClickable == null) {
        break missingId;
      }

      id = R.id.img_gallery_descriptive_slider;
      ImageView imgGalleryDescriptiveSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgGalleryDescriptiveSlider == null) {
        break missingId;
      }

      id = R.id.slider_item_badge;
      // A view with this id that is not a JalrefenTextView throws ClassCastException at this
      // assignment.
      JalrefenTextView sliderItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (sliderItemBadge == null) {
        break missingId;
      }

      // The blur view is checked before slider_item_image, so if both are absent the error names
      // the blur view's id.
      id = R.id.slider_item_blur_image_view;
      ImageView sliderItemBlurImageView = ViewBindings.findChildViewById(rootView, id);
      if (sliderItemBlurImageView == null) {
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

      // Reached only after all six lookups succeed; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new CategoryItemSliderItemV2Binding((RelativeLayout) rootView,
          categoryItemSliderItemClickable, imgGalleryDescriptiveSlider, sliderItemBadge,
          sliderItemBlurImageView, sliderItemImage, sliderItemText);
    }
    // getResourceName turns the leftover id into a readable name, for example
    // package:id/slider_item_badge when the badge lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
