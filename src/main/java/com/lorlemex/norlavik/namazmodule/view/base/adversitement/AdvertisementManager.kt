/*
 * Maps the host app's package name, recorded at startup, to the Google Ad Manager targeting
 * values, ad unit paths and deep-link scheme that the module uses. initializePackageName has to
 * run first. Until it does, getAdUnit, appName and getDeepLinkBase each print a debug line and
 * return an empty string. Otherwise each of them finds the ApplicationType entry whose packageName
 * equals the stored one and picks a value for that entry, with an else branch when nothing
 * matches. handleAdRequest tags each request with appName(), so requests made before
 * initialization carry an empty app tag.
 */
package com.lorlemex.norlavik.namazmodule.view.base.adversitement

import android.content.Context

import com.google.android.gms.ads.admanager.AdManagerAdRequest

object AdvertisementManager {

    /**
     * Process-wide state read by every lookup below. It stays null until initializePackageName is
     * called, and each later call overwrites it.
     */
    private var packageName: String? = null

    // Paket ismini almak için fonksiyon
    fun initializePackageName(context: Context) {
        packageName = context.packageName
    }

    private const val REQUEST_APP = "request_app"
    private const val QIBLA_CATEGORY = "kiblebulucu_kategori"
    /**
     * Every call starts a fresh builder, so targeting from one request never carries over to the
     * next. The category key is the category's rawValue, sent as is.
     */
    fun handleAdRequest(category: AdCategory): AdManagerAdRequest {
        val adBuilder = AdManagerAdRequest.Builder()
        adBuilder.addCustomTargeting(REQUEST_APP, appName())
        adBuilder.addCustomTargeting(QIBLA_CATEGORY, category.rawValue)
        return adBuilder.build()
    }

    fun getAdUnit(adUnitType: AdUnitType): String {
        if (packageName == null) {
            println("DEBUG: <AdvertisementManager> packageName is not initialized.") // <DEBUG>
            return "" // Default value
        }

        // Several entries share a network path but still get separate branches. An unmatched
        // package name falls to else, which uses the same prefix as STANDALONE. For example, an
        // unmatched package with STICKY yields
        // /NETWORK_CODE/kiblebulucu_android/diger/320x50_sticky.
        return when (ApplicationType.entries.find { it.packageName == packageName }) {
            ApplicationType.FANATIK -> {
                return  adUnitPath(adUnitType, "/NETWORK_CODE,CHILD_NETWORK_CODE_1/kiblebulucu_android")
            }

            ApplicationType.POSTA -> {
                return adUnitPath(adUnitType, "/NETWORK_CODE,CHILD_NETWORK_CODE_1/kiblebulucu_android")
            }

            ApplicationType.JALREFEN -> {
                return  adUnitPath(adUnitType, "/NETWORK_CODE,CHILD_NETWORK_CODE_2/kiblebulucu_android")
            }

            ApplicationType.MILLIYET -> {
                return  adUnitPath(adUnitType, "/NETWORK_CODE,CHILD_NETWORK_CODE_3/kiblebulucu_android")
            }

            ApplicationType.KANALD -> {
                return  adUnitPath(adUnitType, "/NETWORK_CODE,CHILD_NETWORK_CODE_4/kiblebulucu_android")
            }

            ApplicationType.CNNTURK -> {
                return  adUnitPath(adUnitType, "/NETWORK_CODE,CHILD_NETWORK_CODE_5/kiblebulucu_android")
            }

            ApplicationType.STANDALONE -> {
                return  adUnitPath(adUnitType, "/NETWORK_CODE/kiblebulucu_android")
            }

            else -> adUnitPath(adUnitType, "/NETWORK_CODE/kiblebulucu_android")
        }
    }

    /**
     * Appends the placement folder and the size to the given prefix. The when is exhaustive over
     * AdUnitType, so adding an entry there requires a branch here.
     */
    private fun adUnitPath(adUnitType: AdUnitType, prefix: String) =
        when (adUnitType) {
            AdUnitType.ANASAYFA -> "$prefix/anasayfa/320x50"
            AdUnitType.STICKY -> "$prefix/diger/320x50_sticky"
        }


    fun appName(): String {
        if (packageName == null) {
            println("DEBUG: <AdvertisementManager> packageName is not initialized.") // <DEBUG>
            return "" // Default value
        }

        // This when has no STANDALONE branch. STANDALONE and unmatched package names therefore
        // both return kible_android.
        return when (ApplicationType.entries.find { it.packageName == packageName }) {
            ApplicationType.FANATIK -> {
                return "fanatik_android"
            }

            ApplicationType.POSTA -> {
                return "posta_android"
            }

            ApplicationType.JALREFEN -> {
                return "jalrefen_android"
            }

            ApplicationType.MILLIYET -> {
                return "milliyet_android"
            }

            ApplicationType.KANALD -> {
                return "kanald_android"
            }

            ApplicationType.CNNTURK -> {
                return "cnnturk_android"
            }

            else -> "kible_android"
        }
    }

    /** The deep-link scheme of the host app, read as a property by the notification and home requests. */
    @get:JvmName("deepLinkBaseValue")
    val deepLinkBase: String get() = getDeepLinkBase()

    /**
     * Backs the deepLinkBase property, so reading that property before initialization also yields
     * an empty string. STANDALONE and unmatched package names share the else value.
     */
    fun getDeepLinkBase(): String {
        if (packageName == null) {
            println("DEBUG: <AdvertisementManager> packageName is not initialized.") // <DEBUG>
            return "" // Default value
        }

        return when (ApplicationType.entries.find { it.packageName == packageName }) {
            ApplicationType.FANATIK -> {
                return "fanatik"
            }

            ApplicationType.POSTA -> {
                return "posta"
            }

            ApplicationType.JALREFEN -> {
                return "jalrefen"
            }

            ApplicationType.MILLIYET -> {
                return "milliyet"
            }

            ApplicationType.KANALD -> {
                return "kanald"
            }

            ApplicationType.CNNTURK -> {
                return "cnnturk"
            }

            else -> "standalon"
        }
    }
}
