/*
 * Binds the map screen's layout to typed view references so callers can use the views without
 * repeated lookups. Either inflate variant inflates the activity_maps layout and passes the root
 * to bind. bind looks up each required descendant by its resource id, stopping at the first one
 * that is absent. If every lookup succeeds, the private constructor stores the views in final
 * public fields. If one fails, bind throws, so a caller never receives a partly filled binding.
 * getRoot hands back the CoordinatorLayout root for placing the whole hierarchy on screen.
 */
package com.melvatec.pharmacysubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.melvatec.pharmacysubapp.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is private
 * and is called only from bind.
 */
public final class ActivityMapsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView closeMap;

  @NonNull
  public final CircularProgressIndicator districtProgressBar;

  @NonNull
  public final ImageButton getLocationButton;

  @NonNull
  public final RelativeLayout locationChangeLayout;

  @NonNull
  public final CardView locationPermissionCard;

  @NonNull
  public final CardView locationSystemPermissionCard;

  @NonNull
  public final ImageView logoMap;

  /**
   * The binding holds the container view, not any fragment hosted inside it, so a fragment placed
   * there has to be obtained separately from the container.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final RelativeLayout networkErrorLayout;

  @NonNull
  public final AppCompatButton permissionButton;

  @NonNull
  public final TextView permissionMessage;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final RecyclerView pharmacyRecyclerView;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout showListButton;

  @NonNull
  public final ImageView sponsorImage;

  @NonNull
  public final ImageButton systemCloseButton;

  @NonNull
  public final AppCompatButton systemPermissionButton;

  @NonNull
  public final TextView systemPermissionMessage;

  @NonNull
  public final TextView systemPermissionTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabLayoutContainer;

  @NonNull
  public final TextView textviewSelectedDistrictName;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Every argument is a view that bind has already checked for null, which is what lets each field
   * carry the NonNull annotation.
   */
  private ActivityMapsBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageButton closeButton,
      @NonNull ImageView closeMap, @NonNull CircularProgressIndicator districtProgressBar,
      @NonNull ImageButton getLocationButton, @NonNull RelativeLayout locationChangeLayout,
      @NonNull CardView locationPermissionCard, @NonNull CardView locationSystemPermissionCard,
      @NonNull ImageView logoMap, @NonNull FragmentContainerView map,
      @NonNull RelativeLayout mapLayout, @NonNull RelativeLayout networkErrorLayout,
      @NonNull AppCompatButton permissionButton, @NonNull TextView permissionMessage,
      @NonNull TextView permissionTitle, @NonNull RecyclerView pharmacyRecyclerView,
      @NonNull ImageView pin, @NonNull RelativeLayout rlToolbar,
      @NonNull RelativeLayout showListButton, @NonNull ImageView sponsorImage,
      @NonNull ImageButton systemCloseButton, @NonNull AppCompatButton systemPermissionButton,
      @NonNull TextView systemPermissionMessage, @NonNull TextView systemPermissionTitle,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout tabLayoutContainer,
      @NonNull TextView textviewSelectedDistrictName, @NonNull MaterialToolbar toolbar) {
    // The fields are final and set only here, so a binding keeps pointing at the same views even
    // if the hierarchy is later changed.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.appbarLayout = appbarLayout;
    this.closeButton = closeButton;
    this.closeMap = closeMap;
    this.districtProgressBar = districtProgressBar;
    this.getLocationButton = getLocationButton;
    this.locationChangeLayout = locationChangeLayout;
    this.locationPermissionCard = locationPermissionCard;
    this.locationSystemPermissionCard = locationSystemPermissionCard;
    this.logoMap = logoMap;
    this.map = map;
    this.mapLayout = mapLayout;
    this.networkErrorLayout = networkErrorLayout;
    this.permissionButton = permissionButton;
    this.permissionMessage = permissionMessage;
    this.permissionTitle = permissionTitle;
    this.pharmacyRecyclerView = pharmacyRecyclerView;
    this.pin = pin;
    this.rlToolbar = rlToolbar;
    this.showListButton = showListButton;
    this.sponsorImage = sponsorImage;
    this.systemCloseButton = systemCloseButton;
    this.systemPermissionButton = systemPermissionButton;
    this.systemPermissionMessage = systemPermissionMessage;
    this.systemPermissionTitle = systemPermissionTitle;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.textviewSelectedDistrictName = textviewSelectedDistrictName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view passed to bind, not a copy, so changes made through it affect the bound
    // hierarchy directly.
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has nothing to build layout params from, so layout attributes
    // on the layout's root element are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent. A non-null
    // parent still supplies matching LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      // A call with attachToParent true requires a non-null parent, because a null parent throws
      // NullPointerException on this line.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress, so after a break it still names the view
    // that could not be found.
    int id;
    // Any break jumps past the return to the throw after the block, and only getting through every
    // lookup builds a binding. Lookups run in a fixed order, so the first absent view is the one
    // reported. For example, if both close_button and toolbar are missing, the message names
    // close_button.
    missingId: {
      id = R.id.adLayout;
      // The lookup searches the views below rootView and returns null when nothing matches. Its
      // generic result is cast at this assignment, so a view found with this id but of another
      // class throws ClassCastException instead of being reported as missing.
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_map;
      ImageView closeMap = ViewBindings.findChildViewById(rootView, id);
      if (closeMap == null) {
        break missingId;
      }

      id = R.id.districtProgressBar;
      CircularProgressIndicator districtProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (districtProgressBar == null) {
        break missingId;
      }

      id = R.id.getLocationButton;
      ImageButton getLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (getLocationButton == null) {
        break missingId;
      }

      id = R.id.location_change_layout;
      RelativeLayout locationChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationChangeLayout == null) {
        break missingId;
      }

      id = R.id.location_permission_card;
      CardView locationPermissionCard = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionCard == null) {
        break missingId;
      }

      id = R.id.location_system_permission_card;
      CardView locationSystemPermissionCard = ViewBindings.findChildViewById(rootView, id);
      if (locationSystemPermissionCard == null) {
        break missingId;
      }

      id = R.id.logo_map;
      ImageView logoMap = ViewBindings.findChildViewById(rootView, id);
      if (logoMap == null) {
        break missingId;
      }

      id = R.id.map;
      // The map is located like any other view, so an absent map container stops the binding with
      // the same missing-view error.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.networkErrorLayout;
      RelativeLayout networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }

      id = R.id.permission_button;
      AppCompatButton permissionButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionButton == null) {
        break missingId;
      }

      id = R.id.permission_message;
      TextView permissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (permissionMessage == null) {
        break missingId;
      }

      id = R.id.permission_title;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.pharmacyRecyclerView;
      RecyclerView pharmacyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRecyclerView == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.showListButton;
      RelativeLayout showListButton = ViewBindings.findChildViewById(rootView, id);
      if (showListButton == null) {
        break missingId;
      }

      id = R.id.sponsorImage;
      ImageView sponsorImage = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImage == null) {
        break missingId;
      }

      id = R.id.system_close_button;
      ImageButton systemCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (systemCloseButton == null) {
        break missingId;
      }

      id = R.id.system_permission_button;
      AppCompatButton systemPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (systemPermissionButton == null) {
        break missingId;
      }

      id = R.id.system_permission_message;
      TextView systemPermissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (systemPermissionMessage == null) {
        break missingId;
      }

      id = R.id.system_permission_title;
      TextView systemPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutContainer;
      RelativeLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.textview_selected_district_name;
      TextView textviewSelectedDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelectedDistrictName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a CoordinatorLayout
      // shows up here as a ClassCastException, after any missing-view error would already have
      // been raised.
      return new ActivityMapsBinding((CoordinatorLayout) rootView, adLayout, appbarLayout,
          closeButton, closeMap, districtProgressBar, getLocationButton, locationChangeLayout,
          locationPermissionCard, locationSystemPermissionCard, logoMap, map, mapLayout,
          networkErrorLayout, permissionButton, permissionMessage, permissionTitle,
          pharmacyRecyclerView, pin, rlToolbar, showListButton, sponsorImage, systemCloseButton,
          systemPermissionButton, systemPermissionMessage, systemPermissionTitle, tabLayout,
          tabLayoutContainer, textviewSelectedDistrictName, toolbar);
    }
    // getResourceName returns the qualified "package:type/entry" form. For example, a missing
    // toolbar yields "com.melvatec.pharmacysubapp:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Every break reaches this throw with id set to the failed lookup, so the message always names
    // exactly one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
