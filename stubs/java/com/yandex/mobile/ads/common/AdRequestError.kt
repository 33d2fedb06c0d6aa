// Stand-in for the Yandex Mobile Ads SDK's load error.
package com.yandex.mobile.ads.common

class AdRequestError(val code: Int, val description: String) {
    companion object {
        const val NO_FILL = 4
        internal fun noFill() = AdRequestError(NO_FILL, "Ad request completed successfully, but there are no ads available.")
    }
}
