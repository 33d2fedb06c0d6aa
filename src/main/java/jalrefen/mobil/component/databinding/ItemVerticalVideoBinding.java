/*
 * Wraps the item_vertical_video layout: a ConstraintLayout root that contains a FrameLayout, an
 * inner ConstraintLayout and an ImageView. inflate builds the tree and passes its root to bind,
 * which finds the three children by ID and builds the binding through the private constructor. The
 * root is reachable both through getRoot and through contentCardViewRoot. The fields and lookups
 * match the item_video binding; only the inflated layout differs.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.component.R;

public final class ItemVerticalVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentCardDailymotion;

  /**
   * The same object as rootView; bind takes it from the root by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout contentCardViewRoot;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView videoVolumeButton;

  private ItemVerticalVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentCardDailymotion,
      @NonNull ConstraintLayout contentCardViewRoot,
      @NonNull ConstraintLayout parentLayout, @NonNull ImageView videoVolumeButton) {
    this.rootView = rootView;
    this.contentCardDailymotion = contentCardDailymotion;
    this.contentCardViewRoot = contentCardViewRoot;
    this.parentLayout = parentLayout;
    this.videoVolumeButton = videoVolumeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind; a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.item_vertical_video, parent, false);
    // Attaching happens here only on request; a null parent then throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. The order is
    // content_card_dailymotion, parentLayout, video_volume_button, and only the first missing one
    // is reported.
    missingId: {
      id = R.id.content_card_dailymotion;
      FrameLayout contentCardDailymotion = ViewBindings.findChildViewById(rootView, id);
      if (contentCardDailymotion == null) {
        break missingId;
      }

      // The root is cast after the first lookup. With content_card_dailymotion missing, the
      // missing-view exception wins. If that view exists but the root is not a ConstraintLayout,
      // ClassCastException is thrown before parentLayout is checked.
      ConstraintLayout contentCardViewRoot = (ConstraintLayout) rootView;

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.video_volume_button;
      ImageView videoVolumeButton = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeButton == null) {
        break missingId;
      }

      return new ItemVerticalVideoBinding((ConstraintLayout) rootView, contentCardDailymotion,
          contentCardViewRoot, parentLayout, videoVolumeButton);
    }
    // Turns the int ID into a package:id/entry name, reading resources only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
