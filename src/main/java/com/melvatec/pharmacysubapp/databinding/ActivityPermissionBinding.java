/*
 * Binds the permission screen's layout to typed views: either inflate variant inflates
 * activity_permission and hands the root to bind. bind looks up the required children in turn and
 * throws with the first absent view's resource name. If all are found, it returns an instance
 * whose main field and getRoot both refer to the root RelativeLayout.
 */
package com.melvatec.pharmacysubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatec.pharmacysubapp.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageView eLogo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Button showPermissionBottomSheet;

  /**
   * Here main and rootView are the same object, because bind passes the root view for both
   * arguments.
   */
  private ActivityPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull ImageView eLogo, @NonNull ImageView imageView,
      @NonNull TextView logoText, @NonNull RelativeLayout main,
      @NonNull Button showPermissionBottomSheet) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.eLogo = eLogo;
    this.imageView = imageView;
    this.logoText = logoText;
    this.main = main;
    this.showPermissionBottomSheet = showPermissionBottomSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching happens only on
    // request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and reaches the throw with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.e_logo;
      ImageView eLogo = ViewBindings.findChildViewById(rootView, id);
      if (eLogo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.logo_text;
      TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      // The root doubles as main, so there is no lookup or null check for it. A root that is not a
      // RelativeLayout throws ClassCastException here, before showPermissionBottomSheet is looked
      // up.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.showPermissionBottomSheet;
      Button showPermissionBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (showPermissionBottomSheet == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((RelativeLayout) rootView, buttonClose, eLogo, imageView,
          logoText, main, showPermissionBottomSheet);
    }
    // id still holds the failing lookup. For example, an absent eLogo yields
    // "com.melvatec.pharmacysubapp:id/e_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
