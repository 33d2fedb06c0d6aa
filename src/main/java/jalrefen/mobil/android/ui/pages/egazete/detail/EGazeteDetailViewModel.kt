/*
 * Loads one newspaper issue, identified by an id and a date string, from the injected repository
 * and republishes each successful result as a Part in a state flow the detail page can observe.
 * The repository's flow is collected inside viewModelScope, so collection ends when the view model
 * is cleared.
 */
package jalrefen.mobil.android.ui.pages.egazete.detail

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.INewspaperRepository
import jalrefen.mobil.data.response.egazete.Part
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class EGazeteDetailViewModel @Inject constructor(val newspaperRepo:INewspaperRepository):BaseViewModel() {

    private val newspaperFlow:MutableStateFlow<Part?> = MutableStateFlow(null)
    /**
     * Read-only view of the same flow; it holds null until the first Success arrives.
     */
    val _newspaperFlow:StateFlow<Part?> = newspaperFlow
    private var newspaperJob: Job? = null

    fun getDownloadedNewspaper(id:Int,date:String){
        newspaperJob?.cancel()
        newspaperJob = viewModelScope.launch {
            // Every call replaces the previous collector in viewModelScope. Failure and Progress leave
            // the last published Part unchanged.
            newspaperRepo.getNewspaper(id,date).collectLatest {
                when(it){
                    is ApiResponse.Success -> newspaperFlow.value = it.data
                    is ApiResponse.Failure -> {}
                    is ApiResponse.Progress -> {}
                }
            }
        }
    }

}
