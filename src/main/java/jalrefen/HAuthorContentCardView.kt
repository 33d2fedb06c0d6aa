/*
 * Renders an author card whose share icon reports the card's url to the assigned click listener.
 * The constructor inflates the layout and then wires the share click; callers set url and
 * cardItemClickListener afterwards. Both are read only when a tap happens, so their latest values
 * are the ones used.
 */
package jalrefen

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import jalrefen.listeners.OnAuthorCardClickListener
import jalrefen.mobil.component.R

class HAuthorContentCardView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val authorName: TextView by lazy { findViewById(R.id.author_name) as TextView }

    val authorTitle: TextView by lazy { findViewById(R.id.author_title) as TextView }

    val authorImage: ImageView by lazy { findViewById(R.id.author_image) as ImageView }

    private val bookmark: ImageView by lazy { findViewById(R.id.author_bookmark) as ImageView }

    private val share: ImageView by lazy { findViewById(R.id.author_share) as ImageView }

    private val notification: ImageView by lazy { findViewById(R.id.author_notification) as ImageView }

    private val contentLayout: ConstraintLayout by lazy { findViewById(R.id.author_layout) as ConstraintLayout }

    var cardItemClickListener: OnAuthorCardClickListener? = null

    /**
     * Empty until a caller sets it; a share tap before that passes an empty string to
     * onShareClicked.
     */
    var url = ""

    init {
        inflate(context, R.layout.author_content_card_view, this)

        // Reading share here forces its lazy lookup, which is why this comes after inflate; with
        // no listener set, the tap is ignored.
        share.setOnClickListener {
            cardItemClickListener?.onShareClicked(url)
        }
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
