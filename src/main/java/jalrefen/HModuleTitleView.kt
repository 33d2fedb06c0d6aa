/*
 * Inflates a title block with a thin top title, a main title and a divider line, then styles it
 * from XML attributes: text, optional fonts and an optional line color. Views are found lazily,
 * after the init block's inflate, and after construction they change only through the exposed
 * views.
 */
package jalrefen

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import jalrefen.mobil.component.R

class HModuleTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    val subTitle: TextView by lazy {
        findViewById(R.id.moduleTitle_thinTitle)
    }
    val mainTitle: TextView by lazy {
        findViewById(R.id.moduleTitle_mainTitle)
    }
    val line: ImageView by lazy {
        findViewById(R.id.moduleTitle_lineView)
    }
    init {
        inflate(context, R.layout.module_title_view, this)
        setUpAttributes(attrs)
    }
    private fun setUpAttributes(attrs: AttributeSet?) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs!!,
            R.styleable.HModuleTitleView,
            0, 0
        )
        val topTitleText = attributes.getString(R.styleable.HModuleTitleView_top_title)
        val mainTitleText = attributes.getString(R.styleable.HModuleTitleView_main_title)
        val lineColor = attributes.getColor(
            R.styleable.HModuleTitleView_line_color, 0)
        val topTitleFont = attributes.getResourceId(
            R.styleable.HModuleTitleView_top_title_font, 0)
        val mainTitleFont = attributes.getResourceId(
            R.styleable.HModuleTitleView_main_title_font, 0)
        // Recycled right after reading, since every value used below has already been copied out.
        attributes.recycle()

        if (mainTitleFont > 0) {
            mainTitle.typeface = ResourcesCompat.getFont(context, mainTitleFont)
        }
        if (topTitleFont > 0) {
            subTitle.typeface = ResourcesCompat.getFont(context, topTitleFont)
        }
        // A color that resolves to 0, whether missing or set to transparent, leaves the line's
        // background unchanged.
        if (lineColor != 0) {
            line.setBackgroundColor(lineColor)
        }
        // Missing text attributes set null, which leaves the titles empty.
        mainTitle.text = mainTitleText
        subTitle.text = topTitleText

    }
}
