/*
 * Binds the item_category_video_items_row layout: a LinearLayout root holding three child views,
 * each bound in turn as its own LayoutCategoryVideoItemsRowElementBinding. bind looks up element0
 * and binds it, then moves on to element1 and element2. The row binding therefore holds three
 * nested bindings plus the root, stored both as rootView and as categoryVideoItemsRowRoot. inflate
 * creates the tree and delegates to bind.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;

public final class ItemCategoryVideoItemsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested bindings rather than raw views, one per element slot, numbered 0 to 2 in lookup order.
   */
  @NonNull
  public final LayoutCategoryVideoItemsRowElementBinding categoryVideoItemsRowElement0;

  @NonNull
  public final LayoutCategoryVideoItemsRowElementBinding categoryVideoItemsRowElement1;

  @NonNull
  public final LayoutCategoryVideoItemsRowElementBinding categoryVideoItemsRowElement2;

  @NonNull
  public final LinearLayout categoryVideoItemsRowRoot;

  /**
   * Private; bind passes in the nested bindings it has already built.
   */
  private ItemCategoryVideoItemsRowBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCategoryVideoItemsRowElementBinding categoryVideoItemsRowElement0,
      @NonNull LayoutCategoryVideoItemsRowElementBinding categoryVideoItemsRowElement1,
      @NonNull LayoutCategoryVideoItemsRowElementBinding categoryVideoItemsRowElement2,
      @NonNull LinearLayout categoryVideoItemsRowRoot) {
    this.rootView = rootView;
    this.categoryVideoItemsRowElement0 = categoryVideoItemsRowElement0;
    this.categoryVideoItemsRowElement1 = categoryVideoItemsRowElement1;
    this.categoryVideoItemsRowElement2 = categoryVideoItemsRowElement2;
    this.categoryVideoItemsRowRoot = categoryVideoItemsRowRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryVideoItemsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryVideoItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only sets layout params at inflation; attaching to it is done
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_category_video_items_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryVideoItemsRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break exits with id set to the missing element's ID, and the message below reports that
    // one element.
    missingId: {
      id = R.id.category_video_items_row_element0;
      // Looked up as a plain View, with no cast, because its typed access comes from the nested
      // binding built next.
      View categoryVideoItemsRowElement0 = ViewBindings.findChildViewById(rootView, id);
      if (categoryVideoItemsRowElement0 == null) {
        break missingId;
      }
      // The nested bind runs before the next element is looked up, so any exception it throws
      // leaves this method before element1 or element2 are checked.
      LayoutCategoryVideoItemsRowElementBinding binding_categoryVideoItemsRowElement0 = LayoutCategoryVideoItemsRowElementBinding.bind(categoryVideoItemsRowElement0);

      id = R.id.category_video_items_row_element1;
      View categoryVideoItemsRowElement1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryVideoItemsRowElement1 == null) {
        break missingId;
      }
      LayoutCategoryVideoItemsRowElementBinding binding_categoryVideoItemsRowElement1 = LayoutCategoryVideoItemsRowElementBinding.bind(categoryVideoItemsRowElement1);

      id = R.id.category_video_items_row_element2;
      View categoryVideoItemsRowElement2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryVideoItemsRowElement2 == null) {
        break missingId;
      }
      LayoutCategoryVideoItemsRowElementBinding binding_categoryVideoItemsRowElement2 = LayoutCategoryVideoItemsRowElementBinding.bind(categoryVideoItemsRowElement2);

      // The root cast runs last, after all three nested bindings exist; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout categoryVideoItemsRowRoot = (LinearLayout) rootView;

      return new ItemCategoryVideoItemsRowBinding((LinearLayout) rootView,
          binding_categoryVideoItemsRowElement0, binding_categoryVideoItemsRowElement1,
          binding_categoryVideoItemsRowElement2, categoryVideoItemsRowRoot);
    }
    // getResourceName gives the full name for id, which here is one of the three element IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
