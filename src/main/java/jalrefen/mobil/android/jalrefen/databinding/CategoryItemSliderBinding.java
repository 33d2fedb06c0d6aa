/*
 * Binds the category_item_slider layout to typed fields: a RelativeLayout root holding a
 * LinearLayout of dots, a LoopViewPager and two ImageViews for next and previous. Both inflate
 * overloads end in bind, which looks up each required child by id and either builds the binding or
 * throws. Because of this, no instance holds a null field.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisator.utils.customviews.loopviewpager.LoopViewPager;

import jalrefen.mobil.android.jalrefen.R;

public final class CategoryItemSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout categoryItemSliderDots;

  @NonNull
  public final ImageView categoryItemSliderNext;

  @NonNull
  public final LoopViewPager categoryItemSliderPager;

  @NonNull
  public final ImageView categoryItemSliderPrev;

  private CategoryItemSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout categoryItemSliderDots, @NonNull ImageView categoryItemSliderNext,
      @NonNull LoopViewPager categoryItemSliderPager, @NonNull ImageView categoryItemSliderPrev) {
    this.rootView = rootView;
    this.categoryItemSliderDots = categoryItemSliderDots;
    this.categoryItemSliderNext = categoryItemSliderNext;
    this.categoryItemSliderPager = categoryItemSliderPager;
    this.categoryItemSliderPrev = categoryItemSliderPrev;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and bind works on that root. A non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.category_item_slider, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemSliderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.category_item_slider_dots;
      LinearLayout categoryItemSliderDots = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemSliderDots == null) {
        break missingId;
      }

      id = R.id.category_item_slider_next;
      ImageView categoryItemSliderNext = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemSliderNext == null) {
        break missingId;
      }

      id = R.id.category_item_slider_pager;
      LoopViewPager categoryItemSliderPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemSliderPager == null) {
        break missingId;
      }

      id = R.id.category_item_slider_prev;
      ImageView categoryItemSliderPrev = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemSliderPrev == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CategoryItemSliderBinding((RelativeLayout) rootView, categoryItemSliderDots,
          categoryItemSliderNext, categoryItemSliderPager, categoryItemSliderPrev);
    }
    // This is reached only by a break. For example, if the dots are found but
    // category_item_slider_next is absent, id still holds that id and the message ends in a name
    // such as package:id/category_item_slider_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
