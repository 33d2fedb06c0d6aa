/*
 * Binds the item_home_slider layout to typed references for its root ConstraintLayout, a TabLayout
 * and a ViewPager2. Either inflate overload creates the view tree and hands it to bind. bind looks
 * up each required child by ID and builds the holder, and a missing child stops construction with
 * an exception naming that ID. The fields are final, so one instance stays tied to one inflated
 * tree.
 */
package jalrefen.mobil.android.databinding;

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

import jalrefen.mobil.android.R;

public final class ItemHomeSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final ViewPager2 homeViewPager;

  private ItemHomeSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout homeTabLayout, @NonNull ViewPager2 homeViewPager) {
    this.rootView = rootView;
    this.homeTabLayout = homeTabLayout;
    this.homeViewPager = homeViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind, while a non-null parent still
    // supplies layout params; the addView below needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found;
      // if the tab layout is missing, the message names home_tabLayout and the pager is never
      // searched.
      id = R.id.home_tabLayout;
      TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.home_viewPager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      return new ItemHomeSliderBinding((ConstraintLayout) rootView, homeTabLayout, homeViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
