/*
 * Binds the item_category layout, a RelativeLayout root holding one JalrefenTextView that callers
 * reach through categoryTabItemName. inflate creates the view and calls bind, which either finds
 * that child by ID or throws a NullPointerException carrying its resource name.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView categoryTabItemName;

  private ItemCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView categoryTabItemName) {
    this.rootView = rootView;
    this.categoryTabItemName = categoryTabItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing it is reported by its ID.
    int id;
    missingId: {
      id = R.id.category_tab_item_name;
      // The assignment performs the cast, so a view with this ID of another type throws
      // ClassCastException rather than reaching the null check.
      JalrefenTextView categoryTabItemName = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabItemName == null) {
        break missingId;
      }

      // The RelativeLayout cast applies only to the root and runs after the child was found.
      return new ItemCategoryBinding((RelativeLayout) rootView, categoryTabItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
