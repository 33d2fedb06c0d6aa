/*
 * Binds the item_economy layout, a ConstraintLayout root holding an HForeignCurrencyView and a
 * plain View, both exposed as final fields. Callers either inflate through one of the two
 * overloads or pass an existing root to bind. Every path ends in bind, which looks up both
 * children in order and throws if either is absent, so a returned binding never holds a null
 * field.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.HForeignCurrencyView;
import jalrefen.mobil.android.R;

public final class ItemEconomyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HForeignCurrencyView economyItem;

  @NonNull
  public final View economyLineView;

  private ItemEconomyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HForeignCurrencyView economyItem, @NonNull View economyLineView) {
    this.rootView = rootView;
    this.economyItem = economyItem;
    this.economyLineView = economyLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEconomyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEconomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_economy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEconomyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and each one overwrites id first. If economyItem is
    // missing, the exception names economyItem and economyLineView is never searched.
    missingId: {
      id = R.id.economyItem;
      HForeignCurrencyView economyItem = ViewBindings.findChildViewById(rootView, id);
      if (economyItem == null) {
        break missingId;
      }

      id = R.id.economyLineView;
      View economyLineView = ViewBindings.findChildViewById(rootView, id);
      if (economyLineView == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after both children were found.
      return new ItemEconomyBinding((ConstraintLayout) rootView, economyItem, economyLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
