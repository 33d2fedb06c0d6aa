/*
 * Binds the bottom_sheet_share_zikir layout to typed fields, including a nested binding for the
 * share_layout view. inflate creates the root and passes it to bind. bind checks each required
 * child by ID in a fixed order, wraps share_layout in ShareZikirLayoutBinding, and builds the
 * result. The root must be a ConstraintLayout, and a missing child makes bind throw instead of
 * returning a partial binding.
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

public final class BottomSheetShareZikirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final MaterialTextView contentTextview;

  @NonNull
  public final ImageView headImage;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView shareBottomImage;

  @NonNull
  public final ImageButton shareButton;

  /**
   * Exposed as a binding of the included layout rather than a raw view, so its children are
   * reached through shareLayout.
   */
  @NonNull
  public final ShareZikirLayoutBinding shareLayout;

  @NonNull
  public final AppCompatImageView shareTopImage;

  @NonNull
  public final MaterialTextView targetTextview;

  @NonNull
  public final MaterialTextView titleTextview;

  private BottomSheetShareZikirBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull MaterialTextView contentTextview,
      @NonNull ImageView headImage, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView shareBottomImage, @NonNull ImageButton shareButton,
      @NonNull ShareZikirLayoutBinding shareLayout, @NonNull AppCompatImageView shareTopImage,
      @NonNull MaterialTextView targetTextview, @NonNull MaterialTextView titleTextview) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentTextview = contentTextview;
    this.headImage = headImage;
    this.rootLayout = rootLayout;
    this.shareBottomImage = shareBottomImage;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.shareTopImage = shareTopImage;
    this.targetTextview = targetTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareZikirBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareZikirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout's own root rather than parent. addView
    // performs any attachment afterwards.
    View root = inflater.inflate(R.layout.bottom_sheet_share_zikir, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareZikirBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the block can name the one that failed.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if close_image and content_textview are found
      // but head_image is not, id is R.id.head_image when the exception is built.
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

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // No lookup is needed because the root is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the later lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      id = R.id.share_layout;
      // Found as a plain View because only the nested binding below needs its type.
      View shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }
      // Built only after the null check, so bind on the nested binding always receives an existing
      // view.
      ShareZikirLayoutBinding binding_shareLayout = ShareZikirLayoutBinding.bind(shareLayout);

      id = R.id.share_top_image;
      AppCompatImageView shareTopImage = ViewBindings.findChildViewById(rootView, id);
      if (shareTopImage == null) {
        break missingId;
      }

      id = R.id.target_textview;
      MaterialTextView targetTextview = ViewBindings.findChildViewById(rootView, id);
      if (targetTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      MaterialTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object, passed once as the root and once as a field.
      return new BottomSheetShareZikirBinding((ConstraintLayout) rootView, closeImage,
          contentTextview, headImage, rootLayout, shareBottomImage, shareButton, binding_shareLayout,
          shareTopImage, targetTextview, titleTextview);
    }
    // Reached only through a break. The ID becomes its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
