// Stand-in for the Yandex Chartboost mediation adapter's Chartboost SDK version provider.
package com.yandex.mobile.ads.mediation.chartboost

fun interface b {
    fun a(): String?
}
