package jalrefen.mobil.android.ui.pages.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
class SearchFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppTestSupport.startServer()
        }
    }

    private fun View.search(text: String) {
        val field = findViewById<EditText>(R.id.edtSearch)
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun theSearchPageShowsTrendsAndItsResultsOpenTheirArticle() {
        val activity = AppTestSupport.home()
        activity.findViewById<View>(R.id.actionbar_home_search).performClick()
        AppTestSupport.settle { activity.destination() == R.id.searchFragment }
        val page = activity.page().requireView()
        AppTestSupport.settle { AppTestSupport.laidOutTexts(page.findViewById(R.id.trendRecycler)).any { it.isNotBlank() } }
        assertEquals(View.GONE, page.findViewById<View>(R.id.fragment_search_old_views).visibility)
        assertEquals("Kapat", page.findViewById<android.widget.TextView>(R.id.imgCloseSearch).text.toString())

        page.search("metro")
        AppTestSupport.settle { AppTestSupport.laidOutTexts(page.findViewById(R.id.recycler_search_result)).any { it.contains("Şehirde yeni metro hattı açıldı") } }
        AppTestSupport.tap(page.findViewById(R.id.recycler_search_result), "Şehirde yeni metro hattı açıldı")
        assertEquals(R.id.detailFragment, activity.destination())
    }

    @Test
    fun aSearchWithoutResultsSaysSo() {
        val activity = AppTestSupport.home()
        activity.findViewById<View>(R.id.actionbar_home_search).performClick()
        AppTestSupport.settle { activity.destination() == R.id.searchFragment }
        val page = activity.page().requireView()
        page.search("metro")
        AppTestSupport.settle { AppTestSupport.laidOutTexts(page.findViewById(R.id.recycler_search_result)).isNotEmpty() }
        page.search("zzzqqq")
        AppTestSupport.settle { page.findViewById<View>(R.id.searchResultLayout).visibility == View.GONE }
        assertTrue(page.findViewById<View>(R.id.searchNotFoundLayout).isShown)
        assertTrue(AppTestSupport.texts(page.findViewById(R.id.searchNotFoundLayout)).any { it.isNotBlank() })
        assertTrue(!page.findViewById<View>(R.id.recycler_search_result).isShown)
    }
}
