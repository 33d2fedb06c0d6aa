/*
 * Supplies a three-page ViewPager2: two CompassFragment pages that differ only in
 * isMagneticNortActive, followed by the map page.
 */
package com.lorlemex.norlavik.namazmodule.view.qibleFinder

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class QibleViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    /**
     * Any position outside 0..2 falls back to the same setup as page 0.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CompassFragment(isMagneticNortActive = false)
            1 -> CompassFragment(isMagneticNortActive = true)
            2 -> QibleMapFragment()
            else -> CompassFragment(isMagneticNortActive = false)
        }
    }

}
