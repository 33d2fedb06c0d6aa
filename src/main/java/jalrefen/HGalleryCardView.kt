/*
 * A gallery card showing an image and an image-count badge, configured from XML attributes after
 * its layout is inflated. The attributes choose the image, whether the count badge is shown, and
 * the font of the two count texts.
 */
package jalrefen

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import jalrefen.mobil.component.R

class HGalleryCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val image: ImageView by lazy { findViewById(R.id.gallery_image) }
    /**
     * Looked up lazily so the lookup runs after inflate in init.
     */
    val imageCountTextview: TextView by lazy {
        findViewById(R.id.gallery_image_count_textview)
    }
    private val countCardView: CardView by lazy {
        findViewById(R.id.gallery_image_cardView)
    }
    val currentImageTextView: TextView by lazy {
        findViewById(R.id.gallery_image_current_textview)
    }

    init {
        inflate(context, R.layout.gallery_card_view, this)
        setUpAttributes(attrs!!)
    }

    private fun setUpAttributes(attrs: AttributeSet) {
        val theme = context.theme
        val ta: TypedArray = theme.obtainStyledAttributes(attrs, R.styleable.HGalleryCardView, 0, 0)
        val mImage = ta.getResourceId(R.styleable.HGalleryCardView_image, 0)
        val mDefaultImage = ta.getResourceId(R.styleable.HGalleryCardView_defaultImage, 0)
        val mFont = ta.getResourceId(R.styleable.HGalleryCardView_font, 0)
        // The default -1 applies when the attribute is absent; zero or below hides the count card
        // entirely, so only a positive value shows it.
        val mCountVisibility = ta.getInt(R.styleable.HGalleryCardView_count_visibility, -1)

        countCardView.visibility = if (mCountVisibility <= 0) View.GONE else View.VISIBLE

        if (mFont > 0) {
            setFontFamily(mFont)
        }
        // image takes precedence over defaultImage; a 0 id means the attribute was absent, and
        // with neither the layout's picture is kept.
        if (mImage > 0) {
            image.setImageResource(mImage)
        } else if (mDefaultImage > 0) {
            image.setImageResource(mDefaultImage)
        }
        ta.recycle()
    }

    fun setFontFamily(font: Int) {
        imageCountTextview.typeface = ResourcesCompat.getFont(context, font)
        currentImageTextView.typeface = ResourcesCompat.getFont(context, font)
    }
}
