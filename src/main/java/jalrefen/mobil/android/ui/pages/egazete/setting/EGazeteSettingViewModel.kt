/*
 * Deletes every stored newspaper through the newspaper repository and publishes the result as a
 * StateFlow that starts at null. Only a successful response changes that value. Failure and
 * progress responses are dropped, so an observer gets no signal when a deletion fails or is
 * running.
 */
package jalrefen.mobil.android.ui.pages.egazete.setting

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.IEGazeteRepository
import jalrefen.mobil.data.repositories.INewspaperRepository
import jalrefen.mobil.data.repositories.IVoltranRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class EGazeteSettingViewModel @Inject constructor(
    val eGazeteRepo: IEGazeteRepository,
    val voltranRepo: IVoltranRepository,
    val newspaperRepo: INewspaperRepository
) : BaseViewModel() {

    /**
     * Holds the Int carried by the last successful response. Because a StateFlow only notifies on
     * change, a second success that returns the same number does not reach collectors again.
     */
    private val deleteNewspapersFlow = MutableStateFlow<Int?>(null)
    val _deleteNewspapersFlow: StateFlow<Int?> = deleteNewspapersFlow

    /**
     * Each call starts a new coroutine that collects the repository flow. Earlier calls are not
     * cancelled here.
     */
    fun deleteNewspaper() {
        viewModelScope.launch {
            newspaperRepo.deleteAllNewspapers()
                .collectLatest {
                    when (it) {
                        is ApiResponse.Success -> {
                            deleteNewspapersFlow.value = it.data
                        }

                        is ApiResponse.Failure -> {}
                        is ApiResponse.Progress -> {}
                    }
                }
        }
    }
}
