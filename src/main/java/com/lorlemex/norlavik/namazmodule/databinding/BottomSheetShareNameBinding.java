/*
 * Binds the bottom_sheet_share_name layout to typed fields. inflate creates the root view and
 * passes it to bind, which checks nine required children by ID in a fixed order. bind then builds
 * the binding through the private constructor. The layout's root must be a ConstraintLayout, and
 * any missing child makes bind throw rather than return a binding with null fields.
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

import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class BottomSheetShareNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView arabicTextview;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final MaterialTextView descTextview;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final AppCompatImageView shareBottomImage;

  @NonNull
  public final ImageButton shareButton;

  /**
   * Typed as ConstraintLayout, so the view with ID share_layouts must be one for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout shareLayouts;

  @NonNull
  public final AppCompatImageView shareTopImage;

  @NonNull
  public final MaterialTextView titleTextview;

  private BottomSheetShareNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView arabicTextview, @NonNull ImageView closeImage,
      @NonNull MaterialTextView descTextview, @NonNull ImageView headImage,
      @NonNull AppCompatImageView shareBottomImage, @NonNull ImageButton shareButton,
      @NonNull ConstraintLayout shareLayouts, @NonNull AppCompatImageView shareTopImage,
      @NonNull MaterialTextView titleTextview) {
    this.rootView = rootView;
    this.arabicTextview = arabicTextview;
    this.closeImage = closeImage;
    this.descTextview = descTextview;
    this.headImage = headImage;
    this.shareBottomImage = shareBottomImage;
    this.shareButton = shareButton;
    this.shareLayouts = shareLayouts;
    this.shareTopImage = shareTopImage;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetShareNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that root is the layout's own root, which bind
    // expects. addView below attaches it when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_share_name, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true is not allowed here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareNameBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      // The first miss ends the search. For example, if arabic_textview is found but close_image
      // is not, id is left as R.id.close_image and the remaining seven lookups are skipped.
      id = R.id.arabic_textview;
      MaterialTextView arabicTextview = ViewBindings.findChildViewById(rootView, id);
      if (arabicTextview == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.desc_textview;
      MaterialTextView descTextview = ViewBindings.findChildViewById(rootView, id);
      if (descTextview == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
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

      id = R.id.share_layouts;
      // The generic lookup result is cast at this assignment, so a share_layouts view of another
      // class throws ClassCastException.
      ConstraintLayout shareLayouts = ViewBindings.findChildViewById(rootView, id);
      if (shareLayouts == null) {
        break missingId;
      }

      id = R.id.share_top_image;
      AppCompatImageView shareTopImage = ViewBindings.findChildViewById(rootView, id);
      if (shareTopImage == null) {
        break missingId;
      }

      id = R.id.title_textview;
      MaterialTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new BottomSheetShareNameBinding((ConstraintLayout) rootView, arabicTextview,
          closeImage, descTextview, headImage, shareBottomImage, shareButton, shareLayouts,
          shareTopImage, titleTextview);
    }
    // Only reached by breaking out of the block. The numeric ID becomes its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the missing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
