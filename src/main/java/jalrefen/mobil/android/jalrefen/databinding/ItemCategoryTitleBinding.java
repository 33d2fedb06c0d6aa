/*
 * Wraps the item_category_title layout, whose root is a single JalrefenTextView; bind casts that
 * root and stores it both as rootView and as categoryTitleTv, so the two fields are one object.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final JalrefenTextView rootView;

  @NonNull
  public final JalrefenTextView categoryTitleTv;

  private ItemCategoryTitleBinding(@NonNull JalrefenTextView rootView,
      @NonNull JalrefenTextView categoryTitleTv) {
    this.rootView = rootView;
    this.categoryTitleTv = categoryTitleTv;
  }

  @Override
  @NonNull
  public JalrefenTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the text view itself; any attach to parent happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTitleBinding bind(@NonNull View rootView) {
    // An explicit check, since @NonNull alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by ID: the root is the view, and a root of another type throws ClassCastException.
    JalrefenTextView categoryTitleTv = (JalrefenTextView) rootView;

    return new ItemCategoryTitleBinding((JalrefenTextView) rootView, categoryTitleTv);
  }
}
