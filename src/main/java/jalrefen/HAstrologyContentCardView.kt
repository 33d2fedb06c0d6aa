/*
 * Inflates an astrology content card, fills its tag, title and image from XML attributes, and
 * routes taps to an OnAstrologyCardItemsClickListener. The content, content list and listener are
 * plain fields set after construction. The click handlers read them at tap time, so setting them
 * late still works. A card tap passes the content and list to the listener, and a card with no
 * content shows an error toast instead.
 */
package jalrefen

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import jalrefen.listeners.OnAstrologyCardItemsClickListener
import jalrefen.mobil.component.R
import jalrefen.mobil.data.response.dataclasses.Content

class HAstrologyContentCardView : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Must run before setUpAttributes, since the lazy views below look up their ids in this
        // inflated layout.
        inflate(context, R.layout.astrology_content_card_view, this)
        setUpAttributes(attrs)
    }

    val image: ImageView by lazy { findViewById(R.id.content_card_image) }
    val title: TextView by lazy { findViewById(R.id.content_card_title) }
    val tag: TextView by lazy { findViewById(R.id.astroloji_card_tag) }
    private val itemView: ConstraintLayout by lazy { findViewById(R.id.content_card_view_root) }
    private var cardItemsClickListener: OnAstrologyCardItemsClickListener? = null
    private var listOfContents: List<Content>? = ArrayList()
    private var content: Content? = null

    fun getContent(): Content? {
        return content
    }

    fun setContent(content: Content?) {
        this.content = content
    }

    fun getListOfContents(): List<Content>? {
        return listOfContents
    }

    fun setListOfContents(listOfContents: List<Content>?) {
        this.listOfContents = listOfContents
    }

    fun getCardItemsClickListener(): OnAstrologyCardItemsClickListener? {
        return cardItemsClickListener
    }

    fun setCardItemsClickListener(cardItemsClickListener: OnAstrologyCardItemsClickListener?) {
        this.cardItemsClickListener = cardItemsClickListener
    }

    private fun setUpAttributes(attrs: AttributeSet?) {
        val attributes: TypedArray =
            context.theme.obtainStyledAttributes(attrs!!, R.styleable.HContentCardView, 0, 0)
        val contentTag = attributes.getString(R.styleable.HContentCardView_tag)
        val contentTitle = attributes.getString(R.styleable.HContentCardView_title)

        val ıntSrc = attributes.getResourceId(R.styleable.HContentCardView_image,0)
        val defaultImage = attributes.getResourceId(R.styleable.HContentCardView_defaultImage, 0)
        // Resource ids are positive and 0 means the attribute is absent. The explicit image
        // therefore wins and the default image is the fallback; with neither, the layout's own
        // image stays.
        if (ıntSrc > 0) {
            image.setImageResource(ıntSrc)
        } else if (defaultImage > 0) {
            image.setImageResource(defaultImage)
        }
        tag.setText(contentTag)
        tag.setOnClickListener { view ->
            if (cardItemsClickListener != null) {
                // Sends the clicked view's tag object as a string, not its text, so an unset tag
                // becomes the string "null".
                cardItemsClickListener!!.onTagClicked(
                    view.tag.toString()
                )
            }
        }

        title.setText(contentTitle)
        itemView.setOnClickListener { view ->
            if (content != null) {
                if (cardItemsClickListener != null) {
                    // A null list is replaced by an empty one, so the listener never receives
                    // null.
                    cardItemsClickListener!!.onCardClicked(
                        (content)!!,
                        if (listOfContents == null) ArrayList() else listOfContents!!
                    )
                }
            } else {
                Toast.makeText(context, "Bağlantı sırasında bir hata oluştu", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // Recycled only after every read; the click lambdas capture no attribute values.
        attributes.recycle()
    }

    /** The tag text, under the name the list adapters use. */
    val tag_2: TextView
        get() = tag
}
