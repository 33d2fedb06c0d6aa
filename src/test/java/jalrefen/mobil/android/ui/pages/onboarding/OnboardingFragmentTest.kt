/*
 * Checks the onboarding pages against the local server, which the companion starts once for the
 * class. Because the splash screen skips onboarding, the test opens it by navigating to its
 * destination from the home feed. It then pages forward with the next button, presses get-started
 * and expects the home feed. The stored isOnboarding flag must change from false to true along the
 * way.
 */
package jalrefen.mobil.android.ui.pages.onboarding

import android.view.View
import jalrefen.mobil.android.AppTestSupport
import jalrefen.mobil.android.AppTestSupport.destination
import jalrefen.mobil.android.AppTestSupport.page
import jalrefen.mobil.android.R
import jalrefen.mobil.core.utils.getPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppTestSupport.startServer()
        }
    }

    @Test
    fun theOnboardingPagesLeadToTheHomeFeedAndAreRememberedAsSeen() {
        // the splash goes home on the first start too: the onboarding pages are only reached through their destination
        val activity = AppTestSupport.home()
        // The flag must still be false before the pages are shown, or the final check would prove
        // nothing.
        assertFalse(activity.getPref("isOnboarding", false))
        activity.navHostFragment.navController.navigate(R.id.onboardingFragment)
        AppTestSupport.settle { activity.destination() == R.id.onboardingFragment }
        val page = activity.page().requireView()
        assertTrue(AppTestSupport.texts(page).contains("Yeni Akıllı Bildirimler"))
        val next = page.findViewById<View>(R.id.btn_next)
        // Next is clicked only while it is visible. Once it hides on the last page, the remaining
        // passes only wait, so four passes are enough whatever the page count up to that point.
        repeat(4) {
            if (next.visibility == View.VISIBLE) next.performClick()
            AppTestSupport.settle(300)
        }
        page.findViewById<View>(R.id.btn_get_started).performClick()
        AppTestSupport.settle { activity.destination() == R.id.homeFragment }
        // Reaching home through get-started is what must set the seen flag.
        assertTrue(activity.getPref("isOnboarding", false))
    }
}
