/*
 * Inflates a card with an image, title and tag plus share and bookmark buttons, and hands clicks
 * on those parts to an OnCardItemsClickListener. The init block inflates the layout first and then
 * reads the XML attributes, so the lazy child lookups resolve against the inflated views. content,
 * type and listOfIds are read only when a click fires, so callers can set them after construction
 * and change them when the card is rebound. A click with no listener set does nothing.
 */
package jalrefen

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import jalrefen.listeners.OnCardItemsClickListener
import jalrefen.mobil.component.R
import jalrefen.mobil.data.response.dataclasses.Content

class HHorizontalContentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read at click time: while it is null a click on root is dropped, and share passes its url,
     * which is null in that case.
     */
    var content: Content? = null
    var type: String? = null
    var listOfIds: List<Content> = listOf()

    /**
     * Each lazy lookup runs findViewById once, on first access, and then keeps the result, so it
     * must not be reached before inflate in init.
     */
    val image: ImageView by lazy {
        findViewById<ImageView>(R.id.h_content_card_image)
    }
    val title: TextView by lazy {
        findViewById<TextView>(R.id.h_content_card_title)
    }

    // Getter renamed so it does not clash with View.getTag()
    @get:JvmName("getTag_2")
    val tag: TextView by lazy {
        findViewById<TextView>(R.id.h_content_card_tag)
    }
    val root: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.root)
    }

    private val share: ImageView by lazy {
        findViewById<ImageView>(R.id.h_content_card_share)
    }

    private val bookmark: ImageView by lazy {
        findViewById<ImageView>(R.id.h_content_card_bookmark)
    }

    var cardItemsClickListener: OnCardItemsClickListener? = null

    init {
        // Must come before setUpAttributes, which reaches the lazy child views.
        inflate(context, R.layout.horizontal_content_card_view, this)
        setUpAttributes(attrs)
    }

    private fun setUpAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs!!,
            R.styleable.HHorizontalContentCardView,
            0,
            0
        )

        // A string attribute left out of the XML comes back as null, and the view then shows no
        // text.
        val title = typedArray.getString(R.styleable.HHorizontalContentCardView_title)
        val tag = typedArray.getString(R.styleable.HHorizontalContentCardView_tag)
        // image takes precedence over defaultImage. With image 0 and defaultImage set,
        // defaultImage is shown; with both 0, the layout's own drawable stays.
        val image = typedArray.getResourceId(R.styleable.HHorizontalContentCardView_image, 0)
        val defaultImage =
            typedArray.getResourceId(R.styleable.HHorizontalContentCardView_defaultImage, 0)
        val font = typedArray.getResourceId(R.styleable.HHorizontalContentCardView_font, 0)

        // A result of 0 means the attribute was not given, so the typefaces from the layout are
        // kept.
        if (font > 0)
            setFontFamily(font)

        if (image > 0)
            this.image.setImageResource(image)
        else if (defaultImage > 0)
            this.image.setImageResource(defaultImage)

        this.title.text = title
        this.tag.text = tag

        this.tag.setOnClickListener {
            cardItemsClickListener?.onTagClicked(it.tag.toString())
        }

        share.setOnClickListener {
            cardItemsClickListener?.onShareClicked(content?.url)
        }

        bookmark.setOnClickListener {
            cardItemsClickListener?.onBookmarkClicked()
        }

        // root here is the child found by R.id.root, so only taps on that child reach
        // onCardClicked.
        root.setOnClickListener {
            if (content != null) {
                cardItemsClickListener?.onCardClicked(type, content!!, listOfIds)
            }
        }

        // Recycled only after every value has been read, since a TypedArray must not be used once
        // it is recycled.
        typedArray.recycle()
    }

    /**
     * Loads the same font resource twice, once for each text view.
     */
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
    @get:JvmName("tag2")
    val tag_2: TextView
        get() = tag
}
