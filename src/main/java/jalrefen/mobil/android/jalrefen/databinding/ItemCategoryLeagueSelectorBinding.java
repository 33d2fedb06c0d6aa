/*
 * Wraps the item_category_league_selector layout, whose root is itself a RecyclerView, so no child
 * lookup is needed. bind stores the root twice, as rootView and as categoryLeagueSelectorRv, so
 * both fields refer to one object.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jalrefen.mobil.android.jalrefen.R;

public final class ItemCategoryLeagueSelectorBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView categoryLeagueSelectorRv;

  private ItemCategoryLeagueSelectorBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView categoryLeagueSelectorRv) {
    this.rootView = rootView;
    this.categoryLeagueSelectorRv = categoryLeagueSelectorRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryLeagueSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryLeagueSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes straight to bind; with attachToParent true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_category_league_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryLeagueSelectorBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced by the language, so a null root is rejected
    // explicitly, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView throws ClassCastException here.
    RecyclerView categoryLeagueSelectorRv = (RecyclerView) rootView;

    return new ItemCategoryLeagueSelectorBinding((RecyclerView) rootView,
        categoryLeagueSelectorRv);
  }
}
