/*
 * Shows a search-result card from search_result_card_view, with an image, a title and a tag, first
 * filled from HContentCardView XML attributes. A click on the card root sends the assigned Content
 * to cardItemsClickListener, and a click on the tag sends its text without hash signs. Both values
 * are read only when a click happens, so they can be set at any time.
 */
package jalrefen

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import jalrefen.listeners.OnCardItemsClickListener
import jalrefen.mobil.component.R
import jalrefen.mobil.data.response.dataclasses.Content

class SearchResultCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Each view is looked up on first access. That access must come after the inflate in init, or
     * no view is found and the non-null type fails.
     */
    val image: ImageView by lazy { findViewById<ImageView>(R.id.search_result_image) }
    val title: TextView by lazy { findViewById<TextView>(R.id.search_result_title) }
    // Named so that it does not clash with View.getTag()
    @get:JvmName("getTag_2")
    val tagView: TextView by lazy { findViewById<TextView>(R.id.search_result_tag) }
    val root: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.search_result_root_view) }
    var cardItemsClickListener: OnCardItemsClickListener? = null
    var item: Content? = null

    init {
        inflate(context, R.layout.search_result_card_view, this)
        setUpAttributes(attrs)
    }

    /**
     * A resource id of 0 means the attribute is absent, so only positive ids are applied. The
     * explicit image wins over defaultImage: with image at 0 and defaultImage set, defaultImage is
     * shown, and with neither set the layout's own image stays.
     */
    private fun setUpAttributes(attrs: AttributeSet?) {
        val theme: Resources.Theme = context.theme
        val typedArray: TypedArray =
            theme.obtainStyledAttributes(attrs, R.styleable.HContentCardView, 0, 0)
        val title = typedArray.getString(R.styleable.HContentCardView_title)
        val tag = typedArray.getString(R.styleable.HContentCardView_tag)

        val fontFamily = typedArray.getResourceId(R.styleable.HContentCardView_font, 0)
        val imageRes = typedArray.getResourceId(R.styleable.HContentCardView_image, 0)
        val defaultImage = typedArray.getResourceId(R.styleable.HContentCardView_defaultImage, 0)

        if (fontFamily > 0) {
            setFontFamily(fontFamily)
        }
        if (imageRes > 0) {
            image.setImageResource(imageRes)
        } else if (defaultImage > 0) {
            image.setImageResource(defaultImage)
        }

        this.title.text = title
        this.tagView.text = tag

        // Does nothing until an item is assigned; the listener gets a null first argument and an
        // empty list.
        root.setOnClickListener {
            item?.let { cardItem ->
                cardItemsClickListener?.onCardClicked(null, cardItem, emptyList())
            }
        }
        tagView.setOnClickListener {
            // Every '#' is removed, so '#news' is reported as 'news'.
            cardItemsClickListener?.onTagClicked((it as TextView).text.toString().replace("#", ""))
        }

        typedArray.recycle()
    }

    fun setFontFamily(font: Int) {
        title.typeface = ResourcesCompat.getFont(context, font)
        tagView.typeface = ResourcesCompat.getFont(context, font)
    }

    // The setter form the list adapters call.
    @JvmName("assignItem") fun setItem(value: Content?) {
        item = value
    }
    /**
     * The JVM name differs because the var property already generates a setter with this name;
     * this method only stores the value.
     */
    @JvmName("assignCardItemsClickListener") fun setCardItemsClickListener(value: OnCardItemsClickListener?) {
        cardItemsClickListener = value
    }

    /** The tag text, under the name the list adapters use. */
    @get:JvmName("tag2")
    val tag_2: TextView
        get() = tagView
}
