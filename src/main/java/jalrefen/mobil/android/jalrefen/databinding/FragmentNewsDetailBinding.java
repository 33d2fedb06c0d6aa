/*
 * Binds the news detail layout's twenty-four required child views, plus its CoordinatorLayout
 * root, to typed final fields. inflate builds the tree from R.layout.fragment_news_detail and
 * passes the root to bind. bind also accepts a tree inflated elsewhere. bind looks up each child
 * by id in a fixed order and stops at the first missing one with a NullPointerException that names
 * it. It casts the root only after every child is found. An instance only holds references; the
 * views themselves stay mutable and belong to their tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.FractionalSeekBar;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.mediaad.JalrefenMediaAdVideoPlayer;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * and of its declared type.
 */
public final class FragmentNewsDetailBinding implements ViewBinding {
  /**
   * Not looked up by id but taken from bind's argument by cast; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A second CoordinatorLayout, found by id under the root; it is a separate field from rootView
   * and need not be the same view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorFab;

  @NonNull
  public final FloatingActionButton fabMain;

  @NonNull
  public final FloatingActionButton fabReadingList;

  @NonNull
  public final FloatingActionButton fabTextSize;

  @NonNull
  public final FloatingActionButton fabVoiceReading;

  /**
   * Typed as the platform AbsoluteLayout, so a view under item_ad_container of any unrelated class
   * fails bind with ClassCastException.
   */
  @NonNull
  public final AbsoluteLayout itemAdContainer;

  @NonNull
  public final LinearLayout itemAdContainerRoot;

  @NonNull
  public final ImageView itemNewsDetailHeaderImage;

  /**
   * Typed as JalrefenMediaAdVideoPlayer, so the layout's view with this id must be that class or a
   * subclass, or bind throws.
   */
  @NonNull
  public final JalrefenMediaAdVideoPlayer itemNewsDetailHeaderVideo;

  /**
   * Declared as plain View, so any class of view under lin_fab_background passes bind's type
   * check, and callers get only View's methods unless they cast.
   */
  @NonNull
  public final View linFabBackground;

  @NonNull
  public final LinearLayout linFractional;

  @NonNull
  public final LinearLayout linSeekbarDescriptive;

  @NonNull
  public final RecyclerView newsDetailDetailContentRecyclerView;

  @NonNull
  public final JalrefenLoadingView newsDetailLoading;

  @NonNull
  public final JalrefenTextView newsDetailNoData;

  @NonNull
  public final SwipeRefreshLayout newsDetailSwipeRefresh;

  @NonNull
  public final JalrefenTextView newsDetailTitle;

  @NonNull
  public final LinearLayout newsDetailTitleContainer;

  @NonNull
  public final RelativeLayout relTextSize;

  @NonNull
  public final NestedScrollView scrollNewsDetail;

  /**
   * Typed as FractionalSeekBar rather than a platform seek bar, so the layout must use that class
   * or a subclass under this id.
   */
  @NonNull
  public final FractionalSeekBar seekbarTextSize;

  @NonNull
  public final ImageView toggleTts;

  @NonNull
  public final JalrefenTextView tvInformation;

  @NonNull
  public final JalrefenTextView txtSeekbarDescriptive;

  /**
   * Stores the views bind has already found and type-checked, in the order bind passes them; it
   * adds no checks, so a null passed here would go unnoticed.
   */
  private FragmentNewsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorFab, @NonNull FloatingActionButton fabMain,
      @NonNull FloatingActionButton fabReadingList, @NonNull FloatingActionButton fabTextSize,
      @NonNull FloatingActionButton fabVoiceReading, @NonNull AbsoluteLayout itemAdContainer,
      @NonNull LinearLayout itemAdContainerRoot, @NonNull ImageView itemNewsDetailHeaderImage,
      @NonNull JalrefenMediaAdVideoPlayer itemNewsDetailHeaderVideo,
      @NonNull View linFabBackground, @NonNull LinearLayout linFractional,
      @NonNull LinearLayout linSeekbarDescriptive,
      @NonNull RecyclerView newsDetailDetailContentRecyclerView,
      @NonNull JalrefenLoadingView newsDetailLoading, @NonNull JalrefenTextView newsDetailNoData,
      @NonNull SwipeRefreshLayout newsDetailSwipeRefresh, @NonNull JalrefenTextView newsDetailTitle,
      @NonNull LinearLayout newsDetailTitleContainer, @NonNull RelativeLayout relTextSize,
      @NonNull NestedScrollView scrollNewsDetail, @NonNull FractionalSeekBar seekbarTextSize,
      @NonNull ImageView toggleTts, @NonNull JalrefenTextView tvInformation,
      @NonNull JalrefenTextView txtSeekbarDescriptive) {
    this.rootView = rootView;
    this.coordinatorFab = coordinatorFab;
    this.fabMain = fabMain;
    this.fabReadingList = fabReadingList;
    this.fabTextSize = fabTextSize;
    this.fabVoiceReading = fabVoiceReading;
    this.itemAdContainer = itemAdContainer;
    this.itemAdContainerRoot = itemAdContainerRoot;
    this.itemNewsDetailHeaderImage = itemNewsDetailHeaderImage;
    this.itemNewsDetailHeaderVideo = itemNewsDetailHeaderVideo;
    this.linFabBackground = linFabBackground;
    this.linFractional = linFractional;
    this.linSeekbarDescriptive = linSeekbarDescriptive;
    this.newsDetailDetailContentRecyclerView = newsDetailDetailContentRecyclerView;
    this.newsDetailLoading = newsDetailLoading;
    this.newsDetailNoData = newsDetailNoData;
    this.newsDetailSwipeRefresh = newsDetailSwipeRefresh;
    this.newsDetailTitle = newsDetailTitle;
    this.newsDetailTitleContainer = newsDetailTitleContainer;
    this.relTextSize = relTextSize;
    this.scrollNewsDetail = scrollNewsDetail;
    this.seekbarTextSize = seekbarTextSize;
    this.toggleTts = toggleTts;
    this.tvInformation = tvInformation;
    this.txtSeekbarDescriptive = txtSeekbarDescriptive;
  }

  /**
   * Returns the same CoordinatorLayout on every call, narrowed from the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a container and
   * is left detached.
   */
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the inflater returns the layout's own root and
   * bind always receives it, whatever the flag.
   */
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params for the root even though the inflater does
    // not attach it.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // and bind never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-four lookups in field order; the first failed one ends the search, so a layout
   * missing several views reports only the earliest. A view of the wrong class fails with
   * ClassCastException at its assignment, because the generic lookup result is cast to the local
   * variable's type.
   */
  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if fab_text_size is missing, coordinator_fab, fab_main and fab_reading_list are
    // found, id is set to R.id.fab_text_size, the null check breaks out, and the message names
    // fab_text_size.
    missingId: {
      id = R.id.coordinator_fab;
      CoordinatorLayout coordinatorFab = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorFab == null) {
        break missingId;
      }

      id = R.id.fab_main;
      FloatingActionButton fabMain = ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      id = R.id.fab_reading_list;
      FloatingActionButton fabReadingList = ViewBindings.findChildViewById(rootView, id);
      if (fabReadingList == null) {
        break missingId;
      }

      id = R.id.fab_text_size;
      FloatingActionButton fabTextSize = ViewBindings.findChildViewById(rootView, id);
      if (fabTextSize == null) {
        break missingId;
      }

      id = R.id.fab_voice_reading;
      FloatingActionButton fabVoiceReading = ViewBindings.findChildViewById(rootView, id);
      if (fabVoiceReading == null) {
        break missingId;
      }

      id = R.id.item_ad_container;
      AbsoluteLayout itemAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemAdContainer == null) {
        break missingId;
      }

      id = R.id.item_ad_container_root;
      LinearLayout itemAdContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemAdContainerRoot == null) {
        break missingId;
      }

      id = R.id.item_news_detail_header_image;
      ImageView itemNewsDetailHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsDetailHeaderImage == null) {
        break missingId;
      }

      // This lookup fails if the view under this id is not a JalrefenMediaAdVideoPlayer or one of
      // its subclasses.
      id = R.id.item_news_detail_header_video;
      JalrefenMediaAdVideoPlayer itemNewsDetailHeaderVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsDetailHeaderVideo == null) {
        break missingId;
      }

      id = R.id.lin_fab_background;
      // Because the target type is View, this lookup can fail only when the id is absent, never on
      // the view's class.
      View linFabBackground = ViewBindings.findChildViewById(rootView, id);
      if (linFabBackground == null) {
        break missingId;
      }

      id = R.id.lin_fractional;
      LinearLayout linFractional = ViewBindings.findChildViewById(rootView, id);
      if (linFractional == null) {
        break missingId;
      }

      id = R.id.lin_seekbar_descriptive;
      LinearLayout linSeekbarDescriptive = ViewBindings.findChildViewById(rootView, id);
      if (linSeekbarDescriptive == null) {
        break missingId;
      }

      id = R.id.news_detail_detail_content_recycler_view;
      RecyclerView newsDetailDetailContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailDetailContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.news_detail_loading;
      JalrefenLoadingView newsDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailLoading == null) {
        break missingId;
      }

      id = R.id.news_detail_no_data;
      JalrefenTextView newsDetailNoData = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailNoData == null) {
        break missingId;
      }

      id = R.id.news_detail_swipe_refresh;
      SwipeRefreshLayout newsDetailSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.news_detail_title;
      JalrefenTextView newsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailTitle == null) {
        break missingId;
      }

      id = R.id.news_detail_title_container;
      LinearLayout newsDetailTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailTitleContainer == null) {
        break missingId;
      }

      id = R.id.rel_text_size;
      RelativeLayout relTextSize = ViewBindings.findChildViewById(rootView, id);
      if (relTextSize == null) {
        break missingId;
      }

      id = R.id.scroll_news_detail;
      NestedScrollView scrollNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollNewsDetail == null) {
        break missingId;
      }

      id = R.id.seekbar_text_size;
      FractionalSeekBar seekbarTextSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextSize == null) {
        break missingId;
      }

      id = R.id.toggle_tts;
      ImageView toggleTts = ViewBindings.findChildViewById(rootView, id);
      if (toggleTts == null) {
        break missingId;
      }

      id = R.id.tv_information;
      JalrefenTextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.txt_seekbar_descriptive;
      JalrefenTextView txtSeekbarDescriptive = ViewBindings.findChildViewById(rootView, id);
      if (txtSeekbarDescriptive == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a root that is not a CoordinatorLayout, which would throw ClassCastException here.
      return new FragmentNewsDetailBinding((CoordinatorLayout) rootView, coordinatorFab, fabMain,
          fabReadingList, fabTextSize, fabVoiceReading, itemAdContainer, itemAdContainerRoot,
          itemNewsDetailHeaderImage, itemNewsDetailHeaderVideo, linFabBackground, linFractional,
          linSeekbarDescriptive, newsDetailDetailContentRecyclerView, newsDetailLoading,
          newsDetailNoData, newsDetailSwipeRefresh, newsDetailTitle, newsDetailTitleContainer,
          relTextSize, scrollNewsDetail, seekbarTextSize, toggleTts, tvInformation,
          txtSeekbarDescriptive);
    }
    // Reached only through a break, with id holding the resource that was just looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
