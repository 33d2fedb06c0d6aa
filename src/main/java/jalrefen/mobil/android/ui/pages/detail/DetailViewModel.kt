/*
 * Loads article details through the repository and publishes each result in its own state flow, so
 * the article view and several video views keep separate values. Each fetch method launches a
 * coroutine in viewModelScope that collects a repository flow. Only Success data is written to its
 * flow; Failure prints a stack trace and Progress is ignored. fetchNewsDetailWithUrl chains two
 * requests: it resolves an id from a url, then hands that id to fetchNewsDetail.
 */
package jalrefen.mobil.android.ui.pages.detail

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.IJalrefenRepository
import jalrefen.mobil.data.response.newsdetail.DetailResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class DetailViewModel @Inject constructor(
    val repo: IJalrefenRepository
) : BaseViewModel() {

    /**
     * Null means no article has loaded yet, or a reload is pending after fetchNewsDetail cleared
     * it.
     */
    private val newsDetailFlow: MutableStateFlow<DetailResponse?> = MutableStateFlow(null)
    var _newsDetailFlow: StateFlow<DetailResponse?> = newsDetailFlow

    /**
     * None of the video flows is reset before a request, so each keeps its previous value until a
     * new Success arrives.
     */
    private val videoUrlFLow: MutableStateFlow<DetailResponse?> = MutableStateFlow(null)
    val _videoUrlFLow: StateFlow<DetailResponse?> = videoUrlFLow

    private val videoSpotFLow: MutableStateFlow<DetailResponse?> = MutableStateFlow(null)
    val _videoSpotFLow: StateFlow<DetailResponse?> = videoSpotFLow

    private val videoNewsFLow: MutableStateFlow<DetailResponse?> = MutableStateFlow(null)
    val _videoNewsFLow: StateFlow<DetailResponse?> = videoNewsFLow

    private val timelineVideoNewsFLow: MutableStateFlow<DetailResponse?> = MutableStateFlow(null)
    val _timelineVideoNewsFLow: StateFlow<DetailResponse?> = timelineVideoNewsFLow




    fun fetchNewsDetail(id: String) {
        // Clearing before the request means observers never show the previous article while a
        // different id loads, and the flow stays null if the request fails.
        newsDetailFlow.value = null
        viewModelScope.launch {
            // collectLatest cancels work on an older emission when a newer one arrives. Each call
            // launches its own coroutine, though, so overlapping calls with different ids can both
            // write, and the last Success to arrive wins.
            repo.getNewsDetailQuery(id).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        newsDetailFlow.value = it.data
                    }
                    is ApiResponse.Failure -> {
                        it.e.printStackTrace()
                    }
                    is ApiResponse.Progress -> {

                    }
                }
            }
        }
    }

    /**
     * This runs the same detail query as fetchNewsDetail but writes to videoUrlFLow, so loading
     * video data never replaces the article in newsDetailFlow.
     */
    fun fetchVideoUrl(id: String) {
        viewModelScope.launch {
            repo.getNewsDetailQuery(id).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        videoUrlFLow.value =  it.data
                    }

                    is ApiResponse.Failure -> {
                        it.e.printStackTrace()
                    }
                    is ApiResponse.Progress -> {

                    }
                }
            }
        }
    }

    fun fetchSpotVideoUrl(id: String) {
        viewModelScope.launch {
            repo.getNewsDetailQuery(id).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        videoSpotFLow.value =  it.data
                    }
                    is ApiResponse.Failure -> {
                        it.e.printStackTrace()
                    }
                    is ApiResponse.Progress -> {

                    }
                }
            }
        }
    }

    fun fetchNewsVideoUrl(id: String) {
        viewModelScope.launch {
            repo.getNewsDetailQuery(id).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        videoNewsFLow.value =  it.data
                    }
                    is ApiResponse.Failure -> {
                        it.e.printStackTrace()
                    }
                    is ApiResponse.Progress -> {

                    }
                }
            }
        }
    }

    fun fetchTimelineVideoUrl(id: String) {
        viewModelScope.launch {
            repo.getNewsDetailQuery(id).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        timelineVideoNewsFLow.value =  it.data
                    }
                    is ApiResponse.Failure -> {
                        it.e.printStackTrace()
                    }
                    is ApiResponse.Progress -> {

                    }
                }
            }
        }
    }

    // Resolves the article id for the given url, then loads its detail
    fun fetchNewsDetailWithUrl(url: String) {
        viewModelScope.launch {
            // A Success here only resolves an id. The detail itself reaches newsDetailFlow through
            // the nested fetchNewsDetail call, which launches a second coroutine.
            repo.postQuery("ArticleDetail", url).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        // Quote characters are stripped, so an id of "\"123\"" becomes 123. If
                        // data, superContent or id is null, fetchNewsDetail runs with an empty
                        // string.
                        fetchNewsDetail(
                            it.data?.superContent?.id?.replace("\"", "") ?: ""
                        )
                    }
                    is ApiResponse.Failure -> {
                        it.e.printStackTrace()
                    }
                    is ApiResponse.Progress -> {

                    }
                }
            }
        }
    }

    /**
     * Returns the same repository instance held in repo.
     */
    fun getApi(): IJalrefenRepository {
        return repo
    }
}
