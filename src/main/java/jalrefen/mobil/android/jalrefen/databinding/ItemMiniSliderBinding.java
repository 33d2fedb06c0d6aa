/*
 * Gives typed access to a mini slider item. inflate creates item_mini_slider, optionally adds it
 * to a parent, and hands the root to bind. bind resolves the image before the caption and builds
 * the binding only when both exist. Otherwise it throws a NullPointerException whose message
 * carries the full resource name of the first missing ID.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * Binds item_mini_slider: an image and a JalrefenTextView caption under a RelativeLayout root,
 * both required.
 */
public final class ItemMiniSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemMiniSliderImg;

  @NonNull
  public final JalrefenTextView itemMiniSliderText;

  private ItemMiniSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemMiniSliderImg, @NonNull JalrefenTextView itemMiniSliderText) {
    this.rootView = rootView;
    this.itemMiniSliderImg = itemMiniSliderImg;
    this.itemMiniSliderText = itemMiniSliderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiniSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiniSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mini_slider, parent, false);
    // The view is attached here rather than by the inflater. attachToParent true with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiniSliderBinding bind(@NonNull View rootView) {
    int id;
    // If the image is missing, binding stops before the caption is checked, so a layout missing
    // both reports item_mini_slider_img.
    missingId: {
      ImageView itemMiniSliderImg = ViewBindings.findChildViewById(rootView, R.id.item_mini_slider_img);
      if (itemMiniSliderImg == null) {
        id = R.id.item_mini_slider_img;
        break missingId;
      }

      JalrefenTextView itemMiniSliderText = ViewBindings.findChildViewById(rootView, R.id.item_mini_slider_text);
      if (itemMiniSliderText == null) {
        id = R.id.item_mini_slider_text;
        break missingId;
      }

      // The cast runs after both lookups. A root that is not a RelativeLayout throws
      // ClassCastException only when both children were found.
      return new ItemMiniSliderBinding((RelativeLayout) rootView, itemMiniSliderImg,
          itemMiniSliderText);
    }
    // The name comes back as "package:id/entry", so a missing caption yields a message ending in
    // ":id/item_mini_slider_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
