/*
 * Binds a card of four market quotes plus one randomly chosen promotional line, and keeps the
 * quotes fresh while the card is on screen. The constructor looks up the views and records each
 * price view's layout colors. It also picks the promo text and starts a 15-second refresh loop on
 * a Handler. setData renders an EconomyData into four fixed slots. The loop fetches currency data,
 * writes new values into that same stored EconomyData and calls setData again, so
 * setCategoryAdapterListener must be called before the first tick, which asks the listener whether
 * the screen is resumed.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.utils.helpers.TypefaceHelpers;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.model.EconomyTextData;
import jalrefen.mobil.android.jalrefen.utils.CustomTypefaceSpan;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.CurrencyCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.content.EconomyData;
import tr.com.jalrefen.androidsdk.response.content.EconomyObjects;
import tr.com.jalrefen.androidsdk.response.currency.CurrencyData;

public class EconomyViewHolderV2 extends RecyclerView.ViewHolder {

    private JalrefenPageController jalrefenPageController;
    private LinearLayout headerView;
    private LinearLayout footerView;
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
    private ImageView adsImage;
    private JalrefenTextView adsTxt;
    /**
     * Last object passed to setData; the refresh callback changes its entries in place and renders
     * it again. If it is still null when a fetch succeeds, the merge throws and the catch leaves
     * the views as they were.
     */
    private EconomyData economyData;
    private CategoryAdapter.CategoryAdapterListener categoryAdapterListener;
    private List<EconomyTextData> economyTextDataList;

    private String percentage;
    private String hyphen;
    /**
     * Each price view's text colors as inflated from the layout; clearPriceStyle restores these
     * after setData has replaced them with green, red or orange.
     */
    private ColorStateList priceColors1, priceColors2, priceColors3, priceColors4;

    public EconomyViewHolderV2 (View itemView, final JalrefenPageController jalrefenPageController) {
        super(itemView);
        this.jalrefenPageController = jalrefenPageController;

        headerView = itemView.findViewById(R.id.eco_header_view);
        footerView = itemView.findViewById(R.id.eco_footer_view);

        txtEconomy1 = (TextView) itemView.findViewById(R.id.txt_eco_1);
        txtPrice1 = (TextView) itemView.findViewById(R.id.txt_price_1);
        txtPercentage1 = (TextView) itemView.findViewById(R.id.txt_percentage_1);

        txtEconomy2 = (TextView) itemView.findViewById(R.id.txt_eco_2);
        txtPrice2 = (TextView) itemView.findViewById(R.id.txt_price_2);
        txtPercentage2 = (TextView) itemView.findViewById(R.id.txt_percentage_2);

        txtEconomy3 = (TextView) itemView.findViewById(R.id.txt_eco_3);
        txtPrice3 = (TextView) itemView.findViewById(R.id.txt_price_3);
        txtPercentage3 = (TextView) itemView.findViewById(R.id.txt_percentage_3);

        txtEconomy4 = (TextView) itemView.findViewById(R.id.txt_eco_4);
        txtPrice4 = (TextView) itemView.findViewById(R.id.txt_price_4);
        txtPercentage4 = (TextView) itemView.findViewById(R.id.txt_percentage_4);


        adsImage = itemView.findViewById(R.id.ads_hangi_kredi_image);
        adsTxt = (JalrefenTextView) itemView.findViewById(R.id.ads_hangi_kredi_txt);
        // Each promo entry is later read back as txt, startIndex and endIndex for the highlighted
        // text, and as url for the footer click.
        economyTextDataList = new ArrayList<>();
        economyTextDataList.add(new EconomyTextData(HApp.getStrWithID(R.string.hangi_kredi_text1), 7, 20, HApp.getStrWithID(R.string.hangi_kredi_url1)));
        economyTextDataList.add(new EconomyTextData(HApp.getStrWithID(R.string.hangi_kredi_text2), 7, 20, HApp.getStrWithID(R.string.hangi_kredi_url2)));
        economyTextDataList.add(new EconomyTextData(HApp.getStrWithID(R.string.hangi_kredi_text3), 15, 30, HApp.getStrWithID(R.string.hangi_kredi_url3)));
        economyTextDataList.add(new EconomyTextData(HApp.getStrWithID(R.string.hangi_kredi_text4), 7, 22, HApp.getStrWithID(R.string.hangi_kredi_url4)));
        Random rnd = new Random();
        // rnd_int is fixed for this holder's whole life, and nextInt(4) yields 0 to 3. The footer
        // click reuses it, so the opened link always belongs to the text shown, even after later
        // setData calls.
        final int rnd_int = rnd.nextInt(economyTextDataList.size());
        adsTxt.setText(paintMeNow(economyTextDataList.get(rnd_int).txt, economyTextDataList.get(rnd_int).startIndex, economyTextDataList.get(rnd_int).endIndex));

        percentage = HApp.getStrWithID(R.string.percentage);
        hyphen = HApp.getStrWithID(R.string.hyphen);
        // These must be read before any setData call changes the colors; read later, they would
        // hold a trend color that clearPriceStyle could never undo.
        priceColors1 = txtPrice1.getTextColors();
        priceColors2 = txtPrice2.getTextColors();
        priceColors3 = txtPrice3.getTextColors();
        priceColors4 = txtPrice4.getTextColors();

        // The no-argument Handler uses the Looper of the thread running this constructor, so every
        // tick of the runnable runs on that thread.
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The fetch is skipped while the screen is not resumed, but the runnable still
                // reschedules itself below, so polling picks up again without a new post.
                if (categoryAdapterListener.isResumed()) {
                    JalrefenSDK.getCurrency(new CurrencyCallback() {
                        @Override
                        public void onSuccess(List<CurrencyData> response) {
                            try {
                                for (CurrencyData currencyData : response) {
                                    for (EconomyObjects economyObjects : economyData.getEconomyObjects()) {
                                        // Codes are matched case-insensitively and every pair is
                                        // compared, so an entry that matches several response
                                        // items ends up with the last one's values.
                                        if (economyObjects.getCurrency().equalsIgnoreCase(currencyData.currency)) {
                                            economyObjects.setPrice(currencyData.price);
                                            economyObjects.setPercentageChange(currencyData.percentageChange);
                                            // For XU100 the closing value overwrites the price
                                            // just set; the percentage change still comes from the
                                            // same response item.
                                            if (economyObjects.getCurrency().equalsIgnoreCase("XU100")) {
                                                economyObjects.setPrice(currencyData.closing);
                                            }
                                        }
                                    }
                                }
                                // Renders the updated object. Any exception in the merge or the
                                // render, such as a null economyData or list, is printed and stops
                                // this update.
                                setData(economyData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(ErrorResponse error) {

                        }
                    });
                }
                // By rescheduling itself the loop runs every 15 seconds until its callbacks are
                // removed on detach.
                handler.postDelayed(this, 15000);
            }
        };
        handler.postDelayed(runnable, 15000);
        // Removing before posting keeps at most one pending runnable: the post made just above is
        // replaced on attach rather than doubled, and a detach stops the loop until the view is
        // attached again.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 15000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(runnable);
            }
        });

        // The header opens a fixed external page, while the footer opens the link of the promo
        // picked at construction.
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jalrefenPageController.openExternal("http://markets.example/");

            }
        });

        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jalrefenPageController.openExternal(economyTextDataList.get(rnd_int).url);

            }
        });

    }

    /**
     * Must be set before the first refresh tick, 15 seconds after construction or attach, because
     * each tick calls isResumed on this listener.
     */
    public void setCategoryAdapterListener(CategoryAdapter.CategoryAdapterListener categoryAdapterListener) {
        this.categoryAdapterListener = categoryAdapterListener;
    }

    /**
     * Fills slot i from item i of getEconomyObjects only when the list has more than i items and
     * that item is non-null; otherwise the slot shows the hyphen and its price style is reset.
     * Items beyond the fourth are ignored.
     */
    public void setData (EconomyData economyData) {
        this.economyData = economyData;
        // Price precision differs by slot: slots 1 and 2 show up to four decimals, slot 3 up to
        // two and slot 4 up to one. Trailing zeros are dropped, so in slot 1 the value 3.5 shows
        // as 3.5 and 32.123456 as 32.1235.
        DecimalFormat df0 = new DecimalFormat("#.####");
        DecimalFormat df1 = new DecimalFormat("#.###");
        DecimalFormat df2 = new DecimalFormat("#.#");
        DecimalFormat df3 = new DecimalFormat("#.##");

        // A missing data object or list blanks all twelve views and resets every price style, so a
        // recycled holder shows no stale quote.
        if (this.economyData == null || this.economyData.getEconomyObjects() == null) {
            txtEconomy1.setText(hyphen);
            txtPrice1.setText(hyphen);
            txtPercentage1.setText(hyphen);

            txtEconomy2.setText(hyphen);
            txtPrice2.setText(hyphen);
            txtPercentage2.setText(hyphen);

            txtEconomy3.setText(hyphen);
            txtPrice3.setText(hyphen);
            txtPercentage3.setText(hyphen);

            txtEconomy4.setText(hyphen);
            txtPrice4.setText(hyphen);
            txtPercentage4.setText(hyphen);

            clearPriceStyle(txtPrice1, priceColors1);
            clearPriceStyle(txtPrice2, priceColors2);
            clearPriceStyle(txtPrice3, priceColors3);
            clearPriceStyle(txtPrice4, priceColors4);

            return;
        }

        if (this.economyData.getEconomyObjects().size() > 0 && this.economyData.getEconomyObjects().get(0) != null) {
            txtEconomy1.setText(this.economyData.getEconomyObjects().get(0).getName());
            txtPrice1.setText(df0.format(this.economyData.getEconomyObjects().get(0).getPrice()));
            // The percentage view shows the percentage string followed by the raw change value,
            // without formatting.
            txtPercentage1.setText(percentage+ this.economyData.getEconomyObjects().get(0).getPercentageChange());

            // A positive change gives green with the rising icon, a negative one red with the
            // falling icon, and zero orange with the stable icon. If none of the three comparisons
            // holds, the previous color and icon stay.
            if (this.economyData.getEconomyObjects().get(0).getPercentageChange() > 0) {
                txtPrice1.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.green_509112));
                txtPrice1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_economy_increase_v2, 0, 0, 0);
            } else if (this.economyData.getEconomyObjects().get(0).getPercentageChange() < 0) {
                txtPrice1.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.red_eb212e));
                txtPrice1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_economy_decrease_v2, 0, 0, 0);
            } else if (this.economyData.getEconomyObjects().get(0).getPercentageChange() == 0) {
                txtPrice1.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.orange_f9b25e));
                txtPrice1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_economy_stable_v2, 0, 0, 0);
            }
        } else {
            // The fallback also clears any color and icon left on the price by an earlier bind.
            txtEconomy1.setText(hyphen);
            txtPrice1.setText(hyphen);
            clearPriceStyle(txtPrice1, priceColors1);
            txtPercentage1.setText(hyphen);
        }

        if (this.economyData.getEconomyObjects().size() > 1 && this.economyData.getEconomyObjects().get(1) != null) {
            txtEconomy2.setText(this.economyData.getEconomyObjects().get(1).getName());
            txtPrice2.setText(df0.format(this.economyData.getEconomyObjects().get(1).getPrice()));
            txtPercentage2.setText(percentage+ this.economyData.getEconomyObjects().get(1).getPercentageChange());

            if (this.economyData.getEconomyObjects().get(1).getPercentageChange() > 0) {
                txtPrice2.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.green_509112));
                txtPrice2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_economy_increase_v2, 0, 0, 0);
            } else if (this.economyData.getEconomyObjects().get(1).getPercentageChange() < 0) {
                txtPrice2.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.red_eb212e));
                txtPrice2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_economy_decrease_v2, 0, 0, 0);
            } else if (this.economyData.getEconomyObjects().get(1).getPercentageChange() == 0) {
                txtPrice2.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.orange_f9b25e));
                txtPrice2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_economy_stable_v2, 0, 0, 0);
            }
        } else {
            txtEconomy2.setText(hyphen);
            txtPrice2.setText(hyphen);
            txtPercentage2.setText(hyphen);
            clearPriceStyle(txtPrice2, priceColors2);
        }

        if (this.economyData.getEconomyObjects().size() > 2 && this.economyData.getEconomyObjects().get(2) != null) {
            txtEconomy3.setText(this.economyData.getEconomyObjects().get(2).getName());
            txtPrice3.setText(df3.format(this.economyData.getEconomyObjects().get(2).getPrice()));
            txtPercentage3.setText(percentage+ this.economyData.getEconomyObjects().get(2).getPercentageChange());

            if (this.economyData.getEconomyObjects().get(2).getPercentageChange() > 0) {
                txtPrice3.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.green_509112));
                txtPrice3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_economy_increase_v2, 0, 0, 0);
            } else if (this.economyData.getEconomyObjects().get(2).getPercentageChange() < 0) {
                txtPrice3.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.red_eb212e));
                txtPrice3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_economy_decrease_v2, 0, 0, 0);
            } else if (this.economyData.getEconomyObjects().get(2).getPercentageChange() == 0) {
                txtPrice3.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.orange_f9b25e));
                txtPrice3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_economy_stable_v2, 0, 0, 0);
            }
        } else {
            txtEconomy3.setText(hyphen);
            txtPrice3.setText(hyphen);
            txtPercentage3.setText(hyphen);
            clearPriceStyle(txtPrice3, priceColors3);
        }

        if (this.economyData.getEconomyObjects().size() > 3 && this.economyData.getEconomyObjects().get(3) != null) {
            txtEconomy4.setText(this.economyData.getEconomyObjects().get(3).getName());
            txtPrice4.setText(df2.format(this.economyData.getEconomyObjects().get(3).getPrice()));
            txtPercentage4.setText(percentage+ this.economyData.getEconomyObjects().get(3).getPercentageChange());

            if (this.economyData.getEconomyObjects().get(3).getPercentageChange() > 0) {
                txtPrice4.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.green_509112));
                txtPrice4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_economy_increase_v2, 0, 0, 0);
            } else if (this.economyData.getEconomyObjects().get(3).getPercentageChange() < 0) {
                txtPrice4.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.red_eb212e));
                txtPrice4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_economy_decrease_v2, 0, 0, 0);
            } else if (this.economyData.getEconomyObjects().get(3).getPercentageChange() == 0) {
                txtPrice4.setTextColor(ContextCompat.getColor(HApp.getH(), R.color.orange_f9b25e));
                txtPrice4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_economy_stable_v2, 0, 0, 0);
            }
        } else {
            txtEconomy4.setText(hyphen);
            txtPrice4.setText(hyphen);
            txtPercentage4.setText(hyphen);
            clearPriceStyle(txtPrice4, priceColors4);
        }
    }

    /**
     * Restores the colors captured from the layout and removes the icon; passing 0 for every side
     * clears all four compound drawables.
     */
    private void clearPriceStyle(TextView txtPrice, ColorStateList defaultColors) {
        txtPrice.setTextColor(defaultColors);
        txtPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * Colors and bolds the characters from startIndex up to endIndex minus one, so 7 and 20 cover
     * the 13 characters at positions 7 to 19. Both indices must lie within txt, or setSpan throws
     * IndexOutOfBoundsException.
     */
    private Spannable paintMeNow(String txt, int startIndex, int endIndex) {
        Typeface bold = TypefaceHelpers.get(HApp.getStrWithID(R.string.font_helveticaneue_bold));
        Spannable spannable = new SpannableString(txt);
        spannable.setSpan(new ForegroundColorSpan(HApp.getColorWithID(R.color.green_5a9f37)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The two span flags differ only in how text inserted at the range ends would be covered;
        // a SpannableString's text is never edited, so both spans cover the same range.
        spannable.setSpan(new CustomTypefaceSpan ("", bold), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable;
    }
}
