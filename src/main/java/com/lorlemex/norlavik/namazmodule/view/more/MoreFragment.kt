/*
 * Builds the menu screen by inflating its layout and pairing each title from a string array with
 * the icon at the same index of a typed array. It then hands the resulting list to a MoreAdapter
 * shown as a vertical list.
 */
package com.lorlemex.norlavik.namazmodule.view.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.FragmentMoreBinding
import com.lorlemex.norlavik.namazmodule.model.MoreItem
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment

class MoreFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, which runs after it.
     */
    private lateinit var binding: FragmentMoreBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMoreBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Menü öğelerini oluştur
        val titles = resources.getStringArray(R.array.more_item_titles)
        val icons = resources.obtainTypedArray(R.array.more_item_icons)

        val items = mutableListOf<MoreItem>()
        // The title array sets the item count, and an icon entry with no resource yields 0.
        for (i in titles.indices) {
            val iconResId = icons.getResourceId(i, 0)
            items.add(MoreItem(iconResId, titles[i]))
        }
        // Recycled only after the loop, since the typed array must not be read after recycle.
        icons.recycle()

        val adapter = MoreAdapter(items, requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }
}
