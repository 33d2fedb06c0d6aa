/*
 * Wraps the item_detail_folder layout's ConstraintLayout root without binding any child views. The
 * inflate overloads build the root and optionally add it to a parent, and bind checks only that
 * the root is non-null and of the right type.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jalrefen.mobil.android.R;

public final class ItemDetailFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemDetailFolderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. Attaching waits for the flag check so bind
    // always sees the layout's own root.
    View root = inflater.inflate(R.layout.item_detail_folder, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailFolderBinding bind(@NonNull View rootView) {
    // Needed because a cast of null would pass silently and leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root's type is checked. A non-ConstraintLayout throws ClassCastException, and the
    // layout's children are never inspected.
    return new ItemDetailFolderBinding((ConstraintLayout) rootView);
  }
}
