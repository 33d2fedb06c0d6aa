/*
 * Binds the drawer_subcategory_item layout to typed fields: a subcategory title text view and the
 * LinearLayout root itself. Both inflate overloads end in bind, which needs only the title to be
 * found, because the root is taken directly.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class DrawerSubcategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView; bind assigns it by casting the root instead of by a
   * lookup.
   */
  @NonNull
  public final LinearLayout subcategoryLayout;

  @NonNull
  public final TextView txtDrawerSubcategory;

  private DrawerSubcategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout subcategoryLayout, @NonNull TextView txtDrawerSubcategory) {
    this.rootView = rootView;
    this.subcategoryLayout = subcategoryLayout;
    this.txtDrawerSubcategory = txtDrawerSubcategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent afterwards when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_subcategory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSubcategoryItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the title is searched.
      LinearLayout subcategoryLayout = (LinearLayout) rootView;

      id = R.id.txtDrawerSubcategory;
      TextView txtDrawerSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawerSubcategory == null) {
        break missingId;
      }

      return new DrawerSubcategoryItemBinding((LinearLayout) rootView, subcategoryLayout,
          txtDrawerSubcategory);
    }
    // Only R.id.txtDrawerSubcategory can be held in id here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
