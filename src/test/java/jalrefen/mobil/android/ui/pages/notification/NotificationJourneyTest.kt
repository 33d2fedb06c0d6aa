/*
 * Runs the notification path on a started app through the PageDriver rule, which owns the activity
 * and the helpers. The test opens the bottom bar's notification tab and checks the list order from
 * the server and the unread badge count. It then taps the first row and checks that the detail
 * page, the badge and the stored notification JSON all show that the notification was read.
 */
package jalrefen.mobil.android.ui.pages.notification

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import jalrefen.mobil.android.R
import jalrefen.mobil.android.ui.pages.PageDriver
import jalrefen.mobil.core.utils.getPref
import jalrefen.mobil.data.response.dataclasses.Content
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationJourneyTest {
    @get:Rule
    val app = PageDriver()

    /**
     * Only a visible badge counts, so a missing or hidden badge reads as 0 and not as a stale
     * number.
     */
    private fun badge() = app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        .getBadge(R.id.notificationFragment)?.takeIf { it.isVisible }?.number ?: 0

    @Test
    fun aTappedNotificationIsMarkedReadAndOpensItsArticle() {
        app.start()
        app.activity.findViewById<View>(R.id.notificationFragment).performClick()
        val list = app.waitForList(R.id.notification_receycler, 1)
        assertEquals(listOf("Faiz kararı açıklandı", "Derbi sona erdi", "Yeni metro hattı açıldı"),
            (list.adapter as NotificationAdapter).notificationList.map { it.content.title })
        assertTrue(app.texts(list.getChildAt(0)).contains("Faiz kararı açıklandı"))
        // All three notifications start unread. Opening the first must bring the badge from 3 down
        // to 2.
        assertEquals(3, badge())

        list.getChildAt(0).performClick()
        app.waitUntil { app.destination == R.id.detailFragment }
        assertEquals(2, badge())
        val current = app.page!!.requireArguments().getParcelable<Content>("current")!!
        assertEquals("a-103", current.id)
        // The stored list is read as raw JSON text and must contain the tapped notification's id
        // next to isRead set to true.
        assertTrue(app.activity.getPref("notification_list", "")!!.contains("\"Id\":\"n-3\",\"isRead\":true"))
    }
}
