/*
 * Binds the category_item_slider_v2 layout, which has a RelativeLayout root, a CorePageIndicator
 * and a CoreLoopPager. Both inflate overloads call bind on the inflated root. bind finds the
 * indicator first and then the pager, building the binding only when both exist.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisator.ui.pageindicator.CorePageIndicator;
import com.prisator.utils.customviews.CoreLoopPager;

import jalrefen.mobil.android.jalrefen.R;

public final class CategoryItemSliderV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CorePageIndicator categoryItemSliderIndicator;

  @NonNull
  public final CoreLoopPager categoryItemSliderPager;

  private CategoryItemSliderV2Binding(@NonNull RelativeLayout rootView,
      @NonNull CorePageIndicator categoryItemSliderIndicator,
      @NonNull CoreLoopPager categoryItemSliderPager) {
    this.rootView = rootView;
    this.categoryItemSliderIndicator = categoryItemSliderIndicator;
    this.categoryItemSliderPager = categoryItemSliderPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemSliderV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemSliderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root even when a parent is given; the
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.category_item_slider_v2, parent, false);
    if (attachToParent) {
      // Manual attachment needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemSliderV2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.category_item_slider_indicator;
      CorePageIndicator categoryItemSliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemSliderIndicator == null) {
        break missingId;
      }

      id = R.id.category_item_slider_pager;
      CoreLoopPager categoryItemSliderPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemSliderPager == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; a root of a class other than RelativeLayout throws
      // ClassCastException here.
      return new CategoryItemSliderV2Binding((RelativeLayout) rootView, categoryItemSliderIndicator,
          categoryItemSliderPager);
    }
    // The indicator is checked first, so if both views are absent the message names
    // category_item_slider_indicator, not the pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
