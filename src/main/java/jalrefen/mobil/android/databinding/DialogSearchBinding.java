/*
 * Binds the views of the dialog_search layout to typed fields, so callers reach the search field,
 * the close icon and the trend list without their own lookups. Both inflate overloads end in bind.
 * bind finds each required child by id and passes the views to the private constructor, so every
 * instance holds non-null views from one inflated tree. getRoot returns that tree's root, which
 * callers use as the dialog's content view.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgCloseSearch;

  @NonNull
  public final RecyclerView recyclerSearchTrend;

  /**
   * Points to the same object as rootView, because bind casts the root instead of searching its
   * children.
   */
  @NonNull
  public final LinearLayout searchDialogLayout;

  private DialogSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView imgCloseSearch, @NonNull RecyclerView recyclerSearchTrend,
      @NonNull LinearLayout searchDialogLayout) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgCloseSearch = imgCloseSearch;
    this.recyclerSearchTrend = recyclerSearchTrend;
    this.searchDialogLayout = searchDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the new root, and parent only
   * supplies layout parameters. It then adds the root itself, so a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, and id keeps the one being tried. The exception therefore
    // names the first absent view, even if later ones are also absent.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgCloseSearch;
      ImageView imgCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      id = R.id.recyclerSearchTrend;
      RecyclerView recyclerSearchTrend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchTrend == null) {
        break missingId;
      }

      LinearLayout searchDialogLayout = (LinearLayout) rootView;

      return new DialogSearchBinding((LinearLayout) rootView, edtSearch, imgCloseSearch,
          recyclerSearchTrend, searchDialogLayout);
    }
    // Reached only by a break. For example, if the close icon is absent, id still holds
    // R.id.imgCloseSearch and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
