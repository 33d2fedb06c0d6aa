/*
 * Binds the onboarding layout: a LinearLayout root holding a ViewPager of pages, a TabLayout used
 * as its indicator, two buttons and a skip text. inflate creates the views and calls bind. bind
 * fetches the five children by id in a fixed order and builds the holder. A missing child ends the
 * lookups and raises a NullPointerException carrying that id's resource name. Nothing here links
 * the tab layout to the pager.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jalrefen.mobil.android.R;

/**
 * Holds the views of R.layout.onboarding_fragment: the page pager, its dots and the three buttons.
 */
public final class OnboardingFragmentBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ViewPager screenViewpager;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView tvSkip;

  private OnboardingFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetStarted, @NonNull Button btnNext, @NonNull ViewPager screenViewpager, @NonNull TabLayout tabIndicator, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnNext = btnNext;
    this.screenViewpager = screenViewpager;
    this.tabIndicator = tabIndicator;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_fragment, parent, false);
    if (attachToParent) {
      // Adding the view after inflating keeps the return value the inflated root, instead of the
      // parent that inflating with attachToRoot true would give.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_get_started;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView, so a view that carries this id as the
      // root itself would not be found.
      id = R.id.screen_viewpager;
      ViewPager screenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // All five lookups succeeded, so every field receives a non-null view.
      return new OnboardingFragmentBinding((LinearLayout) rootView, btnGetStarted, btnNext, screenViewpager, tabIndicator, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
