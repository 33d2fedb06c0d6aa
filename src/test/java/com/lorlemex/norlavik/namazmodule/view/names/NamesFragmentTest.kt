package com.lorlemex.norlavik.namazmodule.view.names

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
class NamesFragmentTest {
    @Before
    fun setUp() = NamazTestSupport.prepare()

    @Test
    fun theNamesAreListedInOrderAndOneOpensItsShareCard() {
        val activity = NamazTestSupport.open(R.id.nav_names)
        val list = activity.findViewById<RecyclerView>(R.id.names_recyclerview)
        waitUntil("names") { list.adapter?.itemCount == 12 }
        assertEquals("1 - Er-Rahmân", list.row(0).findViewById<TextView>(R.id.name_textview).text.toString())
        assertEquals("12 - El-Bâri", list.row(11).findViewById<TextView>(R.id.name_textview).text.toString())

        list.row(2).performClick()
        val card = activity.sheet().requireView()
        assertEquals("El-Melik", card.findViewById<TextView>(R.id.title_textview).text.toString())
        assertEquals("الْمَلِكُ", card.findViewById<TextView>(R.id.arabic_textview).text.toString())
    }
}
