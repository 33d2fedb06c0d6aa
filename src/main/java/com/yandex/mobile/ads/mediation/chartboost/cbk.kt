package com.yandex.mobile.ads.mediation.chartboost

import com.chartboost.sdk.Chartboost
import com.monetization.ads.mediation.base.MediatedAdapterInfo

/**
 * Builds the Chartboost adapter info. The adapter version here must stay equal to the default in
 * cbw.
 */
internal class cbk(
    chartboostVersionProvider: b,
) {

    private val a: b = chartboostVersionProvider

    fun a(): MediatedAdapterInfo {
        val builder = MediatedAdapterInfo.Builder()
            .setAdapterVersion("9.3.1.12")
            .setNetworkName("chartboost")
        // The SDK version is reported as "null" when it cannot be read or is blank
        val sdkVersion = try {
            // Catching Throwable keeps reporting working when the Chartboost SDK is missing or
            // incompatible.
            Chartboost.getSDKVersion()
        } catch (e: Throwable) {
            null
        }
        return builder.setNetworkSdkVersion(if (sdkVersion.isNullOrBlank()) "null" else sdkVersion).build()
    }
}
