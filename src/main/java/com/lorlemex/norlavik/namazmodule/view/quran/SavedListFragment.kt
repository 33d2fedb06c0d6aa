/*
 * Inflates a FragmentQuranBinding as its whole view and adds no behaviour beyond BaseFragment.
 */
package com.lorlemex.norlavik.namazmodule.view.quran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorlemex.norlavik.namazmodule.databinding.FragmentQuranBinding
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment

class SavedListFragment : BaseFragment() {

    private lateinit var binding: FragmentQuranBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // binding is only set here, so reading it before onCreateView throws.
        binding = FragmentQuranBinding.inflate(inflater)
        return binding.root
    }



}
