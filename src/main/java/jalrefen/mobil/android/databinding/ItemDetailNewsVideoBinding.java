/*
 * Wraps the root ConstraintLayout of the item_detail_news_video layout so callers can get it as
 * one typed object, either by inflating the layout or by binding a view that already exists. Both
 * inflate overloads end in bind. Because the layout exposes no child views, bind only checks for
 * null and casts the root.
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

public final class ItemDetailNewsVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemDetailNewsVideoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so parent still supplies
    // layout params and the view is never attached twice. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_news_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailNewsVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDetailNewsVideoBinding((ConstraintLayout) rootView);
  }
}
