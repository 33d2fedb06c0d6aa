/*
 * Holds typed references to the two views of the slider_view_pager layout, a TabLayout and a
 * ViewPager2 under a ConstraintLayout root. inflate builds that layout and passes it to bind. bind
 * returns a holder only when both ids are found, and otherwise throws naming the missing id.
 * Nothing here links the tabs to the pager.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jalrefen.mobil.component.R;

public final class SliderViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout sliderTabLayout;

  @NonNull
  public final ViewPager2 sliderViewPager;

  private SliderViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout sliderTabLayout, @NonNull ViewPager2 sliderViewPager) {
    this.rootView = rootView;
    this.sliderTabLayout = sliderTabLayout;
    this.sliderViewPager = sliderViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated root is returned. parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.slider_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // The tab layout is checked first, so if both views are absent the message names
    // sliderTabLayout.
    missingId: {
      id = R.id.sliderTabLayout;
      TabLayout sliderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderTabLayout == null) {
        break missingId;
      }

      id = R.id.sliderViewPager;
      ViewPager2 sliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SliderViewPagerBinding((ConstraintLayout) rootView, sliderTabLayout,
          sliderViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
