/*
 * Gives typed access to a notification list item. inflate creates item_jalrefen_notification_view,
 * attaching it only when asked, then bind resolves the header and time text views and packages
 * them with the RelativeLayout root. A missing header or time view ends binding with a
 * NullPointerException naming that ID. A root of any other type fails the cast with
 * ClassCastException. Instances hold only final view references.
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

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * Binds item_jalrefen_notification_view. The header and time views are looked up below the root.
 * The root itself is exposed twice, as getRoot() and as itemJalrefenNotificationsRoot.
 */
public final class ItemJalrefenNotificationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView itemJalrefenNotificationsHeader;

  @NonNull
  public final RelativeLayout itemJalrefenNotificationsRoot;

  @NonNull
  public final JalrefenTextView itemJalrefenNotificationsTime;

  private ItemJalrefenNotificationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView itemJalrefenNotificationsHeader,
      @NonNull RelativeLayout itemJalrefenNotificationsRoot,
      @NonNull JalrefenTextView itemJalrefenNotificationsTime) {
    this.rootView = rootView;
    this.itemJalrefenNotificationsHeader = itemJalrefenNotificationsHeader;
    this.itemJalrefenNotificationsRoot = itemJalrefenNotificationsRoot;
    this.itemJalrefenNotificationsTime = itemJalrefenNotificationsTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ItemJalrefenNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJalrefenNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to inflate so that attaching happens once, explicitly, below. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_jalrefen_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJalrefenNotificationViewBinding bind(@NonNull View rootView) {
    int id;
    // The header is checked before the time view. If both are missing, the message names only
    // item_jalrefen_notifications_header.
    missingId: {
      JalrefenTextView itemJalrefenNotificationsHeader = ViewBindings.findChildViewById(rootView, R.id.item_jalrefen_notifications_header);
      if (itemJalrefenNotificationsHeader == null) {
        id = R.id.item_jalrefen_notifications_header;
        break missingId;
      }

      // The cast sits between the two lookups. With the header present, a root that is not a
      // RelativeLayout throws ClassCastException here, even when the time view is missing too.
      RelativeLayout itemJalrefenNotificationsRoot = (RelativeLayout) rootView;

      JalrefenTextView itemJalrefenNotificationsTime = ViewBindings.findChildViewById(rootView, R.id.item_jalrefen_notifications_time);
      if (itemJalrefenNotificationsTime == null) {
        id = R.id.item_jalrefen_notifications_time;
        break missingId;
      }

      return new ItemJalrefenNotificationViewBinding((RelativeLayout) rootView,
          itemJalrefenNotificationsHeader, itemJalrefenNotificationsRoot,
          itemJalrefenNotificationsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
