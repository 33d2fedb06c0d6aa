/*
 * Binds the item_reading_list layout to typed fields. The layout is a LinearLayout row with a
 * remove image and category, editor and title text views. inflate creates the tree and passes the
 * root to bind. bind checks each child by id in the order remove, category, editor, title, and
 * builds the binding only if all four exist. Holding the binding lets callers reach those views
 * without further id lookups.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemReadingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final JalrefenTextView txtCategory;

  @NonNull
  public final JalrefenTextView txtEditor;

  @NonNull
  public final JalrefenTextView txtTitle;

  private ItemReadingListBinding(@NonNull LinearLayout rootView, @NonNull ImageView remove,
      @NonNull JalrefenTextView txtCategory, @NonNull JalrefenTextView txtEditor,
      @NonNull JalrefenTextView txtTitle) {
    this.rootView = rootView;
    this.remove = remove;
    this.txtCategory = txtCategory;
    this.txtEditor = txtEditor;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; a true attachToParent adds the row by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reading_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingListBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id set to that child's id.
    int id;
    missingId: {
      // remove is checked first, so a layout missing every child reports remove in the exception.
      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.txt_category;
      JalrefenTextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_editor;
      JalrefenTextView txtEditor = ViewBindings.findChildViewById(rootView, id);
      if (txtEditor == null) {
        break missingId;
      }

      id = R.id.txt_title;
      JalrefenTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is of another type.
      return new ItemReadingListBinding((LinearLayout) rootView, remove, txtCategory, txtEditor,
          txtTitle);
    }
    // The failed id is turned into its resource name so the message says which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
