/*
 * Tests the search page on the running app and the search view model on its own. The UI tests open
 * the page from the home action bar and type a query into the search field. They fire the
 * keyboard's search action and wait for trends, results or the not-found layout. The view model
 * test replaces the repository with a dynamic proxy that answers per query. It checks that a late
 * answer to an older query does not override the newer one, and that a failure empties the list.
 */
package jalrefen.mobil.android.ui.pages.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import jalrefen.mobil.android.AppTestSupport
import jalrefen.mobil.android.AppTestSupport.destination
import jalrefen.mobil.android.AppTestSupport.page
import jalrefen.mobil.android.R
import android.os.Looper
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.IJalrefenRepository
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.searchdataclasses.SearchResponse
import jalrefen.mobil.data.response.searchdataclasses.TextSearch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppTestSupport.startServer()
        }
    }

    /**
     * Setting the text alone starts nothing. Firing IME_ACTION_SEARCH on the field runs its editor
     * action, as the keyboard's search key would.
     */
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
        // Before any query, the old views stay hidden and the close control carries a text label.
        assertEquals(View.GONE, page.findViewById<View>(R.id.fragment_search_old_views).visibility)
        assertEquals("Kapat", page.findViewById<android.widget.TextView>(R.id.imgCloseSearch).text.toString())

        page.search("metro")
        AppTestSupport.settle { AppTestSupport.laidOutTexts(page.findViewById(R.id.recycler_search_result)).any { it.contains("Şehirde yeni metro hattı açıldı") } }
        // Tapping a result must navigate to the detail page at once.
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
        // A first search that finds rows makes sure the later hiding comes from the empty answer
        // and not from a page that never showed results.
        AppTestSupport.settle { AppTestSupport.laidOutTexts(page.findViewById(R.id.recycler_search_result)).isNotEmpty() }
        page.search("zzzqqq")
        AppTestSupport.settle { page.findViewById<View>(R.id.searchResultLayout).visibility == View.GONE }
        // The not-found layout must be on screen with a message, and the result list must not be.
        assertTrue(page.findViewById<View>(R.id.searchNotFoundLayout).isShown)
        assertTrue(AppTestSupport.texts(page.findViewById(R.id.searchNotFoundLayout)).any { it.isNotBlank() })
        assertTrue(!page.findViewById<View>(R.id.recycler_search_result).isShown)
    }

    @Test
    fun theResultsAreThoseOfTheLastSearch() {
        // Wraps one content with the given title in a successful search response.
        fun found(title: String) = ApiResponse.Success(SearchResponse(TextSearch(1, listOf(Content(title = title)))))
        // The first search answers after the second; the third fails.
        val answers = mapOf(
            "eski" to flow { delay(1000); emit(found("Eski haber")) },
            "yeni" to flow { emit(found("Yeni haber")) },
            "hata" to flow { emit(ApiResponse.Failure<SearchResponse>(IOException("no network"), null)) }
        )
        // The proxy answers only searchQuery, looking up its first argument in the answers map.
        // Any other repository call throws, so an unexpected call fails the test.
        val repo = Proxy.newProxyInstance(IJalrefenRepository::class.java.classLoader, arrayOf(IJalrefenRepository::class.java)) { _, method, args ->
            if (method.name == "searchQuery") answers[args!![0]] else throw UnsupportedOperationException(method.name)
        } as IJalrefenRepository
        val viewModel = SearchViewModel(repo)
        // "eski" is delayed 1000 ms and so answers after "yeni". Idling 2 seconds of looper time
        // runs both, and only "Yeni haber" may remain.
        viewModel.fetchSearchData("eski")
        viewModel.fetchSearchData("yeni")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("Yeni haber"), viewModel._postSearchStateFlow.value?.map { it.title })

        viewModel.fetchSearchData("hata")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A failed search must leave an empty list, not the previous results and not null.
        assertEquals(emptyList<String>(), viewModel._postSearchStateFlow.value?.map { it.title })
    }
}
