/*
 * Mutable holder for the values of one ad request: content identifiers and URL, a keyword that
 * defaults to empty rather than null, a not-family-safe flag, size, prefix, suffix and combined ad
 * id strings, user segments, and a Google Mobile Ads AdSize.
 */
package jalrefen.mobil.android.util.helper.ads

import com.google.android.gms.ads.AdSize

data class PublisherRequestConfigurations(
    var mHurPassID: String? = null,
    var mCategoryName: String? = null,
    var mContentID: String? = null,
    var mContentUrl: String? = null,
    var keyword: String = "",
    var mNotFamilySafe: Boolean = false,
    var adSize: String? = null,
    var adPrefix: String? = null,
    var adSuffix: String? = null,
    var combinedAdId: String? = null,
    var userSegments: List<String>? = null,
    var adSizeCriteo: AdSize? = null
)
