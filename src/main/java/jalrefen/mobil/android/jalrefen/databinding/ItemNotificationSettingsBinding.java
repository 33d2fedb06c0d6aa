/*
 * Binds the item_notification_settings layout to typed fields. The layout is a RelativeLayout row
 * with a bottom divider view, a Switch and a text view. inflate creates the tree and passes its
 * root to bind, which resolves the children by id. The root is exposed twice, through getRoot and
 * as itemNotificationSettingsRoot. Each field refers to a view inside the one inflated tree, so
 * changes made through the fields apply to that row directly.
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

public final class ItemNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemNotificationSettingsBottomLine;

  /**
   * Same object as the private root, giving the root a named handle alongside the children.
   */
  @NonNull
  public final RelativeLayout itemNotificationSettingsRoot;

  @NonNull
  public final Switch itemNotificationSettingsSwitch;

  @NonNull
  public final JalrefenTextView itemNotificationSettingsText;

  private ItemNotificationSettingsBinding(@NonNull RelativeLayout rootView,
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
  public static ItemNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView below does the attaching when
    // asked.
    View root = inflater.inflate(R.layout.item_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSettingsBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id set to that child's id.
    int id;
    missingId: {
      id = R.id.item_notification_settings_bottom_line;
      View itemNotificationSettingsBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationSettingsBottomLine == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not updated here. A wrong root type fails this cast
      // with ClassCastException instead of producing the missing-view message.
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

      return new ItemNotificationSettingsBinding((RelativeLayout) rootView,
          itemNotificationSettingsBottomLine, itemNotificationSettingsRoot,
          itemNotificationSettingsSwitch, itemNotificationSettingsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the switch breaks out with id equal to
    // item_notification_settings_switch, giving a message ending in
    // id/item_notification_settings_switch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
