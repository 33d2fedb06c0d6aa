/*
 * Pairs a string id with an untyped, mutable, nullable payload.
 */
package jalrefen.mobil.android.ui.pages.newsdetail

data class SliderNewsDetailItem(
    val id: String,
    var data: Any?
)
