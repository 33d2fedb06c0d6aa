/*
 * A card view showing an image, a title and a tag, with share and bookmark icons, filled from XML
 * attributes when it is constructed. Construction inflates the layout, then reads the styled
 * attributes and wires every click to one optional listener. The list adapters later supply the
 * type, content and list through the setters. Card clicks reach the listener only once both
 * content and listener are set.
 */
package jalrefen

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import jalrefen.listeners.OnCardItemsClickListener
import jalrefen.mobil.component.R
import jalrefen.mobil.data.response.dataclasses.Content

class HContentCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each view is looked up lazily, so the first lookup happens inside setUpAttributes, after
     * inflate has added the children; an eager findViewById in a property initializer would run
     * before inflate and return null.
     */
    val image: ImageView by lazy { findViewById(R.id.content_card_image) }
    val title: TextView by lazy { findViewById(R.id.content_card_title) }
    val tag: TextView by lazy { findViewById(R.id.content_card_tag) }
    private val share: ImageView by lazy { findViewById(R.id.content_card_share) }
    private val bookmark: ImageView by lazy { findViewById(R.id.content_card_bookmark) }
    val root: ConstraintLayout by lazy { findViewById(R.id.content_card_view_root) }

    var type: String? = null
    var content: Content? = null
    var listOfIds: List<Content> = listOf()

    var cardItemsClickListener: OnCardItemsClickListener? = null

    init {
        inflate(context, R.layout.content_card_view, this)
        setUpAttributes(attrs!!)
    }

    private fun setUpAttributes(attrs: AttributeSet) {
        val theme = context.theme
        val ta: TypedArray =
            theme.obtainStyledAttributes(attrs, R.styleable.HContentCardView, 0, 0)
        val mTitle = ta.getString(R.styleable.HContentCardView_title)
        val mTag = ta.getString(R.styleable.HContentCardView_tag)
        // getResourceId returns the default 0 when the attribute is absent, so the checks below
        // treat any positive id as set. image wins over defaultImage, and with neither the
        // layout's own picture stays.
        val mImage = ta.getResourceId(R.styleable.HContentCardView_image, 0)
        val mDefaultImage = ta.getResourceId(R.styleable.HContentCardView_defaultImage, 0)
        val mFont = ta.getResourceId(R.styleable.HContentCardView_font, 0)

        if (mFont > 0) {
            setFontFamily(mFont)
        }

        if (mImage > 0) {
            image.setImageResource(mImage)
        } else if (mDefaultImage > 0) {
            image.setImageResource(mDefaultImage)
        }
        title.text = mTitle
        tag.text = mTag

        share.setOnClickListener { item: View? ->
            if (cardItemsClickListener != null) {
                // content?.url yields null when no content has been assigned, and that null is
                // still passed on.
                cardItemsClickListener!!.onShareClicked(content?.url)
            }
        }
        bookmark.setOnClickListener { item: View? ->
            if (cardItemsClickListener != null) {
                cardItemsClickListener!!.onBookmarkClicked()
            }
        }
        tag.setOnClickListener { item: View ->
            if (cardItemsClickListener != null) {
                // item is the clicked tag view, and this sends its View tag object as a string
                // rather than the text it displays.
                cardItemsClickListener!!.onTagClicked(item.tag.toString())
            }
        }

        root.setOnClickListener {
            if (content != null && cardItemsClickListener != null) {
                cardItemsClickListener!!.onCardClicked(type, content!!, listOfIds)
            }
        }
        // Recycled only after every value has been read, since a recycled TypedArray can no longer
        // be read.
        ta.recycle()
    }

    fun setFontFamily(font: Int) {
        title.typeface = ResourcesCompat.getFont(context, font)
        tag.typeface = ResourcesCompat.getFont(context, font)
    }

    // The setter form the list adapters call.
    @JvmName("assignType") fun setType(value: String?) {
        type = value
    }
    @JvmName("assignContent") fun setContent(value: Content?) {
        content = value
    }
    @JvmName("assignListOfIds") fun setListOfIds(value: List<Content>) {
        listOfIds = value
    }
    @JvmName("assignCardItemsClickListener") fun setCardItemsClickListener(value: OnCardItemsClickListener?) {
        cardItemsClickListener = value
    }

    /** The tag text, under the name the list adapters use. */
    val tag_2: TextView
        get() = tag
}
