/*
 * Exposes nine child views of the fragment_pray_rug layout, grouped around a compass area: a frame
 * layout, several image views, three Material text views and an ad container. bind checks every
 * one in declaration order and builds the holder only when all are present. A single absent ID
 * aborts the whole binding with an exception naming it. The binding holds view references only;
 * setting images, text or rotation on them is left to callers through these fields.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class FragmentPrayRugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final MaterialTextView compassBottomText;

  @NonNull
  public final ImageView compassImageView;

  @NonNull
  public final FrameLayout compassLayout;

  @NonNull
  public final MaterialTextView degreeTextView;

  @NonNull
  public final MaterialTextView directionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView kabeImageView;

  @NonNull
  public final ImageView needleImageView;

  /**
   * The parameter order matches bind's lookup order and the field order, so adding a view means
   * updating bind, this constructor and the field list together.
   */
  private FragmentPrayRugBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adViewContainer, @NonNull MaterialTextView compassBottomText, @NonNull ImageView compassImageView, @NonNull FrameLayout compassLayout, @NonNull MaterialTextView degreeTextView, @NonNull MaterialTextView directionTextView, @NonNull ImageView imageView, @NonNull ImageView kabeImageView, @NonNull ImageView needleImageView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.compassBottomText = compassBottomText;
    this.compassImageView = compassImageView;
    this.compassLayout = compassLayout;
    this.degreeTextView = degreeTextView;
    this.directionTextView = directionTextView;
    this.imageView = imageView;
    this.kabeImageView = kabeImageView;
    this.needleImageView = needleImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrayRugBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): the root is created without layout params
    // from any parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayRugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pray_rug, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; calling this overload twice with attach set to
      // true yields two separate view trees and two independent bindings.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayRugBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a forward jump. Each failed check goes straight to the throw with
    // id still pointing at the failing lookup, and the success path returns from inside the block.
    // Example: if compass_layout is missing, the first three lookups succeed, id becomes
    // R.id.compass_layout, the break fires, and the exception names compass_layout without
    // checking the five views after it.
    missingId: {
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.compass_bottom_text;
      MaterialTextView compassBottomText = ViewBindings.findChildViewById(rootView, id);
      if (compassBottomText == null) {
        break missingId;
      }

      id = R.id.compass_imageView;
      ImageView compassImageView = ViewBindings.findChildViewById(rootView, id);
      if (compassImageView == null) {
        break missingId;
      }

      id = R.id.compass_layout;
      FrameLayout compassLayout = ViewBindings.findChildViewById(rootView, id);
      if (compassLayout == null) {
        break missingId;
      }

      id = R.id.degreeTextView;
      MaterialTextView degreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (degreeTextView == null) {
        break missingId;
      }

      id = R.id.directionTextView;
      MaterialTextView directionTextView = ViewBindings.findChildViewById(rootView, id);
      if (directionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.kabe_imageView;
      ImageView kabeImageView = ViewBindings.findChildViewById(rootView, id);
      if (kabeImageView == null) {
        break missingId;
      }

      id = R.id.needle_imageView;
      ImageView needleImageView = ViewBindings.findChildViewById(rootView, id);
      if (needleImageView == null) {
        break missingId;
      }

      return new FragmentPrayRugBinding((LinearLayout) rootView, adViewContainer, compassBottomText, compassImageView, compassLayout, degreeTextView, directionTextView, imageView, kabeImageView, needleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
