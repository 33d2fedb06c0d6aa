/*
 * Holds typed references to a search field, its input layout, a vertical RecyclerView and a button
 * from bottom_sheet_mosque_list, all resolved from a LinearLayout root. inflate creates the
 * hierarchy and passes its root to bind. bind resolves the four ids in order and builds the
 * binding only when each one is present; otherwise it throws and names the first absent id.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorlemex.norlavik.namazmodule.R;

public final class BottomSheetMosqueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText mosqueSearchEditText;

  @NonNull
  public final TextInputLayout mosqueSearchTextInputLayout;

  @NonNull
  public final RecyclerView pharmacyRecyclerViewVertical;

  @NonNull
  public final MaterialButton showMapButton;

  private BottomSheetMosqueListBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText mosqueSearchEditText, @NonNull TextInputLayout mosqueSearchTextInputLayout, @NonNull RecyclerView pharmacyRecyclerViewVertical, @NonNull MaterialButton showMapButton) {
    this.rootView = rootView;
    this.mosqueSearchEditText = mosqueSearchEditText;
    this.mosqueSearchTextInputLayout = mosqueSearchTextInputLayout;
    this.pharmacyRecyclerViewVertical = pharmacyRecyclerViewVertical;
    this.showMapButton = showMapButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMosqueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root is created detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMosqueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params; the view is added
    // just below when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_mosque_list, parent, false);
    // A caller passing true must also supply a parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMosqueListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.mosque_search_edit_text;
      TextInputEditText mosqueSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (mosqueSearchEditText == null) {
        break missingId;
      }

      // The edit text and the input layout are separate lookups; bind does not verify that one
      // sits inside the other.
      id = R.id.mosque_search_text_input_layout;
      TextInputLayout mosqueSearchTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mosqueSearchTextInputLayout == null) {
        break missingId;
      }

      id = R.id.pharmacyRecyclerViewVertical;
      RecyclerView pharmacyRecyclerViewVertical = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRecyclerViewVertical == null) {
        break missingId;
      }

      id = R.id.showMapButton;
      // The result is cast to MaterialButton here, so a view of another class under showMapButton
      // throws ClassCastException rather than reaching the missing-id message.
      MaterialButton showMapButton = ViewBindings.findChildViewById(rootView, id);
      if (showMapButton == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the root must itself be a
      // LinearLayout for this cast to succeed.
      return new BottomSheetMosqueListBinding((LinearLayout) rootView, mosqueSearchEditText, mosqueSearchTextInputLayout, pharmacyRecyclerViewVertical, showMapButton);
    }
    // For example, if only pharmacyRecyclerViewVertical is absent, the first two checks pass, the
    // third breaks, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
