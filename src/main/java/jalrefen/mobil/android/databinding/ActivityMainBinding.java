/*
 * View binding for the main activity layout. inflate builds the view tree and hands its root to
 * bind, which looks up every required child by id and fails on the first one it cannot find. The
 * root must be a DrawerLayout, and it also serves as the drawerLayout field. The two included
 * layouts are bound through their own binding classes, so their lookups run inside this one.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import jalrefen.mobil.android.R;
import jalrefen.mobil.android.ui.pages.mainactivity.custombottomview.CustomBottomNavBarView;

/**
 * Holds the views of R.layout.activity_main: the drawer, the action bar, the nav host and the bottom bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView actionbarHomeImage;

  @NonNull
  public final ImageView actionbarHomeProfile;

  @NonNull
  public final ImageView actionbarHomeSearch;

  @NonNull
  public final CardView cardViewBottomCenterItem;

  @NonNull
  public final LinearLayout customActionbar;

  @NonNull
  public final CustomBottomNavBarView customNavigationBottom;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView imageBottomCenterItem;

  /**
   * Binding of an included layout, built by that layout's own bind from the view found under this
   * id.
   */
  @NonNull
  public final DrawerFooterSocialMediaBinding includeFooterSocialMedia;

  @NonNull
  public final DrawerHeaderBinding includeHeader;

  @NonNull
  public final ProgressBar mainActivityProgressBar;

  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  @NonNull
  public final NavigationView mainNavigationView;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView actionbarHomeImage, @NonNull ImageView actionbarHomeProfile, @NonNull ImageView actionbarHomeSearch, @NonNull CardView cardViewBottomCenterItem, @NonNull LinearLayout customActionbar, @NonNull CustomBottomNavBarView customNavigationBottom, @NonNull DrawerLayout drawerLayout, @NonNull AppCompatImageView imageBottomCenterItem, @NonNull DrawerFooterSocialMediaBinding includeFooterSocialMedia, @NonNull DrawerHeaderBinding includeHeader, @NonNull ProgressBar mainActivityProgressBar, @NonNull FragmentContainerView mainFragmentContainer, @NonNull NavigationView mainNavigationView) {
    this.rootView = rootView;
    this.actionbarHomeImage = actionbarHomeImage;
    this.actionbarHomeProfile = actionbarHomeProfile;
    this.actionbarHomeSearch = actionbarHomeSearch;
    this.cardViewBottomCenterItem = cardViewBottomCenterItem;
    this.customActionbar = customActionbar;
    this.customNavigationBottom = customNavigationBottom;
    this.drawerLayout = drawerLayout;
    this.imageBottomCenterItem = imageBottomCenterItem;
    this.includeFooterSocialMedia = includeFooterSocialMedia;
    this.includeHeader = includeHeader;
    this.mainActivityProgressBar = mainActivityProgressBar;
    this.mainFragmentContainer = mainFragmentContainer;
    this.mainNavigationView = mainNavigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and its layout_ attributes have no parent to create
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, because inflating with true returns the parent
    // rather than this layout's root. The root is added by hand afterwards instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for, so the first missing id in lookup order is the one reported.
    missingId: {
      id = R.id.actionbar_home_image;
      // findChildViewById searches the root's descendants but not the root itself.
      ImageView actionbarHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarHomeImage == null) {
        break missingId;
      }

      id = R.id.actionbar_home_profile;
      ImageView actionbarHomeProfile = ViewBindings.findChildViewById(rootView, id);
      if (actionbarHomeProfile == null) {
        break missingId;
      }

      id = R.id.actionbar_home_search;
      ImageView actionbarHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionbarHomeSearch == null) {
        break missingId;
      }

      id = R.id.card_view_bottom_center_item;
      CardView cardViewBottomCenterItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottomCenterItem == null) {
        break missingId;
      }

      id = R.id.custom_actionbar;
      LinearLayout customActionbar = ViewBindings.findChildViewById(rootView, id);
      if (customActionbar == null) {
        break missingId;
      }

      id = R.id.custom_navigation_bottom;
      CustomBottomNavBarView customNavigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (customNavigationBottom == null) {
        break missingId;
      }

      // Not looked up, because the drawer is the root itself. A root of any other type makes this
      // cast throw ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.image_bottom_center_item;
      AppCompatImageView imageBottomCenterItem = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomCenterItem == null) {
        break missingId;
      }

      id = R.id.includeFooterSocialMedia;
      View includeFooterSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (includeFooterSocialMedia == null) {
        break missingId;
      }
      // The included binding's bind throws its own exception if the included layout lacks a view
      // it needs.
      DrawerFooterSocialMediaBinding binding_includeFooterSocialMedia = DrawerFooterSocialMediaBinding.bind(includeFooterSocialMedia);

      id = R.id.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      DrawerHeaderBinding binding_includeHeader = DrawerHeaderBinding.bind(includeHeader);

      id = R.id.mainActivity_progressBar;
      ProgressBar mainActivityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityProgressBar == null) {
        break missingId;
      }

      id = R.id.main_fragment_container;
      FragmentContainerView mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mainNavigationView;
      NavigationView mainNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, actionbarHomeImage, actionbarHomeProfile, actionbarHomeSearch, cardViewBottomCenterItem, customActionbar, customNavigationBottom, drawerLayout, imageBottomCenterItem, binding_includeFooterSocialMedia, binding_includeHeader, mainActivityProgressBar, mainFragmentContainer, mainNavigationView);
    }
    // getResourceName gives the package:type/entry form. For example, a missing custom_actionbar
    // is reported as "...:id/custom_actionbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
