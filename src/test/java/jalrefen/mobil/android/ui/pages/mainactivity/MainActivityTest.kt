/*
 * Drives the main activity under Robolectric against a local server, which the companion starts
 * once before any test in the class runs. Each test launches the app or reaches the home feed
 * through AppTestSupport, acts on real views and the navigation controller, and then uses settle
 * to wait until a destination, a list or a text appears. The tests cover the launcher path to the
 * feed and the side menu with its trends. They also cover the trend adapter with missing tags, and
 * incoming view intents: article links, short links, custom-scheme links and one link that matches
 * no page.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import jalrefen.mobil.android.AppTestSupport
import jalrefen.mobil.android.AppTestSupport.destination
import jalrefen.mobil.android.AppTestSupport.layOut
import jalrefen.mobil.android.AppTestSupport.page
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentHomeBinding
import jalrefen.mobil.android.ui.pages.detail.DetailFragment
import jalrefen.mobil.android.ui.pages.home.HomeFragment
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.dataclasses.ContentTags
import jalrefen.mobil.data.response.dataclasses.ContentViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppTestSupport.startServer()
        }
    }

    /** Taps the logo; Robolectric draws no frames, so the drawer's slide is finished here. */
    private fun MainActivity.openSideMenu() {
        findViewById<View>(R.id.actionbar_home_image).performClick()
        // Opening without animation puts the drawer straight into its open state, because no
        // frames are drawn to finish a slide. The settle afterwards gives the drawer's lists time
        // to fill before callers read them.
        findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START, false)
        AppTestSupport.settle(1000)
    }

    /**
     * Builds the same ACTION_VIEW intent that a tapped link delivers, which launch and home hand
     * to the activity.
     */
    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    @Test
    fun theLauncherGoesFromSplashToTheHomeFeedFromTheServer() {
        val activity = AppTestSupport.launch().get()
        AppTestSupport.settle { activity.destination() == R.id.homeFragment }
        val home = activity.page() as HomeFragment
        // The Elvis operator binds tighter than the comparison, so a missing adapter counts as
        // zero items and keeps the wait going.
        AppTestSupport.settle { (home.binding as FragmentHomeBinding).homeRecyclerViewNews.adapter?.itemCount ?: 0 > 0 }
        // More than one tab shows that the categories from the server were added next to the first
        // tab.
        assertTrue((home.binding as FragmentHomeBinding).tabLayout.tabCount > 1)
        // the super-app card sits above the bar's "Uygulamalar" label, not over it
        val card = activity.findViewById<View>(R.id.card_view_bottom_center_item)
        val label = AppTestSupport.findText(activity.findViewById(R.id.custom_navigation_bottom), "Uygulamalar")!!
        // getLocationInWindow fills the array with x then y, so index 1 is the view's top in the
        // window. For example, a card at 1700 with height 120 ends at 1820, and the label's top
        // must be 1820 or lower.
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertTrue(card.isShown && top(card) + card.height <= top(label))
    }

    @Test
    fun theSideMenuListsTheCmsCategoriesAndTrendsAndOpensThem() {
        val activity = AppTestSupport.home()
        activity.openSideMenu()
        // Both recycler views go through layOut before their row texts are read.
        val menu = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewDrawerCategory).layOut()
        val trends = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerTrend).layOut()
        // The full list of texts is the failure message, so a failing run shows what the menu
        // actually held.
        assertTrue(AppTestSupport.texts(menu).toString(), AppTestSupport.texts(menu).containsAll(listOf("Gündem", "Ekonomi", "Spor", "Yemek")))
        assertTrue(AppTestSupport.texts(trends).any { it.isNotBlank() })

        AppTestSupport.tap(menu, "Dünya")
        // The first tap brings up the sub-row, so the menu is laid out again before the second tap
        // looks for it.
        AppTestSupport.tap(menu.layOut(), "Dünya Haberleri")
        assertEquals(R.id.categoryFragment, activity.destination())
        assertTrue(AppTestSupport.texts(activity.page().requireView()).contains("Dünya"))
        val page = activity.page().requireView()
        // Waits for an article from the server to appear in the category's list. The header colour
        // is then compared with a fixed value set for this category.
        AppTestSupport.settle { AppTestSupport.laidOutTexts(page.findViewById(R.id.category_recyclerView_news)).any { it.contains("Zirvede iklim anlaşması imzalandı") } }
        assertEquals(0xFF7B3FA0.toInt(), (page.findViewById<View>(R.id.category_actionbar).background as android.graphics.drawable.ColorDrawable).color)

        // Back leaves the category page. The drawer is then opened again, and its first non-blank
        // trend must lead to the tag page.
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.settle(1000)
        activity.openSideMenu()
        AppTestSupport.tap(trends.layOut(), AppTestSupport.texts(trends).first { it.isNotBlank() })
        assertEquals(R.id.EtiketFragment, activity.destination())
    }

    @Test
    fun aTrendWithoutTagsDoesNothingWhenTapped() {
        val activity = AppTestSupport.home()
        val tapped = mutableListOf<String>()
        // One trend has an empty tag list, and the other's only tag has null names, so neither has
        // a name to pass on.
        val trends = listOf(
            ContentViews(title = "Gündem", content = Content(contentTags = emptyList())),
            ContentViews(title = "Spor", content = Content(contentTags = listOf(ContentTags(ixName = null, name = null)))),
        )
        val adapter = TrendsAdapter(activity, trends, object : TrendsAdapter.TrendClickListener {
            override fun onTrendClick(item: String) { tapped.add(item) }
        })
        // Each position gets a fresh holder inside a throwaway parent and is bound and clicked,
        // and the listener must receive nothing.
        trends.indices.forEach { position ->
            val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
            adapter.onBindViewHolder(holder, position)
            holder.trendLayout.performClick()
        }
        assertEquals(emptyList<String>(), tapped)
    }

    @Test
    fun aNewsLinkOpensThatArticle() {
        val activity = AppTestSupport.launch(link("https://newsapp-release.example/news?newsId=a-102")).get()
        AppTestSupport.settle { activity.destination() == R.id.detailFragment }
        // The detail page gets the article through its "current" argument, whose id must match the
        // link's newsId.
        val current = (activity.page() as DetailFragment).requireArguments().getParcelable<Content>("current")
        assertEquals("a-102", current?.id)
        // an Adjust short link is resolved by Adjust's server (here the local one) to its long link
        val adjust = AppTestSupport.launch(link("https://newsapp.link.example/faiz")).get()
        // This is a second, separate activity. Its detail page must carry the id that the resolved
        // long link names.
        AppTestSupport.settle { adjust.destination() == R.id.detailFragment }
        assertEquals("a-103", (adjust.page() as DetailFragment).requireArguments().getParcelable<Content>("current")?.id)
    }

    @Test
    fun theExploreLinkOpensTheExtraPage() {
        val explore = AppTestSupport.launch(link("jalrefen://explore")).get()
        // The what lambda turns the current destination id into its resource entry name, a
        // readable form for settle to use.
        AppTestSupport.settle(what = { explore.destination()?.let { explore.resources.getResourceEntryName(it) } }) { explore.destination() == R.id.extraFragment }
        val list = explore.page().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.extraFragment_recyclerView_newsList)
        AppTestSupport.settle { list.adapter?.itemCount ?: 0 > 0 }
        // the list is the one the refresh layout pulls, under a small back
        assertEquals(R.id.extraFragment_swipeRefreshLayout, (list.parent as View).id)
        // The back button must stay narrow next to the list. With a list 1080 px wide, for
        // example, it must be under 270 px.
        assertTrue(explore.page().requireView().findViewById<View>(R.id.image_button_back).width < list.width / 4)
        // Tapping the first row must open that article's detail page.
        list.layOut().getChildAt(0).performClick()
        AppTestSupport.settle { explore.destination() == R.id.detailFragment }
    }

    @Test
    fun theNewspaperLinkSelectsTheEPaperTab() {
        // Only checks that the e-paper destination is reached, whatever the cusType value does.
        val newspaper = AppTestSupport.launch(link("jalrefen://newspaper?cusType=premium")).get()
        AppTestSupport.settle(what = { newspaper.destination()?.let { newspaper.resources.getResourceEntryName(it) } }) {
            newspaper.destination() == R.id.eGazeteFragment
        }
    }

    @Test
    fun anUnknownLinkLeavesTheUserOnTheHomeFeed() {
        val activity = AppTestSupport.home(link("jalrefen://nowhere"))
        // A fixed wait lets any navigation the link could cause happen before the check.
        AppTestSupport.settle(1500)
        assertEquals(R.id.homeFragment, activity.destination())
    }
}
