/*
 * Starts the app on its home screen, then hands a push payload straight to the messaging service
 * and opens the push-handling activity with the posted notification's saved content intent. The
 * test passes when the running activity navigates to the detail destination and the shown page's
 * "current" argument carries the article id from the payload. The AppTestSupport server starts
 * once for the whole class.
 */
package jalrefen.mobil.android.push

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.obsalio.ObsalioActivityPushDoNothing
import com.obsalio.nmfcm.NMFCMMessagingService
import jalrefen.mobil.android.AppTestSupport
import jalrefen.mobil.android.AppTestSupport.destination
import jalrefen.mobil.android.AppTestSupport.page
import jalrefen.mobil.android.R
import jalrefen.mobil.data.response.dataclasses.Content
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ObsalioManagerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppTestSupport.startServer()
        }
    }

    @Test
    fun aTappedPushOpensItsArticleInTheRunningApp() {
        val context = RuntimeEnvironment.getApplication()
        // Posting notifications needs this runtime permission on newer Android versions; without
        // it, single() below would find nothing.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = AppTestSupport.home()
        // The payload carries the article id a-103 in its prms block, and the final check expects
        // that id on the opened page.
        val push = """{"pid":"p7","piid":"i7","pt":1,"ps":{"ctitle":"Faiz kararı","ctext":"Politika faizi sabit","bpp":""},
            "prms":{"contentObjectId":"a-103","linkType":"Article","url":"/ekonomi/merkez-bankasi-faiz-kararini-acikladi-a-103",
            "articleId":"a-103","contentType":"Article"}}"""
        // The payload goes in the "_nm" extra, and onStartCommand is called directly with flags 0
        // and start id 1.
        Robolectric.buildService(NMFCMMessagingService::class.java, Intent().putExtra("_nm", push)).create().startCommand(0, 1)
        AppTestSupport.settle(500)
        // single() throws unless exactly one notification was posted, so a missing or duplicate
        // post fails here.
        val posted = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        // The activity is built from the intent the notification carries, as a tap on it would
        // deliver.
        Robolectric.buildActivity(ObsalioActivityPushDoNothing::class.java, shadowOf(posted.contentIntent).savedIntent).create()
        AppTestSupport.settle { activity.destination() == R.id.detailFragment }
        // With the safe call, a missing Content yields null and fails the equality instead of
        // throwing.
        assertEquals("a-103", activity.page().requireArguments().getParcelable<Content>("current")?.id)
    }
}
