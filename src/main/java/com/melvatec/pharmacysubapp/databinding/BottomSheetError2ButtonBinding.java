/*
 * Holds typed references to the five views of the bottom_sheet_error_2_button layout and to its
 * LinearLayout root, so callers reach them without their own id lookups. Both inflate overloads
 * end in bind, which checks each required id in turn and builds the holder only when all of them
 * are found. The fields are final and set once in the private constructor, so a holder can only
 * come from bind.
 */
package com.melvatec.pharmacysubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatec.pharmacysubapp.R;

public final class BottomSheetError2ButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton closeAppButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView errorDesc;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final AppCompatButton tryAgainButton;

  private BottomSheetError2ButtonBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton closeAppButton, @NonNull ImageButton closeButton, @NonNull TextView errorDesc, @NonNull TextView errorTitle, @NonNull AppCompatButton tryAgainButton) {
    this.rootView = rootView;
    this.closeAppButton = closeAppButton;
    this.closeButton = closeButton;
    this.errorDesc = errorDesc;
    this.errorTitle = errorTitle;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetError2ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetError2ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root still gets layout params from parent, then adds
    // it by hand. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_error_2_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetError2ButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // this order. For example, a layout without errorDesc reports errorDesc even if tryAgainButton
    // is also missing.
    missingId: {
      id = R.id.closeAppButton;
      AppCompatButton closeAppButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAppButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.errorDesc;
      TextView errorDesc = ViewBindings.findChildViewById(rootView, id);
      if (errorDesc == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      AppCompatButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new BottomSheetError2ButtonBinding((LinearLayout) rootView, closeAppButton, closeButton, errorDesc, errorTitle, tryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
