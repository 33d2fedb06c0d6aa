/*
 * Holds the latest news-detail response for a timeline item in a StateFlow. fetchTimelineVideoUrl
 * collects the repository flow for an id in viewModelScope and stores each success. resetData
 * clears the value back to null.
 */
package jalrefen.ui.viewholder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.IJalrefenRepository
import jalrefen.mobil.data.response.newsdetail.DetailResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TimelineLiveViewModel(
    val repo: IJalrefenRepository
) : ViewModel() {
    private val timelineVideoNewsFLow = MutableStateFlow<DetailResponse?>(null)
    /**
     * This is a read-only view of the same flow. It holds null until a success arrives and again
     * after resetData.
     */
    val _timelineVideoNewsFLow : StateFlow<DetailResponse?> = timelineVideoNewsFLow

    fun fetchTimelineVideoUrl(id: String) {
        viewModelScope.launch {
            // Each call launches a new collector, and earlier ones keep running. Progress is
            // ignored, and Failure only prints the stack trace, so the last stored value stays in
            // place.
            repo.getNewsDetailQuery(id).collectLatest { response ->
                when (response) {
                    is ApiResponse.Progress -> {
                    }
                    is ApiResponse.Success -> {
                        timelineVideoNewsFLow.value = response.data
                    }
                    is ApiResponse.Failure -> {
                        response.e.printStackTrace()
                    }
                }
            }
        }
    }

    fun resetData() {
        timelineVideoNewsFLow.value = null
    }
}
