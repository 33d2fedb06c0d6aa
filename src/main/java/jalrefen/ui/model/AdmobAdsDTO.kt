/*
 * Carries one AdMob ad's settings as a list item under the TYPE_ADMOB_ADS item type.
 */
package jalrefen.ui.model

import android.app.Activity
import com.google.android.gms.ads.AdSize
import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem

/**
 * Only url and activity lack defaults; adSize starts as a medium rectangle and every field but url
 * can be reassigned.
 */
data class AdmobAdsDTO(
    val url: String,
    var adSize: AdSize = AdSize.MEDIUM_RECTANGLE,
    var isWhiteBackground: Boolean = false,
    var jalrefen_kategori:String="",
    var catlist:String="",
    var keywords:String="",
    var context:String="",
    var contentid:String="",
    var activity: Activity,
    var haveToRefresh: Boolean = false
) : DisplayItem(ItemTypes.TYPE_ADMOB_ADS.value)
