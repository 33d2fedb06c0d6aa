/*
 * Mutable description of an embedded iframe; isClickable defaults to false.
 */
package jalrefen.mobil.data.dtos

import jalrefen.mobil.data.response.egazete.Size

data class IframeItem(
    var code: String,
    var isClickable: Boolean = false,
    var clickedUrl: String,
    var size: Size,
)
