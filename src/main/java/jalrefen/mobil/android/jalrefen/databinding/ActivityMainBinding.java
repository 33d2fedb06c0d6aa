/*
 * Binds the main activity layout into one object with typed fields. These cover the bottom
 * navigation bar, content container, darkness overlay, loading view and its overlay, side ad view,
 * sticky video player and splash video view. inflate creates the tree and hands it to bind, which
 * looks up each child by id and builds the binding only if all are present. mainParent is the root
 * RelativeLayout itself, so it and getRoot return the same view.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenDfpView;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.bottomnavigationbar.JalrefenBottomNavigationBar;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.sticky.JalrefenStickyVideoPlayer;

/**
 * All fields are final and set once in the private constructor, so a binding is obtained only
 * through inflate or bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenBottomNavigationBar mainBottomNavigationBar;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final View mainDarkness;

  @NonNull
  public final JalrefenLoadingView mainLoading;

  @NonNull
  public final RelativeLayout mainLoadingOverlay;

  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final JalrefenDfpView mainSideDfpAdView;

  @NonNull
  public final JalrefenStickyVideoPlayer mainStickyVideoPlayer;

  @NonNull
  public final VideoView videoSplash;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenBottomNavigationBar mainBottomNavigationBar,
      @NonNull FrameLayout mainContainer, @NonNull View mainDarkness,
      @NonNull JalrefenLoadingView mainLoading, @NonNull RelativeLayout mainLoadingOverlay,
      @NonNull RelativeLayout mainParent, @NonNull JalrefenDfpView mainSideDfpAdView,
      @NonNull JalrefenStickyVideoPlayer mainStickyVideoPlayer, @NonNull VideoView videoSplash) {
    this.rootView = rootView;
    this.mainBottomNavigationBar = mainBottomNavigationBar;
    this.mainContainer = mainContainer;
    this.mainDarkness = mainDarkness;
    this.mainLoading = mainLoading;
    this.mainLoadingOverlay = mainLoadingOverlay;
    this.mainParent = mainParent;
    this.mainSideDfpAdView = mainSideDfpAdView;
    this.mainStickyVideoPlayer = mainStickyVideoPlayer;
    this.videoSplash = videoSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater use the parent's layout params; the
    // view is added just below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the most recently looked-up id, so after a break it names the child that was
    // missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below it, skipping
    // construction.
    missingId: {
      id = R.id.main_bottom_navigation_bar;
      JalrefenBottomNavigationBar mainBottomNavigationBar = 
          ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_darkness;
      View mainDarkness = ViewBindings.findChildViewById(rootView, id);
      if (mainDarkness == null) {
        break missingId;
      }

      id = R.id.main_loading;
      JalrefenLoadingView mainLoading = ViewBindings.findChildViewById(rootView, id);
      if (mainLoading == null) {
        break missingId;
      }

      id = R.id.main_loading_overlay;
      RelativeLayout mainLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mainLoadingOverlay == null) {
        break missingId;
      }

      // The parent needs no lookup because it is the root view. A root of another type would fail
      // this cast with ClassCastException.
      RelativeLayout mainParent = (RelativeLayout) rootView;

      id = R.id.main_side_dfp_ad_view;
      JalrefenDfpView mainSideDfpAdView = ViewBindings.findChildViewById(rootView, id);
      if (mainSideDfpAdView == null) {
        break missingId;
      }

      id = R.id.main_sticky_video_player;
      JalrefenStickyVideoPlayer mainStickyVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mainStickyVideoPlayer == null) {
        break missingId;
      }

      id = R.id.video_splash;
      VideoView videoSplash = ViewBindings.findChildViewById(rootView, id);
      if (videoSplash == null) {
        break missingId;
      }

      // Reached only when every one of the eight lookups found its view.
      return new ActivityMainBinding((RelativeLayout) rootView, mainBottomNavigationBar,
          mainContainer, mainDarkness, mainLoading, mainLoadingOverlay, mainParent,
          mainSideDfpAdView, mainStickyVideoPlayer, videoSplash);
    }
    // For example, if main_side_dfp_ad_view is absent, id still holds that id, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
