/*
 * Shows a compact author card with just a name, an image and the image's card frame, inflated from
 * its own layout when the view is constructed. Callers fill those lazily found views and assign
 * the click listener, which this class only stores.
 */
package jalrefen

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.card.MaterialCardView

import jalrefen.listeners.OnAuthorCardClickListener
import jalrefen.mobil.component.R

class HAuthorAllNewContentCardView @JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up once on first access and cached by the lazy delegate, so later reads do no further
     * view search.
     */
    val authorName: TextView by lazy { findViewById(R.id.author_name) as TextView }

    val authorImage: ImageView by lazy { findViewById(R.id.author_image) as ImageView }

    val authorImageCard: MaterialCardView by lazy { findViewById(R.id.author_image_card) as MaterialCardView }

    var cardItemClickListener: OnAuthorCardClickListener? = null

    init {
        inflate(context, R.layout.author_all_content_new_card_view, this)
    }

    private fun setUpAttributes(attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(attrs!!, R.styleable.HContentCardView, 0, 0)

        array.recycle()
    }

    // The setter form the list adapters call.
    @JvmName("assignCardItemClickListener") fun setCardItemClickListener(value: OnAuthorCardClickListener?) {
        cardItemClickListener = value
    }
}
