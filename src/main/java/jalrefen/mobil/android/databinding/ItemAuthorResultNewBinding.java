/*
 * Binds the item_author_result_new layout, a LinearLayout root with one required child typed
 * HAuthorAllNewContentCardView. Either inflate overload passes the new tree to bind, which stores
 * the root under two names and fails with a NullPointerException naming the id when the child is
 * missing.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.HAuthorAllNewContentCardView;
import jalrefen.mobil.android.R;

public final class ItemAuthorResultNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout authorItemLLayout;

  @NonNull
  public final HAuthorAllNewContentCardView authorResultLayout;

  private ItemAuthorResultNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authorItemLLayout,
      @NonNull HAuthorAllNewContentCardView authorResultLayout) {
    this.rootView = rootView;
    this.authorItemLLayout = authorItemLLayout;
    this.authorResultLayout = authorResultLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached by the inflater, so bind
    // receives the layout root; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_author_result_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorResultNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before the lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException even if the child exists.
      LinearLayout authorItemLLayout = (LinearLayout) rootView;

      id = R.id.authorResultLayout;
      // findChildViewById returns null when no view carries the id, which triggers the break; a
      // view with the id but another class fails with a ClassCastException at this assignment
      // instead.
      HAuthorAllNewContentCardView authorResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorResultLayout == null) {
        break missingId;
      }

      return new ItemAuthorResultNewBinding((LinearLayout) rootView, authorItemLLayout,
          authorResultLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
