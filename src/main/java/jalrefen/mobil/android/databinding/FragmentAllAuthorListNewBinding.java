/*
 * Inflates the fragment_all_author_list_new layout and holds typed references to its root
 * ConstraintLayout and nineteen child views, so callers reach them through fields instead of
 * repeated findViewById calls. Both inflate overloads end in bind, which looks up every required
 * child by id and only then calls the private constructor, so a built instance never holds a null
 * view. The fields are final and set once in the constructor, and the object keeps no other state.
 * If any child is absent, bind throws before an instance exists and names the first missing id in
 * its lookup order.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

import jalrefen.mobil.android.R;

public final class FragmentAllAuthorListNewBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed only through getRoot. bind casts the
   * view it is given to ConstraintLayout, so a layout with a different root type fails there with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child-view field is assigned once in the constructor and is non-null, because bind
   * rejects any missing lookup before construction.
   */
  @NonNull
  public final LinearLayout adViewLayout;

  @NonNull
  public final SwipeRefreshLayout allAuthorFragmentSwipeRefreshLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView archiveWriters;

  @NonNull
  public final LinearLayout authorResultLayout;

  @NonNull
  public final ConstraintLayout authorSearchLayout;

  @NonNull
  public final ImageView backButton;

  /**
   * Declared as plain View, so callers get only View methods unless they cast. bind looks it up
   * without any narrower type.
   */
  @NonNull
  public final View headerDviderView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LottieAnimationView homeProgressBar;

  @NonNull
  public final ImageView imgAuthorCancel;

  @NonNull
  public final ImageView imgAuthorSearch;

  @NonNull
  public final NestedScrollView listScrollView;

  @NonNull
  public final TextView liveWriters;

  @NonNull
  public final TextView newsDetailTextViewTopTitle;

  @NonNull
  public final RecyclerView recyclerAuthorResult;

  @NonNull
  public final TextView resultOfSearchTextView;

  @NonNull
  public final EditText writerSearchBox;

  @NonNull
  public final RelativeLayout writersDetailConstraintLayoutTopMenuLayout;

  /**
   * Private so that bind is the only way to build an instance. It only copies references, does no
   * lookups or checks of its own, and relies on bind having verified every argument.
   */
  private FragmentAllAuthorListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adViewLayout, @NonNull SwipeRefreshLayout allAuthorFragmentSwipeRefreshLayout,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView archiveWriters,
      @NonNull LinearLayout authorResultLayout, @NonNull ConstraintLayout authorSearchLayout,
      @NonNull ImageView backButton, @NonNull View headerDviderView,
      @NonNull ConstraintLayout headerLayout, @NonNull LottieAnimationView homeProgressBar,
      @NonNull ImageView imgAuthorCancel, @NonNull ImageView imgAuthorSearch,
      @NonNull NestedScrollView listScrollView, @NonNull TextView liveWriters,
      @NonNull TextView newsDetailTextViewTopTitle, @NonNull RecyclerView recyclerAuthorResult,
      @NonNull TextView resultOfSearchTextView, @NonNull EditText writerSearchBox,
      @NonNull RelativeLayout writersDetailConstraintLayoutTopMenuLayout) {
    this.rootView = rootView;
    this.adViewLayout = adViewLayout;
    this.allAuthorFragmentSwipeRefreshLayout = allAuthorFragmentSwipeRefreshLayout;
    this.appbarLayout = appbarLayout;
    this.archiveWriters = archiveWriters;
    this.authorResultLayout = authorResultLayout;
    this.authorSearchLayout = authorSearchLayout;
    this.backButton = backButton;
    this.headerDviderView = headerDviderView;
    this.headerLayout = headerLayout;
    this.homeProgressBar = homeProgressBar;
    this.imgAuthorCancel = imgAuthorCancel;
    this.imgAuthorSearch = imgAuthorSearch;
    this.listScrollView = listScrollView;
    this.liveWriters = liveWriters;
    this.newsDetailTextViewTopTitle = newsDetailTextViewTopTitle;
    this.recyclerAuthorResult = recyclerAuthorResult;
    this.resultOfSearchTextView = resultOfSearchTextView;
    this.writerSearchBox = writerSearchBox;
    this.writersDetailConstraintLayoutTopMenuLayout = writersDetailConstraintLayoutTopMenuLayout;
  }

  /**
   * Returns the same ConstraintLayout instance that was inflated or passed to bind, and the same
   * object every time for the life of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent the root gets no
   * layout params from a container, so whoever adds it later must supply them.
   */
  @NonNull
  public static FragmentAllAuthorListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllAuthorListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, while the attach step is done by this method just below.
    View root = inflater.inflate(R.layout.fragment_all_author_list_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a child is missing the exception arrives with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and builds the binding only if all
   * nineteen are found. ViewBindings.findChildViewById searches the descendants of rootView, not
   * rootView itself. On success the root is cast to ConstraintLayout. On the first missing view,
   * control leaves the labelled block with id still holding that view's id.
   */
  @NonNull
  public static FragmentAllAuthorListNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any break skips the return and falls through to the error path below. The only normal exit
    // from the block is the return at its end.
    missingId: {
      // Lookup order matters only for errors. If adViewLayout and appbar_layout were both absent,
      // the break happens here first, id stays at R.id.adViewLayout, and only that name appears in
      // the message.
      id = R.id.adViewLayout;
      LinearLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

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

      id = R.id.archiveWriters;
      TextView archiveWriters = ViewBindings.findChildViewById(rootView, id);
      if (archiveWriters == null) {
        break missingId;
      }

      id = R.id.authorResultLayout;
      LinearLayout authorResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorResultLayout == null) {
        break missingId;
      }

      id = R.id.author_search_layout;
      ConstraintLayout authorSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorSearchLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header_dvider_view;
      View headerDviderView = ViewBindings.findChildViewById(rootView, id);
      if (headerDviderView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.img_author_cancel;
      ImageView imgAuthorCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorCancel == null) {
        break missingId;
      }

      id = R.id.img_author_search;
      ImageView imgAuthorSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorSearch == null) {
        break missingId;
      }

      id = R.id.listScrollView;
      NestedScrollView listScrollView = ViewBindings.findChildViewById(rootView, id);
      if (listScrollView == null) {
        break missingId;
      }

      id = R.id.liveWriters;
      TextView liveWriters = ViewBindings.findChildViewById(rootView, id);
      if (liveWriters == null) {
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

      id = R.id.resultOfSearchTextView;
      TextView resultOfSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultOfSearchTextView == null) {
        break missingId;
      }

      id = R.id.writerSearchBox;
      EditText writerSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (writerSearchBox == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does control reach the constructor call.
      id = R.id.writersDetail_constraintLayout_topMenuLayout;
      RelativeLayout writersDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (writersDetailConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast assumes the layout's
      // root is a ConstraintLayout.
      return new FragmentAllAuthorListNewBinding((ConstraintLayout) rootView, adViewLayout,
          allAuthorFragmentSwipeRefreshLayout, appbarLayout, archiveWriters, authorResultLayout,
          authorSearchLayout, backButton, headerDviderView, headerLayout, homeProgressBar,
          imgAuthorCancel, imgAuthorSearch, listScrollView, liveWriters, newsDetailTextViewTopTitle,
          recyclerAuthorResult, resultOfSearchTextView, writerSearchBox,
          writersDetailConstraintLayoutTopMenuLayout);
    }
    // Reached only through a break, so id is always the id of the first view that was not found.
    // getResourceName turns it into the full resource name (package, type and entry) for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here at bind time, rather than later when one of the
    // fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
