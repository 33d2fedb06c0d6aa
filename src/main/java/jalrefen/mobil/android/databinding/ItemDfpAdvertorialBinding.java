/*
 * Gives typed access to the item_dfp_advertorial layout, whose root is a LinearLayout with no
 * exposed children. inflate builds the view tree and hands it to bind, which rejects null and
 * casts the root. A view of another type therefore fails with ClassCastException.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jalrefen.mobil.android.R;

public final class ItemDfpAdvertorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDfpAdvertorialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDfpAdvertorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDfpAdvertorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent for layout params. Attaching happens in the
    // next step and only when asked, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_dfp_advertorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDfpAdvertorialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDfpAdvertorialBinding((LinearLayout) rootView);
  }
}
