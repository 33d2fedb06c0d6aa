/*
 * Runs a tag query and exposes its result list and a loading flag as two StateFlows. A progress
 * response sets loading to true. A success publishes the list and clears the flag. A failure
 * prints the stack trace and clears the flag, which leaves the previous list visible.
 */
package jalrefen.mobil.android.ui.pages.etiket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.IJalrefenRepository
import jalrefen.mobil.data.response.dataclasses.Content
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class EtiketViewModel @Inject constructor(val repo: IJalrefenRepository) : ViewModel() {

    /**
     * Starts empty, so collectors receive an empty list before any query finishes.
     */
    private val controlsListFlow = MutableStateFlow<List<Content>>(arrayListOf())
    val _controlsListFlow: StateFlow<List<Content>> = controlsListFlow

    private val isLoadingFlow = MutableStateFlow(false)
    val _isLoadingFlow: StateFlow<Boolean> = isLoadingFlow
    /**
     * Each call launches its own collector and does not cancel earlier ones. The latest emission
     * from any of them wins.
     */
    fun fetchEtiketData(tag: String) {
        viewModelScope.launch {
            repo.tagQuery(tag).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        // A null data, textSearch or list becomes an empty list, which clears the
                        // results shown.
                        controlsListFlow.value = it.data?.textSearch?.list ?: emptyList()
                        isLoadingFlow.value = false
                    }

                    is ApiResponse.Failure -> {
                        it.e.printStackTrace()
                        isLoadingFlow.value = false
                    }

                    is ApiResponse.Progress -> {

                        isLoadingFlow.value = true
                    }

                }
            }
        }
    }
}
