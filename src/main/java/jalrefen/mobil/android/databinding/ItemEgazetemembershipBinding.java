/*
 * Binds the item_egazetemembership layout, whose root ConstraintLayout holds two ImageViews (check
 * and logo) and three TextViews (period, period title and price), all exposed as final fields.
 * Both inflate overloads build the tree detached, add it to parent only when asked, and then call
 * bind. bind looks up the five children in the order check, logo, period, periodTitle, price. The
 * first miss stops the search and is reported by name, so a caller never receives a binding with a
 * null field.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class ItemEgazetemembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView membershipItemCheck;

  @NonNull
  public final ImageView membershipItemLogo;

  @NonNull
  public final TextView membershipItemPeriod;

  @NonNull
  public final TextView membershipItemPeriodTitle;

  @NonNull
  public final TextView membershipItemPrice;

  private ItemEgazetemembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView membershipItemCheck, @NonNull ImageView membershipItemLogo,
      @NonNull TextView membershipItemPeriod, @NonNull TextView membershipItemPeriodTitle,
      @NonNull TextView membershipItemPrice) {
    this.rootView = rootView;
    this.membershipItemCheck = membershipItemCheck;
    this.membershipItemLogo = membershipItemLogo;
    this.membershipItemPeriod = membershipItemPeriod;
    this.membershipItemPeriodTitle = membershipItemPeriodTitle;
    this.membershipItemPrice = membershipItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEgazetemembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEgazetemembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the inflated view itself rather than parent. Adding
    // the view afterwards keeps that returned root while still giving the same attached tree.
    View root = inflater.inflate(R.layout.item_egazetemembership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEgazetemembershipBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID it is about to search into id before calling findChildViewById. For
    // example, if logo and price are both missing, id holds membershipItem_logo when the break
    // happens, so the message names the logo and price is never searched.
    missingId: {
      id = R.id.membershipItem_check;
      ImageView membershipItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (membershipItemCheck == null) {
        break missingId;
      }

      id = R.id.membershipItem_logo;
      ImageView membershipItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (membershipItemLogo == null) {
        break missingId;
      }

      id = R.id.membershipItem_period;
      TextView membershipItemPeriod = ViewBindings.findChildViewById(rootView, id);
      if (membershipItemPeriod == null) {
        break missingId;
      }

      id = R.id.membershipItem_periodTitle;
      TextView membershipItemPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipItemPeriodTitle == null) {
        break missingId;
      }

      id = R.id.membershipItem_price;
      TextView membershipItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (membershipItemPrice == null) {
        break missingId;
      }

      return new ItemEgazetemembershipBinding((ConstraintLayout) rootView, membershipItemCheck,
          membershipItemLogo, membershipItemPeriod, membershipItemPeriodTitle, membershipItemPrice);
    }
    // The exception carries the full resource name, for example one ending in
    // id/membershipItem_period when only the period view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
