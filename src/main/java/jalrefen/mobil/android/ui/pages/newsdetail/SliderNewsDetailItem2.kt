/*
 * Pairs a string id with a mutable, nullable DetailResponse payload.
 */
package jalrefen.mobil.android.ui.pages.newsdetail

import jalrefen.mobil.data.response.newsdetail.DetailResponse

data class SliderNewsDetailItem2(
    val id: String,
    var data: DetailResponse?
)
