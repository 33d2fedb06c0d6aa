/*
 * Wraps the item_content_text layout, whose single view is the root, so the binding is only a
 * typed handle returned by getRoot.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * The layout root is itself the JalrefenTextView, so there are no children to look up and no
 * missing-ID path.
 */
public final class ItemContentTextBinding implements ViewBinding {
  @NonNull
  private final JalrefenTextView rootView;

  private ItemContentTextBinding(@NonNull JalrefenTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public JalrefenTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the text view itself because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentTextBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass the cast and be stored
    // despite the NonNull contract. Here it fails at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or passed root is not a JalrefenTextView.
    return new ItemContentTextBinding((JalrefenTextView) rootView);
  }
}
