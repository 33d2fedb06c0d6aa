/*
 * Gives typed access to the fullscreen-video layout. inflate builds the view tree, and bind checks
 * for the one required child, the media-ad video player, before wrapping the root. The root itself
 * serves as videoFullscreenRoot, so rootView and that field hold the same RelativeLayout.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.mediaad.JalrefenMediaAdVideoPlayer;

public final class ActivityFullscreenVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout videoFullscreenRoot;

  @NonNull
  public final JalrefenMediaAdVideoPlayer videoFullscreenVideoPlayer;

  private ActivityFullscreenVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout videoFullscreenRoot,
      @NonNull JalrefenMediaAdVideoPlayer videoFullscreenVideoPlayer) {
    this.rootView = rootView;
    this.videoFullscreenRoot = videoFullscreenRoot;
    this.videoFullscreenVideoPlayer = videoFullscreenVideoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view. Adding happens only when the caller asks, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fullscreen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding bind(@NonNull View rootView) {
    // The layout's root is the RelativeLayout exposed as videoFullscreenRoot, so no id lookup is
    // needed for it.
    RelativeLayout videoFullscreenRoot = (RelativeLayout) rootView;

    JalrefenMediaAdVideoPlayer videoFullscreenVideoPlayer = 
        ViewBindings.findChildViewById(rootView, R.id.video_fullscreen_video_player);
    // A missing player makes bind throw, with a message ending in the resource name of
    // video_fullscreen_video_player, instead of producing a binding with a null field.
    if (videoFullscreenVideoPlayer == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.video_fullscreen_video_player);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityFullscreenVideoBinding((RelativeLayout) rootView, videoFullscreenRoot,
        videoFullscreenVideoPlayer);
  }
}
