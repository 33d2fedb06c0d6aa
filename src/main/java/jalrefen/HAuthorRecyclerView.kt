/*
 * Presents a titled, swipeable row of author pages: a ViewPager2 paired with a TabLayout under a
 * header of two titles and a colored line. XML attributes set the titles, fonts and line color at
 * construction, and the header reports taps to onTitleClickListener with the current main title
 * and dataSourceId. Pages come from setAdapter, which hands the adapter to the pager and links the
 * tabs to it.
 */
package jalrefen

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import jalrefen.adapter.HAuthorAdapter
import jalrefen.listeners.OnTitleClickListener
import jalrefen.mobil.component.R

class HAuthorRecyclerView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val subTitle: TextView by lazy { findViewById(R.id.authorRecycler_thinTitle) as TextView }

    val mainTitle: TextView by lazy { findViewById(R.id.authorRecycler_mainTitle) as TextView }

    val line: ImageView by lazy { findViewById(R.id.authorRecycler_lineView) as ImageView }

    private val titleLayout: ConstraintLayout by lazy { findViewById(R.id.authorRecycler_titleLayout) as ConstraintLayout }

    private val authorRecyclerView: ViewPager2 by lazy { findViewById(R.id.authorRecycler_recyclerView) as ViewPager2 }

    private val authorTabLayout: TabLayout by lazy { findViewById(R.id.authorRecycler_tabLayout) as TabLayout }

    var onTitleClickListener: OnTitleClickListener? = null

    var dataSourceId = ""

    init {
        inflate(context, R.layout.author_recycler_view, this)

        // Needs a non-null AttributeSet because setUpAttributes asserts it with !!, so building
        // this view with the one-argument constructor throws.
        setUpAttributes(attrs, defStyleAttr)
    }

    private fun setUpAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.theme.obtainStyledAttributes(attrs!!, R.styleable.HAuthorRecyclerView, 0, 0)

        val topTitleText = array.getString(R.styleable.HAuthorRecyclerView_top_title)
        val mainTitleText = array.getString(R.styleable.HAuthorRecyclerView_main_title)

        val lineColor: Int = array.getColor(R.styleable.HAuthorRecyclerView_line_color, 0)

        // getResourceId returns 0 when the attribute is absent, and app resource ids are positive,
        // so the > 0 checks below apply a font only when one was given.
        val topTitleFont = array.getResourceId(R.styleable.HAuthorRecyclerView_top_title_font, 0)
        val mainTitleFont = array.getResourceId(R.styleable.HAuthorRecyclerView_main_title_font, 0)

        array.recycle()

        if (mainTitleFont > 0) mainTitle.typeface = ResourcesCompat.getFont(context, mainTitleFont)

        if (topTitleFont > 0) subTitle.typeface = ResourcesCompat.getFont(context, topTitleFont)

        // Opaque colors are negative ints, so only the unset default (0) is skipped
        if (lineColor != 0) line.setBackgroundColor(lineColor)

        mainTitle.text = mainTitleText
        subTitle.text = topTitleText

        titleLayout.setOnClickListener {
            // The title is read at tap time, so text assigned to mainTitle later is what the
            // listener receives.
            onTitleClickListener?.onTitleClicked(mainTitle.text.toString(), dataSourceId)
        }
    }

    fun setAdapter(adapter: HAuthorAdapter) {
        authorRecyclerView.adapter = adapter

        // Attaching needs the pager to already have an adapter, so this must follow the assignment
        // above; the empty lambda leaves each tab without text or icon.
        TabLayoutMediator(authorTabLayout, authorRecyclerView) { _, _ -> }.attach()

        adapter.notifyDataSetChanged()
    }

    // The setter form the list adapters call.
    @JvmName("assignOnTitleClickListener") fun setOnTitleClickListener(value: OnTitleClickListener?) {
        onTitleClickListener = value
    }
}
