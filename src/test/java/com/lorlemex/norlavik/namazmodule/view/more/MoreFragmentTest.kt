/*
 * Visits each row of the More menu in order, checking each row's title and that clicking it
 * reaches the matching destination.
 */
package com.lorlemex.norlavik.namazmodule.view.more

import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.NamazTestSupport
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.findNavController
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.waitUntil
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.row
import com.lorlemex.norlavik.namazmodule.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {
    @Before
    fun setUp() = NamazTestSupport.prepare()

    @Test
    fun eachMenuRowOpensItsPage() {
        val activity = NamazTestSupport.open(R.id.nav_more)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("menu") { list.adapter?.itemCount == 10 }
        // Pairs must follow the adapter's row order, since row i is checked against pages[i]; ten
        // rows, ten pages.
        val pages = listOf("Namaz Vakitleri" to R.id.nav_pray_time, "Kıble Bulucu" to R.id.nav_qible,
            "En Yakın Camiler" to R.id.nav_mosques, "Dualar" to R.id.nav_prayers, "Hadisler" to R.id.nav_hadis,
            "Dini Günler" to R.id.nav_calender, "Cuma Mesajları" to R.id.nav_messages, "Esmaül Hüsna" to R.id.nav_names,
            "Zikirmatik" to R.id.nav_zikir, "Kur'an-ı Kerim" to R.id.nav_quran)
        for ((i, page) in pages.withIndex()) {
            val (title, destination) = page
            // Going back to the menu each time rebuilds it, so the list is looked up again rather
            // than reusing the old fragment's RecyclerView.
            activity.findNavController().navigate(R.id.nav_more)
            waitUntil("menu") { activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 10 }
            val row = activity.findViewById<RecyclerView>(R.id.recyclerView).row(i)
            assertEquals(title, row.findViewById<android.widget.TextView>(R.id.item_text).text.toString())
            row.performClick()
            // Each click must land on its own destination before the next round navigates away.
            waitUntil(title) { activity.findNavController().currentDestination?.id == destination }
        }
        // The walk ends on the last row's page.
        assertEquals(R.id.nav_quran, activity.findNavController().currentDestination?.id)
    }
}
