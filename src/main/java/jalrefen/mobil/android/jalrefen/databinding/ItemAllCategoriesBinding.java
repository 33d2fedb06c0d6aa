/*
 * Wraps the item_all_categories layout: a RelativeLayout root holding a JalrefenTextView and an
 * ImageView. inflate builds the tree and defers to bind, which finds both children by id before
 * calling the private constructor, so the public fields are never null on a built instance.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemAllCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView allCategoriesItemName;

  @NonNull
  public final ImageView allCategoriesNew;

  private ItemAllCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView allCategoriesItemName, @NonNull ImageView allCategoriesNew) {
    this.rootView = rootView;
    this.allCategoriesItemName = allCategoriesItemName;
    this.allCategoriesNew = allCategoriesNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout's own
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_all_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCategoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The name is looked up before the new marker, so if both are absent, id still holds
    // all_categories_item_name when the break lands, and that is the id reported.
    missingId: {
      id = R.id.all_categories_item_name;
      JalrefenTextView allCategoriesItemName = ViewBindings.findChildViewById(rootView, id);
      if (allCategoriesItemName == null) {
        break missingId;
      }

      id = R.id.all_categories_new;
      ImageView allCategoriesNew = ViewBindings.findChildViewById(rootView, id);
      if (allCategoriesNew == null) {
        break missingId;
      }

      return new ItemAllCategoriesBinding((RelativeLayout) rootView, allCategoriesItemName,
          allCategoriesNew);
    }
    // getResourceName gives the id's package:type/entry name, so the thrown NullPointerException
    // carries a readable resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
