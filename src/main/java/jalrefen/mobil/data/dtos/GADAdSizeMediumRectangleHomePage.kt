/*
 * Holds the settings of one home-page medium rectangle ad slot as nullable values defaulting to
 * null; where the banner keeps an adType string, this keeps an isLazyLoadAd choice list.
 */
package jalrefen.mobil.data.dtos

import jalrefen.mobil.core.enums.AdType
import jalrefen.mobil.data.response.dataclasses.SelectValues

/**
 * The secondary constructor takes the ad unit list before the title and passes mAdType on as type,
 * leaving every value unchanged.
 */
data class GADAdSizeMediumRectangleHomePage(
    val title: String? = null,
    val adUnitPath: List<SelectValues>? = null,
    val customCSSClass: String? = null,
    val size: String? = null,
    val contentCount: Int? = null,
    val isLazyLoadAd: List<SelectValues>? = null,
    val type: AdType? = null,
    val hrContentId: String? = null
) {
    /** The form the home page builds it in. */
    constructor(
        adUnitPathList: List<SelectValues>?, title: String?, customCSSClass: String?, size: String?,
        contentCount: Int?, isLazyLoadAd: List<SelectValues>?, mAdType: AdType?, hrContentId: String?
    ) : this(title, adUnitPathList, customCSSClass, size, contentCount, isLazyLoadAd, mAdType, hrContentId)
}
