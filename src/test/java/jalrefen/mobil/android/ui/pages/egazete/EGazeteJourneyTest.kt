package jalrefen.mobil.android.ui.pages.egazete

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import jalrefen.mobil.android.R
import jalrefen.mobil.android.ui.pages.PageDriver
import jalrefen.mobil.core.di.NetworkModule
import jalrefen.mobil.core.utils.getEGazeteWifiMode
import jalrefen.mobil.data.db.NewspaperDB
import jalrefen.mobil.data.di.ApiModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class EGazeteJourneyTest {
    @get:Rule
    val app = PageDriver()

    private fun openEGazete(): RecyclerView {
        app.activity.findViewById<View>(R.id.eGazeteFragment).performClick()
        app.waitUntil { app.destination == R.id.eGazeteFragment }
        return app.waitForList(R.id.eGazete_recyclerView_todayNews, 1).also { list ->
            app.waitUntil { (list.adapter as TodaysNewsRecyclerAdapter).newsItems.isNotEmpty() && list.getChildAt(0).findViewById<View>(R.id.todayNewsItem_newsTitle).isShown }
        }
    }

    private fun membershipDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.membership_continue) != null }

    /** Today's issue from the e-paper API, its parts in order; a part's download asks a reader without a package to subscribe or log in. */
    @Test
    fun todaysPartsShowAndTheDownloadAsksForAMembership() {
        app.start()
        val list = openEGazete()
        val adapter = list.adapter as TodaysNewsRecyclerAdapter
        assertEquals(listOf("Ana Gazete", "Spor", "Kelebek"), adapter.newsItems.map { it.name })
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        assertEquals(listOf(6, 4, 4), adapter.newsItems.map { it.pages.size })
        assertTrue(adapter.newsItems[0].pages[0].fullThumbNameUrl!!.endsWith("/epaper/jalrefen/$today/1/thumb-1.png"))

        list.getChildAt(0).findViewById<View>(R.id.todayNewsItem_downloadImage).performClick()
        app.idle()
        val dialog = membershipDialog()!!
        assertNotNull((dialog.findViewById<View>(R.id.membership_continue).parent as View).background)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.membership_login).visibility)
        dialog.findViewById<View>(R.id.membership_login).performClick()
        app.waitUntil { app.destination == R.id.accountFragment }
    }

    /** In redirect mode, with the reader app not installed, the e-paper tab opens the reader's store page. */
    @Test
    fun redirectModeWithoutTheReaderAppOpensItsStorePage() {
        app.start()
        // The server's bottom-menu page says "Hayır"; a server that says "Evet" sets the same field.
        app.activity.egazeteRedirect = true
        app.activity.findViewById<View>(R.id.eGazeteFragment).performClick()
        app.idle()
        val started = org.robolectric.Shadows.shadowOf(app.activity.application).nextStartedActivity
        assertEquals("market://details?id=com.readjournal.hurriyetegazete", started?.dataString)
    }

    /**
     * The membership API answers that a logged-in member holds no e-paper package: reading on, downloading one part
     * or all, the archive and the settings all stay shut behind the membership dialog, and nothing is saved.
     */
    @Test
    fun theMembershipGateStaysShutForAMemberWithoutAPackage() {
        app.openProfileLoggedIn()
        val list = openEGazete()
        // The package check has answered by the time a reader taps.
        var rounds = 0
        app.waitUntil { ++rounds > 20 }
        val gated = listOf<() -> Unit>(
            { list.getChildAt(0).findViewById<View>(R.id.todayNewsItem_image).performClick() },
            { list.getChildAt(0).findViewById<View>(R.id.todayNewsItem_downloadImage).performClick() },
            { app.view<View>(R.id.eGazete_linearLayout_archiveLayout).performClick() },
            { app.view<View>(R.id.eGazete_imageView_settingsImage).performClick() },
            { app.view<CompoundButton>(R.id.eGazete_switch_downloadSwitch).isChecked = true },
        )
        for (tap in gated) {
            tap()
            app.idle()
            val dialog = membershipDialog() ?: error("no membership dialog")
            assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.membership_login).visibility)
            dialog.findViewById<View>(R.id.membership_closeImage).performClick()
            app.idle()
            assertEquals(R.id.eGazeteFragment, app.destination)
        }
        // The store's one package is offered; buying it is refused, and no entitlement opens the gate.
        list.getChildAt(0).findViewById<View>(R.id.todayNewsItem_image).performClick()
        app.idle()
        val dialog = membershipDialog()!!
        assertEquals(1, dialog.findViewById<RecyclerView>(R.id.membership_list).adapter!!.itemCount)
        dialog.findViewById<View>(R.id.membership_continue).performClick()
        app.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Purchases are not available on this device.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.eGazeteFragment, app.destination)
        assertFalse(app.view<CompoundButton>(R.id.eGazete_switch_downloadSwitch).isChecked)
        assertTrue(app.activity.getDir("extra", Context.MODE_PRIVATE).list().isNullOrEmpty())
    }

    /** Offline the settings need only a log-in: Wi-Fi only is kept, and delete all empties the download folder. */
    @Test
    fun offlineSettingsKeepWifiOnlyAndDeleteAllEmptiesTheDownloads() {
        app.openProfileLoggedIn()
        val page = java.io.File(app.activity.getDir("extra", Context.MODE_PRIVATE), "2024-05-01-1-page-1.png")
        page.writeBytes(ByteArray(2048))
        openEGazete()
        val connectivity = app.activity.getSystemService(android.net.ConnectivityManager::class.java)
        org.robolectric.Shadows.shadowOf(connectivity).setActiveNetworkInfo(null)
        // A device's storage; Robolectric's has no size until one is given.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 1000, 400, 400)
        app.tap(R.id.eGazete_imageView_settingsImage)
        app.waitUntil { app.destination == R.id.EGazeteSettingFragment && app.find<View>(R.id.wifi_switch) != null }
        assertEquals("2.0 KB", app.text(R.id.txt_storage_downloaded_size))

        app.tap(R.id.wifi_switch)
        assertTrue(app.activity.getEGazeteWifiMode())
        app.tap(R.id.submit_layout)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_ok).performClick()
        app.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertFalse(page.exists())
        assertEquals("0.0 byte", app.text(R.id.txt_storage_downloaded_size))
        // Back on the list: the placeholder keeps no title of the day's parts, and a tap on it does nothing.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil { app.destination == R.id.eGazeteFragment }
        val list = app.view<RecyclerView>(R.id.eGazete_recyclerView_todayNews)
        app.waitUntil { (list.adapter as TodaysNewsRecyclerAdapter).newsItems.isEmpty() && !list.isLayoutRequested }
        assertEquals("", list.getChildAt(0).findViewById<TextView>(R.id.todayNewsItem_newsTitle).text.toString())
        list.getChildAt(0).findViewById<View>(R.id.todayNewsItem_image).performClick()
        // The offline note, faded once, shows again on the next return.
        app.advance(Duration.ofSeconds(6))
        app.tap(R.id.eGazete_imageView_settingsImage)
        app.waitUntil { app.destination == R.id.EGazeteSettingFragment }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil { app.destination == R.id.eGazeteFragment }
        assertEquals(1f, app.view<View>(R.id.eGazete_textView_noConnection).alpha)
    }

    /** Back from the log-in page, the reader leaves for the home tab at once: the tap kept for after log-in is not replayed on a page that is gone. */
    @Test
    fun leavingAtOnceAfterTheLogInPageLeavesNoReplayBehind() {
        app.start()
        val list = openEGazete()
        list.getChildAt(0).findViewById<View>(R.id.todayNewsItem_downloadImage).performClick()
        app.idle()
        membershipDialog()!!.findViewById<View>(R.id.membership_login).performClick()
        app.waitUntil { app.destination == R.id.accountFragment }
        app.view<View>(R.id.login_imageView_closeImage).performClick()
        app.waitUntil { app.destination == R.id.eGazeteFragment && app.page?.isResumed == true }
        app.activity.findViewById<View>(R.id.homeFragment).performClick()
        app.waitUntil { app.destination == R.id.homeFragment }
        app.advance(Duration.ofSeconds(2))
        app.idle()
        assertEquals(R.id.homeFragment, app.destination)
    }

    /**
     * Offline, with nothing kept yet, the list shows its placeholder; once today's issue is kept and the reader comes
     * back from the settings, its first part shows at its width.
     */
    @Test
    fun offlineAnIssueKeptLaterShowsItsFirstPartAtItsWidth() {
        app.openProfileLoggedIn()
        val connectivity = app.activity.getSystemService(android.net.ConnectivityManager::class.java)
        org.robolectric.Shadows.shadowOf(connectivity).setActiveNetworkInfo(null)
        app.activity.findViewById<View>(R.id.eGazeteFragment).performClick()
        app.waitUntil { app.destination == R.id.eGazeteFragment }
        val list = app.waitForList(R.id.eGazete_recyclerView_todayNews, 1)
        app.waitUntil { !list.isLayoutRequested }

        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val network = NetworkModule()
        val api = ApiModule().provideEGazeteAPi(network.provideEGazeteRetrofit(network.providesOkHttpClient(network.provideHttpLoggingInterceptor())))
        val parts = runBlocking { api.getNewspapers("Bearer none", today, "jalrefen") }.body()!!.parts
        val db = Room.databaseBuilder(app.activity.applicationContext, NewspaperDB::class.java, "newspaper_table").allowMainThreadQueries().build()
        parts.forEach { db.newspaperdao().insertNewspaper(it.copy(date = today)) }
        db.close()
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 1000, 400, 400)
        app.tap(R.id.eGazete_imageView_settingsImage)
        app.waitUntil { app.destination == R.id.EGazeteSettingFragment }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil { app.destination == R.id.eGazeteFragment && (list.adapter as TodaysNewsRecyclerAdapter).newsItems.isNotEmpty() && !list.isLayoutRequested }
        assertEquals(listOf("Ana Gazete", "Spor", "Kelebek"), (list.adapter as TodaysNewsRecyclerAdapter).newsItems.map { it.name })
        assertTrue(list.getChildAt(0).width > 0)
    }
}
