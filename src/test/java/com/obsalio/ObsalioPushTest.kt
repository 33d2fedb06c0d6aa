/*
 * Runs the Obsalio SDK inside Robolectric. Setup grants the notification permission and
 * initializes the SDK with an FCM provider and callbacks that record receive, open and button
 * events on a queue. The receive helper starts the FCM messaging service with a payload under the
 * "_nm" extra and idles the main looper so the work finishes; deliver then expects exactly one
 * posted notification. The tap helper builds the activity from a pending intent's saved intent and
 * takes the next recorded callback. The sent helper reads the request bodies the SDK recorded,
 * which the popup, permission and battery tests search for event names.
 */
package com.obsalio

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import com.obsalio.callbacks.NMPushActionCallbacks
import com.obsalio.nmfcm.NMFCMMessagingService
import com.obsalio.nmfcm.NMFCMProvider
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An Obsalio push from FCM through PushManager's notification to ObsalioActivityPushDoNothing and the app's callbacks;
 * a popup push in ObsalioWebViewPopupActivity; the notification permission asked by
 * ObsalioActivityPushNotificationPermission; a low battery reported by ObsalioBatteryReceiver.
 */
@RunWith(RobolectricTestRunner::class)
class ObsalioPushTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Holds pairs of an event name and its push; dismiss and carousel events are not recorded.
     */
    private val heard = LinkedBlockingQueue<Pair<String, ObsalioPushObject?>>()

    private val callbacks = object : NMPushActionCallbacks {
        override fun onPushRegister(context: Context?, pushToken: String?, provider: String?) {}
        override fun onPushReceive(context: Context?, bundle: Bundle?, pushObject: ObsalioPushObject?) { heard.add("receive" to pushObject) }
        override fun onPushOpen(context: Context?, bundle: Bundle?, pushObject: ObsalioPushObject?) { heard.add("open" to pushObject) }
        override fun onPushDismiss(context: Context?, bundle: Bundle?, pushObject: ObsalioPushObject?) {}
        override fun onPushButtonClicked(context: Context?, bundle: Bundle?, pushObject: ObsalioPushObject?) { heard.add("button" to pushObject) }
        override fun onCarouselObjectSelected(context: Context?, bundle: Bundle?, pushObject: ObsalioPushObject?, index: Int, carouselObject: ObsalioCarouselObject?) {}
    }

    /**
     * A getter, so each read takes the shadow's current list and shows notifications cancelled
     * since the last read.
     */
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Before
    fun setUp() {
        // Granted so that delivering a push can post its notification; the permission test denies
        // it again.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Obsalio.init(ObsalioConfiguration.Builder().apiKey("key").firebaseSenderId("sender").addProvider(NMFCMProvider())
            .nmPushActionCallbacks(callbacks).build(context), null)
    }

    private fun deliver(payload: String): Notification {
        receive(payload)
        return notifications.single()
    }

    private fun receive(payload: String) {
        // The intent carries the raw payload under "_nm"; startCommand is given flags 0 and start
        // id 1.
        Robolectric.buildService(NMFCMMessagingService::class.java, Intent().putExtra("_nm", payload)).create().startCommand(0, 1)
        // Runs the tasks queued on the main thread, so the notification and the receive callback
        // exist before the helper returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The bodies of the events the SDK has sent. */
    private fun sent() = NMSDKModule.getRequestSender().sentRequests().map { it.body }

    /** Taps the notification (or one of its buttons): the pending intent's activity starts and hands the push on. */
    private fun tap(pendingIntent: android.app.PendingIntent): Pair<String, ObsalioPushObject?> {
        // The class is fixed here, ObsalioActivityPushDoNothing, whatever component the saved
        // intent names; create runs only onCreate.
        Robolectric.buildActivity(ObsalioActivityPushDoNothing::class.java, shadowOf(pendingIntent).savedIntent).create()
        // Waits up to 10 s; the !! fails the test if no callback came.
        return heard.poll(10, TimeUnit.SECONDS)!!
    }

    @Test
    fun aPushPostsItsNotificationAndItsTapOpensTheAppAndReachesTheCallback() {
        // The payload fields map as the asserts below check: pid to pushId, piid to
        // pushInstanceId, ctitle and ctext to the notification's title and text, and prms to
        // params.
        val posted = deliver("""{"pid":"p1","piid":"i1","pt":1,"ps":{"ctitle":"Son dakika","ctext":"Haber metni"},"prms":{"articleId":"42"}}""")

        assertEquals("Son dakika", shadowOf(posted).contentTitle)
        assertEquals("Haber metni", shadowOf(posted).contentText)
        // The receive callback fires on delivery, before any tap.
        assertEquals("receive" to "p1", heard.poll(10, TimeUnit.SECONDS)!!.let { it.first to it.second?.pushId })

        val (event, opened) = tap(posted.contentIntent)
        assertEquals("open", event)
        assertEquals("i1", opened!!.pushInstanceId)
        assertEquals("42", opened.params["articleId"].asString)
        // The open also starts the app's own launch activity.
        val launched = shadowOf(context).nextStartedActivity
        assertEquals(context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component, launched.component)
    }

    @Test
    fun aButtonTapCancelsTheNotificationRunsTheButtonsActionAndHandsOnTheButton() {
        // Two buttons, each with its own id, label and custom JSON; only the second carries an
        // action, type 1 with a URL.
        val posted = deliver("""{"pid":"p2","piid":"i2","pt":2,"ps":{"ctext":"Maç başladı"},"ia":[""" +
            """{"id":"b1","t":"Sonra","cj":"{\"k\":1}"},""" +
            """{"id":"b2","t":"Oku","cj":"{\"k\":2}","a":{"at":1,"url":"https://news.example/mac/2"}}]}""")
        // Discards the receive event, so that tap's poll gets the button event.
        heard.poll(10, TimeUnit.SECONDS)

        // actions[1] is the second button, b2.
        val (event, clicked) = tap(posted.actions[1].actionIntent)
        assertEquals("button", event)
        assertEquals("b2", clicked!!.actionId)
        assertEquals("{\"k\":2}", clicked.customJson)
        // Tapping a button removes the notification.
        assertTrue(notifications.isEmpty())
        val opened = shadowOf(context).nextStartedActivity
        // The button's URL action opens as an ACTION_VIEW intent on that URL.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://news.example/mac/2", opened.dataString)
    }

    @Test
    fun aPopupPushShowsItsWebContentAndBackDismissesIt() {
        // Push type 14 with HTML content does not post a notification; it starts the popup
        // activity read on the next line.
        receive("""{"pid":"p3","piid":"i3","pt":14,"pa":{"at":3,"html":"<p>Kampanya</p>","tprms":{"COC":"true"}}}""")
        val popup = Robolectric.buildActivity(ObsalioWebViewPopupActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        val web = popup.findViewById<WebView>(com.obsalio.R.id.obsalio_web_view)
        // The popup's HTML reaches the WebView through loadDataWithBaseURL.
        assertEquals("<p>Kampanya</p>", shadowOf(web).lastLoadDataWithBaseURL.data)

        popup.onBackPressed()
        assertTrue(popup.isFinishing)
        // Closing with back sends a popup_dismiss event carrying the push id p3.
        assertTrue(sent().any { "\"popup_dismiss\"" in it && "\"p3\"" in it })
    }

    @Test
    fun theNotificationPermissionIsAskedTwiceThenItsSettingsOpen() {
        // Denied, so requesting the permission starts the asking activity.
        shadowOf(context).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Two rounds, the first answered granted and the second denied; each time the asker
        // requests only POST_NOTIFICATIONS and finishes after the answer.
        for (answer in listOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)) {
            Obsalio.requestNotificationPermissions(home)
            val asker = Robolectric.buildActivity(ObsalioActivityPushNotificationPermission::class.java, shadowOf(home).nextStartedActivity).setup().get()
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(asker).lastRequestedPermission.requestedPermissions.toList())
            asker.onRequestPermissionsResult(1, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(answer))
            assertTrue(asker.isFinishing)
        }
        // The permission events come in the order answered: granted, then not granted.
        assertEquals(listOf(true, false), sent().filter { "\"permission\"" in it }.map { "\"granted\":true" in it })

        // On the third request, after two answers, the app's notification settings open instead of
        // another prompt.
        Obsalio.requestNotificationPermissions(home)
        val asker = Robolectric.buildActivity(ObsalioActivityPushNotificationPermission::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(asker).nextStartedActivity.action)
    }

    @Test
    fun aLowBatteryIsReportedAsItsPercentage() {
        // Level 3 on a scale of 20 is 3 / 20 = 15 percent, the value expected in the event.
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 3).putExtra(BatteryManager.EXTRA_SCALE, 20))
        context.sendBroadcast(Intent(Intent.ACTION_BATTERY_LOW))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sent().any { "\"battery_level\"" in it && "\"level\":15" in it })
    }
}
