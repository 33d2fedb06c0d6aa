/*
 * Binds the bottom_sheet_location_permission layout to typed fields: an allow button, a deny
 * button and a close button inside a LinearLayout root. inflate builds the tree and hands it to
 * bind. bind verifies all three ids before constructing the holder, so every field of an existing
 * holder refers to a view that was found.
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

public final class BottomSheetLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton allowPermissionButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatButton denyButton;

  private BottomSheetLocationPermissionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton allowPermissionButton, @NonNull ImageButton closeButton, @NonNull AppCompatButton denyButton) {
    this.rootView = rootView;
    this.allowPermissionButton = allowPermissionButton;
    this.closeButton = closeButton;
    this.denyButton = denyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_location_permission, parent, false);
    // Adding the root after inflation, rather than through attachToRoot, lets both cases reach
    // bind with the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, control leaves the block with id set to that view.
    // getResourceName then turns it into text in the package:type/entry form, for example ending
    // in id/denyButton, for the exception.
    missingId: {
      id = R.id.allowPermissionButton;
      AppCompatButton allowPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissionButton == null) {
        break missingId;
      }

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

      // All three views exist at this point; the root must be a LinearLayout or the cast throws.
      return new BottomSheetLocationPermissionBinding((LinearLayout) rootView, allowPermissionButton, closeButton, denyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
