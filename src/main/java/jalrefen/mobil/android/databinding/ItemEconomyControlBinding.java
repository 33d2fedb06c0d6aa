/*
 * Inflates or binds the item_economy_control layout and exposes the RecyclerView stored under
 * economyControl_recyclerView alongside the root ConstraintLayout. The single-argument inflate
 * passes a null parent and no attachment. The three-argument form inflates detached, optionally
 * adds the view to parent, and then calls bind, which can also be used on its own for a view
 * inflated elsewhere.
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

public final class ItemEconomyControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView economyControlRecyclerView;

  private ItemEconomyControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView economyControlRecyclerView) {
    this.rootView = rootView;
    this.economyControlRecyclerView = economyControlRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEconomyControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEconomyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater read parent's layout params for the
    // root, while the explicit addView below keeps attaching optional.
    View root = inflater.inflate(R.layout.item_economy_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEconomyControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.economyControl_recyclerView;
      RecyclerView economyControlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (economyControlRecyclerView == null) {
        break missingId;
      }

      return new ItemEconomyControlBinding((ConstraintLayout) rootView, economyControlRecyclerView);
    }
    // This is reached only through the break above, when id holds economyControl_recyclerView. The
    // message is therefore "Missing required view with ID:" followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
