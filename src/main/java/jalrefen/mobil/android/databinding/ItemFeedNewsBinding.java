/*
 * Binds the item_feed_news layout, a ConstraintLayout root with a nested RecyclerView under the id
 * homeNews_recyclerView. Inflating always goes through bind, which finds the list and fails with
 * the id's resource name if it is absent. The resulting binding exposes the list, so a caller can
 * set its adapter and layout manager, and exposes the root for attaching.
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

public final class ItemFeedNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeNewsRecyclerView;

  private ItemFeedNewsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFeedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps the returned view the inflated root. That
    // manual path needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeNews_recyclerView;
      RecyclerView homeNewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemFeedNewsBinding((ConstraintLayout) rootView, homeNewsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
