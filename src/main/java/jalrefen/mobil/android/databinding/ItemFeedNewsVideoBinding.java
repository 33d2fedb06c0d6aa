/*
 * Binds the item_feed_news_video layout, with the same structure as the plain news feed item: a
 * ConstraintLayout root and a RecyclerView under the id homeNews_recyclerView. inflate builds the
 * views and hands the root to bind. bind either returns a binding holding both views or throws a
 * NullPointerException naming the missing id.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class ItemFeedNewsVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeNewsRecyclerView;

  private ItemFeedNewsVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeNewsRecyclerView) {
    this.rootView = rootView;
    this.homeNewsRecyclerView = homeNewsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching resolves the root's layout attributes while
    // returning the root itself. A later addView on a null parent would throw.
    View root = inflater.inflate(R.layout.item_feed_news_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNewsVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeNews_recyclerView;
      RecyclerView homeNewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsRecyclerView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new ItemFeedNewsVideoBinding((ConstraintLayout) rootView, homeNewsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
