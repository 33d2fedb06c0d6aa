/*
 * Drives the sub-app's shell activity under Robolectric. Before each test, prepare points the app
 * at the local server and stores Fatih as the manual location. Each test builds a fresh
 * NamazActivity and polls with waitUntil, because network answers reach the main looper from other
 * threads. Only then does it assert on the toolbar, the home page, the bottom bar, the sound
 * switch or the offline sheet. The offline test keeps the activity controller so it can recreate
 * the activity and check what the rebuilt one shows.
 */
package com.lorlemex.norlavik.namazmodule.view.base

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.NamazTestSupport
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.texts
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.waitUntil
import com.lorlemex.norlavik.namazmodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.LocaleStorageManager

@RunWith(RobolectricTestRunner::class)
class NamazActivityTest {
    /**
     * Runs before each test, so every activity starts with the same stored city and with
     * notification and exact-alarm permissions granted.
     */
    @Before
    fun setUp() = NamazTestSupport.prepare()

    /**
     * setup() creates, starts and resumes the activity; it stays on its start destination, the
     * home page, as NamazTestSupport.open does for nav_home.
     */
    private fun start() = Robolectric.buildActivity(NamazActivity::class.java).setup().get()

    @Test
    fun homeShowsTodaysTimesTheCountdownAndTheDaysCards() {
        val activity = start()
        val times = activity.findViewById<RecyclerView>(R.id.prayer_times_recycler_view)
        // The list fills only after the server answers, so asserting at once would see an empty
        // adapter; six rows are expected for the day's times.
        waitUntil("today's times") { times.adapter?.itemCount == 6 }
        // The verse card turning visible is the signal that the home cards asserted below have
        // loaded.
        waitUntil("home cards") { activity.findViewById<View>(R.id.verse_component).visibility == View.VISIBLE }

        assertEquals("Fatih", activity.binding.toolbar.locationText.text.toString())
        // the district's name keeps clear of the round icons at the toolbar's end
        assertTrue(activity.binding.toolbar.locationLayout.right < activity.binding.toolbar.speakerIcon.left)
        // The header is expected to join district and province from the stored LocationModel with
        // a comma and no space.
        assertEquals("Fatih,İstanbul", activity.findViewById<TextView>(R.id.location_name_text).text.toString())
        // Only the hh:mm:ss shape is checked, since the remaining time depends on the clock when
        // the test runs.
        assertTrue(activity.findViewById<TextView>(R.id.remaining_time).text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        // texts skips any view that isn't shown, so a card title inside a hidden parent would be
        // missing from this list.
        val shown = texts(activity.binding.root)
        assertTrue(shown.containsAll(listOf("Günün Ayeti", "Günün Duası", "Cuma Mesajları", "Günün Hadisi", "Fatih Camii")))
    }

    @Test
    fun theSpeakerSwitchTurnsRemindersSilent() {
        val activity = start()
        // The click is expected to flip the silent preference; the key "slient" must match, letter
        // for letter, the one read below.
        activity.binding.toolbar.speakerIcon.performClick()
        // The banner is a dialog, so the test waits for its text view rather than reading the
        // latest dialog before it is built.
        waitUntil("sound banner") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_view) != null }
        assertEquals(true, LocaleStorageManager.getPreferencesBoolVal("slient"))
        assertEquals("Bildirim sesleri kapatıldı", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_view).text.toString())
    }

    @Test
    fun theBottomBarOpensEachSection() {
        val activity = start()
        val nav = activity.binding.bottomNavigation
        // Each pair is a bottom-bar item and the toolbar title expected after selecting it; the
        // home item is expected to show "Kıble Bulucu".
        for ((item, title) in listOf(R.id.nav_pray_time to "Namaz Vakitleri", R.id.nav_qible to "Kıble Bulucu",
                R.id.nav_quran to "Kur'an-ı Kerim", R.id.nav_more to "Daha Fazla", R.id.nav_home to "Kıble Bulucu")) {
            nav.selectedItemId = item
            // Selecting an item navigates asynchronously, so the loop waits for the title instead
            // of asserting at once.
            waitUntil("destination $title") { activity.binding.toolbar.toolbarTitle.text.toString() == title }
        }
        // The loop ends on the home item, where the close button is expected to be visible.
        assertEquals(View.VISIBLE, activity.binding.toolbar.closeButton.visibility)
    }

    @Test
    fun turningThePhoneWhileOfflineLeavesOneOfflineSheet() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the activity treats itself as offline and adds a
        // NetworkErrorBottomSheet.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val controller = Robolectric.buildActivity(NamazActivity::class.java).setup()
        waitUntil("offline sheet") { controller.get().supportFragmentManager.fragments.any { it is NetworkErrorBottomSheet } }

        // recreate() destroys and rebuilds the activity as a rotation would; the rebuilt fragment
        // manager gets back any sheet saved in its state.
        val after = controller.recreate().get()
        // singleOrNull gives null for zero sheets or for two, so this passes only with exactly one
        // sheet whose view exists, and times out after ten seconds otherwise.
        waitUntil("one offline sheet after the turn") {
            after.supportFragmentManager.fragments.filterIsInstance<NetworkErrorBottomSheet>().singleOrNull()?.view != null
        }
    }
}
