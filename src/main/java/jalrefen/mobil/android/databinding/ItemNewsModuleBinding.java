/*
 * Binds the item_news_module layout: a ConstraintLayout root and one HModuleRecyclerView child
 * found by ID. Both inflate overloads end in bind, which throws with the child's resource name if
 * it is absent and otherwise returns a holder fixed to that tree.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.HModuleRecyclerView;
import jalrefen.mobil.android.R;

public final class ItemNewsModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HModuleRecyclerView newsModuleRecyclerView;

  private ItemNewsModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull HModuleRecyclerView newsModuleRecyclerView) {
    this.rootView = rootView;
    this.newsModuleRecyclerView = newsModuleRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment returns the layout root itself for bind; a given parent still
    // supplies layout params, and attaching it afterwards needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_news_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored before the lookup so the code after the labeled block can report it; a
      // view with this ID but another class throws ClassCastException here instead.
      id = R.id.newsModule_recyclerView;
      HModuleRecyclerView newsModuleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsModuleRecyclerView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ItemNewsModuleBinding((ConstraintLayout) rootView, newsModuleRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
