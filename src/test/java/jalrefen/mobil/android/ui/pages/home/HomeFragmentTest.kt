/*
 * Robolectric tests for the home feed against a server that the companion starts once per class.
 * types maps each adapter position to its view type. row scrolls to the first row of a module
 * type, lays the list out and reads that row's texts, so checks and taps on a module run only
 * after row has brought its holder into existence. Other tests cover top-menu tabs, pull to
 * refresh, astrology links, news module colours sent without a hash, and tag text on feed cards
 * that are bound again.
 */
package jalrefen.mobil.android.ui.pages.home

import jalrefen.mobil.android.AppTestSupport
import jalrefen.mobil.android.AppTestSupport.destination
import jalrefen.mobil.android.AppTestSupport.layOut
import jalrefen.mobil.android.AppTestSupport.page
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentHomeBinding
import jalrefen.mobil.core.enums.ModuleTypes
import jalrefen.mobil.data.dtos.FeedNewsHomePage
import jalrefen.mobil.data.dtos.NewsModuleHomePage
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.android.ui.pages.home.newsfeed.BigNewsFeedAdapter
import jalrefen.mobil.android.ui.pages.home.newsfeed.HorizontalNewsFeedAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppTestSupport.startServer()
        }
    }

    /**
     * Entry i is the view type of adapter position i. ModuleTypes values are compared against
     * these.
     */
    private fun HomeFragment.types() = adapter.items.indices.map { adapter.getItemViewType(it) }

    /** The texts of the first row of the feed of [type], scrolled to and laid out. */
    private fun HomeFragment.row(type: ModuleTypes): List<String> {
        val list = (binding as FragmentHomeBinding).homeRecyclerViewNews
        // indexOf gives -1 when the feed has no module of this type.
        // findViewHolderForAdapterPosition then returns null and the !! below throws.
        val position = types().indexOf(type.value)
        list.scrollToPosition(position)
        // Scrolling is not done at once. The wait and layOut are there so that the holder for
        // position exists before it is read.
        AppTestSupport.settle(500)
        list.layOut()
        return AppTestSupport.laidOutTexts(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun theHomeFeedShowsEachModuleOfThePageWithCurrenciesAndAdStandIns() {
        val activity = AppTestSupport.home()
        val home = activity.page() as HomeFragment
        // Waits for the economy module to join the feed before the types are read once for all the
        // checks.
        AppTestSupport.settle { home.types().contains(ModuleTypes.ECONOMY_CONTROL.value) }
        val types = home.types()
        for (t in listOf(ModuleTypes.SLIDER, ModuleTypes.FEED_NEWS, ModuleTypes.ECONOMY_CONTROL, ModuleTypes.AD_SIZE_BANNER,
                ModuleTypes.NEWS_MODULE_WRITERS, ModuleTypes.NEWS_MODULE_ASTROLOGY, ModuleTypes.AD_SIZE_MEDIUM_RECTANGLE,
                ModuleTypes.CUSTOM_AD))
            // The message names the missing type together with every type present.
            assertTrue("$t in $types", types.contains(t.value))
        assertTrue(home.row(ModuleTypes.FEED_NEWS).any { it.contains("Şehirde yeni metro hattı açıldı") })
        // contains checks for an element equal to "DOLAR", not one that merely includes it.
        assertTrue(home.row(ModuleTypes.ECONOMY_CONTROL).toString(), home.row(ModuleTypes.ECONOMY_CONTROL).contains("DOLAR"))
        assertTrue(home.row(ModuleTypes.NEWS_MODULE_COLORFUL).any { it.contains("Derbide gol sesi çıkmadı") })
        assertTrue(home.row(ModuleTypes.NEWS_MODULE).any { it.contains("Merkez bankası faiz kararını açıkladı") })
        val list = (home.binding as FragmentHomeBinding).homeRecyclerViewNews
        assertTrue(AppTestSupport.texts(list.findViewById(R.id.moduleRecycler_titleLayout)).contains("Ekonomi"))
        // The module's divider line must stay thin, below 10 pixels.
        assertTrue(list.findViewById<android.view.View>(R.id.moduleRecycler_lineView).height < 10)
        // the colourful module's "Tümü" opens the Ekstra page
        home.row(ModuleTypes.NEWS_MODULE_COLORFUL)
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(home.types().indexOf(ModuleTypes.NEWS_MODULE_COLORFUL.value))!!.itemView, "Tümü")
        assertEquals(R.id.extraFragment, activity.destination())
    }

    @Test
    fun aTopMenuTabLoadsItsFeedInPlaceAndOneWithSubcategoriesOpensTheCategoryPage() {
        val activity = AppTestSupport.home()
        val home = activity.page() as HomeFragment
        val tabs = (home.binding as FragmentHomeBinding).tabLayout
        (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == "Gündem" }.let { tabs.getTabAt(it)!!.select() }
        // The tab replaces the home feed in place. The test settles until the last loaded address
        // is the tab's path and the feed has items again.
        AppTestSupport.settle { home.lastLoadedUrl == "/gundem/" && home.adapter.items.isNotEmpty() }
        val feed = home.adapter.items.filterIsInstance<FeedNewsHomePage>().flatMap { f -> f.contentViews.orEmpty().mapNotNull { it.content?.url } }
        // Every content url in the new feed must start with the tab's path, and the list must not
        // be empty.
        assertTrue(feed.toString(), feed.isNotEmpty() && feed.all { it.startsWith("/gundem/") })
        assertEquals(R.id.homeFragment, activity.destination())

        (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == "Ekonomi" }.let { tabs.getTabAt(it)!!.select() }
        AppTestSupport.settle { activity.destination() == R.id.categoryFragment }
    }

    @Test
    fun pullToRefreshFetchesTheShownFeedAgain() {
        val activity = AppTestSupport.home()
        val home = activity.page() as HomeFragment
        // Emptying the items first means only a fetch made by the refresh can make them non-empty
        // again.
        home.adapter.items = emptyList()
        val binding = home.binding as FragmentHomeBinding
        binding.homeFragmentSwipeRefreshLayout.isRefreshing = true
        // Reads SwipeRefreshLayout's private mListener field by reflection and calls it directly,
        // in place of a swipe gesture.
        val refresh = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(binding.homeFragmentSwipeRefreshLayout)
                as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        refresh.onRefresh()
        AppTestSupport.settle { home.adapter.items.isNotEmpty() }
    }

    @Test
    fun pickingAStarSignInTheAstrologyModuleOpensItsWebPage() {
        val activity = AppTestSupport.home()
        val home = activity.page() as HomeFragment
        // The astrology row must be on screen before its star-sign text can be tapped.
        home.row(ModuleTypes.NEWS_MODULE_ASTROLOGY)
        val list = (home.binding as FragmentHomeBinding).homeRecyclerViewNews
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(home.types().indexOf(ModuleTypes.NEWS_MODULE_ASTROLOGY.value))!!.itemView, "KOÇ")
        assertEquals(R.id.categoryWebViewFragment, activity.destination())
        // The web page's back bar must have been measured with a height.
        assertTrue(activity.page().requireView().findViewById<android.view.View>(R.id.webViewFragment_linearLayout_backLayout).measuredHeight > 0)
        // The star sign's address arrives as the "url" argument of the web view page.
        assertEquals("https://www.newsportal.example/mahmure/astroloji/koc-burcu/", activity.page().requireArguments().getString("url"))
    }

    @Test
    fun newsModuleCardColorsSentWithoutALeadingHashAreDrawn() {
        val activity = AppTestSupport.home()
        val home = activity.page() as HomeFragment
        AppTestSupport.settle { home.types().contains(ModuleTypes.NEWS_MODULE_ASTROLOGY.value) }
        // Copies each news module with its cardColor stripped of a leading "#". A null colour
        // stays null, and other items are left unchanged.
        home.adapter.items = home.adapter.items.map { if (it is NewsModuleHomePage) it.copy(cardColor = it.cardColor?.removePrefix("#")) else it }
        home.adapter.notifyDataSetChanged()
        // row binds each of these modules with the altered colours.
        for (t in listOf(ModuleTypes.NEWS_MODULE_ASTROLOGY, ModuleTypes.NEWS_MODULE_WRITERS, ModuleTypes.NEWS_MODULE_COLORFUL)) home.row(t)
        val list = (home.binding as FragmentHomeBinding).homeRecyclerViewNews
        val astrology = list.findViewHolderForAdapterPosition(home.types().indexOf(ModuleTypes.NEWS_MODULE_ASTROLOGY.value))
                as HomeListAdapter.NewsModuleAstrologyViewHolder
        // The astrology module's line must still draw the colour that "#9B59B6" parses to, even
        // though the colour was sent without its hash.
        assertEquals(android.graphics.Color.parseColor("#9B59B6"),
            (astrology.binding.newsModuleAstrologyRecyclerView.line.background as android.graphics.drawable.ColorDrawable).color)
    }

    @Test
    fun aFeedCardReboundToANewsItemWithoutTagsShowsNoTag() {
        val activity = AppTestSupport.home()
        // Gson maps these JSON keys onto Content's fields. The second item has no ContentTags at
        // all.
        val tagged = com.google.gson.Gson().fromJson("""{"Title":"Derbi","ContentTags":[{"Name":"Spor"}]}""", Content::class.java)
        val untagged = com.google.gson.Gson().fromJson("""{"Title":"Faiz"}""", Content::class.java)
        val parent = android.widget.FrameLayout(activity)

        val big = BigNewsFeedAdapter("AppFeedNews", activity, null)
        // One holder is created, then bound twice, as happens when a RecyclerView reuses a view.
        val bigHolder = big.createViewHolder(parent, 0) as BigNewsFeedAdapter.ViewHolder
        big.newsItems = listOf(tagged)
        big.bindViewHolder(bigHolder, 0)
        assertEquals("#Spor", bigHolder.binding.bigNewsContentCard.tag.text.toString())
        big.newsItems = listOf(untagged)
        big.bindViewHolder(bigHolder, 0)
        // After rebinding to the untagged item, the old "#Spor" must be gone and the tag text
        // empty.
        assertEquals("", bigHolder.binding.bigNewsContentCard.tag.text.toString())

        // The same rebinding check on the horizontal feed adapter, whose constructor takes the
        // activity first.
        val horizontal = HorizontalNewsFeedAdapter(activity, "AppFeedNews", null)
        val horizontalHolder = horizontal.createViewHolder(parent, 0) as HorizontalNewsFeedAdapter.ViewHolder
        horizontal.newsItems = listOf(tagged)
        horizontal.bindViewHolder(horizontalHolder, 0)
        assertEquals("#Spor", horizontalHolder.binding.newsHorizontalContentCard.tag.text.toString())
        horizontal.newsItems = listOf(untagged)
        horizontal.bindViewHolder(horizontalHolder, 0)
        assertEquals("", horizontalHolder.binding.newsHorizontalContentCard.tag.text.toString())
    }
}
