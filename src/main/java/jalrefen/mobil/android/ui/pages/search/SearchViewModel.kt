/*
 * Holds the search screen's state as three observable flows and fills them from repository flows
 * of ApiResponse. Observers read only the read-only StateFlow getters, while the private mutable
 * flows are written only inside the two fetch methods. fetchSearchData turns the repository's
 * search flow into a list of Content and a loading flag. fetchSearchTrendsData passes trend
 * outcomes on unchanged. Each fetch runs in viewModelScope, so its collection ends when the
 * ViewModel is cleared.
 */
package jalrefen.mobil.android.ui.pages.search

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.IJalrefenRepository
import jalrefen.mobil.data.response.HomePageResponse
import jalrefen.mobil.data.response.dataclasses.Content
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(val repo: IJalrefenRepository) : ViewModel() {
    /**
     * Null means no search has run yet. An empty list means a search returned no matches or failed.
     */
    private val postSearchStateFlow = MutableStateFlow<List<Content>?>(null)
    /**
     * Read-only view of the results, so observers cannot write to it.
     */
    val _postSearchStateFlow: StateFlow<List<Content>?> get() = postSearchStateFlow

    /**
     * Starts false, so nothing shows as loading before the first search. Only a Progress emission
     * sets it true, and Success or Failure sets it back to false.
     */
    private val isLoadingFlow = MutableStateFlow(false)
    val _isLoadingFlow: StateFlow<Boolean> get() = isLoadingFlow

    /**
     * Starts as loading. Success and Failure replace it, so observers see the outcome.
     */
    private val postSearchTrendsStateFlow = MutableStateFlow<ApiResponse<HomePageResponse>>(ApiResponse.loading(true))
    val _postSearchTrendsStateFlow: StateFlow<ApiResponse<HomePageResponse>> get() = postSearchTrendsStateFlow

    /**
     * Holds only the most recent search launch so the next query can cancel it. It is null until
     * the first search.
     */
    private var searchJob: Job? = null

    fun fetchSearchData(q: String) {
        // Cancelling first stops a slower earlier query from overwriting the results of a newer
        // one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Each call starts its own collection and cancels the previous one.
            repo.searchQuery(q).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        val resdata = it.data
                        // A null data, textSearch or list all become an empty list, so this
                        // Success reads as "no matches" and never as null ("not searched").
                        val dataList: List<Content> = resdata?.textSearch?.list ?: emptyList()

                        postSearchStateFlow.value = dataList
                        isLoadingFlow.value = false
                    }

                    is ApiResponse.Failure -> {
                        // A failure also emits an empty list, so observers of this flow see it the
                        // same way as a search with no matches.
                        postSearchStateFlow.value = emptyList()
                        isLoadingFlow.value = false
                        Log.d("MyTag", "Error")
                        it.e.printStackTrace()
                    }

                    is ApiResponse.Progress -> {
                        isLoadingFlow.value = true
                    }
                }
            }
        }
    }

    fun fetchSearchTrendsData() {
        // Unlike search, this launch is not tracked or cancelled, so each call adds another
        // collector.
        viewModelScope.launch {
            repo.postQuery("GeneralGraphRequest", "/app-sayfalari/trendler-servisi-v2").collectLatest {
                // Progress is ignored, so the flow keeps its initial loading state until a Success
                // or Failure replaces it.
                when (it) {
                    is ApiResponse.Success -> {
                        postSearchTrendsStateFlow.value = it
                    }

                    is ApiResponse.Failure -> {
                        postSearchTrendsStateFlow.value = it
                        it.e.printStackTrace()
                    }

                    is ApiResponse.Progress -> {
                    }
                }
            }
        }
    }
}
