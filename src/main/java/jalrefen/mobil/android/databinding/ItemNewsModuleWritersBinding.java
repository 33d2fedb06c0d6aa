/*
 * Binds the item_news_module_writers layout, whose ConstraintLayout root contains one
 * HAuthorRecyclerView. inflate produces the tree and delegates to bind. bind requires that child
 * and throws with its resource name when it is absent, so a returned holder always has a non-null
 * view.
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

import jalrefen.HAuthorRecyclerView;
import jalrefen.mobil.android.R;

public final class ItemNewsModuleWritersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HAuthorRecyclerView newsModuleAuthorsRecyclerView;

  private ItemNewsModuleWritersBinding(@NonNull ConstraintLayout rootView,
      @NonNull HAuthorRecyclerView newsModuleAuthorsRecyclerView) {
    this.rootView = rootView;
    this.newsModuleAuthorsRecyclerView = newsModuleAuthorsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsModuleWritersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsModuleWritersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root instead of the parent;
    // addView then attaches it, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_module_writers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsModuleWritersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newsModuleAuthors_recyclerView;
      HAuthorRecyclerView newsModuleAuthorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsModuleAuthorsRecyclerView == null) {
        break missingId;
      }

      return new ItemNewsModuleWritersBinding((ConstraintLayout) rootView,
          newsModuleAuthorsRecyclerView);
    }
    // getResourceName gives the ID's package:type/entry name, so the message shows the layout's ID
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
