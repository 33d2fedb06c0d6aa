/*
 * Describes one band image with its click URL and size.
 */
package jalrefen.mobil.data.dtos

import jalrefen.mobil.data.response.egazete.Size

/**
 * isClickable defaults to false when omitted.
 */
data class SpecialBandItem(
    var isClickable: Boolean = false,
    var clickedUrl: String,
    var specialBandUrl: String,
    var size: Size
)
