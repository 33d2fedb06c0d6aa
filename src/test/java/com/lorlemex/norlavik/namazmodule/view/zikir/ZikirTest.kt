/*
 * Robolectric tests for the dhikr screens, each run from the dhikr destination opened by
 * NamazTestSupport. pick() goes from a ready-made type to one of its dhikrs and waits for the
 * counter page. The tests then count with the beads or the counter button, change settings in a
 * sheet, and create, share and delete their own dhikrs. Results are read from the screen, from the
 * shadow Vibrator and from the list stored under zikir_list in LocaleStorageManager.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.content.Context
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.lorlemex.norlavik.namazmodule.NamazTestSupport
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.current
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.findNavController
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.row
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.sheet
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.waitUntil
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.ZikirModel
import com.lorlemex.norlavik.namazmodule.view.base.NamazActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.LocaleStorageManager

@RunWith(RobolectricTestRunner::class)
class ZikirTest {
    private val vibrator = RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    @Before
    fun setUp() = NamazTestSupport.prepare()

    /**
     * Looks up the view on whatever fragment is current at call time, so it follows navigation
     * between calls.
     */
    private fun NamazActivity.text(id: Int) = current().requireView().findViewById<TextView>(id).text.toString()

    private fun pick(activity: NamazActivity, type: Int, dhikr: Int) {
        val types = activity.findViewById<RecyclerView>(R.id.ready_zikir_recyclerview)
        waitUntil("dhikr types") { types.adapter?.itemCount == 3 }
        types.row(type).performClick()
        val list = activity.sheet().requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // The elvis binds before the comparison, so a missing adapter counts as 0; the wait ends
        // once row dhikr exists.
        waitUntil("dhikrs") { list.adapter?.itemCount ?: 0 > dhikr }
        list.row(dhikr).performClick()
        waitUntil("counter") { activity.current() is ZikirFragment }
    }

    @Test
    fun theCounterCountsWithItsSettingsAndKeepsTheTotals() {
        val activity = NamazTestSupport.open(R.id.nav_zikir)
        pick(activity, 0, 0)
        assertEquals("Sübhanallah", activity.text(R.id.title))
        val beads = activity.current().requireView().findViewById<View>(R.id.tesbih_view)
        repeat(3) { beads.performClick() }
        assertEquals("3", activity.text(R.id.tesbih_count))
        // Bead taps vibrate by default.
        assertTrue(shadowOf(vibrator).isVibrating)

        // The counter button instead of the beads, without vibration.
        activity.current().requireView().findViewById<View>(R.id.setting_button).performClick()
        val settings = activity.sheet().requireView()
        // In the settings sheet, zikir_button selects the counter button in place of the beads.
        settings.findViewById<View>(R.id.zikir_button).performClick()
        settings.findViewById<SwitchMaterial>(R.id.material_switch_vibration).isChecked = false
        settings.findViewById<View>(R.id.approve_button).performClick()
        waitUntil("counter button") { activity.current().requireView().findViewById<View>(R.id.zikir_button).visibility == View.VISIBLE }
        // Clears the vibration left over from the bead taps, so the check below reflects only the
        // two button taps.
        vibrator.cancel()
        repeat(2) { activity.current().requireView().findViewById<View>(R.id.zikir_button).performClick() }
        // Counting continues from the 3 bead taps: 3 + 2 = 5.
        assertEquals("5", activity.text(R.id.dhikrmatic_count))
        assertFalse(shadowOf(vibrator).isVibrating)

        // The totals are expected to show once the page returns to the list, and storage must then
        // hold exactly one entry, dated today.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("dhikr list") { activity.current() is ZikirListFragment }
        waitUntil("totals") { activity.text(R.id.total_count) == "5" }
        assertEquals("5", activity.text(R.id.today_count))
        val saved = LocaleStorageManager.getList("zikir_list", ZikirModel::class.java).single()
        assertEquals(LocalDate.now().toString(), saved.today)
    }

    @Test
    fun aDescendingDhikrCountsDownEachRoundOfAHundred() {
        val activity = NamazTestSupport.open(R.id.nav_zikir)
        pick(activity, 0, 2)
        assertEquals("Allahu Ekber", activity.text(R.id.title))
        repeat(2) { activity.current().requireView().findViewById<View>(R.id.tesbih_view).performClick() }
        // A descending dhikr starts from 100, so two taps leave 98.
        assertEquals("98", activity.text(R.id.tesbih_count))

        // A full round of a hundred starts the next round from the top.
        repeat(98) { activity.current().requireView().findViewById<View>(R.id.tesbih_view).performClick() }
        // The hundredth tap completes the round: the counter shows 100 again and the loop text
        // reads 1. tur.
        assertEquals("100", activity.text(R.id.tesbih_count))
        assertEquals("1. tur", activity.text(R.id.tesbih_loop_text))
    }

    @Test
    fun ownDhikrsAreCreatedListedNewestFirstSharedAndDeleted() {
        val activity = NamazTestSupport.open(R.id.nav_zikir)
        // Each call creates one dhikr through the form. Saving opens its counter, and two back
        // presses return first to the form and then to the list.
        fun create(name: String) {
            activity.findViewById<View>(R.id.add_zikir_button).performClick()
            waitUntil("form") { activity.current() is EditZikirFragment }
            val form = activity.current().requireView()
            form.findViewById<TextInputEditText>(R.id.name_edit_text).setText(name)
            form.findViewById<TextInputEditText>(R.id.target_edit_text).setText("50")
            form.findViewById<TextInputEditText>(R.id.note_edit_text).setText("$name notu")
            form.findViewById<View>(R.id.save_button).performClick()
            waitUntil("counter") { activity.current() is ZikirFragment }
            activity.current().requireView().findViewById<View>(R.id.tesbih_view).performClick()
            activity.onBackPressedDispatcher.onBackPressed()
            waitUntil("form again") { activity.current() is EditZikirFragment }
            activity.onBackPressedDispatcher.onBackPressed()
            waitUntil("dhikr list") { activity.current() is ZikirListFragment }
        }
        create("Birinci")
        create("İkinci")

        // On the list page, zikir_button opens the list of the user's own dhikrs.
        activity.findViewById<View>(R.id.zikir_button).performClick()
        waitUntil("my dhikrs") { activity.current() is MyZikirFragment }
        val list = activity.current().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("rows") { list.adapter?.itemCount == 2 }
        // Newest first: the second dhikr created is row 0.
        assertEquals("İkinci", list.row(0).findViewById<TextView>(R.id.title).text.toString())

        list.row(0).findViewById<View>(R.id.share_button).performClick()
        // Sharing asks for confirmation in a dialog before the share sheet opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okey_button).performClick()
        val share = activity.sheet().requireView()
        assertEquals("Hedef: 50", share.findViewById<TextView>(R.id.target_textview).text.toString())
        assertEquals("İkinci notu", share.findViewById<TextView>(R.id.content_textview).text.toString())

        (activity.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment).dismiss()
        // Row 1 is the older entry, Birinci; deleting it after confirming should leave only İkinci
        // in storage.
        list.row(1).findViewById<View>(R.id.edit_button).performClick()
        waitUntil("form") { activity.current() is EditZikirFragment }
        activity.current().requireView().findViewById<View>(R.id.delete_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okey_button).performClick()
        waitUntil("back") { activity.current() is MyZikirFragment }
        assertEquals(listOf("İkinci"), LocaleStorageManager.getList("zikir_list", ZikirModel::class.java).map { it.title })
    }
}
