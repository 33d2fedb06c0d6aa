/*
 * Robolectric tests for the detail pager, which the test opens with a "current" item and an
 * "items" list either from the home feed or directly through the nav controller. Article, gallery,
 * column and recipe pages load a parser page into a WebView. parserLoaded spots that load, and
 * AppTestSupport.runParserPages is then called to get their texts laid out. Other tests check that
 * the pager position survives an activity recreate, that share sends the item's full link, and
 * that the last-seen list kept in preferences holds three entries without repeats.
 */
package jalrefen.mobil.android.ui.pages.detail

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jalrefen.mobil.android.AppTestSupport
import jalrefen.mobil.android.AppTestSupport.destination
import jalrefen.mobil.android.AppTestSupport.page
import jalrefen.mobil.android.R
import jalrefen.mobil.android.ui.pages.detail.article.ArticleDetailFragment
import jalrefen.mobil.android.ui.pages.detail.column.ColumnDetailFragment
import jalrefen.mobil.android.ui.pages.detail.gallery.GalleryDetailFragment
import jalrefen.mobil.android.ui.pages.detail.recipe.RecipeDetailFragment
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.getLastSeenNews
import jalrefen.mobil.data.response.dataclasses.Content
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppTestSupport.startServer()
        }
    }

    /**
     * Picks the first resumed fragment of type T among the fragments that supportFragmentManager
     * lists, or null if there is none.
     */
    private inline fun <reified T : Fragment> MainActivity.shownPage(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }

    /**
     * True once any WebView under this view has loaded an address ending in index.html.
     * Robolectric's shadow records that address.
     */
    private fun android.view.View.parserLoaded() =
        AppTestSupport.views(this).any { it is WebView && shadowOf(it).lastLoadedUrl?.endsWith("index.html") == true }

    /** Opens the detail pager on [current] among [items], as the list pages do. */
    private fun MainActivity.openDetail(current: Content, items: List<Content>) {
        // The same arguments the list pages pass. putParcelableArrayList needs an ArrayList, so
        // the list is copied into one.
        navHostFragment.navController.navigate(R.id.detailFragment, Bundle().apply {
            putParcelable("current", current)
            putParcelableArrayList("items", ArrayList(items))
        })
        AppTestSupport.settle { destination() == R.id.detailFragment }
    }

    @Test
    fun anArticleFromTheFeedOpensParsedWithItsRelatedNewsAndTags() {
        val activity = AppTestSupport.home()
        AppTestSupport.tap(activity.page().requireView(), "Şehirde yeni metro hattı açıldı")
        assertEquals(R.id.detailFragment, activity.destination())
        // A tap from the feed passes more than one item, so the pager can be swiped to the feed's
        // other news.
        assertTrue(activity.page().requireArguments().getParcelableArrayList<Content>("items")!!.size > 1)
        AppTestSupport.settle { activity.window.decorView.parserLoaded() }
        // Exactly one parser page is expected in the article's view.
        assertEquals(1, AppTestSupport.runParserPages(activity.shownPage<ArticleDetailFragment>()!!.requireView()))
        AppTestSupport.settle(1500)
        val texts = AppTestSupport.laidOutTexts(activity.shownPage<ArticleDetailFragment>()!!.requireView())
        assertTrue(texts.toString(), texts.any { it.contains("Şehirde yeni metro hattı açıldı") })
        assertTrue(texts.toString(), texts.any { it.contains("Kentin doğusunu merkeze bağlayan") })
        assertTrue(texts.toString(), texts.any { it.contains("Merkez bankası faiz kararını açıkladı") })
        assertTrue(texts.toString(), texts.any { it.contains("Ulaşım") })

        // the related news box opens its article
        AppTestSupport.tap(activity.shownPage<ArticleDetailFragment>()!!.requireView(), "Merkez bankası faiz kararını açıkladı")
        // The related news box opens a detail page whose "current" argument has id a-103, the id
        // of the tapped title.
        AppTestSupport.settle { (activity.page() as? DetailFragment)?.requireArguments()?.getParcelable<Content>("current")?.id == "a-103" }
    }

    @Test
    fun swipingThePagerShowsEachContentTypeOnItsOwnPage() {
        val activity = AppTestSupport.home()
        val items = listOf(
            Content(id = "a-102", contentType = "Article", title = "Bahar festivali hafta sonu başlıyor"),
            Content(id = "g-301", contentType = "NewsPhotoGallery", title = "Dünyadan kareler"),
            Content(id = "c-401", contentType = "Column", title = "Şehirler ve insanlar"),
            Content(id = "r-501", contentType = "Recipe", title = "Mercimek çorbası"),
        )
        activity.openDetail(items[0], items)
        val pager = activity.page().requireView().findViewById<ViewPager2>(R.id.detailFragment_viewPager)
        // Index i drives pager position i + 1 and expects the title items[i + 1]. For example, i =
        // 0 moves to position 1 and waits for a resumed GalleryDetailFragment showing "Dünyadan
        // kareler". Position 0, the article, is not checked here.
        for ((index, type) in listOf(GalleryDetailFragment::class.java, ColumnDetailFragment::class.java, RecipeDetailFragment::class.java).withIndex()) {
            // false jumps straight to the page without a smooth scroll.
            pager.setCurrentItem(index + 1, false)
            lateinit var page: Fragment
            // what supplies each fragment's class name with its lifecycle state. The condition
            // keeps the first resumed fragment of the expected type that has a view, and also
            // assigns it to page.
            AppTestSupport.settle(what = { activity.supportFragmentManager.fragments.map { it.javaClass.simpleName + it.lifecycle.currentState } }) {
                activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed && it.view != null }?.also { page = it } != null
            }
            AppTestSupport.settle { page.requireView().parserLoaded() }
            AppTestSupport.runParserPages(page.requireView())
            AppTestSupport.settle(what = { AppTestSupport.laidOutTexts(page.requireView()) }) {
                AppTestSupport.laidOutTexts(page.requireView()).any { t -> t.contains(items[index + 1].title!!) }
            }
            // Before the recipe check, the steps list is laid out again at its own size. The check
            // passes when more than one step is shown and the last child's bottom is within the
            // list's height.
            if (page is RecipeDetailFragment) page.requireView().findViewById<RecyclerView>(R.id.recipeDetail_recyclerView_textList).let { steps ->
                steps.requestLayout()
                AppTestSupport.settle(300) // the page's own layout again, in place of laidOutTexts' tall one
                assertTrue("steps cut", steps.childCount > 1 && steps.getChildAt(steps.childCount - 1).bottom <= steps.height)
            }
            // None of the writer image, detail image or refresh button may be both shown and given
            // a height on a gallery page.
            if (page is GalleryDetailFragment) assertTrue(listOf(R.id.galleryDetail_imageView_writerImage, R.id.galleryDetail_imageView_detailImage, R.id.btnRefresh)
                .map { page.requireView().findViewById<android.view.View>(it) }.none { it.isShown && it.height > 0 })
        }
    }

    @Test
    fun theSwipedToPageStaysShownWhenTheActivityIsRecreated() {
        val controller = AppTestSupport.launch()
        val activity = controller.get()
        AppTestSupport.settle { activity.destination() == R.id.homeFragment }
        // Only ids and types are needed here. The check is on position, not content.
        val items = listOf("a-101", "a-102", "a-103").map { Content(id = it, contentType = "Article") }
        activity.openDetail(items[0], items)
        // Moves to the third item, so a restore to 0 would fail the assertion after recreate.
        activity.page().requireView().findViewById<ViewPager2>(R.id.detailFragment_viewPager).setCurrentItem(2, false)
        AppTestSupport.settle(500)

        val after = controller.recreate().get()
        AppTestSupport.settle { after.destination() == R.id.detailFragment && (after.page() as? DetailFragment)?.isResumed == true }
        AppTestSupport.settle(500)
        // After recreate, the new DetailFragment's pager must be back at index 2.
        assertEquals(2, after.page().requireView().findViewById<ViewPager2>(R.id.detailFragment_viewPager).currentItem)
    }

    @Test
    fun shareSendsTheShownArticlesLink() {
        val activity = AppTestSupport.home()
        val item = Content(id = "a-103", contentType = "Article", url = "/ekonomi/merkez-bankasi-faiz-kararini-acikladi-a-103")
        activity.openDetail(item, listOf(item))
        AppTestSupport.tap(activity.page().requireView(), "Paylaş")
        // Tapping the share control starts a chooser. Robolectric records it as the next started
        // activity, and the real send intent travels inside EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The item's relative url must be sent behind the site's address as the full link.
        assertEquals("https://www.jalrefen.com.tr/ekonomi/merkez-bankasi-faiz-kararini-acikladi-a-103", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theOpenedPagesAreKeptAsTheLastThreeSeenWithoutRepeats() {
        val activity = AppTestSupport.home()
        // orEmpty turns a null parse result into an empty list, so seen() has no null to handle.
        fun seen(): List<String?> = Gson().fromJson<List<Content>>(activity.getLastSeenNews(), object : TypeToken<List<Content>>() {}.type)
            .orEmpty().map { it.id }
        // The repeat keeps a-101 from being re-added at the end. Ignoring it gives [a-101, a-102],
        // then [a-101, a-102, a-103], then the oldest entry drops for [a-102, a-103, a-104]. If
        // the repeat moved a-101 to the end instead, the result would be [a-101, a-103, a-104].
        for (id in listOf("a-101", "a-102", "a-101", "a-103", "a-104")) {
            val item = Content(id = id, contentType = "Article")
            activity.openDetail(item, listOf(item))
            // Waits for the save before going back, so every open is recorded.
            AppTestSupport.settle { seen().contains(id) }
            activity.onBackPressedDispatcher.onBackPressed()
            AppTestSupport.settle { activity.destination() == R.id.homeFragment }
        }
        assertEquals(listOf("a-102", "a-103", "a-104"), seen())
    }
}
