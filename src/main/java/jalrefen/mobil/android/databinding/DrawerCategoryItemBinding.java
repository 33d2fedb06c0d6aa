/*
 * Binds the views of the drawer_category_item layout to typed fields: an icon, a category title,
 * two container layouts and a nested RecyclerView for the subcategories. Both inflate overloads
 * end in bind, which must find all five children before it builds the instance. The root is used
 * through getRoot, for example as a list item view. Because the fields are final and set once, an
 * instance stays tied to the one tree it was built from.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class DrawerCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDrawerIcon;

  /**
   * Found by id among the root's descendants, so it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout linearLayoutCategory;

  @NonNull
  public final LinearLayout linearLayoutDrawerSubcategory;

  @NonNull
  public final RecyclerView recyclerViewDrawerSubcategory;

  @NonNull
  public final TextView txtDrawerCategory;

  private DrawerCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDrawerIcon, @NonNull LinearLayout linearLayoutCategory,
      @NonNull LinearLayout linearLayoutDrawerSubcategory,
      @NonNull RecyclerView recyclerViewDrawerSubcategory, @NonNull TextView txtDrawerCategory) {
    this.rootView = rootView;
    this.imgDrawerIcon = imgDrawerIcon;
    this.linearLayoutCategory = linearLayoutCategory;
    this.linearLayoutDrawerSubcategory = linearLayoutDrawerSubcategory;
    this.recyclerViewDrawerSubcategory = recyclerViewDrawerSubcategory;
    this.txtDrawerCategory = txtDrawerCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the item root, with parent supplying
   * only layout parameters. The root is added to parent only when attachToParent is true, which
   * then needs a non-null parent.
   */
  @NonNull
  public static DrawerCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerCategoryItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Five lookups run in order: icon, category layout, subcategory layout, subcategory list,
    // title. id always holds the one being tried, so the exception names the first view absent in
    // that order.
    missingId: {
      id = R.id.imgDrawerIcon;
      ImageView imgDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawerIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutCategory;
      LinearLayout linearLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCategory == null) {
        break missingId;
      }

      id = R.id.linearLayoutDrawerSubcategory;
      LinearLayout linearLayoutDrawerSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDrawerSubcategory == null) {
        break missingId;
      }

      id = R.id.recyclerViewDrawerSubcategory;
      RecyclerView recyclerViewDrawerSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDrawerSubcategory == null) {
        break missingId;
      }

      id = R.id.txtDrawerCategory;
      TextView txtDrawerCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawerCategory == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after every child
      // was found.
      return new DrawerCategoryItemBinding((LinearLayout) rootView, imgDrawerIcon,
          linearLayoutCategory, linearLayoutDrawerSubcategory, recyclerViewDrawerSubcategory,
          txtDrawerCategory);
    }
    // For example, if recyclerViewDrawerSubcategory is absent, id holds that id and
    // txtDrawerCategory is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
