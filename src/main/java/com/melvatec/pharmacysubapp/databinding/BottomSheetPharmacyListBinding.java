/*
 * Binds the bottom_sheet_pharmacy_list layout under a LinearLayout root: a title, the RecyclerView
 * pharmacyRecyclerViewVertical, a show-map control and a close button. Inflating and binding both
 * end in bind. bind returns a holder only when all four views are found, and otherwise throws
 * naming the missing one.
 */
package com.melvatec.pharmacysubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatec.pharmacysubapp.R;

public final class BottomSheetPharmacyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView pharmacyRecyclerViewVertical;

  /**
   * showMapButton is typed as a RelativeLayout, so callers get layout methods on it, not Button
   * ones.
   */
  @NonNull
  public final RelativeLayout showMapButton;

  @NonNull
  public final TextView title;

  private BottomSheetPharmacyListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeButton, @NonNull RecyclerView pharmacyRecyclerViewVertical, @NonNull RelativeLayout showMapButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.pharmacyRecyclerViewVertical = pharmacyRecyclerViewVertical;
    this.showMapButton = showMapButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPharmacyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPharmacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind expects;
    // attaching through inflate would return parent instead.
    View root = inflater.inflate(R.layout.bottom_sheet_pharmacy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPharmacyListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go closeButton, pharmacyRecyclerViewVertical, showMapButton, then title. The first
    // null breaks out, and id then names that view.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pharmacyRecyclerViewVertical;
      RecyclerView pharmacyRecyclerViewVertical = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRecyclerViewVertical == null) {
        break missingId;
      }

      id = R.id.showMapButton;
      RelativeLayout showMapButton = ViewBindings.findChildViewById(rootView, id);
      if (showMapButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four views exist here; the cast requires the layout root to be a LinearLayout.
      return new BottomSheetPharmacyListBinding((LinearLayout) rootView, closeButton, pharmacyRecyclerViewVertical, showMapButton, title);
    }
    // For a layout missing title, this yields title's full resource name, and the
    // NullPointerException message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
