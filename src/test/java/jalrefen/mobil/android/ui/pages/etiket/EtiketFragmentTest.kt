/*
 * A Robolectric test against the server started once per class. A tag on a home card opens the tag
 * page, that page lists the tag's news, and a tap on one of them reaches the detail page.
 */
package jalrefen.mobil.android.ui.pages.etiket

import jalrefen.mobil.android.AppTestSupport
import jalrefen.mobil.android.AppTestSupport.destination
import jalrefen.mobil.android.AppTestSupport.page
import jalrefen.mobil.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EtiketFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppTestSupport.startServer()
        }
    }

    @Test
    fun aCardsTagOpensTheTagPageWithItsNewsWhichOpenTheirArticle() {
        val activity = AppTestSupport.home()
        // tap looks for the visible text "#Festival" on the home page. The assertion right after
        // expects navigation to have reached EtiketFragment by then.
        AppTestSupport.tap(activity.page().requireView(), "#Festival")
        assertEquals(R.id.EtiketFragment, activity.destination())
        val list = activity.page().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.etiket_recyclerView_news)
        AppTestSupport.settle { AppTestSupport.laidOutTexts(list).any { it.contains("Bahar festivali hafta sonu başlıyor") } }
        assertTrue(AppTestSupport.texts(activity.page().requireView()).any { it.contains("Festival") })
        AppTestSupport.tap(list, "Bahar festivali hafta sonu başlıyor")
        assertEquals(R.id.detailFragment, activity.destination())
    }
}
