/*
 * Wraps the inflated slider page layout: its FrameLayout root, a ConstraintLayout and an
 * ImageView. inflate turns the layout into views and hands the root to bind. bind finds the two
 * children in order and returns the holder. The first id that is not found is reported by name in
 * a NullPointerException.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

/**
 * Holds the views of R.layout.item_slider, one page of the home slider.
 */
public final class ItemSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout sliderConstraint;

  @NonNull
  public final ImageView sliderImage;

  private ItemSliderBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout sliderConstraint, @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.sliderConstraint = sliderConstraint;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both views are missing only this first id appears in the
      // message.
      id = R.id.slider_constraint;
      ConstraintLayout sliderConstraint = ViewBindings.findChildViewById(rootView, id);
      if (sliderConstraint == null) {
        break missingId;
      }

      id = R.id.slider_image;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemSliderBinding((FrameLayout) rootView, sliderConstraint, sliderImage);
    }
    // Reached only through a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
