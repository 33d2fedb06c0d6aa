/*
 * Builds the Chartboost Mediation record from the mediation type, the ads library version and the
 * adapter version, passed in that order. Each has a default, so the no-argument constructor
 * reports the fixed type with the current library version.
 */
package com.yandex.mobile.ads.mediation.chartboost

import com.chartboost.sdk.Mediation
import com.yandex.mobile.ads.common.MobileAds

internal class cbw(
    mediationType: String = MEDIATION_TYPE,
    libraryVersion: String = MobileAds.getLibraryVersion(),
    adapterVersion: String = "9.3.1.12",
) {

    private val a: String = mediationType
    private val b: String = libraryVersion
    private val c: String = adapterVersion

    /**
     * Creates a mediation object.
     */
    fun a(): Mediation {
        return Mediation(
            a,
            b,
            c,
        )
    }

    private companion object {

        private const val MEDIATION_TYPE = "Yandex"
    }
}
