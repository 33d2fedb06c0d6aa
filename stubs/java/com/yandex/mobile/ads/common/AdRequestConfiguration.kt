// Stand-in for the Yandex Mobile Ads SDK's full-screen ad request: the ad unit to load.
package com.yandex.mobile.ads.common

class AdRequestConfiguration private constructor(val adUnitId: String) {
    class Builder(private val adUnitId: String) {
        fun build() = AdRequestConfiguration(adUnitId)
    }
}
