/*
 * Wraps a FirebaseAnalytics instance and turns app actions into named analytics events with Bundle
 * parameters. Each public method either forwards a caller-supplied Bundle or builds one from its
 * arguments, then logs it under a fixed event name. Only sendNewsTypeEvent goes through
 * publishFirebaseEvent, which catches and prints exceptions; every other method calls logEvent
 * directly, so its errors reach the caller. Both screenViewLog overloads and recordScreenView log
 * under the same event name, so all three land in one screen_view stream.
 */
package jalrefen.mobil.core.helpers

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

class FirebaseAnalyticsHelper(var firebaseAnalytics: FirebaseAnalytics) {
    fun deeplinkCampaignLog(bundle: Bundle) {
        firebaseAnalytics.logEvent("campaign_details", bundle)
    }

    //uygulama çözünürlüğünün loglanması
    fun screenResolutionLog(resolution: String) {
        val builder = ParametersBuilder()
        builder.param("resolution", resolution)
        firebaseAnalytics.logEvent("screen_resolution", builder.bundle)
    }

    //ekran izlenme log
    fun recordScreenView(bundle: Bundle) {
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    //süperapp butonları log
    fun superAppLogEvent(eventCategory: String, eventAction: String) {
        val bundle = Bundle()
        bundle.putString("event_category", eventCategory)
        // The action goes under the uygulama_adi key, not under an event_action key.
        bundle.putString("uygulama_adi", eventAction)
        firebaseAnalytics.logEvent("uygulama_buton", bundle)
    }

    fun sendNewsTypeEvent(bundle: Bundle) {
        publishFirebaseEvent(EventName.NEWS_TYPE.value, bundle)
    }

    /**
     * Errors from logEvent are printed and swallowed, so the caller never sees a failure.
     */
    private fun publishFirebaseEvent(key: String, bundle: Bundle?) {
        try {
            firebaseAnalytics.logEvent(key, bundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    //video izlenme sürelerinin loglanması
    fun logVideoStatus(percent: Int, newsId: String?) {
        val bundle = Bundle()
        bundle.putInt("percent", percent)
        // A null newsId leaves the key out, so the event then carries only percent.
        if (newsId != null) {
            bundle.putString("news_id", newsId)
        }
        firebaseAnalytics.logEvent("video_percent", bundle)
    }

    fun screenViewLog(screenName: String) {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    //fcat1, screen_name ve screen_class parametreleriyle ekran izlenme log
    fun screenViewLog(fcat1: String, screenName: String, screenClass: String) {
        val bundle = Bundle()
        bundle.putString("fcat1", fcat1)
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_class", screenClass)
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    /**
     * Only NEWS_TYPE is used in this class; its value string becomes the logged event name.
     */
    enum class EventName(val value: String) {
        BOTTOM_MENU("altmenu_buton"),
        SHARE("share"),
        WATCH_LIVE("canli_yayin_izle"),
        NEWS_TYPE("news_type");

    }
}
