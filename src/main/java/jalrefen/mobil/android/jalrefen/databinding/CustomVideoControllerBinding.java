/*
 * Holds typed references to the views of the custom video controller layout: two image views, a
 * seek bar, a text view, a plain view and two containers under a LinearLayout root. inflate builds
 * the tree from R.layout.custom_video_controller and hands it to bind. bind looks up the seven
 * required ids in order and either returns a binding with every field set or throws for the first
 * id it cannot find.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;

public final class CustomVideoControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jalrefenVideoPlayerFullscreen;

  @NonNull
  public final LinearLayout linTimeFullscreen;

  @NonNull
  public final SeekBar mediacontrollerProgress;

  @NonNull
  public final ImageView playerPause;

  @NonNull
  public final RelativeLayout relMediaPlayer;

  @NonNull
  public final View seekbarBackground;

  @NonNull
  public final TextView timeEnd;

  /**
   * Private and check-free; bind is the only caller and passes only views it has already
   * null-checked.
   */
  private CustomVideoControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView jalrefenVideoPlayerFullscreen, @NonNull LinearLayout linTimeFullscreen,
      @NonNull SeekBar mediacontrollerProgress, @NonNull ImageView playerPause,
      @NonNull RelativeLayout relMediaPlayer, @NonNull View seekbarBackground,
      @NonNull TextView timeEnd) {
    this.rootView = rootView;
    this.jalrefenVideoPlayerFullscreen = jalrefenVideoPlayerFullscreen;
    this.linTimeFullscreen = linTimeFullscreen;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.playerPause = playerPause;
    this.relMediaPlayer = relMediaPlayer;
    this.seekbarBackground = seekbarBackground;
    this.timeEnd = timeEnd;
  }

  /**
   * Returns the LinearLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the inflated layout and not the parent. A
    // non-null parent still lets the root's layout params be built.
    View root = inflater.inflate(R.layout.custom_video_controller, parent, false);
    // A true attachToParent with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids from jalrefen_video_player_fullscreen to time_end. The first missing one stops
   * the walk and is reported by name.
   */
  @NonNull
  public static CustomVideoControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any break lands after this block with id holding the id that just failed.
    missingId: {
      id = R.id.jalrefen_video_player_fullscreen;
      ImageView jalrefenVideoPlayerFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (jalrefenVideoPlayerFullscreen == null) {
        break missingId;
      }

      id = R.id.lin_time_fullscreen;
      LinearLayout linTimeFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (linTimeFullscreen == null) {
        break missingId;
      }

      id = R.id.mediacontroller_progress;
      SeekBar mediacontrollerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerProgress == null) {
        break missingId;
      }

      id = R.id.player_pause;
      ImageView playerPause = ViewBindings.findChildViewById(rootView, id);
      if (playerPause == null) {
        break missingId;
      }

      id = R.id.rel_media_player;
      RelativeLayout relMediaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (relMediaPlayer == null) {
        break missingId;
      }

      id = R.id.seekbar_background;
      View seekbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBackground == null) {
        break missingId;
      }

      id = R.id.time_end;
      TextView timeEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout, even after
      // every child was found.
      return new CustomVideoControllerBinding((LinearLayout) rootView,
          jalrefenVideoPlayerFullscreen, linTimeFullscreen, mediacontrollerProgress, playerPause,
          relMediaPlayer, seekbarBackground, timeEnd);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
