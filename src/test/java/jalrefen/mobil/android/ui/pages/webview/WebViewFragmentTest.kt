/*
 * Walks the app from its home screen to the web page screen and back under Robolectric. It scrolls
 * the home news list to its last row, taps the module title that carries a web address, waits for
 * navigation to reach the web view, then checks the URL the WebView loaded, the laid-out sizes,
 * the text handed to the share chooser, and that the back control returns to home.
 */
package jalrefen.mobil.android.ui.pages.webview

import android.content.Intent
import android.view.View
import android.webkit.WebView
import jalrefen.mobil.android.AppTestSupport
import jalrefen.mobil.android.AppTestSupport.destination
import jalrefen.mobil.android.AppTestSupport.layOut
import jalrefen.mobil.android.AppTestSupport.page
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentHomeBinding
import jalrefen.mobil.android.ui.pages.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppTestSupport.startServer()
        }
    }

    @Test
    fun aModuleTitleWithAWebAddressOpensTheWebPageWhichSharesAndGoesBack() {
        val activity = AppTestSupport.home()
        val list = ((activity.page() as HomeFragment).binding as FragmentHomeBinding).homeRecyclerViewNews
        // Scrolls to the last row, itemCount - 1, because the tapped module title is looked up
        // among the laid-out rows after this.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppTestSupport.settle(500)
        AppTestSupport.tap(list.layOut().findViewById(R.id.astrologyRecycler_titleLayout), "Astroloji")
        // Here settle gets a condition instead of a delay, and waits until the navigation
        // destination is the web view screen.
        AppTestSupport.settle { activity.destination() == R.id.webViewFragment }
        val page = activity.page().requireView()
        val url = "https://www.newsportal.example/mahmure/astroloji/"
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webViewFragment_webView)).lastLoadedUrl)
        assertTrue(page.findViewById<WebView>(R.id.webViewFragment_webView).measuredHeight > 0)
        // The back icon must stay narrower than a quarter of the page, so a stretched image fails
        // this check.
        assertTrue(page.findViewById<View>(R.id.webViewFragment_imageView_backImage).measuredWidth < page.measuredWidth / 4)

        page.findViewById<View>(R.id.webViewFragment_linearLayout_shareLayout).performClick()
        // The share tap starts a chooser; the shared text sits in the wrapped intent under
        // EXTRA_INTENT and must equal the loaded URL.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(url, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        page.findViewById<View>(R.id.webViewFragment_linearLayout_backLayout).performClick()
        AppTestSupport.settle { activity.destination() == R.id.homeFragment }
    }
}
