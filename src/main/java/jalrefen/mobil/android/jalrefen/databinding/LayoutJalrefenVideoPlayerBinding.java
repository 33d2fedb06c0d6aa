/*
 * Binds the views of layout_jalrefen_video_player into typed fields. inflate builds the view tree
 * and hands its root to bind; bind looks up each required child by id and either builds the
 * binding through the private constructor or throws, naming the first id it could not find. The
 * root RelativeLayout fills two slots, rootView and relJalrefenVideoPlayer. Bindings share no
 * state: each inflate or bind call makes a new object whose fields never change.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.controller.CustomVideoControllerView;

/**
 * Holds a direct reference to each view in layout_jalrefen_video_player, so callers need no
 * repeated lookups. Every field is non-null once bind returns, because bind throws before
 * construction if any view is absent.
 */
public final class LayoutJalrefenVideoPlayerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind fills it by casting the view it was given, so
   * a root that is not a RelativeLayout fails before any binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.jalrefen_video_player, the first id bind checks, so when several views are
   * absent this one is the one reported.
   */
  @NonNull
  public final TextureView jalrefenVideoPlayer;

  @NonNull
  public final View jalrefenVideoPlayerClickArea;

  @NonNull
  public final View jalrefenVideoPlayerClickAreaFixed;

  /**
   * Declared as CustomVideoControllerView, so the view under R.id.jalrefen_video_player_controller
   * must be that class or a subclass; any other class makes the generic lookup in bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CustomVideoControllerView jalrefenVideoPlayerController;

  @NonNull
  public final RelativeLayout jalrefenVideoPlayerExtraContentArea;

  @NonNull
  public final ProgressBar jalrefenVideoPlayerExtraContentLoading;

  @NonNull
  public final RelativeLayout jalrefenVideoPlayerFixedRoot;

  @NonNull
  public final ImageView jalrefenVideoPlayerFullscreen;

  @NonNull
  public final JalrefenTextView jalrefenVideoPlayerId;

  @NonNull
  public final ImageView jalrefenVideoPlayerPlayPause;

  @NonNull
  public final ImageView jalrefenVideoPlayerSkipNext;

  @NonNull
  public final ImageView jalrefenVideoPlayerSkipPrevious;

  @NonNull
  public final ImageView jalrefenVideoPlayerThumb;

  @NonNull
  public final JalrefenTextView jalrefenVideoPlayerTitle;

  @NonNull
  public final RelativeLayout relControls;

  @NonNull
  public final RelativeLayout relJalrefenVideoPlayer;

  @NonNull
  public final RelativeLayout relTopbarVideo;

  /**
   * Last id bind checks, so it is reported as absent only when every earlier view was found.
   */
  @NonNull
  public final ImageView videoFullscreenShareImg;

  /**
   * Private so that bind is the only way to build a binding; the parameters follow the field
   * order, and bind passes the root both first and in the relJalrefenVideoPlayer position.
   */
  private LayoutJalrefenVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureView jalrefenVideoPlayer, @NonNull View jalrefenVideoPlayerClickArea,
      @NonNull View jalrefenVideoPlayerClickAreaFixed,
      @NonNull CustomVideoControllerView jalrefenVideoPlayerController,
      @NonNull RelativeLayout jalrefenVideoPlayerExtraContentArea,
      @NonNull ProgressBar jalrefenVideoPlayerExtraContentLoading,
      @NonNull RelativeLayout jalrefenVideoPlayerFixedRoot,
      @NonNull ImageView jalrefenVideoPlayerFullscreen, @NonNull JalrefenTextView jalrefenVideoPlayerId,
      @NonNull ImageView jalrefenVideoPlayerPlayPause, @NonNull ImageView jalrefenVideoPlayerSkipNext,
      @NonNull ImageView jalrefenVideoPlayerSkipPrevious, @NonNull ImageView jalrefenVideoPlayerThumb,
      @NonNull JalrefenTextView jalrefenVideoPlayerTitle, @NonNull RelativeLayout relControls,
      @NonNull RelativeLayout relJalrefenVideoPlayer, @NonNull RelativeLayout relTopbarVideo,
      @NonNull ImageView videoFullscreenShareImg) {
    // Plain assignments with no null checks; the @NonNull promise rests on bind having rejected
    // every absent view before this runs.
    this.rootView = rootView;
    this.jalrefenVideoPlayer = jalrefenVideoPlayer;
    this.jalrefenVideoPlayerClickArea = jalrefenVideoPlayerClickArea;
    this.jalrefenVideoPlayerClickAreaFixed = jalrefenVideoPlayerClickAreaFixed;
    this.jalrefenVideoPlayerController = jalrefenVideoPlayerController;
    this.jalrefenVideoPlayerExtraContentArea = jalrefenVideoPlayerExtraContentArea;
    this.jalrefenVideoPlayerExtraContentLoading = jalrefenVideoPlayerExtraContentLoading;
    this.jalrefenVideoPlayerFixedRoot = jalrefenVideoPlayerFixedRoot;
    this.jalrefenVideoPlayerFullscreen = jalrefenVideoPlayerFullscreen;
    this.jalrefenVideoPlayerId = jalrefenVideoPlayerId;
    this.jalrefenVideoPlayerPlayPause = jalrefenVideoPlayerPlayPause;
    this.jalrefenVideoPlayerSkipNext = jalrefenVideoPlayerSkipNext;
    this.jalrefenVideoPlayerSkipPrevious = jalrefenVideoPlayerSkipPrevious;
    this.jalrefenVideoPlayerThumb = jalrefenVideoPlayerThumb;
    this.jalrefenVideoPlayerTitle = jalrefenVideoPlayerTitle;
    this.relControls = relControls;
    this.relJalrefenVideoPlayer = relJalrefenVideoPlayer;
    this.relTopbarVideo = relTopbarVideo;
    this.videoFullscreenShareImg = videoFullscreenShareImg;
  }

  /**
   * The root is the RelativeLayout passed to bind, and relJalrefenVideoPlayer refers to the same
   * object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJalrefenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJalrefenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the call returns the
    // layout's own root rather than the parent; a non-null parent still lets the inflater build
    // layout params suited to that container.
    View root = inflater.inflate(R.layout.layout_jalrefen_video_player, parent, false);
    // Attaching is done by hand after inflation, and a null parent is not checked here, so a
    // caller that passes attachToParent true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout lacking a required id throws here
    // even after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutJalrefenVideoPlayerBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the error message then reports.
    int id;
    // Every failed check breaks out of this block to the throw below; the block ends in a return,
    // so control reaches the throw only through a break.
    missingId: {
      id = R.id.jalrefen_video_player;
      // A null result means no view below rootView carries this id; the lookup is generic, so the
      // declared type of the local decides the cast.
      TextureView jalrefenVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (jalrefenVideoPlayer == null) {
        break missingId;
      }

      // The lookups run in the alphabetical order of the field names, and that order decides which
      // id is named when several are absent.
      id = R.id.jalrefen_video_player_click_area;
      View jalrefenVideoPlayerClickArea = ViewBindings.findChildViewById(rootView, id);
      if (jalrefenVideoPlayerClickArea == null) {
        break missingId;
      }

      id = R.id.jalrefen_video_player_click_area_fixed;
      View jalrefenVideoPlayerClickAreaFixed = ViewBindings.findChildViewById(rootView, id);
      if (jalrefenVideoPlayerClickAreaFixed == null) {
        break missingId;
      }

      id = R.id.jalrefen_video_player_controller;
      CustomVideoControllerView jalrefenVideoPlayerController = ViewBindings.findChildViewById(rootView, id);
      if (jalrefenVideoPlayerController == null) {
        break missingId;
      }

      id = R.id.jalrefen_video_player_extra_content_area;
      RelativeLayout jalrefenVideoPlayerExtraContentArea = ViewBindings.findChildViewById(rootView, id);
      if (jalrefenVideoPlayerExtraContentArea == null) {
        break missingId;
      }

      id = R.id.jalrefen_video_player_extra_content_loading;
      ProgressBar jalrefenVideoPlayerExtraContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (jalrefenVideoPlayerExtraContentLoading == null) {
        break missingId;
      }

      id = R.id.jalrefen_video_player_fixed_root;
      RelativeLayout jalrefenVideoPlayerFixedRoot = ViewBindings.findChildViewById(rootView, id);
      if (jalrefenVideoPlayerFixedRoot == null) {
        break missingId;
      }

      id = R.id.jalrefen_video_player_fullscreen;
      ImageView jalrefenVideoPlayerFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (jalrefenVideoPlayerFullscreen == null) {
        break missingId;
      }

      id = R.id.jalrefen_video_player_id;
      JalrefenTextView jalrefenVideoPlayerId = ViewBindings.findChildViewById(rootView, id);
      if (jalrefenVideoPlayerId == null) {
        break missingId;
      }

      id = R.id.jalrefen_video_player_play_pause;
      ImageView jalrefenVideoPlayerPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (jalrefenVideoPlayerPlayPause == null) {
        break missingId;
      }

      id = R.id.jalrefen_video_player_skip_next;
      ImageView jalrefenVideoPlayerSkipNext = ViewBindings.findChildViewById(rootView, id);
      if (jalrefenVideoPlayerSkipNext == null) {
        break missingId;
      }

      id = R.id.jalrefen_video_player_skip_previous;
      ImageView jalrefenVideoPlayerSkipPrevious = ViewBindings.findChildViewById(rootView, id);
      if (jalrefenVideoPlayerSkipPrevious == null) {
        break missingId;
      }

      id = R.id.jalrefen_video_player_thumb;
      ImageView jalrefenVideoPlayerThumb = ViewBindings.findChildViewById(rootView, id);
      if (jalrefenVideoPlayerThumb == null) {
        break missingId;
      }

      id = R.id.jalrefen_video_player_title;
      JalrefenTextView jalrefenVideoPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (jalrefenVideoPlayerTitle == null) {
        break missingId;
      }

      id = R.id.rel_controls;
      RelativeLayout relControls = ViewBindings.findChildViewById(rootView, id);
      if (relControls == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so a root of another type throws
      // ClassCastException, but only after every lookup above it has succeeded.
      RelativeLayout relJalrefenVideoPlayer = (RelativeLayout) rootView;

      id = R.id.rel_topbar_video;
      RelativeLayout relTopbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (relTopbarVideo == null) {
        break missingId;
      }

      id = R.id.video_fullscreen_share_img;
      ImageView videoFullscreenShareImg = ViewBindings.findChildViewById(rootView, id);
      if (videoFullscreenShareImg == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new LayoutJalrefenVideoPlayerBinding((RelativeLayout) rootView, jalrefenVideoPlayer,
          jalrefenVideoPlayerClickArea, jalrefenVideoPlayerClickAreaFixed,
          jalrefenVideoPlayerController, jalrefenVideoPlayerExtraContentArea,
          jalrefenVideoPlayerExtraContentLoading, jalrefenVideoPlayerFixedRoot,
          jalrefenVideoPlayerFullscreen, jalrefenVideoPlayerId, jalrefenVideoPlayerPlayPause,
          jalrefenVideoPlayerSkipNext, jalrefenVideoPlayerSkipPrevious, jalrefenVideoPlayerThumb,
          jalrefenVideoPlayerTitle, relControls, relJalrefenVideoPlayer, relTopbarVideo,
          videoFullscreenShareImg);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message; the local name does not clash with the label because labels live in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time makes an absent view show up at once instead of as a later null
    // dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
