/*
 * Binds item_content_video_single, a LinearLayout root holding a thumbnail ImageView and a
 * JalrefenTextView title. bind searches for the thumbnail, then the title, and builds the binding
 * only when both are found. The first missing ID ends the search and becomes the
 * NullPointerException message.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemContentVideoSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView videoThumb;

  @NonNull
  public final JalrefenTextView videoTitle;

  private ItemContentVideoSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView videoThumb, @NonNull JalrefenTextView videoTitle) {
    this.rootView = rootView;
    this.videoThumb = videoThumb;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentVideoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's XML layout params are not applied until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content_video_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentVideoSingleBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required child view that is missing.
    int id;
    missingId: {
      ImageView videoThumb = ViewBindings.findChildViewById(rootView, R.id.video_thumb);
      if (videoThumb == null) {
        id = R.id.video_thumb;
        break missingId;
      }
      // For example, a layout with video_thumb but without video_title leaves id set to the title
      // ID. It then throws even though the thumbnail was already found.
      JalrefenTextView videoTitle = ViewBindings.findChildViewById(rootView, R.id.video_title);
      if (videoTitle == null) {
        id = R.id.video_title;
        break missingId;
      }
      // Casting the root requires a LinearLayout at the top of the layout.
      return new ItemContentVideoSingleBinding((LinearLayout) rootView, videoThumb, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
