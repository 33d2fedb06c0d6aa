/*
 * Binds the bottom_sheet_location layout: thirteen child views and the LinearLayout root are
 * looked up once and kept in final fields. inflate builds the layout and forwards its root to
 * bind. bind checks the thirteen ids in a fixed order and stops at the first one that is absent.
 * It calls the private constructor only when every lookup succeeds, so no field of a built
 * instance is null.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class BottomSheetLocationBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout; getRoot hands back this exact object,
   * and every other field is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialTextView cityNameText;

  @NonNull
  public final ImageView closeImage;

  /**
   * Declared as a plain View, so any widget class with this id passes; the other fields have
   * narrower types that the lookup result is cast to.
   */
  @NonNull
  public final View dividerAutomatic;

  @NonNull
  public final TextInputEditText locationSearchEditText;

  @NonNull
  public final TextInputLayout locationSearchTextInputLayout;

  @NonNull
  public final MaterialTextView locationSelectTextview;

  @NonNull
  public final LinearLayout presentLocationContainer;

  @NonNull
  public final CardView recyclerCardView;

  @NonNull
  public final CardView recyclerCardViewSelected;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSelected;

  @NonNull
  public final ImageView selectedIcon;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed a
   * null check there.
   */
  private BottomSheetLocationBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView, @NonNull MaterialTextView cityNameText, @NonNull ImageView closeImage, @NonNull View dividerAutomatic, @NonNull TextInputEditText locationSearchEditText, @NonNull TextInputLayout locationSearchTextInputLayout, @NonNull MaterialTextView locationSelectTextview, @NonNull LinearLayout presentLocationContainer, @NonNull CardView recyclerCardView, @NonNull CardView recyclerCardViewSelected, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSelected, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cityNameText = cityNameText;
    this.closeImage = closeImage;
    this.dividerAutomatic = dividerAutomatic;
    this.locationSearchEditText = locationSearchEditText;
    this.locationSearchTextInputLayout = locationSearchTextInputLayout;
    this.locationSelectTextview = locationSelectTextview;
    this.presentLocationContainer = presentLocationContainer;
    this.recyclerCardView = recyclerCardView;
    this.recyclerCardViewSelected = recyclerCardViewSelected;
    this.recyclerView = recyclerView;
    this.recyclerViewSelected = recyclerViewSelected;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by the explicit
    // addView below, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLocationBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any break skips the constructor call and lands on the error path, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.card_view;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but a different class throws ClassCastException instead of taking the break.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.city_name_text;
      MaterialTextView cityNameText = ViewBindings.findChildViewById(rootView, id);
      if (cityNameText == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.divider_automatic;
      View dividerAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (dividerAutomatic == null) {
        break missingId;
      }

      id = R.id.location_search_edit_text;
      TextInputEditText locationSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchEditText == null) {
        break missingId;
      }

      id = R.id.location_search_text_input_layout;
      TextInputLayout locationSearchTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchTextInputLayout == null) {
        break missingId;
      }

      id = R.id.location_select_textview;
      MaterialTextView locationSelectTextview = ViewBindings.findChildViewById(rootView, id);
      if (locationSelectTextview == null) {
        break missingId;
      }

      id = R.id.present_location_container;
      LinearLayout presentLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (presentLocationContainer == null) {
        break missingId;
      }

      // The two card views and the two recycler views are looked up independently; bind does not
      // check which card contains which list.
      id = R.id.recycler_card_view;
      CardView recyclerCardView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCardView == null) {
        break missingId;
      }

      id = R.id.recycler_card_view_selected;
      CardView recyclerCardViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCardViewSelected == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_selected;
      RecyclerView recyclerViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelected == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException even though every child was found.
      return new BottomSheetLocationBinding((LinearLayout) rootView, cardView, cityNameText, closeImage, dividerAutomatic, locationSearchEditText, locationSearchTextInputLayout, locationSelectTextview, presentLocationContainer, recyclerCardView, recyclerCardViewSelected, recyclerView, recyclerViewSelected, selectedIcon);
    }
    // Checks run in the order above, so if both recycler_card_view and selected_icon are absent,
    // id still holds recycler_card_view and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
