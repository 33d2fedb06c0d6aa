/*
 * Robolectric tests that drive the app from its home page into category pages, as a user would,
 * against a server that the companion starts once for the whole class. openCategory selects a tab
 * in the home top menu, settles until navigation reaches categoryFragment, and returns the new
 * page's view. Each test then reads tabs, news lists and video cards from that view. The video
 * tests share playTheSporVideoCard, which must run after openCategory("Spor") because it looks for
 * its list inside that page's view.
 */
package jalrefen.mobil.android.ui.pages.category

import android.graphics.Color
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.dailymotion.player.android.sdk.PlayerView
import com.google.android.material.tabs.TabLayout
import jalrefen.HVideoContentCardView
import jalrefen.mobil.android.AppTestSupport
import jalrefen.mobil.android.AppTestSupport.destination
import jalrefen.mobil.android.AppTestSupport.page
import jalrefen.mobil.android.R
import jalrefen.mobil.android.ui.pages.home.HomeFragment
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.android.databinding.FragmentHomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoryFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppTestSupport.startServer()
        }
    }

    /**
     * first throws NoSuchElementException when no tab carries the title. The !! relies on getTabAt
     * returning a tab for every index below tabCount.
     */
    private fun TabLayout.select(title: String) =
        (0 until tabCount).first { getTabAt(it)!!.text == title }.let { getTabAt(it)!!.select() }

    /** Opens a category of the home page's top menu that has subcategories, as a user does. */
    private fun MainActivity.openCategory(title: String): View {
        ((page() as HomeFragment).binding as FragmentHomeBinding).tabLayout.select(title)
        // Selecting the tab only starts navigation. Without this settle, page() would still return
        // the home fragment and requireView would give the wrong page.
        AppTestSupport.settle { destination() == R.id.categoryFragment }
        return page().requireView()
    }

    @Test
    fun aCategoryShowsItsSubcategoryTabsAndItsNews() {
        val activity = AppTestSupport.home()
        val page = activity.openCategory("Ekonomi")
        val tabs = page.findViewById<TabLayout>(R.id.tabLayout)
        // Ekonomi must show exactly one subcategory tab, in this order and with nothing else.
        assertEquals(listOf("Piyasalar"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // The selected label is white on the category's coloured header.
        assertEquals(Color.WHITE, tabs.tabTextColors!!.getColorForState(intArrayOf(android.R.attr.state_selected), 0))
        val list = page.findViewById<RecyclerView>(R.id.category_recyclerView_news)
        // Settles until the list has laid out the Ekonomi item. The next check then runs on a
        // filled list, so an empty list cannot pass it.
        AppTestSupport.settle { AppTestSupport.laidOutTexts(list).any { it.contains("Merkez bankası faiz kararını açıkladı") } }
        assertTrue(AppTestSupport.texts(list).none { it.contains("Derbide gol sesi çıkmadı") })
    }

    @Test
    fun aSubcategoryWithAWebAddressOpensTheCategoryWebPage() {
        val activity = AppTestSupport.home()
        val page = activity.openCategory("Spor")
        // A fixed wait before the Spor page's own subcategory tabs are used.
        AppTestSupport.settle(1000)
        page.findViewById<TabLayout>(R.id.tabLayout).select("Canlı Skor")
        AppTestSupport.settle { activity.destination() == R.id.categoryWebViewFragment }
        val web = activity.page().requireView().findViewById<WebView>(R.id.webViewFragment_webView)
        // lastLoadedUrl comes from Robolectric's WebView shadow, so this checks the requested
        // address rather than any rendered page.
        assertEquals("https://www.newsportal.example/canli-skor/", shadowOf(web).lastLoadedUrl)
        // A positive measured height shows that the web view was actually laid out, not just
        // created.
        assertTrue(web.measuredHeight > 0)
        // The page joins no share: its share icon is not shown.
        assertTrue(!activity.page().requireView().findViewById<View>(R.id.webViewFragment_linearLayout_shareLayout).isShown)
    }

    /** Plays the Spor page's video card in place and gives the card back. */
    private fun playTheSporVideoCard(page: View): HVideoContentCardView {
        val list = page.findViewById<RecyclerView>(R.id.category_recyclerView_news)
        AppTestSupport.settle { AppTestSupport.laidOutTexts(list).any { it.contains("Haftanın en güzel golleri") } }
        // single throws unless exactly one HVideoContentCardView in the list has content of type
        // NewsVideo. Cards with null content never match.
        val card = AppTestSupport.views(list).filterIsInstance<HVideoContentCardView>().single { it.content?.contentType == "NewsVideo" }
        card.playImage.performClick()
        // Playing in place means a PlayerView appears inside the card's own view tree, not on
        // another page.
        AppTestSupport.settle { AppTestSupport.views(card).any { it is PlayerView } }
        return card
    }

    @Test
    fun aVideoCardInTheCategoryPlaysInPlace() {
        val activity = AppTestSupport.home()
        playTheSporVideoCard(activity.openCategory("Spor"))
    }

    /** A turn of the phone after a video card played: the page comes back, and its view model holds no old view. */
    @Test
    fun aTurnAfterAVideoCardPlayedBringsThePageBack() {
        // launch hands back a controller, so the test can recreate this same activity later, which
        // home() alone does not allow.
        val controller = AppTestSupport.launch()
        // The home feed must have items before a category is opened.
        AppTestSupport.settle { (controller.get().page() as? HomeFragment)?.adapter?.items?.isNotEmpty() == true }
        playTheSporVideoCard(controller.get().openCategory("Spor"))

        // recreate tears down the activity and builds it again, as a turn of the phone does. get()
        // returns the new instance.
        val after = controller.recreate().get()
        AppTestSupport.settle { (after.page() as? CategoryFragment)?.isResumed == true }
        AppTestSupport.settle(500)
        // The second part of the pair held in _newsDetailFlow must be null after the turn, so no
        // view from before the recreate is kept there.
        assertEquals(null, (after.page() as CategoryFragment).viewModel._newsDetailFlow.value.second)
    }

    /** Back leaves a fullscreen video, then the page; back on the next category page still goes home. */
    @Test
    fun backAfterAFullscreenVideoStillLeavesTheNextCategory() {
        val activity = AppTestSupport.home()
        val page = activity.openCategory("Spor")
        val card = playTheSporVideoCard(page)
        // Exactly one TextView in the playing card must read "Full screen". The tap enters
        // fullscreen, which hides the tab layout.
        AppTestSupport.views(card).filterIsInstance<android.widget.TextView>().single { it.text == "Full screen" }.performClick()
        AppTestSupport.settle(1000)
        assertEquals(View.GONE, page.findViewById<View>(R.id.tabLayout).visibility)

        // The first back only leaves fullscreen, which the tab layout becoming VISIBLE again
        // shows. The second back leaves the category page.
        activity.onBackPressed()
        AppTestSupport.settle(1000)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tabLayout).visibility)
        activity.onBackPressed()
        AppTestSupport.settle { activity.destination() == R.id.homeFragment }

        // A fresh category page must still go home on a single back, so back handling from the
        // fullscreen video must not outlive its page.
        activity.openCategory("Ekonomi")
        activity.onBackPressed()
        AppTestSupport.settle { activity.destination() == R.id.homeFragment }
    }
}
