/*
 * Opens the applications tab on the home activity and checks what a tap on each listed item opens:
 * another activity, an outside view intent, or a page inside the app. It uses AppTestSupport's
 * helpers directly instead of the PageDriver rule. The local server is started once for the whole
 * class, before any test runs.
 */
package jalrefen.mobil.android.ui.pages.applications

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.view.location.WelcomeActivity
import com.melvatec.pharmacysubapp.ui.view.PermissionActivity
import jalrefen.mobil.android.AppTestSupport
import jalrefen.mobil.android.AppTestSupport.destination
import jalrefen.mobil.android.AppTestSupport.page
import jalrefen.mobil.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApplicationsFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Runs once for the class, because @BeforeClass on a @JvmStatic companion function is
            // static for JUnit.
            AppTestSupport.startServer()
        }
    }

    @Test
    fun theApplicationsPageOpensEachVisibleItemTheWayItsTypeSays() {
        val activity = AppTestSupport.home()
        activity.setBottomNavigationItem(R.id.applicationsFragment)
        AppTestSupport.settle { activity.destination() == R.id.applicationsFragment }
        val list = activity.page().requireView().findViewById<RecyclerView>(R.id.applicationsRecyclerView)
        // The rows arrive after the page opens, so the test waits for the pharmacy row before
        // reading or tapping anything.
        AppTestSupport.settle { AppTestSupport.laidOutTexts(list).contains("Nöbetçi Eczaneler") }
        // One item must be left out of the list.
        assertFalse(AppTestSupport.texts(list).contains("Hava Durumu"))
        // The shadow queues the intents the activity starts, and each nextStartedActivity takes
        // the next one, so every tap is checked against its own intent.
        val started = shadowOf(activity)

        AppTestSupport.tap(list, "Nöbetçi Eczaneler")
        assertEquals(PermissionActivity::class.java.name, started.nextStartedActivity.component?.className)
        AppTestSupport.tap(list, "Kıble Bulucu")
        assertEquals(WelcomeActivity::class.java.name, started.nextStartedActivity.component?.className)
        AppTestSupport.tap(list, "E-Gazete")
        // E-Gazete does not open a screen itself; it sends a view intent for the address shown in
        // the assertion.
        started.nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("jalrefen://newspaper", it.dataString) }
        AppTestSupport.tap(list, "Burçlar")
        // Burçlar stays inside the app: it navigates to the web view page and passes the address
        // as the "url" argument.
        assertEquals(R.id.categoryWebViewFragment, activity.destination())
        assertEquals("https://www.newsportal.example/mahmure/astroloji/", activity.page().requireArguments().getString("url"))
    }
}
