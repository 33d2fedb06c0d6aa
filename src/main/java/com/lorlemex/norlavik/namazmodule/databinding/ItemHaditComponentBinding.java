/*
 * Binds the item_hadit_component layout: an image, a text view and a ShimmerFrameLayout from the
 * Facebook Shimmer library, under a LinearLayout root. The binding only locates these three views;
 * starting or stopping the shimmer and filling the text are left to whoever holds it.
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

public final class ItemHaditComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found for this ID must be an AppCompatImageView, or a subclass, at runtime; otherwise
   * the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView messageImage;

  @NonNull
  public final TextView messageTextview;

  /**
   * A ShimmerFrameLayout draws a shimmer over its children while its animation runs; this binding
   * neither starts nor stops it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ItemHaditComponentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView messageImage, @NonNull TextView messageTextview, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.messageImage = messageImage;
    this.messageTextview = messageTextview;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaditComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaditComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hadit_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaditComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_image;
      AppCompatImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.message_textview;
      TextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      // If the shimmer container is the only missing view, the image and text lookups succeed
      // first and the error names shimmer_view_container.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new ItemHaditComponentBinding((LinearLayout) rootView, messageImage, messageTextview, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
