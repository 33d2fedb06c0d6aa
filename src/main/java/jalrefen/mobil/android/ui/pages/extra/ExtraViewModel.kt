/*
 * Loads page data for a URL through the repository's postQuery under a fixed query name. It
 * exposes the latest result and a loading flag as read-only StateFlows. A Progress emission sets
 * the flag, Success stores the data and clears the flag, and Failure only clears the flag. Each
 * call starts its own collection in viewModelScope, which ends when the ViewModel is cleared.
 */
package jalrefen.mobil.android.ui.pages.extra

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.IJalrefenRepository
import jalrefen.mobil.data.response.HomePageResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ExtraViewModel @Inject constructor(
    val repo: IJalrefenRepository
) : ViewModel() {
    /**
     * This stays null until the first Success. A later Failure keeps the previous data.
     */
    private val controlsListFlow = MutableStateFlow<HomePageResponse?>(null)
    val _controlsListFlow: StateFlow<HomePageResponse?> = controlsListFlow
    private val isLoadingFlow = MutableStateFlow(false)
    val _isLoadingFlow: StateFlow<Boolean> = isLoadingFlow

    fun fetchHomeData(url: String) {
        viewModelScope.launch {
            // When calls overlap, both collections write to the same two flows, and whichever
            // emits last sets their values.
            repo.postQuery("JalrefenExtraRequest", url)
                .collectLatest { response ->
                    when (response) {
                        is ApiResponse.Success -> {
                            controlsListFlow.value = response.data
                            isLoadingFlow.value = false
                        }
                        is ApiResponse.Failure -> {
                            // The error is printed but not exposed, so observers only see the
                            // loading flag drop.
                            response.e.printStackTrace()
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
