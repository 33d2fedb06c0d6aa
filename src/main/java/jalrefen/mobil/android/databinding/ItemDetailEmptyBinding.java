/*
 * Wraps the item_detail_empty layout, whose ConstraintLayout root has no bound children. inflate
 * inflates the layout and optionally attaches it, while bind only checks the root for null and
 * casts it.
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

public final class ItemDetailEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemDetailEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does no child lookups here, so any inflated root that is a ConstraintLayout is
    // accepted.
    return bind(root);
  }

  @NonNull
  public static ItemDetailEmptyBinding bind(@NonNull View rootView) {
    // Explicit check, since nothing else touches rootView before the cast. Casting null succeeds
    // in Java, so without it bind would return a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root of any other type. No children are looked up, so any
    // ConstraintLayout passes.
    return new ItemDetailEmptyBinding((ConstraintLayout) rootView);
  }
}
