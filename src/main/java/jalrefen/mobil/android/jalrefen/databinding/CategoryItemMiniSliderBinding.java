/*
 * Holds a typed reference to the category_item_mini_slider layout, whose root is itself a
 * RecyclerView. The layout has no child lookups, so bind checks for null and casts the root.
 * categoryItemMiniSliderRecycler and the root are always the same object.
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

public final class CategoryItemMiniSliderBinding implements ViewBinding {
  /**
   * Same instance as categoryItemMiniSliderRecycler; getRoot and the public field are
   * interchangeable.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView categoryItemMiniSliderRecycler;

  private CategoryItemMiniSliderBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView categoryItemMiniSliderRecycler) {
    this.rootView = rootView;
    this.categoryItemMiniSliderRecycler = categoryItemMiniSliderRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemMiniSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemMiniSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the attach happens below, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.category_item_mini_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemMiniSliderBinding bind(@NonNull View rootView) {
    // This explicit null check gives a clear exception here instead of a failure later in the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed in is not a RecyclerView.
    RecyclerView categoryItemMiniSliderRecycler = (RecyclerView) rootView;

    return new CategoryItemMiniSliderBinding((RecyclerView) rootView, categoryItemMiniSliderRecycler);
  }
}
