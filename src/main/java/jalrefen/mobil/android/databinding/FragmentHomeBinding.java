/*
 * Binds the fragment_home layout: a ConstraintLayout root holding a tab layout, text views, a
 * swipe-refresh container, a RecyclerView, a LinearLayout and two progress indicators. inflate
 * builds the tree and passes the root to bind. bind looks up eight children by ID in the
 * constructor's order, then either constructs the binding or throws for the first one absent. The
 * root plays two roles: it is passed both as rootView and as homeMainLayout, so those two fields
 * reference the same object.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import jalrefen.mobil.android.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final SwipeRefreshLayout homeFragmentSwipeRefreshLayout;

  @NonNull
  public final TextView homeFragmentTextViewNoConnection;

  /**
   * Same object as rootView and getRoot(), because bind takes it from the root rather than looking
   * it up; anything done through either field affects the one view.
   */
  @NonNull
  public final ConstraintLayout homeMainLayout;

  @NonNull
  public final LottieAnimationView homeProgressBar;

  @NonNull
  public final ProgressBar homeProgressBarTest;

  @NonNull
  public final RecyclerView homeRecyclerViewNews;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtCategoryPageTitle;

  /**
   * Private, so only bind creates an instance, and only after every lookup succeeded; the two
   * ConstraintLayout arguments receive the same view.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull SwipeRefreshLayout homeFragmentSwipeRefreshLayout,
      @NonNull TextView homeFragmentTextViewNoConnection,
      @NonNull ConstraintLayout homeMainLayout, @NonNull LottieAnimationView homeProgressBar,
      @NonNull ProgressBar homeProgressBarTest, @NonNull RecyclerView homeRecyclerViewNews,
      @NonNull TabLayout tabLayout, @NonNull TextView txtCategoryPageTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.homeFragmentSwipeRefreshLayout = homeFragmentSwipeRefreshLayout;
    this.homeFragmentTextViewNoConnection = homeFragmentTextViewNoConnection;
    this.homeMainLayout = homeMainLayout;
    this.homeProgressBar = homeProgressBar;
    this.homeProgressBarTest = homeProgressBarTest;
    this.homeRecyclerViewNews = homeRecyclerViewNews;
    this.tabLayout = tabLayout;
    this.txtCategoryPageTitle = txtCategoryPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; the root is attached via addView when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups follow the constructor's argument order. With the swipe-refresh layout missing, for
    // instance, id is left at R.id.homeFragment_swipeRefreshLayout and the later views are never
    // searched.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.homeFragment_swipeRefreshLayout;
      SwipeRefreshLayout homeFragmentSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.homeFragment_textView_noConnection;
      TextView homeFragmentTextViewNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentTextViewNoConnection == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used, so this step cannot break out, and
      // a root that is not a ConstraintLayout throws ClassCastException at this cast before the
      // remaining lookups run.
      ConstraintLayout homeMainLayout = (ConstraintLayout) rootView;

      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.home_progressBar_test;
      ProgressBar homeProgressBarTest = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBarTest == null) {
        break missingId;
      }

      id = R.id.home_recyclerView_news;
      RecyclerView homeRecyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerViewNews == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_category_page_title;
      TextView txtCategoryPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryPageTitle == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, adLayout,
          homeFragmentSwipeRefreshLayout, homeFragmentTextViewNoConnection, homeMainLayout,
          homeProgressBar, homeProgressBarTest, homeRecyclerViewNews, tabLayout,
          txtCategoryPageTitle);
    }
    // Converts the numeric ID into its readable package:id/entry name for the message; for
    // example, it ends in id/tabLayout when the tab layout is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
