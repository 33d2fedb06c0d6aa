/*
 * Binds the ten child views of the fragment_all_author_list layout, whose root is a
 * ConstraintLayout, to typed final fields. The inflate overloads inflate the layout, optionally
 * add it to a parent, and pass the root to bind. bind resolves each id in a fixed order and aborts
 * with a NullPointerException naming the first one not found. It also requires the root and each
 * found view to match their declared classes, including a Lottie animation view and the app's own
 * HDownloadSwitch.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import jalrefen.HDownloadSwitch;
import jalrefen.mobil.android.R;

/**
 * Only bind constructs instances, and only once all ten lookups have returned non-null views.
 */
public final class FragmentAllAuthorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adViewLayout;

  @NonNull
  public final SwipeRefreshLayout allAuthorFragmentSwipeRefreshLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout authorResultLayout;

  /**
   * Declared as LottieAnimationView, so the element with id home_progressBar must be that class or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView homeProgressBar;

  @NonNull
  public final NestedScrollView listScrollView;

  /**
   * Typed as the app's HDownloadSwitch view class, so the layout must use that class for the
   * newsDetail_switch_download id.
   */
  @NonNull
  public final HDownloadSwitch newsDetailSwitchDownload;

  @NonNull
  public final TextView newsDetailTextViewTopTitle;

  @NonNull
  public final RecyclerView recyclerAuthorResult;

  @NonNull
  public final RelativeLayout writersDetailConstraintLayoutTopMenuLayout;

  /**
   * Parameters are positional in field order. Several share a type, such as the two LinearLayouts,
   * so callers must keep them aligned.
   */
  private FragmentAllAuthorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adViewLayout,
      @NonNull SwipeRefreshLayout allAuthorFragmentSwipeRefreshLayout,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout authorResultLayout,
      @NonNull LottieAnimationView homeProgressBar, @NonNull NestedScrollView listScrollView,
      @NonNull HDownloadSwitch newsDetailSwitchDownload,
      @NonNull TextView newsDetailTextViewTopTitle, @NonNull RecyclerView recyclerAuthorResult,
      @NonNull RelativeLayout writersDetailConstraintLayoutTopMenuLayout) {
    this.rootView = rootView;
    this.adViewLayout = adViewLayout;
    this.allAuthorFragmentSwipeRefreshLayout = allAuthorFragmentSwipeRefreshLayout;
    this.appbarLayout = appbarLayout;
    this.authorResultLayout = authorResultLayout;
    this.homeProgressBar = homeProgressBar;
    this.listScrollView = listScrollView;
    this.newsDetailSwitchDownload = newsDetailSwitchDownload;
    this.newsDetailTextViewTopTitle = newsDetailTextViewTopTitle;
    this.recyclerAuthorResult = recyclerAuthorResult;
    this.writersDetailConstraintLayoutTopMenuLayout = writersDetailConstraintLayoutTopMenuLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent to attach to or take layout params from; the caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent here only shapes layout params. Attaching
    // is left to the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_author_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllAuthorListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so breaking out of this block leaves the id of the first
    // missing view for the message below.
    missingId: {
      id = R.id.adViewLayout;
      LinearLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      // Ids with underscores become camel-case fields, e.g. allAuthorFragment_swipeRefreshLayout
      // gives allAuthorFragmentSwipeRefreshLayout.
      id = R.id.allAuthorFragment_swipeRefreshLayout;
      SwipeRefreshLayout allAuthorFragmentSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (allAuthorFragmentSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.authorResultLayout;
      LinearLayout authorResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorResultLayout == null) {
        break missingId;
      }

      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.listScrollView;
      NestedScrollView listScrollView = ViewBindings.findChildViewById(rootView, id);
      if (listScrollView == null) {
        break missingId;
      }

      id = R.id.newsDetail_switch_download;
      HDownloadSwitch newsDetailSwitchDownload = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailSwitchDownload == null) {
        break missingId;
      }

      id = R.id.newsDetail_textView_topTitle;
      TextView newsDetailTextViewTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailTextViewTopTitle == null) {
        break missingId;
      }

      id = R.id.recycler_author_result;
      RecyclerView recyclerAuthorResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAuthorResult == null) {
        break missingId;
      }

      id = R.id.writersDetail_constraintLayout_topMenuLayout;
      RelativeLayout writersDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (writersDetailConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. It runs only after
      // all lookups succeed, so a wrong root class shows up as ClassCastException, not as a
      // missing-view error.
      return new FragmentAllAuthorListBinding((ConstraintLayout) rootView, adViewLayout,
          allAuthorFragmentSwipeRefreshLayout, appbarLayout, authorResultLayout, homeProgressBar,
          listScrollView, newsDetailSwitchDownload, newsDetailTextViewTopTitle, recyclerAuthorResult,
          writersDetailConstraintLayoutTopMenuLayout);
    }
    // For example, if recycler_author_result is absent, the eight earlier lookups pass, id holds
    // that id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
