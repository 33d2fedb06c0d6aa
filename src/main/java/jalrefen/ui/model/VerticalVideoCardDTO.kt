/*
 * Bundles a nullable content item with its id, host fragment, views list and a required
 * RecyclerView as a TYPE_VERTICAL_VIDEO_CARD display item.
 */
package jalrefen.ui.model

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.data.response.dataclasses.Content
import java.util.ArrayList

/**
 * position defaults to -1 and viewPager to null, so code reading these mutable fields must allow
 * for both values.
 */
data class VerticalVideoCardDTO(
        var content: Content?,
        val id: String?,
        val fragment: Fragment?,
        val paramViewsHaveToGone: ArrayList<out View?>?,
        val recyclerView: RecyclerView,
        var position: Int = -1,
        var viewPager: ViewPager2? = null
) : DisplayItem(ItemTypes.TYPE_VERTICAL_VIDEO_CARD.value)
