/*
 * Binds item_content_swipe_tutorial, a RelativeLayout root with two required ImageViews, an arrow
 * and a hand. bind looks up the arrow first, then the hand, and builds the binding only when both
 * are present. Otherwise the first missing ID is named in a NullPointerException.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;

public final class ItemContentSwipeTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentSwipeTutorialArrow;

  /**
   * Arrow and hand share the ImageView type, so swapping their IDs in the layout would still bind
   * without error; only the IDs tell them apart.
   */
  @NonNull
  public final ImageView contentSwipeTutorialHand;

  private ItemContentSwipeTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentSwipeTutorialArrow, @NonNull ImageView contentSwipeTutorialHand) {
    this.rootView = rootView;
    this.contentSwipeTutorialArrow = contentSwipeTutorialArrow;
    this.contentSwipeTutorialHand = contentSwipeTutorialHand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentSwipeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentSwipeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the RelativeLayout root that bind
    // casts. When attachToParent is true the root is added with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_content_swipe_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentSwipeTutorialBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required child view that is missing.
    int id;
    missingId: {
      ImageView contentSwipeTutorialArrow = ViewBindings.findChildViewById(rootView, R.id.content_swipe_tutorial_arrow);
      if (contentSwipeTutorialArrow == null) {
        id = R.id.content_swipe_tutorial_arrow;
        break missingId;
      }
      ImageView contentSwipeTutorialHand = ViewBindings.findChildViewById(rootView, R.id.content_swipe_tutorial_hand);
      if (contentSwipeTutorialHand == null) {
        id = R.id.content_swipe_tutorial_hand;
        break missingId;
      }
      // The RelativeLayout cast throws ClassCastException if the layout root uses another class.
      return new ItemContentSwipeTutorialBinding((RelativeLayout) rootView, contentSwipeTutorialArrow,
          contentSwipeTutorialHand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
