/*
 * Wraps the bottom_sheet_location_permission_error layout, exposing its close, deny and
 * go-to-settings buttons as fields next to a LinearLayout root. Callers either inflate it or bind
 * an existing view. Both routes end in bind, which builds a holder only if all three buttons are
 * found.
 */
package com.melvatec.pharmacysubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatec.pharmacysubapp.R;

public final class BottomSheetLocationPermissionErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatButton denyButton;

  @NonNull
  public final AppCompatButton goToSettingsButton;

  private BottomSheetLocationPermissionErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeButton, @NonNull AppCompatButton denyButton, @NonNull AppCompatButton goToSettingsButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.denyButton = denyButton;
    this.goToSettingsButton = goToSettingsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLocationPermissionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, since attaching needs a parent to add
    // the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLocationPermissionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_location_permission_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLocationPermissionErrorBinding bind(@NonNull View rootView) {
    int id;
    // Checks run closeButton, then denyButton, then goToSettingsButton. A missing view stops the
    // search at once, so only the first absent id reaches the message.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.denyButton;
      AppCompatButton denyButton = ViewBindings.findChildViewById(rootView, id);
      if (denyButton == null) {
        break missingId;
      }

      id = R.id.goToSettingsButton;
      AppCompatButton goToSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToSettingsButton == null) {
        break missingId;
      }

      // The root's cast to LinearLayout matches getRoot's return type.
      return new BottomSheetLocationPermissionErrorBinding((LinearLayout) rootView, closeButton, denyButton, goToSettingsButton);
    }
    // getResourceName gives the full resource name of the missing id, which is appended to the
    // NullPointerException's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
