/*
 * Binds a currency row layout: a ConstraintLayout root holding three text views for the
 * difference, name and price. inflate creates the view tree and hands it to bind, which resolves
 * the three texts by id and throws at the first missing one. The resulting object keeps those
 * three references and the root as final fields.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.component.R;

public final class ForeignCurrencyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currencyDifference;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final TextView currencyPrice;

  private ForeignCurrencyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currencyDifference, @NonNull TextView currencyName,
      @NonNull TextView currencyPrice) {
    this.rootView = rootView;
    this.currencyDifference = currencyDifference;
    this.currencyName = currencyName;
    this.currencyPrice = currencyPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForeignCurrencyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForeignCurrencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent only supplies layout params; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.foreign_currency_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForeignCurrencyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go difference, name, price. If both name and price are absent, id still holds
      // R.id.currency_name when the block is left, so only that id is reported.
      id = R.id.currency_difference;
      TextView currencyDifference = ViewBindings.findChildViewById(rootView, id);
      if (currencyDifference == null) {
        break missingId;
      }

      id = R.id.currency_name;
      TextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      id = R.id.currency_price;
      TextView currencyPrice = ViewBindings.findChildViewById(rootView, id);
      if (currencyPrice == null) {
        break missingId;
      }

      // Casting the root last means a wrong root type gives ClassCastException only once all three
      // texts exist.
      return new ForeignCurrencyViewBinding((ConstraintLayout) rootView, currencyDifference,
          currencyName, currencyPrice);
    }
    // getResourceName renders the held id as package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
