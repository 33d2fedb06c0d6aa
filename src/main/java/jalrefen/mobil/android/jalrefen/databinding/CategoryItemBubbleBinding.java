/*
 * Binds the category_item_bubble layout to typed references. Either inflate overload loads the
 * layout and hands its root to bind, which looks up ten required child views in a fixed order and
 * passes them, with the root, to the private constructor. The resulting object only holds final
 * references to views that already exist, so it reflects whatever tree was passed to bind. A
 * missing child stops binding with a NullPointerException naming that child's resource, and a root
 * that is not a RelativeLayout fails the cast in bind.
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

public final class CategoryItemBubbleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, while the child views below are public final fields
   * set once in the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View anchorBubbleCities;

  @NonNull
  public final ImageView itemCategoryBubbleArrow;

  @NonNull
  public final JalrefenTextView itemCategoryBubbleDescription;

  @NonNull
  public final JalrefenTextView itemCategoryBubbleTitle;

  @NonNull
  public final RelativeLayout relCities;

  @NonNull
  public final JalrefenTextView txtCity1;

  @NonNull
  public final JalrefenTextView txtCity2;

  @NonNull
  public final JalrefenTextView txtCity3;

  @NonNull
  public final JalrefenTextView txtCityOthers;

  @NonNull
  public final View underlineCitySelectionBox;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before calling it.
   */
  private CategoryItemBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull View anchorBubbleCities, @NonNull ImageView itemCategoryBubbleArrow,
      @NonNull JalrefenTextView itemCategoryBubbleDescription,
      @NonNull JalrefenTextView itemCategoryBubbleTitle, @NonNull RelativeLayout relCities,
      @NonNull JalrefenTextView txtCity1, @NonNull JalrefenTextView txtCity2,
      @NonNull JalrefenTextView txtCity3, @NonNull JalrefenTextView txtCityOthers,
      @NonNull View underlineCitySelectionBox) {
    this.rootView = rootView;
    this.anchorBubbleCities = anchorBubbleCities;
    this.itemCategoryBubbleArrow = itemCategoryBubbleArrow;
    this.itemCategoryBubbleDescription = itemCategoryBubbleDescription;
    this.itemCategoryBubbleTitle = itemCategoryBubbleTitle;
    this.relCities = relCities;
    this.txtCity1 = txtCity1;
    this.txtCity2 = txtCity2;
    this.txtCity3 = txtCity3;
    this.txtCityOthers = txtCityOthers;
    this.underlineCitySelectionBox = underlineCitySelectionBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attachToRoot stays
    // false so inflate returns the layout's own root instead of the parent, and attaching is done
    // by addView below, which means attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.category_item_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches downward from the root, so it works the same whether or not the root was just
    // added to a parent.
    return bind(root);
  }

  @NonNull
  public static CategoryItemBubbleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path after it;
    // reaching the return inside means all ten views were found.
    missingId: {
      id = R.id.anchor_bubble_cities;
      View anchorBubbleCities = ViewBindings.findChildViewById(rootView, id);
      if (anchorBubbleCities == null) {
        break missingId;
      }

      id = R.id.item_category_bubble_arrow;
      ImageView itemCategoryBubbleArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryBubbleArrow == null) {
        break missingId;
      }

      id = R.id.item_category_bubble_description;
      JalrefenTextView itemCategoryBubbleDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryBubbleDescription == null) {
        break missingId;
      }

      id = R.id.item_category_bubble_title;
      JalrefenTextView itemCategoryBubbleTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryBubbleTitle == null) {
        break missingId;
      }

      id = R.id.rel_cities;
      RelativeLayout relCities = ViewBindings.findChildViewById(rootView, id);
      if (relCities == null) {
        break missingId;
      }

      id = R.id.txt_city_1;
      JalrefenTextView txtCity1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCity1 == null) {
        break missingId;
      }

      // If txt_city_1 is present but txt_city_2 is absent, the break here leaves id at
      // R.id.txt_city_2 and skips txt_city_3, txt_city_others and the underline, so only that
      // first gap is reported.
      id = R.id.txt_city_2;
      JalrefenTextView txtCity2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCity2 == null) {
        break missingId;
      }

      id = R.id.txt_city_3;
      JalrefenTextView txtCity3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCity3 == null) {
        break missingId;
      }

      id = R.id.txt_city_others;
      JalrefenTextView txtCityOthers = ViewBindings.findChildViewById(rootView, id);
      if (txtCityOthers == null) {
        break missingId;
      }

      id = R.id.underline_city_selection_box;
      View underlineCitySelectionBox = ViewBindings.findChildViewById(rootView, id);
      if (underlineCitySelectionBox == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new CategoryItemBubbleBinding((RelativeLayout) rootView, anchorBubbleCities,
          itemCategoryBubbleArrow, itemCategoryBubbleDescription, itemCategoryBubbleTitle,
          relCities, txtCity1, txtCity2, txtCity3, txtCityOthers, underlineCitySelectionBox);
    }
    // Reached only through a break, so id always holds the lookup that failed; getResourceName
    // turns that int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
