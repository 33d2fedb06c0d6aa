/*
 * Makes a ViewPager2 wrap around. When scrolling settles on padding page 0 or listSize - 1, the
 * pager jumps without animation to real page listSize - 2 or 1. Selecting a real page selects its
 * matching tab.
 */
package jalrefen.mobil.android.ui.pages.home

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class InfinitePageChangeCallback(private val infiniteViewPager: ViewPager2, private val listSize : Int, private val tabLayout: TabLayout) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // Jump from the padding pages at either end to the matching real page
            val currentItem = infiniteViewPager.currentItem
            if (currentItem == listSize - 1) {
                infiniteViewPager.setCurrentItem(1, false)
            } else if (currentItem == 0) {
                infiniteViewPager.setCurrentItem(listSize - 2, false)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (position != 0 && position != listSize - 1) {
            // Tabs skip the leading padding page, so with listSize 5, page 3 selects tab 2.
            tabLayout.selectTab(tabLayout.getTabAt(position - 1))
        }
    }

}
