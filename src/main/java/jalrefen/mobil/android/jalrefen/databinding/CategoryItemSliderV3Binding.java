/*
 * Binds the category_item_slider_v3 layout. Unlike the other slider layouts, its root is a
 * LinearLayout, and it holds a LoopViewPager, a FrameLayout and a PageIndicatorView. inflate feeds
 * the inflated root to bind. bind resolves the three camelCase ids in order and throws on the
 * first missing one, so a returned binding has every field set.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisator.utils.customviews.loopviewpager.LoopViewPager;
import com.rd.PageIndicatorView;

import jalrefen.mobil.android.jalrefen.R;

public final class CategoryItemSliderV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopViewPager categoryItemSliderPager;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  private CategoryItemSliderV3Binding(@NonNull LinearLayout rootView,
      @NonNull LoopViewPager categoryItemSliderPager, @NonNull FrameLayout frameLayout,
      @NonNull PageIndicatorView pageIndicatorView) {
    this.rootView = rootView;
    this.categoryItemSliderPager = categoryItemSliderPager;
    this.frameLayout = frameLayout;
    this.pageIndicatorView = pageIndicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout to match the root field, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static CategoryItemSliderV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemSliderV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always gets the layout root; a given parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.category_item_slider_v3, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemSliderV3Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.categoryItemSliderPager;
      LoopViewPager categoryItemSliderPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemSliderPager == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a RelativeLayout root, like the other slider layouts
      // use, throws ClassCastException here.
      return new CategoryItemSliderV3Binding((LinearLayout) rootView, categoryItemSliderPager,
          frameLayout, pageIndicatorView);
    }
    // For example, if the pager and frameLayout are found but pageIndicatorView is not, id still
    // holds R.id.pageIndicatorView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
