/*
 * Opens the hadith page on the local server's data and checks that the first of six hadiths shows
 * its text and source. Sharing it as text must send both. The share path runs through a dialog,
 * then a chooser intent that wraps the send intent holding the text.
 */
package com.lorlemex.norlavik.namazmodule.view.hadis

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.NamazTestSupport
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.row
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.waitUntil
import com.lorlemex.norlavik.namazmodule.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HadisFragmentTest {
    @Before
    fun setUp() = NamazTestSupport.prepare()

    @Test
    fun aHadithIsListedWithItsSourceAndSharedAsText() {
        val activity = NamazTestSupport.open(R.id.nav_hadis)
        val list = activity.findViewById<RecyclerView>(R.id.hadis_recyclerview)
        // The wait ends only at exactly six items, so the page must have loaded all the server's
        // hadiths.
        waitUntil("hadiths") { list.adapter?.itemCount == 6 }
        val first = list.row(0)
        assertEquals("Ameller niyetlere göredir.", first.findViewById<TextView>(R.id.content_textview).text.toString())
        assertEquals("Buhârî, Bed'ü'l-vahy, 1", first.findViewById<TextView>(R.id.referance_textview).text.toString())

        first.findViewById<View>(R.id.share_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.share_text_button).performClick()
        // nextStartedActivity is the chooser; the send intent sits in its EXTRA_INTENT.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the hadith and its source joined by two spaces.
        assertEquals("Ameller niyetlere göredir.  Buhârî, Bed'ü'l-vahy, 1", shared.getStringExtra(Intent.EXTRA_TEXT))
    }
}
