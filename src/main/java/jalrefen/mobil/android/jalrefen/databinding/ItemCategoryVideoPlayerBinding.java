/*
 * Resolves the video player and title views of the item_category_video_player layout once and
 * keeps them as final fields, so callers drive the JalrefenVideoPlayer and set the title through
 * this object. inflate creates the tree and hands it to bind. bind checks the player first and the
 * title second, and stops at the first one absent.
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
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayer;

/**
 * Binding for item_category_video_player: a JalrefenVideoPlayer and a title under a RelativeLayout
 * root.
 */
public final class ItemCategoryVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenVideoPlayer categoryVideoPlayerPlayer;

  @NonNull
  public final JalrefenTextView categoryVideoPlayerTitle;

  /**
   * Only bind calls this, after both children have been found.
   */
  private ItemCategoryVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenVideoPlayer categoryVideoPlayerPlayer,
      @NonNull JalrefenTextView categoryVideoPlayerTitle) {
    this.rootView = rootView;
    this.categoryVideoPlayerPlayer = categoryVideoPlayerPlayer;
    this.categoryVideoPlayerTitle = categoryVideoPlayerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the layout's own root; attaching to parent, when requested, follows and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_category_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryVideoPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id holding the ID that was not found; both lookups must succeed to reach the
    // return.
    missingId: {
      id = R.id.category_video_player_player;
      // The cast to JalrefenVideoPlayer happens on this assignment, so a plain view with this ID
      // throws ClassCastException.
      JalrefenVideoPlayer categoryVideoPlayerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (categoryVideoPlayerPlayer == null) {
        break missingId;
      }

      id = R.id.category_video_player_title;
      JalrefenTextView categoryVideoPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryVideoPlayerTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last; another root type throws ClassCastException after
      // the children are found.
      return new ItemCategoryVideoPlayerBinding((RelativeLayout) rootView,
          categoryVideoPlayerPlayer, categoryVideoPlayerTitle);
    }
    // The failing ID becomes its resource name, so the error names either the player ID or the
    // title ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
