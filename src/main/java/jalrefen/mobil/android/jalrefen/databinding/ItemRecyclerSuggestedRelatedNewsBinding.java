/*
 * Binds the item_recycler_suggested_related_news layout, a RelativeLayout that wraps one
 * RecyclerView, to a typed field. inflate creates the tree and hands its root to bind, which needs
 * only the recycler_suggested_news child to build the binding.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;

public final class ItemRecyclerSuggestedRelatedNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerSuggestedNews;

  private ItemRecyclerSuggestedRelatedNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerSuggestedNews) {
    this.rootView = rootView;
    this.recyclerSuggestedNews = recyclerSuggestedNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSuggestedRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSuggestedRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so addView below is the only attach step; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_recycler_suggested_related_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSuggestedRelatedNewsBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id set to that child's id.
    int id;
    missingId: {
      // The sole lookup, so any failure here always reports recycler_suggested_news.
      id = R.id.recycler_suggested_news;
      RecyclerView recyclerSuggestedNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggestedNews == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemRecyclerSuggestedRelatedNewsBinding((RelativeLayout) rootView,
          recyclerSuggestedNews);
    }
    // Only reachable when the RecyclerView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
