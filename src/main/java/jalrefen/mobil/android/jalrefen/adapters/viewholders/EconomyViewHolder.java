/*
 * Shows up to four market rows in a card, each with a name, a price and a percentage change, and
 * refreshes them from the SDK's currency feed on a repeating timer. The constructor binds the
 * views and starts a Handler loop whose life follows the card's attach state. setData stores the
 * EconomyData it receives and renders it. Each timer tick fetches currencies, writes matching
 * prices and changes into that same stored data, and calls setData again. The economyData field is
 * the state the two paths share: until setData has stored data, a successful fetch has nothing to
 * merge into.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.adapters.CategoryAdapter;

import java.text.DecimalFormat;
import java.util.List;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.CurrencyCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.content.EconomyData;
import tr.com.jalrefen.androidsdk.response.content.EconomyObjects;
import tr.com.jalrefen.androidsdk.response.currency.CurrencyData;

public class EconomyViewHolder extends RecyclerView.ViewHolder {

  /**
   * Row n uses list index n-1, so rows one to four show the first four economy objects and any
   * further objects are ignored.
   */
  private TextView txtEconomy1;
  private TextView txtPrice1;
  private TextView txtPercentage1;

  private TextView txtEconomy2;
  private TextView txtPrice2;
  private TextView txtPercentage2;

  private TextView txtEconomy3;
  private TextView txtPrice3;
  private TextView txtPercentage3;

  private TextView txtEconomy4;
  private TextView txtPrice4;
  private TextView txtPercentage4;

  private JalrefenPageController jalrefenPageController;
  private CategoryAdapter.CategoryAdapterListener categoryAdapterListener;
  /**
   * Last data passed to setData; the refresh callback changes its objects in place and passes the
   * same object back to setData.
   */
  private EconomyData economyData;
  /**
   * Prefix placed before each percentage change value.
   */
  private String percentage;
  /**
   * Placeholder text shown in every field of a row that has no data.
   */
  private String hyphen;

  /**
   * The listener is asked on every refresh tick whether the page is resumed.
   */
  public void setCategoryAdapterListener(CategoryAdapter.CategoryAdapterListener categoryAdapterListener) {
    this.categoryAdapterListener = categoryAdapterListener;
  }

  /**
   * Looks up the twelve row views and the prefix and placeholder strings once, ties the refresh
   * loop to the card's attachment, and makes the whole card open the markets page.
   */
  public EconomyViewHolder(@NonNull final View itemView, JalrefenPageController controller) {
    super(itemView);
    this.jalrefenPageController = controller;
    this.txtEconomy1 = itemView.findViewById(R.id.txt_eco_1);
    this.txtPrice1 = itemView.findViewById(R.id.txt_price_1);
    this.txtPercentage1 = itemView.findViewById(R.id.txt_percentage_1);
    this.txtEconomy2 = itemView.findViewById(R.id.txt_eco_2);
    this.txtPrice2 = itemView.findViewById(R.id.txt_price_2);
    this.txtPercentage2 = itemView.findViewById(R.id.txt_percentage_2);
    this.txtEconomy3 = itemView.findViewById(R.id.txt_eco_3);
    this.txtPrice3 = itemView.findViewById(R.id.txt_price_3);
    this.txtPercentage3 = itemView.findViewById(R.id.txt_percentage_3);
    this.txtEconomy4 = itemView.findViewById(R.id.txt_eco_4);
    this.txtPrice4 = itemView.findViewById(R.id.txt_price_4);
    this.txtPercentage4 = itemView.findViewById(R.id.txt_percentage_4);
    this.percentage = HApp.getStrWithID(R.string.percentage);
    this.hyphen = HApp.getStrWithID(R.string.hyphen);

    // Refresh currency values every 15 seconds while the page is resumed
    final Handler handler = new Handler();
    // The first run comes 15000 ms after the card is attached. Each run reposts itself with the same
    // delay, so the loop keeps ticking while the page is paused and only the fetch is skipped.
    // Detaching the card stops the loop; attaching it again restarts it.
    final Runnable refresh = new Runnable() {
      @Override
      public void run() {
        // Each tick reads categoryAdapterListener, so setCategoryAdapterListener must be called
        // before the first tick, 15 s after the card is attached.
        if (categoryAdapterListener.isResumed()) {
          // The request is asynchronous; results arrive in onSuccess and are merged only then.
          JalrefenSDK.getCurrency(new CurrencyCallback() {
            @Override
            public void onSuccess(List<CurrencyData> response) {
              try {
                // Each response entry is compared with every economy object by currency code,
                // ignoring case. Example: a response for "usd" with price 32.1 and change 0.5
                // updates an object whose currency is "USD". If the response holds a code twice,
                // the later entry wins.
                for (CurrencyData currencyResponse : response) {
                  for (EconomyObjects economyObject : economyData.getEconomyObjects()) {
                    if (economyObject.getCurrency().equalsIgnoreCase(currencyResponse.currency)) {
                      economyObject.setPrice(currencyResponse.price);
                      economyObject.setPercentageChange(currencyResponse.percentageChange);
                      // For the XU100 code the price set just above is replaced with the closing
                      // value.
                      if (economyObject.getCurrency().equalsIgnoreCase("XU100")) {
                        economyObject.setPrice(currencyResponse.closing);
                      }
                    }
                  }
                }
                // Any exception while merging or rendering, including a null economyData before
                // setData has run, is caught and printed, and the rows keep their old values.
                setData(economyData);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }

            @Override
            public void onFailure(ErrorResponse error) {}
          });
        }
        // The repost sits outside the resumed check, so a paused page still keeps the timer
        // running.
        handler.postDelayed(this, 15000);
      }
    };
    itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        // Removing first ensures that a repeated attach leaves a single pending run, not two
        // parallel loops.
        handler.removeCallbacks(refresh);
        handler.postDelayed(refresh, 15000);
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        handler.removeCallbacks(refresh);
      }
    });
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A tap anywhere on the card opens the markets URL through the page controller.
        jalrefenPageController.openExternal("http://markets-portal.example/");
      }
    });
  }

  /**
   * Stores the data for later refreshes, then fills the four rows. Prices use fewer decimals
   * further down: rows one and two show up to four, row three up to three and row four up to one.
   * Trailing zeros are dropped and the default locale's separator is used, so 1.23456 shows as
   * 1.2346, 10.0 shows as 10 and 9876.54 in row four shows as 9876.5.
   */
  public void setData(EconomyData data) {
    this.economyData = data;
    DecimalFormat formatZeroFour = new DecimalFormat("#.####");
    DecimalFormat formatZeroThree = new DecimalFormat("#.###");
    DecimalFormat formatZeroOne = new DecimalFormat("#.#");

    // A null data object or a null list blanks all four rows in the final else branch.
    if (economyData != null &&
        economyData.getEconomyObjects() != null) {

      // A row is filled only if the list is long enough and the element is not null; otherwise it
      // shows hyphens. The hyphen branch sets text only, so the price view keeps the color and
      // arrow from an earlier bind.
      if (this.economyData.getEconomyObjects().size() > 0 &&
          this.economyData.getEconomyObjects().get(0) != null) {
        this.txtEconomy1.setText(this.economyData.getEconomyObjects().get(0).getName());
        this.txtPrice1.setText(formatZeroFour.format(this.economyData.getEconomyObjects().get(0).getPrice()));
        // The change is appended with Java's default string form and no DecimalFormat, so 1.5
        // shows as the prefix followed by 1.5.
        this.txtPercentage1.setText(percentage + this.economyData.getEconomyObjects().get(0).getPercentageChange());

        // The sign of the change picks the price color and the arrow icon at the end of the price
        // view: positive uses the success color and the increase icon, negative uses red and the
        // decrease icon, and zero uses gray and the stable icon.
        if (this.economyData.getEconomyObjects().get(0).getPercentageChange() > 0) {
          txtPrice1.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.success));
          txtPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_economy_increase, 0);
        } else if (this.economyData.getEconomyObjects().get(0).getPercentageChange() < 0) {
          txtPrice1.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.red_ed1c24));
          txtPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_economy_decrease, 0);
        } else if (this.economyData.getEconomyObjects().get(0).getPercentageChange() == 0) {
          txtPrice1.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.gray_939393));
          txtPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_economy_stable, 0);
        }
      } else {
        this.txtEconomy1.setText(hyphen);
        this.txtPrice1.setText(hyphen);
        this.txtPercentage1.setText(hyphen);
      }

      // Row two follows the same rules as row one, using index 1 and four decimals.
      if (this.economyData.getEconomyObjects().size() > 1 &&
          this.economyData.getEconomyObjects().get(1) != null) {
        this.txtEconomy2.setText(this.economyData.getEconomyObjects().get(1).getName());
        this.txtPrice2.setText(formatZeroFour.format(this.economyData.getEconomyObjects().get(1).getPrice()));
        this.txtPercentage2.setText(percentage + this.economyData.getEconomyObjects().get(1).getPercentageChange());

        if (this.economyData.getEconomyObjects().get(1).getPercentageChange() > 0) {
          txtPrice2.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.success));
          txtPrice2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_economy_increase, 0);
        } else if (this.economyData.getEconomyObjects().get(1).getPercentageChange() < 0) {
          txtPrice2.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.red_ed1c24));
          txtPrice2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_economy_decrease, 0);
        } else if (this.economyData.getEconomyObjects().get(1).getPercentageChange() == 0) {
          txtPrice2.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.gray_939393));
          txtPrice2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_economy_stable, 0);
        }
      } else {
        this.txtEconomy2.setText(hyphen);
        this.txtPrice2.setText(hyphen);
        this.txtPercentage2.setText(hyphen);
      }

      // Row three uses index 2, with the same sign rules.
      if (this.economyData.getEconomyObjects().size() > 2 &&
          this.economyData.getEconomyObjects().get(2) != null) {
        this.txtEconomy3.setText(this.economyData.getEconomyObjects().get(2).getName());
        // Row three prices keep at most three decimals, so 1.23456 shows as 1.235.
        this.txtPrice3.setText(formatZeroThree.format(this.economyData.getEconomyObjects().get(2).getPrice()));
        this.txtPercentage3.setText(percentage + this.economyData.getEconomyObjects().get(2).getPercentageChange());

        if (this.economyData.getEconomyObjects().get(2).getPercentageChange() > 0) {
          txtPrice3.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.success));
          txtPrice3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_economy_increase, 0);
        } else if (this.economyData.getEconomyObjects().get(2).getPercentageChange() < 0) {
          txtPrice3.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.red_ed1c24));
          txtPrice3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_economy_decrease, 0);
        } else if (this.economyData.getEconomyObjects().get(2).getPercentageChange() == 0) {
          txtPrice3.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.gray_939393));
          txtPrice3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_economy_stable, 0);
        }
      } else {
        this.txtEconomy3.setText(hyphen);
        this.txtPrice3.setText(hyphen);
        this.txtPercentage3.setText(hyphen);
      }

      // Row four uses index 3, with the same sign rules.
      if (this.economyData.getEconomyObjects().size() > 3 &&
          this.economyData.getEconomyObjects().get(3) != null) {
        this.txtEconomy4.setText(this.economyData.getEconomyObjects().get(3).getName());
        // Row four prices keep at most one decimal.
        this.txtPrice4.setText(formatZeroOne.format(this.economyData.getEconomyObjects().get(3).getPrice()));
        this.txtPercentage4.setText(percentage + this.economyData.getEconomyObjects().get(3).getPercentageChange());

        if (this.economyData.getEconomyObjects().get(3).getPercentageChange() > 0) {
          txtPrice4.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.success));
          txtPrice4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_economy_increase, 0);
        } else if (this.economyData.getEconomyObjects().get(3).getPercentageChange() < 0) {
          txtPrice4.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.red_ed1c24));
          txtPrice4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_economy_decrease, 0);
        } else if (this.economyData.getEconomyObjects().get(3).getPercentageChange() == 0) {
          txtPrice4.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.gray_939393));
          txtPrice4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_economy_stable, 0);
        }
      } else {
        this.txtEconomy4.setText(hyphen);
        this.txtPrice4.setText(hyphen);
        this.txtPercentage4.setText(hyphen);
      }

    } else {
      // With no data at all, every field of all four rows shows the placeholder.
      this.txtEconomy1.setText(hyphen);
      this.txtPrice1.setText(hyphen);
      this.txtPercentage1.setText(hyphen);
      this.txtEconomy2.setText(hyphen);
      this.txtPrice2.setText(hyphen);
      this.txtPercentage2.setText(hyphen);
      this.txtEconomy3.setText(hyphen);
      this.txtPrice3.setText(hyphen);
      this.txtPercentage3.setText(hyphen);
      this.txtEconomy4.setText(hyphen);
      this.txtPrice4.setText(hyphen);
      this.txtPercentage4.setText(hyphen);
    }
  }
}
