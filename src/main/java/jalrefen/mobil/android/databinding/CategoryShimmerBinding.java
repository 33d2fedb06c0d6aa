/*
 * Binding for a layout with no id'd children. bind only checks for null and casts the root to
 * LinearLayout, and that root is the whole binding.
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

/**
 * Holds R.layout.category_shimmer, the grey blocks the category page shows while it loads.
 */
public final class CategoryShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CategoryShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back, then added to the parent
    // only when asked. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.category_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryShimmerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced, so a Java caller can still pass null. This turns
    // that case into an exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new CategoryShimmerBinding((LinearLayout) rootView);
  }
}
