/*
 * Binds the thirteen required views of the bottom_sheet_location_selection_v2 layout to final
 * fields under a LinearLayout root. They are a search field with its clear button and result list,
 * a list of saved locations, a progress indicator, two relative layouts named for permission
 * states, a location text view with a checkbox image, and a close button. inflate creates the
 * tree, and bind resolves every id in field order, throwing on the first one that is absent.
 * Because the constructor is private and only bind calls it, each field of a holder refers to a
 * view found in the bound tree.
 */
package com.melvatec.pharmacysubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.melvatec.pharmacysubapp.R;

public final class BottomSheetLocationSelectionV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * checkbox is an ImageView, not a CheckBox, so it has no checked property and any state must be
   * shown through its image.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CircularProgressIndicator districtProgressBar;

  @NonNull
  public final RelativeLayout havePermissionLayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final RelativeLayout permissionLayout;

  @NonNull
  public final LinearLayout savedLocationListLayout;

  /**
   * This and searchRecyclerView are two separate lists, each needing its own adapter and layout
   * manager before it shows anything.
   */
  @NonNull
  public final RecyclerView savedLocationsRecyclerView;

  @NonNull
  public final MaterialCardView searchContainer;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final CardView searchListCardView;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * The private constructor only stores references and performs no checks, which is why every path
   * goes through bind.
   */
  private BottomSheetLocationSelectionV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox, @NonNull ImageButton clearButton, @NonNull ImageButton closeButton, @NonNull CircularProgressIndicator districtProgressBar, @NonNull RelativeLayout havePermissionLayout, @NonNull TextView locationTextView, @NonNull RelativeLayout permissionLayout, @NonNull LinearLayout savedLocationListLayout, @NonNull RecyclerView savedLocationsRecyclerView, @NonNull MaterialCardView searchContainer, @NonNull EditText searchEditText, @NonNull CardView searchListCardView, @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.districtProgressBar = districtProgressBar;
    this.havePermissionLayout = havePermissionLayout;
    this.locationTextView = locationTextView;
    this.permissionLayout = permissionLayout;
    this.savedLocationListLayout = savedLocationListLayout;
    this.savedLocationsRecyclerView = savedLocationsRecyclerView;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.searchListCardView = searchListCardView;
    this.searchRecyclerView = searchRecyclerView;
  }

  /**
   * getRoot narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLocationSelectionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLocationSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so params come from parent while bind still
    // receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.bottom_sheet_location_selection_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLocationSelectionV2Binding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups share one id variable, and whichever returns null first breaks out, leaving
    // id set for the message below. If both searchEditText and searchRecyclerView are absent, the
    // error names searchEditText because it is checked earlier.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.districtProgressBar;
      CircularProgressIndicator districtProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (districtProgressBar == null) {
        break missingId;
      }

      id = R.id.havePermissionLayout;
      RelativeLayout havePermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (havePermissionLayout == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      RelativeLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.savedLocationListLayout;
      LinearLayout savedLocationListLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedLocationListLayout == null) {
        break missingId;
      }

      id = R.id.savedLocationsRecyclerView;
      RecyclerView savedLocationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (savedLocationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      MaterialCardView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchListCardView;
      CardView searchListCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchListCardView == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // Reached only after all thirteen views are found. A root of any type other than
      // LinearLayout fails the cast with a ClassCastException.
      return new BottomSheetLocationSelectionV2Binding((LinearLayout) rootView, checkbox, clearButton, closeButton, districtProgressBar, havePermissionLayout, locationTextView, permissionLayout, savedLocationListLayout, savedLocationsRecyclerView, searchContainer, searchEditText, searchListCardView, searchRecyclerView);
    }
    // The missing id is turned into its resource name, so the thrown NullPointerException says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
