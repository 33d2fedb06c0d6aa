/*
 * Checks prayerTimeNotification, which turns a month of prayer times and the stored per-prayer
 * settings into exact alarms, and checks the notification a fired alarm posts. setUp does what
 * NamazTestSupport.prepare does, minus the server and the location_service flag: storage, package
 * name, notification and exact-alarm permissions, and Fatih as the manual city. The city's name
 * appears in every message. Each test stores settings under "pray_time_notification_list" before
 * the call. Assertions then read the shadow AlarmManager's scheduled alarms, their PendingIntent
 * extras, and the alarm ids the code keeps in LocaleStorageManager.
 */
package com.lorlemex.norlavik.namazmodule.view.base

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.lorlemex.norlavik.namazmodule.model.LocationModel
import com.lorlemex.norlavik.namazmodule.model.NotificationTypeEnum
import com.lorlemex.norlavik.namazmodule.model.PrayerTimeModel
import com.lorlemex.norlavik.namazmodule.model.PrayerTimeNotificationModel
import com.lorlemex.norlavik.namazmodule.model.TimeTypeEnum
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdvertisementManager
import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import unnamed.LocaleStorageManager

@RunWith(RobolectricTestRunner::class)
class PrayerTimeNotificationTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Using tomorrow keeps the first day's times in the future, so its alarms are scheduled rather
     * than skipped as past.
     */
    private val tomorrow = LocalDate.now().plusDays(1)
    /**
     * A getter, so each read reflects the alarms scheduled or cancelled since the last one.
     */
    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
    private lateinit var activity: FragmentActivity

    /**
     * Tomorrow, whose times are scheduled, and yesterday, whose times are all past. In the first
     * row, imsak is 05:10, ikindi is 16:30 and yatsı is 20:35, in PrayerTimeModel's constructor
     * order.
     */
    private val month = listOf(
        PrayerTimeModel(1, 9541, "05:10", "06:40", "13:15", "16:30", "19:10", "20:35", "", "", "", "", "", tomorrow.toString(), ""),
        PrayerTimeModel(2, 9541, "05:09", "06:39", "13:15", "16:31", "19:11", "20:36", "", "", "", "", "", LocalDate.now().minusDays(1).toString(), "")
    )

    @Before
    fun setUp() {
        LocaleStorageManager.init(context)
        AdvertisementManager.initializePackageName(context)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        LocaleStorageManager.setPreferencesObjVal(
            LocationModel(34, 9541, "Fatih", 41.0186, 28.9497, "İstanbul", "Türkiye", 9541), "manuel_selected_location"
        )
        // A bare FragmentActivity is passed to prayerTimeNotification; no NamazActivity screen is
        // needed.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * Stores the given settings under the key prayerTimeNotification reads them from.
     */
    private fun settings(vararg models: PrayerTimeNotificationModel) =
        LocaleStorageManager.setList(arrayListOf(*models), "pray_time_notification_list")

    /**
     * The setting covers all seven weekdays, so tomorrow's weekday never filters it out; early is
     * the lead time of the advance reminder in minutes, 0 for none.
     */
    private fun everyDay(type: TimeTypeEnum, sound: NotificationTypeEnum, early: Int = 0) =
        PrayerTimeNotificationModel(type, sound, ArrayList(DayOfWeek.values().toList()), early)

    /**
     * savedIntent of each PendingIntent exposes the extras its receiver will get.
     */
    private fun extras() = alarms.map { shadowOf(it.operation).savedIntent }

    @Test
    fun remindersAreScheduledForTheSettingsAndCancelledWhenClosed() {
        settings(everyDay(TimeTypeEnum.FAJR, NotificationTypeEnum.BIP, 15), everyDay(TimeTypeEnum.ASR, NotificationTypeEnum.PRAY_SOUND))
        prayerTimeNotification(activity, month)

        // Yesterday is skipped; imsak gets its early reminder and the on-time one, ikindi the on-time one.
        assertEquals(3, alarms.size)
        val messages = extras().map { it.getStringExtra("message") }.toSet()
        assertEquals(setOf(
            "Fatih için İmsak Vaktine 15 dakika kaldı.", "Fatih için İmsak Vakti 05:10", "Fatih için İkindi Vakti 16:30"
        ), messages)
        // The smallest trigger is the reminder 15 minutes before 05:10 tomorrow, which
        // getTimeInMillis is expected to give for that date, time and offset.
        val early = alarms.minByOrNull { it.triggerAtTime }!!
        assertEquals(getTimeInMillis(tomorrow, "05:10", 15), early.triggerAtTime)
        // The sound choice travels as the enum's type string in the "soundType" extra.
        assertEquals(NotificationTypeEnum.PRAY_SOUND.type,
            extras().first { it.getStringExtra("message")!!.contains("İkindi") }.getStringExtra("soundType"))
        // Each scheduled alarm is also recorded in the stored alarm list, three here.
        assertEquals(3, LocaleStorageManager.getAlarmList()!!.size)

        // Closing imsak cancels its on-time alarm (its early reminder stays); the silent switch makes the rest silent.
        LocaleStorageManager.setPreferences("slient", true)
        // Only fajr's sound changes to CLOSED; early stays 15, so the early reminder keeps its id.
        settings(everyDay(TimeTypeEnum.FAJR, NotificationTypeEnum.CLOSED, 15), everyDay(TimeTypeEnum.ASR, NotificationTypeEnum.PRAY_SOUND))
        prayerTimeNotification(activity, month)
        assertEquals(setOf("Fatih için İmsak Vaktine 15 dakika kaldı.", "Fatih için İkindi Vakti 16:30"),
            extras().map { it.getStringExtra("message") }.toSet())
        // With "slient" set, every remaining alarm is expected to carry SLIENT whatever its own
        // sound setting.
        assertEquals(setOf(NotificationTypeEnum.SLIENT.type), extras().map { it.getStringExtra("soundType") }.toSet())
        // Ids come from date, prayer type and early minutes, so fajr at 0 and fajr at 15 differ.
        // The fajr on-time id is gone, while its 15-minute reminder and asr at 0 remain.
        assertEquals(setOf(
            getHashCodeOfPrayerTime(tomorrow, TimeTypeEnum.FAJR, 15).toString(),
            getHashCodeOfPrayerTime(tomorrow, TimeTypeEnum.ASR, 0).toString()
        ), LocaleStorageManager.getAlarmList())
    }

    @Test
    fun aFiredReminderPostsANotificationThatOpensTheAppsDeepLink() {
        // Isha alone yields one alarm, at 20:35 tomorrow, so single() finds exactly one.
        settings(everyDay(TimeTypeEnum.ISHA, NotificationTypeEnum.SLIENT))
        prayerTimeNotification(activity, month)
        // fireAlarm sends the PendingIntent at once, without waiting for its trigger time; idling
        // the main looper lets the receiver run and post.
        shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).fireAlarm(alarms.single())
        shadowOf(Looper.getMainLooper()).idle()

        val posted = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Namaz Vakti", shadowOf(posted).contentTitle)
        assertEquals("Fatih için Yatsı Vakti 20:35", shadowOf(posted).contentText)
        assertEquals("Vakit", posted.channelId)
        // For a SLIENT setting the notification is expected in the "silent" group.
        assertEquals("silent", posted.group)
        // Tapping the notification is expected to open the app's qibla deep link, the same one
        // WelcomeActivityTest starts from.
        assertEquals("jalrefen://apps?app=qiblaFinder", shadowOf(posted.contentIntent).savedIntent.dataString)
    }
}
