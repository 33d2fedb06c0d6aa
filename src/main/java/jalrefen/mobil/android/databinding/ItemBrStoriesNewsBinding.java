/*
 * Wraps the root of the item_br_stories_news layout, a ConstraintLayout, without binding any child
 * views. bind does no id lookups, so its only checks are a null test and the cast.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jalrefen.mobil.android.R;

public final class ItemBrStoriesNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemBrStoriesNewsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrStoriesNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrStoriesNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_br_stories_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrStoriesNewsBinding bind(@NonNull View rootView) {
    // With no child ids to check, this null test is the only failure path besides the cast below;
    // it reports the parameter name instead of a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a ConstraintLayout.
    return new ItemBrStoriesNewsBinding((ConstraintLayout) rootView);
  }
}
