/*
 * Binds the component_home_general layout to nine typed child views. The two inflate overloads
 * inflate the layout and call bind, which finds each view by id and builds an instance through the
 * private constructor. Lookups run in a fixed order, and the first absent id ends in a
 * NullPointerException carrying its resource name. A returned binding therefore has every field
 * set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class ComponentHomeGeneralBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts it to ConstraintLayout, so a root of another type is
   * rejected there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView allButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialTextView description2Text;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageButton shareButton;

  /**
   * shimmerImage is looked up from rootView, not from shimmerViewContainer, so it is found
   * wherever it sits in the tree.
   */
  @NonNull
  public final ImageView shimmerImage;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MaterialTextView titleTextview;

  /**
   * Reachable only from bind, after every argument has passed its null check. Several parameters
   * are MaterialTextView, so their order must match the call in bind.
   */
  private ComponentHomeGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView allButton, @NonNull CardView cardView,
      @NonNull MaterialTextView description2Text, @NonNull MaterialTextView descriptionText,
      @NonNull AppCompatImageView image, @NonNull ImageButton shareButton,
      @NonNull ImageView shimmerImage, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull MaterialTextView titleTextview) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.cardView = cardView;
    this.description2Text = description2Text;
    this.descriptionText = descriptionText;
    this.image = image;
    this.shareButton = shareButton;
    this.shimmerImage = shimmerImage;
    this.shimmerViewContainer = shimmerViewContainer;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentHomeGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentHomeGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.component_home_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentHomeGeneralBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception after a break can name it.
    int id;
    missingId: {
      // all_button is checked first; if it and title_textview were both missing, only all_button
      // would appear in the message.
      id = R.id.all_button;
      MaterialTextView allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.description2_text;
      MaterialTextView description2Text = ViewBindings.findChildViewById(rootView, id);
      if (description2Text == null) {
        break missingId;
      }

      id = R.id.description_text;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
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

      id = R.id.title_textview;
      MaterialTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a ConstraintLayout.
      return new ComponentHomeGeneralBinding((ConstraintLayout) rootView, allButton, cardView,
          description2Text, descriptionText, image, shareButton, shimmerImage,
          shimmerViewContainer, titleTextview);
    }
    // Resolves the numeric id to a name such as package:id/share_button for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
