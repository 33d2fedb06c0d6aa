// Stand-in for the Yandex Mobile Ads SDK's loaded interstitial (never handed out: loads report no fill).
package com.yandex.mobile.ads.interstitial

import android.app.Activity

interface InterstitialAd {
    fun show(activity: Activity)
}
