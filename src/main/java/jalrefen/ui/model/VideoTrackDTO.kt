/*
 * Holds a mutable video status code as a parcelable TYPE_DAILYMOTION display item, and @Parcelize
 * writes only videoStatus to the parcel.
 */
package jalrefen.ui.model

import android.os.Parcelable
import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoTrackDTO(var videoStatus: Int) : DisplayItem(ItemTypes.TYPE_DAILYMOTION.value), Parcelable
