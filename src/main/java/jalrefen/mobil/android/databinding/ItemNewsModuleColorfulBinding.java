/*
 * Holds typed references for the item_news_module_colorful layout: a ConstraintLayout root with
 * one HColorfulBgModuleRecyclerView. The view tree comes from inflate or from an existing view
 * passed to bind. bind resolves the child by ID and throws naming that ID when it cannot be found.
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

import jalrefen.HColorfulBgModuleRecyclerView;
import jalrefen.mobil.android.R;

public final class ItemNewsModuleColorfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HColorfulBgModuleRecyclerView newsModuleColorfulRecyclerView;

  private ItemNewsModuleColorfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull HColorfulBgModuleRecyclerView newsModuleColorfulRecyclerView) {
    this.rootView = rootView;
    this.newsModuleColorfulRecyclerView = newsModuleColorfulRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsModuleColorfulBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller adds getRoot
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsModuleColorfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_module_colorful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsModuleColorfulBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup lets the code after the labeled block report the missing view
      // by name; a view found with the right ID but another class throws ClassCastException
      // instead.
      id = R.id.newsModuleColorful_recyclerView;
      HColorfulBgModuleRecyclerView newsModuleColorfulRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsModuleColorfulRecyclerView == null) {
        break missingId;
      }

      return new ItemNewsModuleColorfulBinding((ConstraintLayout) rootView,
          newsModuleColorfulRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
