/*
 * Binds the bottom_sheet_network_error layout: two text views and three buttons under a
 * LinearLayout root. bind resolves them in a fixed order, and the constructor runs only after all
 * five are found, so a built binding never has a null field. A missing view is reported by name in
 * a NullPointerException; inflate builds the layout and hands its root to bind.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class BottomSheetNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * appCloseButton and closeButton have distinct ids and are looked up separately, and both must
   * exist for bind to succeed.
   */
  @NonNull
  public final MaterialButton appCloseButton;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialTextView errorDesc;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final MaterialButton tryAgainButton;

  private BottomSheetNetworkErrorBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton appCloseButton, @NonNull MaterialButton closeButton, @NonNull MaterialTextView errorDesc, @NonNull MaterialTextView errorTitle, @NonNull MaterialButton tryAgainButton) {
    this.rootView = rootView;
    this.appCloseButton = appCloseButton;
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
  public static BottomSheetNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params; callers add
    // getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the separate
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block goes to the error path below, with id left on the lookup that
    // failed.
    missingId: {
      id = R.id.app_close_button;
      MaterialButton appCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (appCloseButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // errorDesc and errorTitle must both be MaterialTextView instances, because each lookup
      // result is cast to its declared type.
      id = R.id.errorDesc;
      MaterialTextView errorDesc = ViewBindings.findChildViewById(rootView, id);
      if (errorDesc == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      MaterialTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top element is another type fails
      // with ClassCastException after all lookups pass.
      return new BottomSheetNetworkErrorBinding((LinearLayout) rootView, appCloseButton, closeButton, errorDesc, errorTitle, tryAgainButton);
    }
    // If both errorTitle and try_again_button are absent, only errorTitle is named, because it is
    // checked first and the block ends there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
