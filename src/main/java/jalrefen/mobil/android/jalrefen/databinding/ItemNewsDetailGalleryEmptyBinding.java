/*
 * Wraps item_news_detail_gallery_empty, a layout that exposes no child views, so the binding
 * carries only its RelativeLayout root. inflate creates the layout and bind casts it without any
 * lookup.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jalrefen.mobil.android.jalrefen.R;

import java.util.Objects;

public final class ItemNewsDetailGalleryEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemNewsDetailGalleryEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailGalleryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailGalleryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_detail_gallery_empty, parent, false);
    if (attachToParent) {
      // Attached explicitly here, not by the inflater. attachToParent true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailGalleryEmptyBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" instead of failing later
    // at the cast.
    Objects.requireNonNull(rootView, "rootView");

    // With no children to check, the only failure left is ClassCastException for a root that is
    // not a RelativeLayout.
    return new ItemNewsDetailGalleryEmptyBinding((RelativeLayout) rootView);
  }
}
