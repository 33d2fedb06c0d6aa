/*
 * Robolectric tests for the names page. One test checks that the list binds twelve numbered
 * entries in order and that tapping the third opens a share sheet with its name and Arabic text.
 * The other opens that sheet, recreates the activity and expects the list back without the sheet.
 */
package com.lorlemex.norlavik.namazmodule.view.names

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.NamazTestSupport
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.findNavController
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.row
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.sheet
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.waitUntil
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.view.base.NamazActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

        // The sheet's title is the bare name, without the number prefix that the list rows show.
        list.row(2).performClick()
        val card = activity.sheet().requireView()
        assertEquals("El-Melik", card.findViewById<TextView>(R.id.title_textview).text.toString())
        assertEquals("الْمَلِكُ", card.findViewById<TextView>(R.id.arabic_textview).text.toString())
    }

    @Test
    fun turningThePhoneClosesAnOpenShareCard() {
        // Built through an ActivityController instead of NamazTestSupport.open so that recreate()
        // is available later.
        val controller = Robolectric.buildActivity(NamazActivity::class.java).setup()
        controller.get().findNavController().navigate(R.id.nav_names)
        waitUntil("names") { controller.get().findViewById<RecyclerView>(R.id.names_recyclerview)?.adapter?.itemCount == 12 }
        controller.get().findViewById<RecyclerView>(R.id.names_recyclerview).row(2).performClick()
        // Called only to make sure the sheet is present before recreation; its result is not used.
        controller.get().sheet()

        // recreate() returns a new activity instance, so every lookup after this goes through
        // after.
        val after = controller.recreate().get()
        waitUntil("names without the card") {
            // Both parts must hold at once: the list is rebuilt with its twelve names, and the
            // fragment manager did not restore a NamesShareBottomSheet.
            after.findViewById<RecyclerView>(R.id.names_recyclerview)?.adapter?.itemCount == 12 &&
                after.supportFragmentManager.fragments.none { it is NamesShareBottomSheet }
        }
    }
}
