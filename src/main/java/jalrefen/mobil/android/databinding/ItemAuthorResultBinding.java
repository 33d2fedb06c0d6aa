/*
 * Binds the item_author_result layout, whose LinearLayout root contains one required child of type
 * HAuthorAllContentCardView. bind reuses the root as one field and looks up the child by id,
 * throwing a NullPointerException that names the id if it is absent.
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

import jalrefen.HAuthorAllContentCardView;
import jalrefen.mobil.android.R;

public final class ItemAuthorResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; the layout root is exposed under this name as well as
   * through getRoot.
   */
  @NonNull
  public final LinearLayout authorItemLLayout;

  @NonNull
  public final HAuthorAllContentCardView authorResultLayout;

  private ItemAuthorResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authorItemLLayout,
      @NonNull HAuthorAllContentCardView authorResultLayout) {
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
  public static ItemAuthorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done explicitly below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_author_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as this field, so no lookup is made for it; the cast throws a
      // ClassCastException before any child is checked if the root is not a LinearLayout.
      LinearLayout authorItemLLayout = (LinearLayout) rootView;

      id = R.id.authorResultLayout;
      // The only lookup, so when the block is left id is R.id.authorResultLayout.
      HAuthorAllContentCardView authorResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorResultLayout == null) {
        break missingId;
      }

      return new ItemAuthorResultBinding((LinearLayout) rootView, authorItemLLayout,
          authorResultLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
