/*
 * Covers the cards on the sub-app's home page: verse sharing, the hadith strip, the live-stream
 * and Friday cards, the sponsored Ramadan strip, and behaviour across recreation and without a
 * connection. Most tests go through home(), which opens NamazActivity on its start destination and
 * waits for the kabe card to show. Sheets are read through NamazTestSupport.sheet, which waits for
 * the last fragment's view. Started activities are read from the activity's shadow queue, which
 * hands each one out once.
 */
package com.lorlemex.norlavik.namazmodule.view.home

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.NamazTestSupport
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.current
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.findNavController
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.sheet
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.waitUntil
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.ContentModel
import com.lorlemex.norlavik.namazmodule.model.SponsoredContentModel
import com.lorlemex.norlavik.namazmodule.view.base.NamazActivity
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
class KibleHomeFragmentTest {
    @Before
    fun setUp() = NamazTestSupport.prepare()

    private fun home(): NamazActivity {
        val activity = NamazTestSupport.open(R.id.nav_home)
        // Tests read the cards only once the kabe card has turned visible.
        waitUntil("home cards") { activity.findViewById<View>(R.id.kabe_layout).visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun theVerseCardSharesItsTextOrItsImageCard() {
        val activity = home()
        val verse = activity.findViewById<View>(R.id.verse_component)
        // Text and source are read before sharing, so the expectations follow whatever verse the
        // server returned.
        val text = verse.findViewById<TextView>(R.id.description_text).text.toString()
        val source = verse.findViewById<TextView>(R.id.description2_text).text.toString()

        verse.findViewById<View>(R.id.share_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.share_text_button).performClick()
        // The started activity is a chooser; the send intent is inside its EXTRA_INTENT.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(source, shared.getStringExtra(Intent.EXTRA_SUBJECT))
        // The source alone is the subject; the text is the verse and the source separated by one
        // space.
        assertEquals("$text $source", shared.getStringExtra(Intent.EXTRA_TEXT))

        // The share dialog is opened again for the second choice, which shows a card sheet with
        // the verse in its reference view.
        verse.findViewById<View>(R.id.share_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.share_meal_button).performClick()
        val card = activity.sheet().requireView()
        assertEquals(text, card.findViewById<TextView>(R.id.referance_textview).text.toString())
    }

    @Test
    fun theHadithStripShowsTheDaysHadithsAndOpensOnesShareCard() {
        val activity = home()
        val strip = activity.findViewById<View>(R.id.hadith_component).findViewById<RecyclerView>(R.id.list_recyclerview)
        // childCount counts rows already laid out, so this waits until a row is drawn, not just
        // until the adapter has items.
        waitUntil("hadiths") { strip.childCount > 0 }
        val hadith = strip.getChildAt(0).findViewById<TextView>(R.id.message_textview).text.toString()
        strip.getChildAt(0).performClick()
        assertEquals(hadith, activity.sheet().requireView().findViewById<TextView>(R.id.content_textview).text.toString())
    }

    @Test
    fun theFridayCardLeadsToTheMessagesAndTheLiveCardOpensTheStream() {
        val activity = home()
        activity.findViewById<View>(R.id.kabe_layout).findViewById<View>(R.id.card_view).performClick()
        // Only the end of the URL is checked, since its start depends on where the local server
        // runs.
        val stream = activity.sheet().requireView().findViewById<WebView>(R.id.webview)
        assertTrue(shadowOf(stream).lastLoadedUrl.endsWith("/namaz/live.html"))
        (activity.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment).dismiss()

        // The Friday card's all button must lead the nav controller to the messages destination.
        activity.findViewById<View>(R.id.friday_component).findViewById<View>(R.id.all_button).performClick()
        waitUntil("messages") { activity.findNavController().currentDestination?.id == R.id.nav_messages }
    }

    @Test
    fun sponsoredContentTurnsOnTheRamadanLookWithItsStrip() {
        val activity = home()
        // current() is the nav host's primary fragment, here the home page.
        val page = activity.current() as KibleHomeFragment
        // Calling setTheme and setRamadanLayout directly skips the server and tests the Ramadan
        // look with a hand-made sponsor model holding two items.
        page.setTheme(true)
        page.setRamadanLayout(SponsoredContentModel(null, null, null, "Sponsor", "Tarifler", null, "http://127.0.0.1/logo",
            "http://127.0.0.1/all", listOf(ContentModel("Çorba", "http://127.0.0.1/1", null), ContentModel("Tatlı", "http://127.0.0.1/2", null))))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ramadan_layout).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ramadan_date_view).visibility)
        // Showing the Ramadan layout is expected to store the is_ramadan flag as well.
        assertTrue(LocaleStorageManager.getPreferencesBoolVal("is_ramadan"))
        val strip = activity.findViewById<RecyclerView>(R.id.ramadan_layout_recyclerview)
        // Two items in the model give two drawn rows.
        waitUntil("strip") { strip.childCount == 2 }
        strip.getChildAt(1).performClick()
        // Clicking the second row starts an activity whose data is that item's URL.
        assertEquals("http://127.0.0.1/2", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun turningThePhoneKeepsTheHomeCountdownRunning() {
        val countdown = Regex("\\d\\d:\\d\\d:\\d\\d")
        // The controller is kept so the same activity can be recreated below.
        val controller = Robolectric.buildActivity(NamazActivity::class.java).setup()
        val before = controller.get()
        waitUntil("home cards") { before.findViewById<View>(R.id.kabe_layout).visibility == View.VISIBLE }
        waitUntil("countdown") { before.findViewById<TextView>(R.id.remaining_time).text.matches(countdown) }

        val after = controller.recreate().get()
        // Right after recreate the view may not exist yet, so the lookup uses safe calls and
        // compares with true.
        waitUntil("countdown after the turn") { after.findViewById<TextView>(R.id.remaining_time)?.text?.matches(countdown) == true }
    }

    @Test
    fun losingTheConnectionShowsTheOfflineSheet() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the activity starts offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(NamazActivity::class.java).setup().get()
        // The sheet is found by its try-again button rather than by its class.
        waitUntil("offline sheet") { activity.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.try_again_button) != null } }
        // Besides the sheet, the activity's own connection-failure text is expected to show.
        assertEquals(View.VISIBLE, activity.binding.connectionFailTextview.visibility)
    }
}
