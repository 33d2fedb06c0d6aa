/*
 * Opens the Friday messages page, where four messages are expected, and checks that clicking the
 * second opens a share card with its text. The toolbar title must read "Cuma Mesajları".
 */
package com.lorlemex.norlavik.namazmodule.view.message

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.NamazTestSupport
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.row
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.sheet
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.waitUntil
import com.lorlemex.norlavik.namazmodule.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagesFragmentTest {
    @Before
    fun setUp() = NamazTestSupport.prepare()

    @Test
    fun aFridayMessageOpensItsShareCard() {
        val activity = NamazTestSupport.open(R.id.nav_messages)
        val list = activity.findViewById<RecyclerView>(R.id.message_recyclerview)
        waitUntil("messages") { list.adapter?.itemCount == 4 }
        // row scrolls to the position and waits until its holder exists before the click.
        list.row(1).performClick()
        val card = activity.sheet().requireView()
        assertEquals("Bu mübarek günde sevdiklerinizi dualarınızda unutmayın. Hayırlı cumalar.",
            card.findViewById<TextView>(R.id.share_text_view).text.toString())
        assertEquals("Cuma Mesajları", activity.binding.toolbar.toolbarTitle.text.toString())
    }
}
