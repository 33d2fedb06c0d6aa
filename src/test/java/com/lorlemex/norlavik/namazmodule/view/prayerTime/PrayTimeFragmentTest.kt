/*
 * Robolectric tests for the prayer times page. They cover saving an isha reminder from its bottom
 * sheet, opening the monthly timetable and the sticky ad slot. The reminder test reads its result
 * from LocaleStorageManager and from the shadow AlarmManager rather than from the screen, so it
 * checks what was stored and scheduled.
 */
package com.lorlemex.norlavik.namazmodule.view.prayerTime

import android.app.AlarmManager
import android.content.Context
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lorlemex.norlavik.namazmodule.NamazTestSupport
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.current
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.sheet
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.waitUntil
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.NotificationTypeEnum
import com.lorlemex.norlavik.namazmodule.model.PrayerTimeNotificationModel
import com.lorlemex.norlavik.namazmodule.model.TimeTypeEnum
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LocaleStorageManager

@RunWith(RobolectricTestRunner::class)
class PrayTimeFragmentTest {
    @Before
    fun setUp() = NamazTestSupport.prepare()

    @Test
    fun aReminderSetForAPrayerIsSavedAndScheduled() {
        val activity = NamazTestSupport.open(R.id.nav_pray_time)
        val date = activity.findViewById<TextView>(R.id.date_text_view)
        // The page shows today's date with Turkish month and weekday names; once the text equals
        // this string, today's times have loaded.
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("d MMMM yyyy EEEE", Locale.forLanguageTag("tr")))
        waitUntil("today's times") { date.text.toString() == today }

        activity.findViewById<android.view.View>(R.id.isha_component).performClick()
        val sheet = activity.sheet().requireView()
        sheet.findViewById<RadioButton>(R.id.bip_sound).isChecked = true
        // Spinner position 2 is what the assertions below read back as an earlyTime of 15.
        sheet.findViewById<Spinner>(R.id.spinner).setSelection(2)
        sheet.findViewById<android.view.View>(R.id.okey_button).performClick()
        // Idling the main looper runs the work posted by the OK click, so storage and alarms are
        // complete before they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val saved = LocaleStorageManager.getList("pray_time_notification_list", PrayerTimeNotificationModel::class.java)
        assertEquals(listOf(TimeTypeEnum.ISHA), saved.map { it.timeType })
        assertEquals(NotificationTypeEnum.BIP, saved[0].notifcationType)
        assertEquals(15, saved[0].earlyTime)
        assertEquals(7, saved[0].listDay.size)
        // Yatsı and its early reminder for each remaining day of the month (today's may have passed).
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        // With two alarms a day, 60 is the full count; 58 or 59 allow for one or both of today's
        // alarms already being past.
        assertTrue(alarms.size in 58..60)
    }

    @Test
    fun theMonthlyTimetableListsThirtyDays() {
        val activity = NamazTestSupport.open(R.id.nav_pray_time)
        waitUntil("times") { activity.findViewById<TextView>(R.id.date_text_view).text.isNotEmpty() }
        // On this page the button with id share_button opens the monthly timetable.
        activity.findViewById<android.view.View>(R.id.share_button).performClick()
        waitUntil("monthly page") { activity.current() is MounthlyCalendarFragment }
        val list = activity.current().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Thirty rows are expected for the month in the data.
        waitUntil("days") { list.adapter?.itemCount == 30 }
        assertEquals("İmsakiye", activity.binding.toolbar.toolbarTitle.text.toString())
    }

    @Test
    fun theStickySlotAsksForTheHostAppsUnitAndStaysHiddenWithoutAnAd() {
        val activity = NamazTestSupport.open(R.id.nav_pray_time)
        val slot = activity.findViewById<android.view.ViewGroup>(R.id.ad_view_container)
        val ad = slot.getChildAt(0) as AdManagerAdView
        // The ad unit id is compared as an exact string.
        assertEquals("/NETWORK_CODE,CHILD_NETWORK_CODE_2/kiblebulucu_android/diger/320x50_sticky", ad.adUnitId)
        // No ad loads under the test, so the container is expected to stay GONE even though the ad
        // view was added to it.
        assertEquals(android.view.View.GONE, slot.visibility)
    }
}
