package com.lorlemex.norlavik.namazmodule.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.MoreItem

/**
 * FastAccessComponent is a ConstraintLayout that displays a horizontal list of fast access items.
 *
 * This component uses a RecyclerView to display the list of items. Each item is represented by a MoreItem object,
 * which contains an icon resource ID and a text string.
 *
 * The component loads its data from a string array and a typed array defined in the application's resources.
 * The string array should contain the text for each item, and the typed array should contain the icon resource IDs.
 */
class FastAccessComponent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    init {
        inflate(context, R.layout.component_fast_access,this)
        val recyclerView = findViewById<RecyclerView>(R.id.fast_access_recyclerview)
        val layoutManager = LinearLayoutManager(context)

        val fastAccessItemTitles = resources.getStringArray(R.array.fast_access_item_titles)
        // This TypedArray must be recycled once all icons are read, which is done after the loop.
        val fastAccessItemIcons = resources.obtainTypedArray(R.array.fast_access_item_icons)

        val itemList = ArrayList<MoreItem>()

        // The titles array sets the item count. Each icon is read at the same index, and 0 is used
        // when that entry has no resource id.
        for (i in fastAccessItemTitles.indices){
            val iconResId = fastAccessItemIcons.getResourceId(i,0)
            val title = fastAccessItemTitles[i]
            itemList.add(MoreItem(iconResId,title))
        }
        // Recycle only after the last getResourceId, because the array cannot be read afterwards.
        fastAccessItemIcons.recycle()
        layoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        // Item order decides each row's destination in FastAccessAdapter, since it navigates by
        // position.
        recyclerView.adapter = FastAccessAdapter(itemList,context)


    }
}
