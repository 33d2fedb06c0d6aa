/*
 * Inflates or binds the item_egazete_page layout, pairing its root ConstraintLayout with the
 * PhotoView found under pageItem_page. Every inflate path goes through bind, which searches for
 * that one child. If it is absent, bind throws a NullPointerException whose message names the ID
 * rather than returning a binding with a null field.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import jalrefen.mobil.android.R;

public final class ItemEgazetePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView pageItemPage;

  private ItemEgazetePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView pageItemPage) {
    this.rootView = rootView;
    this.pageItemPage = pageItemPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEgazetePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEgazetePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_egazete_page, parent, false);
    // parent is dereferenced only on this branch, so inflate(inflater, null, false) is valid,
    // while a null parent with attachToParent true is not.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEgazetePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pageItem_page;
      PhotoView pageItemPage = ViewBindings.findChildViewById(rootView, id);
      if (pageItemPage == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails with
      // ClassCastException even after the PhotoView was found.
      return new ItemEgazetePageBinding((ConstraintLayout) rootView, pageItemPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
