/*
 * Displays one author as a card by inflating a fixed layout into this ConstraintLayout and
 * exposing its name, title, last-article date, image and image card views for callers to fill.
 * Each view is looked up lazily on first access, which works because the init block has already
 * inflated the layout by then. The click listener is only stored here, for callers to assign
 * directly or through the Java-facing setter.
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

class HAuthorAllContentCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first read from the inflated layout; a read before inflate would find no view
     * and the cast to TextView would throw.
     */
    val authorName: TextView by lazy { findViewById(R.id.author_name) as TextView }

    val authorTitle: TextView by lazy { findViewById(R.id.author_title) as TextView }

    val authorLastArticle: TextView by lazy { findViewById(R.id.author_last_article_date) as TextView }

    val authorImage: ImageView by lazy { findViewById(R.id.author_image) as ImageView }

    val authorImageCard: MaterialCardView by lazy { findViewById(R.id.author_image_card) as MaterialCardView }

    private val bookmark: ImageView by lazy { findViewById(R.id.author_bookmark) as ImageView }

    private val share: ImageView by lazy { findViewById(R.id.author_share) as ImageView }

    private val notification: ImageView by lazy { findViewById(R.id.author_notification) as ImageView }

    var cardItemClickListener: OnAuthorCardClickListener? = null

    init {
        inflate(context, R.layout.author_all_content_card_view, this)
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
