/*
 * Bundles a nullable content item with its id, host fragment and views list as a TYPE_VIDEO_CARD
 * display item.
 */
package jalrefen.ui.model

import android.view.View
import androidx.fragment.app.Fragment
import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.data.response.dataclasses.Content
import java.util.ArrayList

data class VideoCardDTO(
        var content: Content?,
        val id: String?,
        val fragment: Fragment?,
        val paramViewsHaveToGone: ArrayList<out View?>?
) : DisplayItem(ItemTypes.TYPE_VIDEO_CARD.value) {
        /**
         * JvmName gives this method another JVM name, because the var content already generates a
         * setter with this same signature.
         */
        @JvmName("assignContent") fun setContent(value: Content?) {
                content = value
        }
}
