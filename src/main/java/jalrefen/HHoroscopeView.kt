/*
 * Shows a zodiac sign as a text label and an icon, both chosen by a numeric id. The id comes from
 * the horoscope_name XML attribute at construction, or later from a direct setHoroscope call; both
 * paths go through setHoroscope. The ids 0 to 11 each map to one fixed label and one drawable,
 * running from ic_aries to ic_pisces. Any other id leaves both views unchanged.
 */
package jalrefen

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import jalrefen.mobil.component.R

class HHoroscopeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val horoscopeName: TextView by lazy {
        findViewById<TextView>(R.id.horoscope_text)
    }

    private val horoscopeImage: ImageView by lazy {
        findViewById<ImageView>(R.id.horoscope_image)
    }

    init {
        // Inflation has to come first because setHoroscope reaches the lazy views.
        inflate(context, R.layout.horoscope_view, this)
        setUpAttributes(attrs, defStyleAttr)
    }

    private fun setUpAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs!!,
            R.styleable.HHoroscopeView,
            0, 0
        )

        // -1 is the fallback when the attribute is missing. It matches no branch, so the label and
        // icon keep what the layout defines.
        val horoscopeName = typedArray.getInt(R.styleable.HHoroscopeView_horoscope_name, -1)
        setHoroscope(horoscopeName)

        // Recycled once the single value has been read and applied.
        typedArray.recycle()
    }

    /**
     * Each branch sets the text and the image together, so the two always match. For example, 4
     * gives the ic_leo drawable and its label. There is no else branch, so an id outside 0 to 11
     * after an earlier call leaves the earlier sign on screen.
     */
    fun setHoroscope(horoscopeId: Int) {
        when (horoscopeId) {
            0 -> {
                horoscopeName.text = "KOÇ"
                horoscopeImage.setImageResource(R.drawable.ic_aries)
            }
            1 -> {
                horoscopeName.text = "BOĞA"
                horoscopeImage.setImageResource(R.drawable.ic_taurus)
            }
            2 -> {
                horoscopeName.text = "İKİZLER"
                horoscopeImage.setImageResource(R.drawable.ic_gemini)
            }
            3 -> {
                horoscopeName.text = "YENGEÇ"
                horoscopeImage.setImageResource(R.drawable.ic_cancer)
            }
            4 -> {
                horoscopeName.text = "ASLAN"
                horoscopeImage.setImageResource(R.drawable.ic_leo)
            }
            5 -> {
                horoscopeName.text = "BAŞAK"
                horoscopeImage.setImageResource(R.drawable.ic_virgo)
            }
            6 -> {
                horoscopeName.text = "TERAZİ"
                horoscopeImage.setImageResource(R.drawable.ic_libra)
            }
            7 -> {
                horoscopeName.text = "AKREP"
                horoscopeImage.setImageResource(R.drawable.ic_scorpio)
            }
            8 -> {
                horoscopeName.text = "YAY"
                horoscopeImage.setImageResource(R.drawable.ic_sagittarius)
            }
            9 -> {
                horoscopeName.text = "OĞLAK"
                horoscopeImage.setImageResource(R.drawable.ic_capricorn)
            }
            10 -> {
                horoscopeName.text = "KOVA"
                horoscopeImage.setImageResource(R.drawable.ic_aquarius)
            }
            11 -> {
                horoscopeName.text = "BALIK"
                horoscopeImage.setImageResource(R.drawable.ic_pisces)
            }
        }
    }
}
