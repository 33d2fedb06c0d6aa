/*
 * Wraps a layout whose only view is the JalrefenMediaAdVideoPlayer, so bind performs no ID lookups
 * and cannot report a missing view. inflate creates item_news_detail_content_video and passes the
 * root to bind.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.mediaad.JalrefenMediaAdVideoPlayer;

import java.util.Objects;

/**
 * Binds item_news_detail_content_video, whose root is the JalrefenMediaAdVideoPlayer itself.
 * videoPlayer and getRoot() return the same instance.
 */
public final class ItemNewsDetailContentVideoBinding implements ViewBinding {
  @NonNull
  private final JalrefenMediaAdVideoPlayer rootView;

  @NonNull
  public final JalrefenMediaAdVideoPlayer videoPlayer;

  private ItemNewsDetailContentVideoBinding(@NonNull JalrefenMediaAdVideoPlayer rootView,
      @NonNull JalrefenMediaAdVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public JalrefenMediaAdVideoPlayer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The player is inflated detached and added to parent only when attachToParent is true. A null
    // parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_news_detail_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailContentVideoBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException and the message "rootView", before the
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other class throws ClassCastException here. The same reference becomes both
    // videoPlayer and rootView.
    JalrefenMediaAdVideoPlayer videoPlayer = (JalrefenMediaAdVideoPlayer) rootView;

    return new ItemNewsDetailContentVideoBinding((JalrefenMediaAdVideoPlayer) rootView, videoPlayer);
  }
}
