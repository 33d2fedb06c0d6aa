/*
 * Wraps the item_news_module_astrology layout, whose ConstraintLayout root holds one
 * HAstrologyRecyclerView. inflate creates the tree and hands it to bind. bind finds that single
 * child by ID and either builds the holder or throws naming the missing ID.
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

import jalrefen.HAstrologyRecyclerView;
import jalrefen.mobil.android.R;

public final class ItemNewsModuleAstrologyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HAstrologyRecyclerView newsModuleAstrologyRecyclerView;

  private ItemNewsModuleAstrologyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HAstrologyRecyclerView newsModuleAstrologyRecyclerView) {
    this.rootView = rootView;
    this.newsModuleAstrologyRecyclerView = newsModuleAstrologyRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsModuleAstrologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsModuleAstrologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root rather than the parent;
    // attaching is done by addView, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_news_module_astrology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsModuleAstrologyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the error can only name newsModuleAstrology_recyclerView; a child with
      // that ID but a different class throws ClassCastException at this assignment.
      id = R.id.newsModuleAstrology_recyclerView;
      HAstrologyRecyclerView newsModuleAstrologyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsModuleAstrologyRecyclerView == null) {
        break missingId;
      }

      return new ItemNewsModuleAstrologyBinding((ConstraintLayout) rootView,
          newsModuleAstrologyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
