/*
 * Wraps the item_notifications layout: a ConstraintLayout root with two images, three text views
 * and a LinearLayout. The inflate overloads build the tree and call bind. bind resolves six child
 * IDs in a fixed order, stops at the first one that is absent and throws with its resource name.
 * The private constructor runs only when all six are found, so every public field of a returned
 * holder is non-null.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class ItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final LinearLayout notificationItemTitleLayout;

  @NonNull
  public final TextView notificationSubtitle;

  @NonNull
  public final TextView notificationTitle;

  private ItemNotificationsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgRightArrow, @NonNull TextView notificationDescription,
      @NonNull LinearLayout notificationItemTitleLayout, @NonNull TextView notificationSubtitle,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgRightArrow = imgRightArrow;
    this.notificationDescription = notificationDescription;
    this.notificationItemTitleLayout = notificationItemTitleLayout;
    this.notificationSubtitle = notificationSubtitle;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no container layout params, and the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at this call makes the inflater return the layout root, which bind needs; when
    // attachToParent is true, the root is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so a break leaves it on the missing child; if
      // notification_description and notification_title are both absent, the message names only
      // notification_description, since the remaining lookups never run.
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.notification_description;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notification_item_title_layout;
      LinearLayout notificationItemTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemTitleLayout == null) {
        break missingId;
      }

      id = R.id.notification_subtitle;
      TextView notificationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubtitle == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ItemNotificationsBinding((ConstraintLayout) rootView, imgLogo, imgRightArrow,
          notificationDescription, notificationItemTitleLayout, notificationSubtitle,
          notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
