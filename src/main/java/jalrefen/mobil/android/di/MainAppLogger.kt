/*
 * Sends each screen view both to DMP as a page view and to Firebase as a bundle keyed screen_name.
 */
package jalrefen.mobil.android.di

import android.app.Activity
import android.os.Bundle
import com.lorlemex.norlavik.subapplogmodule.SubAppLogger
import jalrefen.mobil.android.helper.DMPHelper
import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainAppLogger @Inject constructor(private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper) : SubAppLogger {
    override fun logEvent(screen: String, activity: Activity) {
        // The path is the screen name behind a slash, so screen "home" is reported with path
        // "/home".
        DMPHelper.dmpPageView(activity, screen, "/$screen")

        val bundle = Bundle().apply {
            putString("screen_name", screen)
        }
        firebaseAnalyticsHelper.recordScreenView(bundle)
    }
}
