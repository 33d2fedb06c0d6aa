/*
 * Binds one pharmacy list entry's layout to typed views for a caller that fills in and wires up
 * each entry. The inflate variants inflate pharmacy_item and pass the root to bind. bind resolves
 * the entry's child views in a fixed order and treats the root MaterialCardView itself as
 * pharmacyItem. It then builds an instance through the private constructor. The first child that
 * is absent makes bind throw with that view's resource name, so no binding with missing views is
 * ever returned.
 */
package com.melvatec.pharmacysubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvatec.pharmacysubapp.R;

/**
 * A binding keeps only references to views that bind found, and holds no data. Filling and
 * clearing the views stays with whoever holds the binding.
 */
public final class PharmacyItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout callButton;

  @NonNull
  public final TextView closeTimeTextView;

  @NonNull
  public final TextView districtText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout openMapButton;

  @NonNull
  public final TextView pharmacyAddress;

  @NonNull
  public final TextView pharmacyDistance;

  @NonNull
  public final ImageView pharmacyImage;

  /**
   * This card is a view nested inside the entry, found by lookup. It is distinct from the root
   * card held in pharmacyItem and rootView.
   */
  @NonNull
  public final MaterialCardView pharmacyImageLayout;

  /**
   * This is the same object as rootView, so styling or click handling set on it applies to the
   * whole entry.
   */
  @NonNull
  public final MaterialCardView pharmacyItem;

  @NonNull
  public final TextView pharmacyLogoText;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final RelativeLayout shareButton;

  @NonNull
  public final ImageView wayIcon;

  private PharmacyItemBinding(@NonNull MaterialCardView rootView, @NonNull RelativeLayout callButton,
      @NonNull TextView closeTimeTextView, @NonNull TextView districtText,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout openMapButton,
      @NonNull TextView pharmacyAddress, @NonNull TextView pharmacyDistance,
      @NonNull ImageView pharmacyImage, @NonNull MaterialCardView pharmacyImageLayout,
      @NonNull MaterialCardView pharmacyItem, @NonNull TextView pharmacyLogoText,
      @NonNull TextView pharmacyName, @NonNull ImageView phoneIcon,
      @NonNull RelativeLayout shareButton, @NonNull ImageView wayIcon) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.closeTimeTextView = closeTimeTextView;
    this.districtText = districtText;
    this.linearLayout = linearLayout;
    this.openMapButton = openMapButton;
    this.pharmacyAddress = pharmacyAddress;
    this.pharmacyDistance = pharmacyDistance;
    this.pharmacyImage = pharmacyImage;
    this.pharmacyImageLayout = pharmacyImageLayout;
    this.pharmacyItem = pharmacyItem;
    this.pharmacyLogoText = pharmacyLogoText;
    this.pharmacyName = pharmacyName;
    this.phoneIcon = phoneIcon;
    this.shareButton = shareButton;
    this.wayIcon = wayIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, layout attributes on the root card are not turned into layout params
    // until the card is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root card layout params matching that container, while false
    // keeps it detached. A caller that adds the entry itself can pass its container here with
    // attachToParent false.
    View root = inflater.inflate(R.layout.pharmacy_item, parent, false);
    if (attachToParent) {
      // Attaching is done by this binding rather than by the inflater, and it needs a non-null
      // parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyItemBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block bypasses the constructor, so the code after the block runs
    // only when a lookup has failed.
    missingId: {
      id = R.id.callButton;
      RelativeLayout callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.closeTimeTextView;
      TextView closeTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTimeTextView == null) {
        break missingId;
      }

      id = R.id.districtText;
      TextView districtText = ViewBindings.findChildViewById(rootView, id);
      if (districtText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.openMapButton;
      RelativeLayout openMapButton = ViewBindings.findChildViewById(rootView, id);
      if (openMapButton == null) {
        break missingId;
      }

      id = R.id.pharmacyAddress;
      TextView pharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddress == null) {
        break missingId;
      }

      id = R.id.pharmacyDistance;
      TextView pharmacyDistance = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDistance == null) {
        break missingId;
      }

      id = R.id.pharmacyImage;
      ImageView pharmacyImage = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyImage == null) {
        break missingId;
      }

      id = R.id.pharmacyImageLayout;
      // The lookup's generic result is cast on assignment, so a view with this id that is not a
      // MaterialCardView throws ClassCastException rather than being reported missing.
      MaterialCardView pharmacyImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyImageLayout == null) {
        break missingId;
      }

      // The root is taken as pharmacyItem without a lookup. A root of another type throws
      // ClassCastException at this point, before pharmacyLogoText and the later views are looked
      // up.
      MaterialCardView pharmacyItem = (MaterialCardView) rootView;

      id = R.id.pharmacyLogoText;
      TextView pharmacyLogoText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLogoText == null) {
        break missingId;
      }

      id = R.id.pharmacyName;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.shareButton;
      RelativeLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.wayIcon;
      ImageView wayIcon = ViewBindings.findChildViewById(rootView, id);
      if (wayIcon == null) {
        break missingId;
      }

      // This is reached only after all the lookups have returned non-null views. The root is
      // passed twice: once as rootView and once as pharmacyItem.
      return new PharmacyItemBinding((MaterialCardView) rootView, callButton, closeTimeTextView,
          districtText, linearLayout, openMapButton, pharmacyAddress, pharmacyDistance,
          pharmacyImage, pharmacyImageLayout, pharmacyItem, pharmacyLogoText, pharmacyName,
          phoneIcon, shareButton, wayIcon);
    }
    // Example message for a missing wayIcon: "Missing required view with ID:
    // com.melvatec.pharmacysubapp:id/wayIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
