/*
 * Pairs a ViewPager2 slider with a TabLayout indicator, both inflated from one layout; the
 * caller's adapter drives both.
 */
package jalrefen

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jalrefen.adapter.HSliderViewAdapter
import jalrefen.mobil.component.R

class HSliderViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewPager: ViewPager2 by lazy {
        findViewById(R.id.sliderViewPager)
    }
    private val tabLayout: TabLayout by lazy {
        findViewById(R.id.sliderTabLayout)
    }

    init {
        inflate(context, R.layout.slider_view_pager, this)
    }

    fun setAdapter(adapter: HSliderViewAdapter) {
        // The adapter is set before attach because TabLayoutMediator needs the pager's adapter
        // when it attaches. The empty configure lambda leaves the tabs without text or icons.
        viewPager.adapter = adapter
        TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()
        adapter.notifyDataSetChanged()
    }
}
