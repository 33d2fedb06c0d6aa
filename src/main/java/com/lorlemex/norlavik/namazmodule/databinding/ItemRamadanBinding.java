/*
 * Binds the item_ramadan layout: a LinearLayout root with a description TextView, an
 * AppCompatImageView and a ShimmerFrameLayout from the Shimmer library. inflate passes the new
 * view to bind. bind fetches the three children by id and stores them as final fields, or throws a
 * NullPointerException naming the first missing id.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorlemex.norlavik.namazmodule.R;

public final class ItemRamadanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatImageView image;

  /**
   * This binding only holds a reference to it; nothing here starts or stops the shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ItemRamadanBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionText, @NonNull AppCompatImageView image, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.image = image;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRamadanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRamadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root itself; the optional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.item_ramadan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRamadanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // ItemZikirBottomSheetBinding uses the same shimmer_view_container id; only descendants of
      // this root are searched.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new ItemRamadanBinding((LinearLayout) rootView, descriptionText, image, shimmerViewContainer);
    }
    // A missing view ends here. If both image and the shimmer container are absent, the message
    // names image, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
