/*
 * Binds the bottom_sheet_share_hadis layout to typed fields. inflate inflates the layout and hands
 * its root to bind. bind looks up each required child by ID in a fixed order, and the private
 * constructor stores the results. The root must be a ConstraintLayout and every listed child must
 * exist, or bind throws instead of returning a partial binding.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class BottomSheetShareHadisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final MaterialTextView contentTextview;

  @NonNull
  public final MaterialTextView contentTextviewShare;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final MaterialTextView referanceTextview;

  @NonNull
  public final MaterialTextView referanceTextviewShare;

  @NonNull
  public final AppCompatImageView shareBottomImage;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ScrollView shareComponent;

  @NonNull
  public final AppCompatImageView shareTopImage;

  private BottomSheetShareHadisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull MaterialTextView contentTextview,
      @NonNull MaterialTextView contentTextviewShare, @NonNull ImageView headImage,
      @NonNull MaterialTextView referanceTextview,
      @NonNull MaterialTextView referanceTextviewShare,
      @NonNull AppCompatImageView shareBottomImage, @NonNull ImageButton shareButton,
      @NonNull ScrollView shareComponent, @NonNull AppCompatImageView shareTopImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentTextview = contentTextview;
    this.contentTextviewShare = contentTextviewShare;
    this.headImage = headImage;
    this.referanceTextview = referanceTextview;
    this.referanceTextviewShare = referanceTextviewShare;
    this.shareBottomImage = shareBottomImage;
    this.shareButton = shareButton;
    this.shareComponent = shareComponent;
    this.shareTopImage = shareTopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetShareHadisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareHadisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so root is the layout's own root view
    // rather than parent, which is what bind needs. Adding it afterwards gives the same
    // attachment.
    View root = inflater.inflate(R.layout.bottom_sheet_share_hadis, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareHadisBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a break leaves the block, id names the view
    // that was missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if close_image is found
      // but content_textview is not, id stays R.id.content_textview and the later IDs are never
      // checked.
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.content_textview;
      MaterialTextView contentTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentTextview == null) {
        break missingId;
      }

      id = R.id.content_textview_share;
      MaterialTextView contentTextviewShare = ViewBindings.findChildViewById(rootView, id);
      if (contentTextviewShare == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.referance_textview;
      MaterialTextView referanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (referanceTextview == null) {
        break missingId;
      }

      id = R.id.referance_textview_share;
      MaterialTextView referanceTextviewShare = ViewBindings.findChildViewById(rootView, id);
      if (referanceTextviewShare == null) {
        break missingId;
      }

      id = R.id.share_bottom_image;
      AppCompatImageView shareBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomImage == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_component;
      // findChildViewById returns a generic type that is cast at this assignment, so a
      // share_component that is not a ScrollView throws ClassCastException here.
      ScrollView shareComponent = ViewBindings.findChildViewById(rootView, id);
      if (shareComponent == null) {
        break missingId;
      }

      id = R.id.share_top_image;
      AppCompatImageView shareTopImage = ViewBindings.findChildViewById(rootView, id);
      if (shareTopImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new BottomSheetShareHadisBinding((ConstraintLayout) rootView, closeImage,
          contentTextview, contentTextviewShare, headImage, referanceTextview,
          referanceTextviewShare, shareBottomImage, shareButton, shareComponent, shareTopImage);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the missing view by name means callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
