/*
 * Binds the slider photo gallery layout: a swipe-refresh container, a loading view, two ad
 * containers, text views for title, date, editor, description and a go-to-gallery label, three
 * image views, an image container and a nested swipe tutorial. bind resolves each id in turn,
 * stops at the first absent one and throws naming it; otherwise it builds an instance with the
 * root cast to RelativeLayout. The tutorial is the only child not stored as a raw view: bind
 * passes it to ItemContentSwipeTutorialBinding.bind and keeps the binding that call returns. Both
 * inflate overloads funnel into bind.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentSliderPhotoGalleryBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout newsDetailGallerySwipeRefresh;

  @NonNull
  public final JalrefenLoadingView newsDetailSliderLoading;

  /**
   * Declared as AbsoluteLayout, so the view with this id must be that type or the assignment in
   * bind throws ClassCastException. The same holds for the rectangle ad container.
   */
  @NonNull
  public final AbsoluteLayout sliderGalleryBannerAdContainer;

  @NonNull
  public final JalrefenTextView sliderGalleryDate;

  @NonNull
  public final JalrefenTextView sliderGalleryDescription;

  @NonNull
  public final JalrefenTextView sliderGalleryEditor;

  @NonNull
  public final JalrefenTextView sliderGalleryGoToGalleryTxt1;

  /**
   * The images are three separate fields numbered 0 to 2, not an array. Adding a fourth means
   * adding a field, a constructor parameter and a lookup in bind.
   */
  @NonNull
  public final ImageView sliderGalleryImage0;

  @NonNull
  public final ImageView sliderGalleryImage1;

  @NonNull
  public final ImageView sliderGalleryImage2;

  @NonNull
  public final LinearLayout sliderGalleryImageContainer;

  @NonNull
  public final AbsoluteLayout sliderGalleryRectangleAdContainer;

  @NonNull
  public final JalrefenTextView sliderGalleryTitle;

  /**
   * Holds a nested binding rather than a View. Callers reach the tutorial's children through it,
   * and bind creates it from the view with id slider_photo_gallery_swipe_tutorial.
   */
  @NonNull
  public final ItemContentSwipeTutorialBinding sliderPhotoGallerySwipeTutorial;

  /**
   * Private, so the only way to get an instance is through bind, once every lookup has succeeded.
   * The constructor just stores the references.
   */
  private FragmentSliderPhotoGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout newsDetailGallerySwipeRefresh,
      @NonNull JalrefenLoadingView newsDetailSliderLoading,
      @NonNull AbsoluteLayout sliderGalleryBannerAdContainer,
      @NonNull JalrefenTextView sliderGalleryDate,
      @NonNull JalrefenTextView sliderGalleryDescription,
      @NonNull JalrefenTextView sliderGalleryEditor,
      @NonNull JalrefenTextView sliderGalleryGoToGalleryTxt1,
      @NonNull ImageView sliderGalleryImage0, @NonNull ImageView sliderGalleryImage1,
      @NonNull ImageView sliderGalleryImage2,
      @NonNull LinearLayout sliderGalleryImageContainer,
      @NonNull AbsoluteLayout sliderGalleryRectangleAdContainer,
      @NonNull JalrefenTextView sliderGalleryTitle,
      @NonNull ItemContentSwipeTutorialBinding sliderPhotoGallerySwipeTutorial) {
    this.rootView = rootView;
    this.newsDetailGallerySwipeRefresh = newsDetailGallerySwipeRefresh;
    this.newsDetailSliderLoading = newsDetailSliderLoading;
    this.sliderGalleryBannerAdContainer = sliderGalleryBannerAdContainer;
    this.sliderGalleryDate = sliderGalleryDate;
    this.sliderGalleryDescription = sliderGalleryDescription;
    this.sliderGalleryEditor = sliderGalleryEditor;
    this.sliderGalleryGoToGalleryTxt1 = sliderGalleryGoToGalleryTxt1;
    this.sliderGalleryImage0 = sliderGalleryImage0;
    this.sliderGalleryImage1 = sliderGalleryImage1;
    this.sliderGalleryImage2 = sliderGalleryImage2;
    this.sliderGalleryImageContainer = sliderGalleryImageContainer;
    this.sliderGalleryRectangleAdContainer = sliderGalleryRectangleAdContainer;
    this.sliderGalleryTitle = sliderGalleryTitle;
    this.sliderPhotoGallerySwipeTutorial = sliderPhotoGallerySwipeTutorial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the root. The view is attached to parent only when
   * attachToParent is true, and that step is done here rather than by the inflater.
   */
  @NonNull
  public static FragmentSliderPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root rather than parent, which is the view bind
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_slider_photo_gallery, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if slider_gallery_image_1 is absent, the break leaves id equal to
   * R.id.slider_gallery_image_1. The exception names that resource even if image_2 or later ids
   * are missing too.
   */
  @NonNull
  public static FragmentSliderPhotoGalleryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.news_detail_gallery_swipe_refresh;
      SwipeRefreshLayout newsDetailGallerySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailGallerySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.news_detail_slider_loading;
      JalrefenLoadingView newsDetailSliderLoading = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailSliderLoading == null) {
        break missingId;
      }

      id = R.id.slider_gallery_banner_ad_container;
      AbsoluteLayout sliderGalleryBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderGalleryBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.slider_gallery_date;
      JalrefenTextView sliderGalleryDate = ViewBindings.findChildViewById(rootView, id);
      if (sliderGalleryDate == null) {
        break missingId;
      }

      id = R.id.slider_gallery_description;
      JalrefenTextView sliderGalleryDescription = ViewBindings.findChildViewById(rootView, id);
      if (sliderGalleryDescription == null) {
        break missingId;
      }

      id = R.id.slider_gallery_editor;
      JalrefenTextView sliderGalleryEditor = ViewBindings.findChildViewById(rootView, id);
      if (sliderGalleryEditor == null) {
        break missingId;
      }

      id = R.id.slider_gallery_go_to_gallery_txt1;
      JalrefenTextView sliderGalleryGoToGalleryTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (sliderGalleryGoToGalleryTxt1 == null) {
        break missingId;
      }

      id = R.id.slider_gallery_image_0;
      ImageView sliderGalleryImage0 = ViewBindings.findChildViewById(rootView, id);
      if (sliderGalleryImage0 == null) {
        break missingId;
      }

      id = R.id.slider_gallery_image_1;
      ImageView sliderGalleryImage1 = ViewBindings.findChildViewById(rootView, id);
      if (sliderGalleryImage1 == null) {
        break missingId;
      }

      id = R.id.slider_gallery_image_2;
      ImageView sliderGalleryImage2 = ViewBindings.findChildViewById(rootView, id);
      if (sliderGalleryImage2 == null) {
        break missingId;
      }

      id = R.id.slider_gallery_image_container;
      LinearLayout sliderGalleryImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderGalleryImageContainer == null) {
        break missingId;
      }

      id = R.id.slider_gallery_rectangle_ad_container;
      AbsoluteLayout sliderGalleryRectangleAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderGalleryRectangleAdContainer == null) {
        break missingId;
      }

      id = R.id.slider_gallery_title;
      JalrefenTextView sliderGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (sliderGalleryTitle == null) {
        break missingId;
      }

      id = R.id.slider_photo_gallery_swipe_tutorial;
      // Looked up as a plain View, because only the nested binding needs a concrete type.
      View sliderPhotoGallerySwipeTutorial = ViewBindings.findChildViewById(rootView, id);
      if (sliderPhotoGallerySwipeTutorial == null) {
        break missingId;
      }
      // Runs only after the tutorial view was found. Any exception thrown inside the nested bind
      // leaves this method directly instead of going through the missingId break.
      ItemContentSwipeTutorialBinding binding_sliderPhotoGallerySwipeTutorial = ItemContentSwipeTutorialBinding.bind(sliderPhotoGallerySwipeTutorial);

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentSliderPhotoGalleryBinding((RelativeLayout) rootView,
          newsDetailGallerySwipeRefresh, newsDetailSliderLoading, sliderGalleryBannerAdContainer,
          sliderGalleryDate, sliderGalleryDescription, sliderGalleryEditor,
          sliderGalleryGoToGalleryTxt1, sliderGalleryImage0, sliderGalleryImage1,
          sliderGalleryImage2, sliderGalleryImageContainer, sliderGalleryRectangleAdContainer,
          sliderGalleryTitle, binding_sliderPhotoGallerySwipeTutorial);
    }
    // id is still the value that failed, since each assignment comes just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
