/*
 * ConstraintLayout row that inflates its own item layout into itself at construction. It exposes
 * the title and date text views so a caller can fill them in.
 */
package jalrefen.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import jalrefen.listeners.OnAuthorArticleClickListener
import jalrefen.mobil.component.R

class HAuthorAllArticleItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var cardArticleClickListener: OnAuthorArticleClickListener? = null

    /**
     * The lookup is lazy, so it runs on first access, after init has inflated the layout. The
     * result is then cached.
     */
    val articleTitle: TextView by lazy { findViewById(jalrefen.mobil.component.R.id.article_title) }
    val articleDate: TextView by lazy { findViewById(jalrefen.mobil.component.R.id.article_date) }

    init {
        // Passing this as the root attaches the inflated children directly to this view.
        inflate(context, R.layout.author_profile_all_article_item_view, this)
    }

    private fun setUpAttributes(attrs: AttributeSet?) {

    }


}
