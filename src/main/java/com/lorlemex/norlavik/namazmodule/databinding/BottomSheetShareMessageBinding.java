/*
 * Binds the bottom_sheet_share_message layout to typed fields. inflate produces the root view and
 * passes it to bind, which finds eight required children by ID in a fixed order. The constructor
 * stores the children alongside the ConstraintLayout root. A missing child or a wrongly typed view
 * makes bind throw, so a returned binding has every field set.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class BottomSheetShareMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final AppCompatImageView haditImage;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ConstraintLayout shareComponent;

  @NonNull
  public final MaterialTextView shareTextView;

  @NonNull
  public final ImageView shimmerImage;

  /**
   * This view comes from the Shimmer library's frame layout, so the layout entry must be that
   * class or a subclass.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private BottomSheetShareMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull AppCompatImageView haditImage,
      @NonNull ImageView headImage, @NonNull ImageButton shareButton,
      @NonNull ConstraintLayout shareComponent, @NonNull MaterialTextView shareTextView,
      @NonNull ImageView shimmerImage, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.haditImage = haditImage;
    this.headImage = headImage;
    this.shareButton = shareButton;
    this.shareComponent = shareComponent;
    this.shareTextView = shareTextView;
    this.shimmerImage = shimmerImage;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, not a looked-up child.
    return rootView;
  }

  @NonNull
  public static BottomSheetShareMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root rather than parent.
    // Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.bottom_sheet_share_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareMessageBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that the code after the labeled block can report which ID
    // failed.
    int id;
    missingId: {
      // Order matters only for which ID is reported. For example, if close_image exists but
      // hadit_image does not, the loop breaks with id equal to R.id.hadit_image.
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.hadit_image;
      AppCompatImageView haditImage = ViewBindings.findChildViewById(rootView, id);
      if (haditImage == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_component;
      // Typed as ConstraintLayout here. The generic result is cast at this assignment, so a view
      // of another class under share_component throws ClassCastException.
      ConstraintLayout shareComponent = ViewBindings.findChildViewById(rootView, id);
      if (shareComponent == null) {
        break missingId;
      }

      id = R.id.share_text_view;
      MaterialTextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.shimmer_image;
      ImageView shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; otherwise the cast throws.
      return new BottomSheetShareMessageBinding((ConstraintLayout) rootView, closeImage, haditImage,
          headImage, shareButton, shareComponent, shareTextView, shimmerImage,
          shimmerViewContainer);
    }
    // Runs only after a break. getResourceName gives the package:type/entry form of the missing ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
