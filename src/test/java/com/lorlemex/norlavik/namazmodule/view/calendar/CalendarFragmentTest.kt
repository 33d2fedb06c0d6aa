/*
 * Tests the religious-days page, reached through the sub-app's navigation, and the reminder sheet
 * that schedules an alarm for one of those days. The list test waits for the server's days, then
 * checks the first row's name and bell. The reminder test shows CalendarNotificationBottomSheet
 * twice for the same CalendarModel and reads the latest trigger from the shadow AlarmManager.
 */
package com.lorlemex.norlavik.namazmodule.view.calendar

import android.app.AlarmManager
import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.NamazTestSupport
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.row
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.sheet
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.waitUntil
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.CalendarModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarFragmentTest {
    /**
     * A getter, so each read sees the alarms scheduled so far.
     */
    private val alarms get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    @Before
    fun setUp() = NamazTestSupport.prepare()

    @Test
    fun theYearsReligiousDaysAreListedEachWithABell() {
        val activity = NamazTestSupport.open(R.id.nav_calender)
        val list = activity.findViewById<RecyclerView>(R.id.list_recyclerview)
        // The ?: 0 covers the moment before the adapter is set; the wait passes once at least 18
        // rows exist.
        waitUntil("religious days") { (list.adapter?.itemCount ?: 0) >= 18 }
        val first = list.row(0)
        assertTrue(first.findViewById<TextView>(R.id.name_textview).text.isNotEmpty())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.notification_imageview).visibility)
        assertEquals("Dini Günler", activity.binding.toolbar.toolbarTitle.text.toString())
    }

    @Test
    fun aDaysReminderIsSetAtNoonOneOrTwoDaysBefore() {
        val activity = NamazTestSupport.open(R.id.nav_calender)
        // Ten days ahead keeps both the two-day and the one-day noon triggers in the future.
        val day = LocalDate.now().plusDays(10)
        // The message asserted below is built from this model's name and its ISO date string.
        val model = CalendarModel(1, 27, "Recep", 1448, day.dayOfMonth, "Aralık", day.year, "Pazartesi", day.toString(), "Miraç Kandili")
        // Each call shows a new sheet, checks one radio button, presses ok and returns the latest
        // trigger; the callback must run, or marked stays false and the assertion fails.
        fun remind(twoDays: Boolean): Long {
            var marked = false
            CalendarNotificationBottomSheet(model) { marked = true }.show(activity.supportFragmentManager, null)
            val sheet = activity.sheet().requireView()
            sheet.findViewById<RadioButton>(if (twoDays) R.id.twoDaysBefore else R.id.oneDayBefore).isChecked = true
            sheet.findViewById<View>(R.id.okey_button).performClick()
            assertTrue(marked)
            // maxOf throws on an empty list, so a missing alarm fails here.
            return alarms.maxOf { it.triggerAtTime }
        }
        // Local noon of the date in the device's time zone, as epoch milliseconds.
        fun noon(date: LocalDate) = LocalDateTime.of(date, LocalTime.NOON).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

        assertEquals(noon(day.minusDays(2)), remind(twoDays = true))
        // The message is the name, two spaces, then the date.
        assertEquals("Miraç Kandili  $day", shadowOf(alarms.single().operation).savedIntent.getStringExtra("message"))
        // The same day's request code: the one-day reminder replaces it.
        assertEquals(noon(day.minusDays(1)), remind(twoDays = false))
        // The second choice replaced the first alarm instead of adding a second one.
        assertEquals(1, alarms.size)
    }
}
