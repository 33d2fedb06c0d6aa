/*
 * Covers the profile hub and the settings pages through the PageDriver rule, mostly logged in as
 * the default member. Some tests first save last-seen news as JSON so the profile can list it.
 * Others flip the theme and notification switches, log out, delete an account or open pages that
 * only navigation actions reach. The checks read stored preferences, the push SDK's enabled state,
 * started intents and the server's answers to log-in attempts.
 */
package jalrefen.mobil.android.ui.pages.settings

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obsalio.Obsalio
import jalrefen.mobil.android.R
import jalrefen.mobil.android.ui.pages.PageDriver
import jalrefen.mobil.core.utils.getFirstLogin
import jalrefen.mobil.core.utils.getLogin
import jalrefen.mobil.core.utils.getThemeMode
import jalrefen.mobil.core.utils.getToken
import jalrefen.mobil.core.utils.saveLastSeenNews
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.dataclasses.Writer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsJourneyTest {
    @get:Rule
    val app = PageDriver()

    /**
     * The defaults are the member the server already knows, so only tests that change or delete an
     * account register their own.
     */
    private fun openSettings(email: String = "deniz@example.com", password: String = "gizli123") {
        app.openProfileLoggedIn(email, password)
        ShadowDialog.getLatestDialog()?.dismiss()
        app.tap(R.id.settingsCardBtn)
        app.waitUntil { app.destination == R.id.changeMySettings && app.find<View>(R.id.btn_logout)?.isShown == true }
    }

    @Test
    fun theProfileHubWelcomesTheFirstLogInAndListsNotifications() {
        // Three articles with ids a-101 to a-103 are stored as last seen before the profile opens.
        val seen = (1..3).map { Content(id = "a-10$it", contentType = "Article", title = "Haber $it") }
        PageDriver.application.saveLastSeenNews(Gson().toJson(seen))
        app.openProfileLoggedIn()
        assertTrue(app.texts(ShadowDialog.getLatestDialog()).contains("deniz@example.com"))
        // The welcome title's parent must have a background.
        assertTrue((ShadowDialog.getLatestDialog().findViewById<View>(R.id.welcome_title).parent as View).background != null)
        assertEquals("Deniz Örnek", app.text(R.id.userNameTextView))
        // The not-found text disappears once notifications have loaded.
        app.waitUntil { app.view<View>(R.id.notification_not_found_text).visibility == View.GONE }
        assertTrue(app.texts(app.view(R.id.notification_receycler)).contains("Faiz kararı açıklandı"))
        // The page scrolls: the last-seen news under the notifications come up into view.
        val lastSeen = app.view<RecyclerView>(R.id.last_seen_news_receycler)
        app.waitUntil { lastSeen.childCount == 3 }
        // requestRectangleOnScreen with immediate set to true scrolls the page, and
        // getGlobalVisibleRect then returns true once any part of the row is visible.
        lastSeen.getChildAt(2).let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
        app.waitUntil { lastSeen.getChildAt(2).getGlobalVisibleRect(Rect()) }
        // Shown once: the flag is cleared with the first welcome.
        assertFalse(app.activity.getFirstLogin())
    }

    @Test
    fun aLastSeenColumnWhoseWriterHasNoPhotoIsListed() {
        // The writer has an empty file list, so the column has no photo but must still be listed.
        val seen = listOf(Content(id = "a-104", contentType = "Column", title = "Köşe yazısı", writer = Writer(fullName = "Ayşe Demir", files = arrayListOf())))
        PageDriver.application.saveLastSeenNews(Gson().toJson(seen))
        app.openProfile()
        val lastSeen = app.view<RecyclerView>(R.id.last_seen_news_receycler)
        app.waitUntil { lastSeen.childCount == 1 }
        assertTrue(app.texts(lastSeen).contains("Köşe yazısı"))
    }

    @Test
    fun themeAndNotificationSwitchesReachThePreferencesAndThePushSdk() {
        // The permission is granted up front so the notification switch can be toggled without a
        // runtime permission request.
        shadowOf(PageDriver.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        openSettings()
        app.view<SwitchCompat>(R.id.theme_change_switch).performClick()
        app.idle()
        // The theme switch must store mode 1 and set night mode for the whole app, and the action
        // bar must take the dark colour.
        assertEquals(1, app.activity.getThemeMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(0xFF121212.toInt(), (app.activity.findViewById<View>(R.id.custom_actionbar).background as android.graphics.drawable.ColorDrawable).color)

        val notifications = app.view<SwitchCompat>(R.id.notification_switch)
        // The switch starts checked, and each click must flip the push SDK's enabled state.
        assertTrue(notifications.isChecked)
        notifications.performClick()
        assertFalse(Obsalio.isPushEnabled())
        notifications.performClick()
        assertTrue(Obsalio.isPushEnabled())

        app.tap(R.id.rate_app)
        // The rate row must start a view intent for this app's store page.
        val store = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=jalrefen.mobil.android", store.dataString)
    }

    @Test
    fun logOutClearsTheSession() {
        openSettings()
        // The back label is white on the red header.
        assertEquals(0xFFFFFFFF.toInt(), app.view<android.widget.TextView>(R.id.back_text).currentTextColor)
        // Logging out must clear the token and the stored e-mail, reset the first-login flag and
        // show the log-in button again.
        app.tap(R.id.btn_logout)
        app.waitUntil { app.destination == R.id.profileFragment }
        assertEquals("", app.activity.getToken()["token"])
        assertEquals("", app.activity.getLogin()["usermail"])
        assertFalse(app.activity.getFirstLogin())
        assertEquals(View.VISIBLE, app.view<View>(R.id.loginTextBtn).visibility)
    }

    @Test
    fun deleteAccountAsksThenDeletesTheMember() {
        PageDriver.register("silinecek@example.com", "Gizli.123")
        openSettings("silinecek@example.com", "Gizli.123")
        app.tap(R.id.settingsFragment_relativeLayout_deleteAccount)
        val dialog = ShadowDialog.getLatestDialog()
        // Deleting asks for confirmation in a dialog before anything is sent.
        assertTrue(app.texts(dialog).contains("Hesabını silmek istediğinden emin misin?"))
        dialog.findViewById<Button>(R.id.btn_yes).performClick()
        app.waitUntil { app.toast() == "Hesabınız başarıyla silinmiştir." }
        // The session token is cleared as soon as the deletion succeeds.
        assertEquals("", app.activity.getToken()["token"])
        // The member is gone: logging in again is refused.
        assertEquals(401, PageDriver.post("/membership/login", """{"email":"silinecek@example.com","password":"Gizli.123"}"""))
        // Going back at once, before the page's own delayed pop, leaves it for the profile page.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_close).performClick()
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil { app.destination == R.id.profileFragment }
        // Four seconds takes the clock past the page's delayed pop. Staying on the profile page
        // shows that the pop did not take the user further back.
        app.advance(java.time.Duration.ofSeconds(4))
        app.idle()
        assertEquals(R.id.profileFragment, app.destination)
    }

    @Test
    fun deletingAfterOpeningTheConfirmationTwiceGoesBackOnce() {
        PageDriver.register("ikikez@example.com", "Gizli.123")
        openSettings("ikikez@example.com", "Gizli.123")
        app.tap(R.id.settingsFragment_relativeLayout_deleteAccount)
        // The first confirmation is cancelled. The second is accepted, and after the delay only
        // one pop may happen, leaving the profile page.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_cancel).performClick()
        app.tap(R.id.settingsFragment_relativeLayout_deleteAccount)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_yes).performClick()
        app.waitUntil { app.toast() == "Hesabınız başarıyla silinmiştir." }
        app.advance(java.time.Duration.ofSeconds(4))
        app.idle()
        assertEquals(R.id.profileFragment, app.destination)
    }

    @Test
    fun theReaderCommunicationStorageAndAgreementPagesOpenFromSettings() {
        openSettings()
        // No row of the settings page leads to them; the navigation graph's actions from it do.
        app.navController.navigate(R.id.action_changeMySettings_to_readerComminucationFragment)
        app.waitUntil { app.destination == R.id.readerComminucationFragment && app.find<View>(R.id.btn_save_changes) != null }
        // The save button stays hidden until a reason is picked and an e-mail is entered.
        assertEquals(View.GONE, app.view<View>(R.id.btn_save_changes).visibility)
        app.tap(R.id.openListImage)
        val reasons = app.view<android.widget.ListView>(R.id.choiceList)
        app.waitUntil { reasons.childCount > 0 }
        // Position 2 picks the third reason, whose title must appear as the chosen one.
        reasons.performItemClick(reasons.getChildAt(2), 2, 2)
        assertEquals("Reklam", app.text(R.id.helpReasonTitle))
        app.type(R.id.emailEditText, "okur@example.com")
        assertEquals(View.VISIBLE, app.view<View>(R.id.btn_save_changes).visibility)
        app.tap(R.id.backArrowImage)
        app.waitUntil { app.destination == R.id.changeMySettings }

        app.navController.navigate(R.id.action_changeMySettings_to_dataUsageSettingFragment)
        // Waiting for the download switch makes sure the data usage page is laid out before back
        // is tapped.
        app.waitUntil { app.destination == R.id.dataUsageSettingFragment && app.find<View>(R.id.download_switch) != null }
        app.tap(R.id.backArrowImage)
        app.waitUntil { app.destination == R.id.changeMySettings }

        app.navController.navigate(R.id.action_changeMySettings_to_userAgreementFragment)
        app.waitUntil { app.destination == R.id.userAgreementFragment && app.find<View>(R.id.back_text) != null }
        app.tap(R.id.back_text)
        app.waitUntil { app.destination == R.id.changeMySettings }
    }
}
