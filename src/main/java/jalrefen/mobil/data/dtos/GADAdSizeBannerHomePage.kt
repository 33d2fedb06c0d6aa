/*
 * Holds the settings of one home-page banner ad slot as nullable values, each defaulting to null,
 * with data class equality and copy covering all eight fields.
 */
package jalrefen.mobil.data.dtos

import jalrefen.mobil.core.enums.AdType
import jalrefen.mobil.data.response.dataclasses.SelectValues

/**
 * The secondary constructor only reorders its arguments: the ad unit list comes before the title,
 * and mAdType fills type.
 */
data class GADAdSizeBannerHomePage(
    val title: String? = null,
    val adUnitPath: List<SelectValues>? = null,
    val customCSSClass: String? = null,
    val size: String? = null,
    val contentCount: Int? = null,
    val adType: String? = null,
    val type: AdType? = null,
    val hrContentId: String? = null
) {
    /** The form the home page builds it in. */
    constructor(
        adUnitPathList: List<SelectValues>?, title: String?, customCSSClass: String?, size: String?,
        contentCount: Int?, adType: String?, mAdType: AdType?, hrContentId: String?
    ) : this(title, adUnitPathList, customCSSClass, size, contentCount, adType, mAdType, hrContentId)
}
