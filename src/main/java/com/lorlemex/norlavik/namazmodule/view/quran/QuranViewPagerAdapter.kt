/*
 * Supplies the three pages of the Quran pager, each one a SurahListFragment that differs only in
 * item type and a flag.
 */
package com.lorlemex.norlavik.namazmodule.view.quran

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorlemex.norlavik.namazmodule.model.QuranItemType

class QuranViewPagerAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        // This must equal the number of tabs that QuranFragment labels.
        return 3
    }

    override fun createFragment(position: Int): Fragment {

        return when (position) {
            0 -> SurahListFragment(QuranItemType.SURAH)
            1 -> SurahListFragment(QuranItemType.JUZ)
            // This page has the same type as page 1; only the true flag sets it apart.
            2 -> SurahListFragment(QuranItemType.JUZ, true)
            else -> SurahListFragment(QuranItemType.SURAH)
        }
    }

}
