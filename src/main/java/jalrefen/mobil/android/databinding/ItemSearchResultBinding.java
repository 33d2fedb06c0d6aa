/*
 * Binds one row layout to a typed holder: inflate reads the layout from resources, attaches it
 * only when asked, and passes the root to bind. bind looks up the single card view by its id and
 * wraps it together with the root. The root must be a FrameLayout, since bind casts it. A missing
 * card view ends in a NullPointerException that names the id's resource name, so the field is
 * never null.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.SearchResultCardView;
import jalrefen.mobil.android.R;

/**
 * Holds the views of R.layout.item_search_result, one row of the search results.
 */
public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SearchResultCardView searchResultLayout;

  private ItemSearchResultBinding(@NonNull FrameLayout rootView, @NonNull SearchResultCardView searchResultLayout) {
    this.rootView = rootView;
    this.searchResultLayout = searchResultLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. Attaching is
    // done separately below, which keeps the return value the inflated view itself and not the
    // parent.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    // parent is nullable, but passing true with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out while id still holds the id that was not
    // found, so the single throw below can report it.
    missingId: {
      id = R.id.searchResultLayout;
      SearchResultCardView searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      return new ItemSearchResultBinding((FrameLayout) rootView, searchResultLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
