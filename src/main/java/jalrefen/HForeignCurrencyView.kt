/*
 * A row showing a currency name, a price and a percentage change, filled from XML attributes and
 * updated through setters. Prices are formatted to four decimals, or two via
 * setPriceDigitsAfterTwo. Changes are formatted to two decimals with a trailing percent sign. In
 * each case a zero is restored before the separator. Setting a change also picks a green
 * background for zero or above and a red one below zero.
 */
package jalrefen

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import jalrefen.mobil.component.R

import java.text.DecimalFormat

class HForeignCurrencyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val currencyName: TextView by lazy { findViewById(R.id.currency_name) }
    private val currencyPrice: TextView by lazy { findViewById(R.id.currency_price) }
    val currencyDifference: TextView by lazy { findViewById(R.id.currency_difference) }
    /**
     * DecimalFormat uses the default locale's symbols, so the decimal separator may be a dot or a
     * comma, which is why the checks below test both.
     */
    private val priceFormat = DecimalFormat("#.0000")
    private val differenceFormat = DecimalFormat("#.00")

    init {
        inflate(context, R.layout.foreign_currency_view, this)
        setUpAttributes(attrs!!)
    }

    private fun setUpAttributes(attrs: AttributeSet) {

        val theme = context.theme
        val ta: TypedArray =
            theme.obtainStyledAttributes(attrs, R.styleable.HForeignCurrencyView, 0, 0)
        val name = ta.getString(R.styleable.HForeignCurrencyView_name)
        // A missing price or difference attribute reads as 0, which shows as 0.0000 and 0.00 % on
        // a green background.
        val price = ta.getFloat(R.styleable.HForeignCurrencyView_price, 0F)
        val difference = ta.getFloat(R.styleable.HForeignCurrencyView_difference, 0F)
        val mFont = ta.getResourceId(R.styleable.HForeignCurrencyView_font, 0)

        currencyName.text = name
        setPrice(price)
        setDifference(difference)
        // Re-reads the difference attribute to pick the same background that setDifference has
        // just set.
        currencyDifference.background = if (ta.getFloat(
                R.styleable.HForeignCurrencyView_difference,
                0F
            ) >= 0
        ) ContextCompat.getDrawable(context, R.drawable.green_bg) else ContextCompat.getDrawable(
            context,
            R.drawable.red_bg
        )

        if (mFont > 0) {
            setFontFamily(mFont)
        }

        ta.recycle()
    }

    fun setFontFamily(font: Int) {
        currencyName.typeface = ResourcesCompat.getFont(context, font)
        currencyPrice.typeface = ResourcesCompat.getFont(context, font)
        currencyDifference.typeface = ResourcesCompat.getFont(context, font)
    }

    // The "#.0000" / "#.00" patterns drop the leading zero of values below one, so it is added back.
    fun setPrice(price: Float) {
        // Example: 0.5 formats as .5000 and becomes 0.5000; 12.34567 formats as 12.3457 and is
        // shown as is.
        currencyPrice.text =
            if (priceFormat.format(price).startsWith(".") || priceFormat.format(price).startsWith(
                    ","
                )
            ) {
                "0" + priceFormat.format(price)
            } else {
                priceFormat.format(price)
            }
    }

    fun setPrice(price: Double) {
        currencyPrice.text =
            if (priceFormat.format(price).startsWith(".") || priceFormat.format(price).startsWith(
                    ","
                )
            ) {
                "0" + priceFormat.format(price)
            } else {
                priceFormat.format(price)
            }
    }

    fun setPriceDigitsAfterTwo(price: Double) {
        // Same zero restoring as setPrice but with two decimals; no percent sign is added and the
        // background is left untouched.
        currencyPrice.text =
            if (differenceFormat.format(price).startsWith(".") || differenceFormat.format(price)
                    .startsWith(",")
            ) {
                "0" + differenceFormat.format(price)
            } else {
                differenceFormat.format(price)
            }
    }

    fun setDifference(difference: Float) {
        // Three cases: a leading separator gets a 0; a leading minus followed by a separator loses
        // the minus and gets -0 in front; anything else is kept. Example: -0.25 formats as -.25,
        // becomes -0.25, and is shown as -0.25 %.
        currencyDifference.text = (if (differenceFormat.format(difference)
                .startsWith(".") || differenceFormat.format(difference)
                .startsWith(",")
        ) "0" + differenceFormat.format(difference) else if (differenceFormat.format(difference)
                .startsWith("-.") || differenceFormat.format(difference).startsWith("-,")
        ) "-0" + differenceFormat.format(difference)
                .replace("-", "") else differenceFormat.format(difference)) + " %"
        // The colour follows the raw number, not the formatted text.
        currencyDifference.background =
            if (difference >= 0) ContextCompat.getDrawable(
                context,
                R.drawable.green_bg
            ) else ContextCompat.getDrawable(
                context,
                R.drawable.red_bg
            )
    }

    fun setDifference(difference: Double) {
        // Same text and colour rules as the Float version.
        currencyDifference.text =
            (if (differenceFormat.format(difference).startsWith(".") || differenceFormat.format(
                    difference
                ).startsWith(",")
            ) "0" + differenceFormat.format(difference) else if (differenceFormat.format(difference)
                    .startsWith("-.") || differenceFormat.format(difference).startsWith("-,")
            ) "-0" + differenceFormat.format(difference)
                .replace("-", "") else differenceFormat.format(difference)) + " %"
        currencyDifference.background =
            if (difference >= 0) ContextCompat.getDrawable(
                context,
                R.drawable.green_bg
            ) else ContextCompat.getDrawable(
                context,
                R.drawable.red_bg
            )
    }
}
