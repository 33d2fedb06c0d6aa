/*
 * Binds the item_notification_settings_for_notificaiton_list layout to typed fields. It has the
 * same four fields, the same three id lookups and the same order as
 * ItemNotificationSettingsBinding, and differs only in the layout resource it inflates. Each of
 * the two layouts must carry the bottom line, switch and text ids for its own binding to succeed.
 * inflate builds the tree and calls bind, which either returns a fully populated binding or
 * throws.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.Switch;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemNotificationSettingsForNotificaitonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemNotificationSettingsBottomLine;

  @NonNull
  public final RelativeLayout itemNotificationSettingsRoot;

  @NonNull
  public final Switch itemNotificationSettingsSwitch;

  @NonNull
  public final JalrefenTextView itemNotificationSettingsText;

  /**
   * Reached only from bind, once every child check has passed.
   */
  private ItemNotificationSettingsForNotificaitonListBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemNotificationSettingsBottomLine,
      @NonNull RelativeLayout itemNotificationSettingsRoot,
      @NonNull Switch itemNotificationSettingsSwitch,
      @NonNull JalrefenTextView itemNotificationSettingsText) {
    this.rootView = rootView;
    this.itemNotificationSettingsBottomLine = itemNotificationSettingsBottomLine;
    this.itemNotificationSettingsRoot = itemNotificationSettingsRoot;
    this.itemNotificationSettingsSwitch = itemNotificationSettingsSwitch;
    this.itemNotificationSettingsText = itemNotificationSettingsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSettingsForNotificaitonListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes produce no layout params until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSettingsForNotificaitonListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below, and a true flag with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.item_notification_settings_for_notificaiton_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSettingsForNotificaitonListBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id set to that child's id.
    int id;
    missingId: {
      id = R.id.item_notification_settings_bottom_line;
      View itemNotificationSettingsBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationSettingsBottomLine == null) {
        break missingId;
      }

      // The root alias needs no search, so id keeps the bottom-line value here. If the root is not
      // a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout itemNotificationSettingsRoot = (RelativeLayout) rootView;

      id = R.id.item_notification_settings_switch;
      Switch itemNotificationSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationSettingsSwitch == null) {
        break missingId;
      }

      id = R.id.item_notification_settings_text;
      JalrefenTextView itemNotificationSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationSettingsText == null) {
        break missingId;
      }

      // rootView is cast again for the private root; both this argument and
      // itemNotificationSettingsRoot end up as the same RelativeLayout instance.
      return new ItemNotificationSettingsForNotificaitonListBinding((RelativeLayout) rootView,
          itemNotificationSettingsBottomLine, itemNotificationSettingsRoot,
          itemNotificationSettingsSwitch, itemNotificationSettingsText);
    }
    // The message carries the resource name of the first id in lookup order that was not found,
    // for example one ending in id/item_notification_settings_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
