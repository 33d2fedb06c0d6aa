/*
 * Hosts a ViewPager whose pages come from QibleViewPagerAdapter and connects it to a tab layout,
 * labelling the tabs at positions 0, 1 and 2.
 */
package com.lorlemex.norlavik.namazmodule.view.qibleFinder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.lorlemex.norlavik.namazmodule.databinding.FragmentQibleFinderBinding
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment

class QibleFinderFragment : BaseFragment() {

    private lateinit var binding:FragmentQibleFinderBinding



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=FragmentQibleFinderBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter=QibleViewPagerAdapter(this)
        binding.viewPager.adapter=adapter
        // attach() links the tabs to the pager; without it the tab layout gets no tabs. Any
        // position beyond 2 matches no branch and keeps an empty label.
        TabLayoutMediator(binding.tabLayout,binding.viewPager
        ){tab,position->

            when(position){
                0-> {
                    tab.text="Seccade"
                }
                1->{
                    tab.text="Pusula"
                }
                2->{
                    tab.text="Harita"
                }
            }

        }.attach()
    }
}
