/*
 * Binds the item_zikir_bottom_sheet layout: a LinearLayout root with a MaterialTextView title and
 * description, an AppCompatImageView and a ShimmerFrameLayout. bind looks up the four children
 * under the root in desc, shimmer, title, image order. It stops with a NullPointerException naming
 * the first absent id. The inflate overloads only build the view tree and call bind.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class ItemZikirBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView desc;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final AppCompatImageView zikirImage;

  /**
   * Private; every instance comes from bind, so each field refers to a view under rootView.
   */
  private ItemZikirBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView desc, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull MaterialTextView title, @NonNull AppCompatImageView zikirImage) {
    this.rootView = rootView;
    this.desc = desc;
    this.shimmerViewContainer = shimmerViewContainer;
    this.title = title;
    this.zikirImage = zikirImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZikirBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZikirBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper LayoutParams without attaching it, so bind receives the
    // layout root, not parent.
    View root = inflater.inflate(R.layout.item_zikir_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZikirBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      // A desc view that is not a MaterialTextView throws ClassCastException at this assignment.
      MaterialTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // Shares its id with the shimmer in ItemRamadanBinding; lookups are scoped to this root.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zikir_image;
      AppCompatImageView zikirImage = ViewBindings.findChildViewById(rootView, id);
      if (zikirImage == null) {
        break missingId;
      }

      return new ItemZikirBottomSheetBinding((LinearLayout) rootView, desc, shimmerViewContainer, title, zikirImage);
    }
    // Only reached by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
