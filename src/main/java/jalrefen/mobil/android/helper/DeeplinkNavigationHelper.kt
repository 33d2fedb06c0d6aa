/*
 * Turns incoming deeplinks into a target recorded through DefaultSystemHolder and opens it once an
 * activity and NavController are registered. handleDeeplinkProcess picks a branch by URI prefix,
 * resolving Adjust links asynchronously first. deeplinkPathProcess reduces the link to a path
 * segment, records the target, then opens it or sets isSavedDeeplink for register to replay.
 * Opening logs UTM parameters to Firebase and hands off to the visible BaseFragment.
 */
package jalrefen.mobil.android.helper

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import jalrefen.mobil.android.R
import jalrefen.mobil.android.push.ObsalioManager
import jalrefen.mobil.android.ui.base.BaseFragment
import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper
import java.lang.ref.WeakReference

object DeeplinkNavigationHelper {
    private const val DEEPLINK_APP_QUERY_KEY = "app"
    private const val DEEPLINK_NEWS_ID_QUERY_KEY = "newsId"
    private const val TAG = "DeeplinkNavigationHelper"
    /**
     * Weak, so this long-lived object does not keep a destroyed activity or controller alive.
     */
    private var navigationControllerRef = WeakReference<NavController?>(null)
    private var activityRef = WeakReference<AppCompatActivity?>(null)
    private var firebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null
    /**
     * Set when a deeplink arrives before any activity and controller are registered; register
     * replays it.
     */
    private var isSavedDeeplink = false
    /**
     * Full URI of the last deeplink, used for UTM analytics; null when only a referrer path was
     * given.
     */
    private var deeplinkUrl: Uri? = null

    fun register(
        navigationController: NavController,
        activity: AppCompatActivity?,
        firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    ) {
        navigationControllerRef = WeakReference(navigationController)
        activityRef = WeakReference(activity)
        this.firebaseAnalyticsHelper = firebaseAnalyticsHelper
        // A null activity drops the saved deeplink, yet the flag is still cleared.
        if (isSavedDeeplink) {
            activity?.let {
                openDeeplinkScreen(it, navigationController)
            }
            isSavedDeeplink = false
        }
    }

    fun unregister() {
        navigationControllerRef.clear()
        activityRef.clear()
        firebaseAnalyticsHelper = null
        deeplinkUrl = null
    }

    /**
     * A non-null referrer is used directly as the path, skipping prefix matching. Otherwise the
     * uri string is checked against the prefixes in order; a null uri becomes "null" and is only
     * logged as unknown.
     */
    fun handleDeeplinkProcess(referrer: String? = null, activity: AppCompatActivity? = null, uri: Uri? = null, onAdjustDeeplinkLoading: (() -> Unit)? = null, onAdjustDeeplinkSuccess: (() -> Unit)? = null) {
        if (referrer != null) {
            deeplinkPathProcess(referrer)
        } else {
            when {
                uri.toString().startsWith(DeeplinkHostType.JALREFEN_FIREBASE.url) -> {
                    Log.i(TAG, "Firebase deeplink detected: $uri")
                    deeplinkPathProcess(uri?.lastPathSegment, uri)
                }
                uri.toString().startsWith(DeeplinkHostType.JALREFEN_SCHEME.url) -> {
                    //If we send the deeplink as jalrefen://
                    val manipulateUrl = Uri.parse("https://fakehost.com/" + uri?.schemeSpecificPart)
                    Log.i(TAG, "Scheme deeplink detected: $uri")
                    Log.i(TAG, "Scheme deeplink manipulate: $manipulateUrl")
                    val lastPathSegment = manipulateUrl.path?.replace("/", "")
                    deeplinkPathProcess(lastPathSegment,uri)
                }
                uri.toString().startsWith(DeeplinkHostType.ADJUST_BRANDED.url) ||
                    uri.toString().startsWith(DeeplinkHostType.ADJUST_RAW.url)
                -> {
                    Log.i(TAG, "Adjust deeplink detected: $uri")
                    // Lets the caller show a loading state; the success callback runs just before
                    // the resolved link is processed.
                    onAdjustDeeplinkLoading?.invoke()
                    val adjustUrl = AdjustDeeplink(uri)
                    Adjust.processAndResolveDeeplink(adjustUrl, activity) { finalUrl ->
                        val finalDeeplinkUri = Uri.parse(finalUrl)
                        Log.i(TAG, "finalUrl:$finalDeeplinkUri")
                        Log.i(TAG, "segment:${finalDeeplinkUri.lastPathSegment}")
                        onAdjustDeeplinkSuccess?.invoke()
                        deeplinkPathProcess(finalDeeplinkUri.lastPathSegment, finalDeeplinkUri)
                    }
                }
                else -> {
                    Log.w(TAG, "Unknown deeplink: $uri")
                }
            }
        }
    }

    /**
     * Splits the segment from &-joined key=value pairs and records any cusType as UTM source: path
     * "news&cusType=abc" returns "news" and sets "abc".
     */
    private fun checkCusTypeProcess(path: String?, finalUrl: Uri?): String? {
        // Takes the text after "cusType=" up to the next &, so "?cusType=abc&x=1" gives "abc".
        if (finalUrl.toString().contains("cusType")) {
            val cusType = finalUrl.toString().substringAfter("cusType=").substringBefore("&")
            Log.i(TAG, "Custom Type Detected: $cusType")
            ObsalioManager.setUtmSource(cusType)
        }
        val segmentParser = path?.split("&")
        val segment = segmentParser?.firstOrNull()
        // Pairs not splitting into exactly two parts on = are dropped, e.g. "a=b=c" or a bare
        // "flag".
        val queryParams = segmentParser?.drop(1)?.let { rawQuery ->
            rawQuery.mapNotNull { rawParam ->
                rawParam.split("=").takeIf { parts -> parts.size == 2 }?.let { it[0] to it[1] }
            }.toMap()
        }

        queryParams?.get("cusType")?.let { cusType ->
            Log.i(TAG, "Custom Type Detected: $cusType")
            ObsalioManager.setUtmSource(cusType)
        }
        return segment
    }

    /**
     * deeplinkUrl is set before any navigation so analytics read this URI; an unmatched segment
     * records no target but still opens or saves.
     */
    private fun deeplinkPathProcess(path: String?, finalUrl: Uri? = null) {
        deeplinkUrl = finalUrl
        val segment = checkCusTypeProcess(path, finalUrl)
        when (segment) {
            DeeplinkType.EXPLORE.lastPathSegment -> {
                DefaultSystemHolder.initDeeplinkType(DeeplinkType.EXPLORE)
            }
            DeeplinkType.NEWSPAPER.lastPathSegment -> {
                DefaultSystemHolder.initDeeplinkType(DeeplinkType.NEWSPAPER)
            }
            DeeplinkType.APPS.lastPathSegment -> {
                // Read from the full URI; null when only a referrer path was given.
                val app = finalUrl?.getQueryParameter(DEEPLINK_APP_QUERY_KEY)
                Log.i(TAG, app.toString())
                DefaultSystemHolder.initDeeplinkType(DeeplinkType.APPS)
                DefaultSystemHolder.initDeeplinkIxName(app)
            }
            DeeplinkType.PHARMACY.lastPathSegment -> {
                // Pharmacy and qibla open as APPS, with their own segment passed as the app name.
                DefaultSystemHolder.initDeeplinkType(DeeplinkType.APPS)
                DefaultSystemHolder.initDeeplinkIxName(DeeplinkType.PHARMACY.lastPathSegment)
            }
            DeeplinkType.QIBLA.lastPathSegment -> {
                DefaultSystemHolder.initDeeplinkType(DeeplinkType.APPS)
                DefaultSystemHolder.initDeeplinkIxName(DeeplinkType.QIBLA.lastPathSegment)
            }
            DeeplinkType.NEWS.lastPathSegment -> {
                val newsId = finalUrl?.getQueryParameter(DEEPLINK_NEWS_ID_QUERY_KEY)
                Log.i(TAG, newsId.toString())
                DefaultSystemHolder.initDeeplinkType(DeeplinkType.NEWS)
                DefaultSystemHolder.initDeeplinkNewsId(newsId)
            }
        }

        // Opens now only while both weak references still resolve; otherwise register opens it
        // later.
        if (activityRef.get() != null && navigationControllerRef.get() != null) {
            activityRef.get()?.let { openDeeplinkScreen(it, navigationControllerRef.get()) }
        } else {
            isSavedDeeplink = true
        }
    }

    /**
     * Returns true and starts handling only for a known prefix, so callers can tell whether the
     * URI was consumed; Adjust links started here get no activity or callbacks.
     */
    fun openIfIsDeeplink(uri: Uri?): Boolean {
        return when {
            uri.toString().startsWith(DeeplinkHostType.JALREFEN_FIREBASE.url) ||
                uri.toString().startsWith(DeeplinkHostType.JALREFEN_SCHEME.url) ||
                uri.toString().startsWith(DeeplinkHostType.ADJUST_BRANDED.url) ||
                uri.toString().startsWith(DeeplinkHostType.ADJUST_RAW.url)
            -> {
                handleDeeplinkProcess(uri = uri)
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Logs analytics first, calls popBackStack on the visible BaseFragment if the current
     * destination is extraFragment, then asks the visible BaseFragment to process the deeplink.
     */
    private fun openDeeplinkScreen(activity: AppCompatActivity, navigationController: NavController?) {
        checkDeeplinkUriForAnalytics()

        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)
        var baseFragment: BaseFragment<*>? = null
        if (navigationController?.currentDestination?.id == R.id.extraFragment) {
            if (navHostFragment is NavHostFragment) {
                baseFragment = navHostFragment.childFragmentManager.fragments?.firstOrNull {
                    it.isVisible && it is BaseFragment<*>
                } as? BaseFragment<*>
                baseFragment?.popBackStack()
            }
        }

        if (navHostFragment is NavHostFragment) {
            baseFragment = navHostFragment.childFragmentManager.fragments?.firstOrNull {
                it.isVisible && it is BaseFragment<*>
            } as? BaseFragment<*>
            baseFragment?.checkDeepLinkProcess()
        }
        isSavedDeeplink = false
    }

    /**
     * Copies utm_source, utm_medium and utm_campaign as source, medium and campaign, and logs to
     * Firebase only if at least one exists.
     */
    private fun checkDeeplinkUriForAnalytics() {
        deeplinkUrl?.let { deeplinkUri ->
            val paramsBundle = Bundle()
            deeplinkUri.getQueryParameter("utm_source")?.let { utmSource ->
                paramsBundle.putString("source", utmSource)
            }

            deeplinkUri.getQueryParameter("utm_medium")?.let { utmMedium ->
                paramsBundle.putString("medium", utmMedium)
            }

            deeplinkUri.getQueryParameter("utm_campaign")?.let { utmCampaign ->
                paramsBundle.putString("campaign", utmCampaign)
            }

            if (paramsBundle.keySet().isNotEmpty()) {
                paramsBundle.keySet().forEach { key ->
                    Log.d(TAG, "query param: $key = ${paramsBundle.getString(key)}")
                }
                firebaseAnalyticsHelper?.deeplinkCampaignLog(paramsBundle)
            }
        }
    }
}
