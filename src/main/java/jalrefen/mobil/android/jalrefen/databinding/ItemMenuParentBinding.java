/*
 * Binds item_menu_parent, a LinearLayout row with an indicator image and a title text, both
 * required. inflate creates the layout and calls bind. bind looks up indicator, then listTitle,
 * and fails on the first one absent, raising a NullPointerException that carries its resource
 * name.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;

public final class ItemMenuParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView listTitle;

  private ItemMenuParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView indicator,
      @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the explicit addView below does. Passing true with a
    // null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.item_menu_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuParentBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing ID is reported. If both views are absent, the message names
    // indicator, never listTitle.
    missingId: {
      ImageView indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        id = R.id.indicator;
        break missingId;
      }

      TextView listTitle = ViewBindings.findChildViewById(rootView, R.id.listTitle);
      if (listTitle == null) {
        id = R.id.listTitle;
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemMenuParentBinding((LinearLayout) rootView, indicator, listTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
