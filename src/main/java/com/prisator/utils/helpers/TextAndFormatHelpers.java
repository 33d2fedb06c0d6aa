/*
 * Formats prices with thousands grouping and two decimals, strips strings down to digits and dots,
 * and wraps text in underline or strikethrough spans. It also returns a default when a value is
 * null. No state is kept.
 */
package com.prisator.utils.helpers;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;

import java.text.DecimalFormat;

public class TextAndFormatHelpers {

    public static final String FORMAT_PRICE = "###,###,##0.00";

    static public String formatToPrice(double cost) {
        // Uses the default locale's separators. In an English locale 1234567.5 gives
        // "1,234,567.50", and 0.5 gives "0.50" because of the 0 before the point. Rounding is
        // DecimalFormat's default half-even.
        DecimalFormat priceFormat = new DecimalFormat(FORMAT_PRICE);
        return priceFormat.format(cost);
    }

    static public String formatPriceWithCurrency(double cost, String currency) {
        return formatToPrice(cost) + " " + currency;
    }

    static public String getNumericCharsOnly(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Keeps ASCII digits and every dot, so "$1,234.5" becomes "1234.5" and "1.2.3" stays
            // "1.2.3". Null or empty input returns "".
            return text.replaceAll("[^\\d.]", "");
        }
        return "";
    }

    static public SpannableString getUnderLinedString(String text) {
        SpannableString content = new SpannableString(text);

        content.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_PARAGRAPH);
        return content;
    }

    static public SpannableString getStrikeText(String text) {
        SpannableString content = new SpannableString(text);

        content.setSpan(new StrikethroughSpan(), 0, content.length(), Spanned.SPAN_PARAGRAPH);
        return content;
    }


    /**
     * Only null triggers the default; empty strings or zero values are returned as given.
     */
    static public <T> T getValue(T value, T defaultValueIfNotExist) {

        if (value == null) {
            return defaultValueIfNotExist;
        } else {
            return value;
        }
    }


}
