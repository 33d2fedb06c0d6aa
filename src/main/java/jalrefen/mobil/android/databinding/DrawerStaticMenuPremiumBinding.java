/*
 * Binds the views of the drawer_static_menu_premium layout to typed fields under a LinearLayout
 * root: two buttons and three LinearLayout menu rows. Both inflate overloads end in bind, which
 * must find all five children before it builds an instance. That way the public fields can be used
 * without null checks.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class DrawerStaticMenuPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDrawerPremium;

  @NonNull
  public final Button btnDrawerRegister;

  @NonNull
  public final LinearLayout drawerEBulten;

  @NonNull
  public final LinearLayout drawerExtraMenuItem;

  @NonNull
  public final LinearLayout drawerGunlukGazete;

  private DrawerStaticMenuPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDrawerPremium, @NonNull Button btnDrawerRegister,
      @NonNull LinearLayout drawerEBulten, @NonNull LinearLayout drawerExtraMenuItem,
      @NonNull LinearLayout drawerGunlukGazete) {
    this.rootView = rootView;
    this.btnDrawerPremium = btnDrawerPremium;
    this.btnDrawerRegister = btnDrawerRegister;
    this.drawerEBulten = drawerEBulten;
    this.drawerExtraMenuItem = drawerExtraMenuItem;
    this.drawerGunlukGazete = drawerGunlukGazete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerStaticMenuPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerStaticMenuPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and returns the root, adding it to parent only when asked; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_static_menu_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerStaticMenuPremiumBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Buttons are looked up first, then the three layouts, so a missing button is reported
      // before any missing layout.
      id = R.id.btn_drawer_premium;
      Button btnDrawerPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerPremium == null) {
        break missingId;
      }

      id = R.id.btn_drawer_register;
      Button btnDrawerRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerRegister == null) {
        break missingId;
      }

      id = R.id.drawerEBulten;
      LinearLayout drawerEBulten = ViewBindings.findChildViewById(rootView, id);
      if (drawerEBulten == null) {
        break missingId;
      }

      id = R.id.drawerExtraMenuItem;
      LinearLayout drawerExtraMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (drawerExtraMenuItem == null) {
        break missingId;
      }

      id = R.id.drawerGunlukGazete;
      LinearLayout drawerGunlukGazete = ViewBindings.findChildViewById(rootView, id);
      if (drawerGunlukGazete == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException once all five
      // lookups have passed.
      return new DrawerStaticMenuPremiumBinding((LinearLayout) rootView, btnDrawerPremium,
          btnDrawerRegister, drawerEBulten, drawerExtraMenuItem, drawerGunlukGazete);
    }
    // For example, if btn_drawer_register is absent, id holds that id and none of the three
    // layouts is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
