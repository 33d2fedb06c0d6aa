/*
 * Binds item_content_video_autoplay, a LinearLayout root with an autoplay switch and a video
 * title. bind looks up the switch, then the title, and returns a binding only when both exist. The
 * first missing ID is named in a NullPointerException.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.Switch;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemContentVideoAutoplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This Switch is the com.rey.material widget, not android.widget.Switch. The layout's
   * video_autoplay_switch element must be that library class, or the lookup's cast fails.
   */
  @NonNull
  public final Switch videoAutoplaySwitch;

  /**
   * The video_title ID is also used by ItemContentVideoSingleBinding. Each binding searches only
   * under its own root, so the two do not collide.
   */
  @NonNull
  public final JalrefenTextView videoTitle;

  private ItemContentVideoAutoplayBinding(@NonNull LinearLayout rootView,
      @NonNull Switch videoAutoplaySwitch, @NonNull JalrefenTextView videoTitle) {
    this.rootView = rootView;
    this.videoAutoplaySwitch = videoAutoplaySwitch;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentVideoAutoplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentVideoAutoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root; the parent, when given,
    // only provides layout params.
    View root = inflater.inflate(R.layout.item_content_video_autoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentVideoAutoplayBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required child view that is missing.
    int id;
    missingId: {
      Switch videoAutoplaySwitch = ViewBindings.findChildViewById(rootView, R.id.video_autoplay_switch);
      if (videoAutoplaySwitch == null) {
        id = R.id.video_autoplay_switch;
        break missingId;
      }
      JalrefenTextView videoTitle = ViewBindings.findChildViewById(rootView, R.id.video_title);
      if (videoTitle == null) {
        id = R.id.video_title;
        break missingId;
      }
      return new ItemContentVideoAutoplayBinding((LinearLayout) rootView, videoAutoplaySwitch,
          videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
