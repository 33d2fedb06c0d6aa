/*
 * Builds a video card with an image, a title, a play button and a share button, styled from XML
 * attributes at construction. Callers then fill content, type, listOfIds and
 * cardItemsClickListener. The click lambdas set up in the constructor read these fields only when
 * clicked, so assignments made after construction take effect. Each click forwards to the
 * listener: share sends the content url, a card tap sends the type, content and list, and the play
 * button sends the root view with the content.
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

class HVideoContentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    val image: ImageView by lazy {
        findViewById(R.id.content_card_image)
    }
    val title: TextView by lazy {
        findViewById(R.id.content_card_title)
    }
    val playImage: ImageView by lazy {
        findViewById(R.id.content_card_play_button)
    }

    val root: ConstraintLayout by lazy {
        findViewById(R.id.content_card_view_root)
    }
    /**
     * Null until assigned, and card taps are ignored while it is null.
     */
    var content: Content? = null
    var type: String? = null
    /**
     * Passed whole with each card tap as listOfContents.
     */
    var listOfIds: List<Content> = emptyList()
    private val share: ImageView by lazy {
        findViewById(R.id.content_card_share)
    }
    var cardItemsClickListener: OnCardItemsClickListener? = null

    init {
        inflate(context, R.layout.video_content_card_view, this)
        setUpAttributes(attrs)
    }

    private fun setUpAttributes(attrs: AttributeSet?) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs!!,
            R.styleable.HContentCardView,
            0, 0
        )
        val titleText = attributes.getString(R.styleable.HVideoContentCardView_title)
        val tag = attributes.getString(R.styleable.HVideoContentCardView_tag)
        val image = attributes.getResourceId(R.styleable.HVideoContentCardView_image, 0)
        val defaultImage = attributes.getResourceId(R.styleable.HVideoContentCardView_defaultImage, 0)
        val font = attributes.getResourceId(R.styleable.HVideoContentCardView_font, 0)
        if (font > 0) {
            setFontFamily(font)
        }
        // An explicit image wins. defaultImage is used only when no image attribute is set, and
        // with neither the ImageView keeps whatever the layout gives it.
        if (image > 0) {
            this.image.setImageResource(image)
        } else if (defaultImage > 0) {
            this.image.setImageResource(defaultImage)
        }
        title.text = titleText
        // content?.url is null when no content is set, and the listener then receives that null.
        share.setOnClickListener {
            cardItemsClickListener?.onShareClicked(content?.url)
        }
        root.setOnClickListener {
            content?.let { contentData ->
                cardItemsClickListener?.onCardClicked(
                    type = type,
                    content = contentData,
                    listOfContents = listOfIds
                )
            }
        }
        playImage.setOnClickListener {
            cardItemsClickListener?.onVideoClicked(root, content!!)
        }
        attributes.recycle()
    }

    /**
     * Changes only the title's typeface; it is public so callers can restyle the card after
     * construction.
     */
    fun setFontFamily(font: Int) {
        title.typeface = ResourcesCompat.getFont(context, font)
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
}
