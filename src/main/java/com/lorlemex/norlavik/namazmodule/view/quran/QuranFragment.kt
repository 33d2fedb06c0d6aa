/*
 * Builds a three-tab pager: onCreateView inflates the binding, then onViewCreated sets a
 * QuranViewPagerAdapter on the pager and names each tab by its position.
 */
package com.lorlemex.norlavik.namazmodule.view.quran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.lorlemex.norlavik.namazmodule.databinding.FragmentQuranBinding
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment

class QuranFragment : BaseFragment() {

    private lateinit var binding: FragmentQuranBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // This must run before onViewCreated, which reads binding.
        binding = FragmentQuranBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing this fragment hosts the pages in its child fragment manager.
        val adapter = QuranViewPagerAdapter(this)
        binding.viewPager.adapter = adapter
        // Tab labels must stay in the adapter's page order (0 SURAH, 1 JUZ, 2 JUZ with true);
        // attach() links the tabs to the pager.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) {tab, position ->
            when (position) {
                0 -> {
                    tab.text = "Sûre"
                }
                1 -> {
                    tab.text = "Cüz"
                }
                2 -> {
                    tab.text = "Kaydedilen"
                }
            }
        }.attach()
    }



}
