/*
 * Follows the campaign popup from the activity to the log-in page and on to the campaign page,
 * using the PageDriver rule. A SharedPreferences listener on the token file records every write
 * during log-in. This lets the test see first the log-in's token and then the different one the
 * campaign page renews it with. Finally it checks that the stored token is the last one and that
 * the membership API accepts it.
 */
package jalrefen.mobil.android.ui.pages.pantene

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import jalrefen.mobil.android.R
import jalrefen.mobil.android.ui.pages.PageDriver
import jalrefen.mobil.core.utils.getPanteneOpen
import jalrefen.mobil.core.utils.getToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PanteneJourneyTest {
    @get:Rule
    val app = PageDriver()

    /** The campaign popup's photo leads to log-in, and from there to the campaign page, which renews the session. */
    @Test
    fun theCampaignPopupLeadsThroughLogInToTheCampaignPageThatRenewsTheSession() {
        app.start()
        app.activity.showPanteneDialog()
        // The popup is shown on the main looper, which must be idle before ShadowDialog can return
        // it.
        app.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pantenePhoto).performClick()
        app.waitUntil { app.destination == R.id.accountFragment && app.find<View>(R.id.login_textView_continue) != null }
        // The stored flag that the campaign is open must already be set when the log-in page
        // appears.
        assertTrue(app.activity.getPanteneOpen())

        val tokens = mutableListOf<String>()
        val prefs = app.activity.getSharedPreferences("accessTokenInfo", Context.MODE_PRIVATE)
        // The listener runs on every change to the file, also for other keys, so the same token
        // can be recorded more than once.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, _ -> tokens += p.getString("token", "")!! }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        app.logIn("deniz@example.com", "gizli123")
        // distinct().size == 2 means exactly two different tokens have been written: the log-in's
        // and the renewed one.
        app.waitUntil { app.destination == R.id.panteneFragment && tokens.distinct().size == 2 }
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
        // The log-in's token, then the one the campaign page renewed it with, which the membership API takes.
        assertEquals(tokens.last(), app.activity.getToken()["token"])
        // call returns a pair whose first element is the HTTP status.
        assertEquals(200, PageDriver.call("GET", "/membership/user", token = tokens.last()).first)
        app.waitUntil { app.view<View>(R.id.loadingLayout).visibility == View.GONE }
    }
}
