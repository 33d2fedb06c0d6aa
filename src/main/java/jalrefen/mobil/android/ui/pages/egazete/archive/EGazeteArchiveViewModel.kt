/*
 * Loads the user's packages and a dated newspaper list from remote repositories, reads locally
 * stored newspaper parts, and stores a part for download, exposing each result as a read-only flow
 * for the screen. Each loader launches a coroutine in viewModelScope that collects a repository
 * flow of ApiResponse and maps its Progress, Success and Failure cases onto its own state flow.
 * The two remote loaders also drive the loading flag from isLoadingFlow() and report a 401 failure
 * on a shared flow. Private mutable flows back the public underscore-named views, so only this
 * class writes them.
 */
package jalrefen.mobil.android.ui.pages.egazete.archive

import androidx.lifecycle.viewModelScope
import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.IEGazeteRepository
import jalrefen.mobil.data.repositories.INewspaperRepository
import jalrefen.mobil.data.repositories.IVoltranRepository
import jalrefen.mobil.data.response.egazete.NewspaperResponseModel
import jalrefen.mobil.data.response.egazete.Part
import jalrefen.mobil.data.response.egazete.UserPackagesResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EGazeteArchiveViewModel @Inject constructor(
    val eGazeteRepo: IEGazeteRepository,
    val voltranRepo: IVoltranRepository,
    val newspaperRepo: INewspaperRepository
) :
    BaseViewModel() {
    private val userPackageFlow = MutableStateFlow<UserPackagesResponse?>(null)
    val _userPackageFlow: StateFlow<UserPackagesResponse?> = userPackageFlow

    /**
     * With no replay, a 401 emitted while nothing is collecting is dropped, so the screen must
     * subscribe before a request fails.
     */
    private val authenticationErrorFlow = MutableSharedFlow<Unit>()
    val _authenticationErrorFlow: SharedFlow<Unit> = authenticationErrorFlow

    private val newspapersFlow = MutableStateFlow<NewspaperResponseModel?>(null)
    val _newspapersFlow: StateFlow<NewspaperResponseModel?> = newspapersFlow

    /**
     * Null means no list has been loaded yet.
     */
    private val downloadedNewspapersFlow = MutableStateFlow<List<Part>?>(null)
    val _downloadedNewspapersFlow: StateFlow<List<Part>?> = downloadedNewspapersFlow

    private val insertNewspapersFlow = MutableStateFlow<Long?>(null)
    val _insertNewspapersFlow: StateFlow<Long?> = insertNewspapersFlow

    /**
     * Repeated calls are not cancelled, so several collections can run at once and the last
     * Success to arrive wins.
     */
    fun getUserPackage(auth: String) {
        viewModelScope.launch {
            voltranRepo.getUserPackages(auth).collectLatest {
                when (it) {
                    is ApiResponse.Failure -> {
                        // Only a failure whose data reports code 401 signals authentication; other
                        // codes, or null data, just end loading.
                        if (it.data?.code() == 401) {
                            authenticationErrorFlow.emit(Unit)
                        }
                        // The flag is cleared on both Failure and Success, so a failed request
                        // never leaves the screen stuck loading.
                        isLoadingFlow().value = false
                    }
                    is ApiResponse.Progress -> {
                        isLoadingFlow().value = true
                    }
                    is ApiResponse.Success -> {
                        userPackageFlow.value = it.data
                        isLoadingFlow().value = false
                    }
                }
            }
        }
    }

    /**
     * Holds the running newspaper collection so the next getNewspapers call can cancel it.
     */
    private var newspapersJob: Job? = null

    /**
     * Each call cancels the previous collection, so only the latest request sets the newspapers.
     */
    fun getNewspapers(auth: String, date: String) {
        // Cancelling first keeps a slow response for an earlier date from overwriting the list for
        // a later date.
        newspapersJob?.cancel()
        newspapersJob = viewModelScope.launch {
            eGazeteRepo.getNewspapers(auth, date).collectLatest {
                when (it) {
                    is ApiResponse.Failure -> {
                        if (it.data?.code() == 401) {
                            authenticationErrorFlow.emit(Unit)
                        }
                        isLoadingFlow().value = false
                    }
                    is ApiResponse.Progress -> {
                        isLoadingFlow().value = true
                    }
                    is ApiResponse.Success -> {
                        newspapersFlow.value = it.data
                        isLoadingFlow().value = false
                    }
                }
            }
        }
    }

    /**
     * Failure and Progress are ignored here, so this local read never touches the loading flag or
     * the authentication flow.
     */
    fun getDownloadedNewspapers() {
        viewModelScope.launch {
            newspaperRepo.getAllNewspapers().collectLatest {
                when (it) {
                    is ApiResponse.Failure -> {
                    }
                    is ApiResponse.Progress -> {
                    }
                    is ApiResponse.Success -> {
                        // Null results return early, so the flow keeps its last list (or null);
                        // an empty result clears it when every stored part is removed.
                        if (it.data == null) {
                            return@collectLatest
                        }
                        // Null entries inside the list are dropped, so collectors only ever see
                        // non-null parts.
                        downloadedNewspapersFlow.value = it.data?.filterNotNull()
                    }
                }
            }
        }
    }

    /**
     * Failure and Progress are ignored, so a failed insert leaves the last stored value in place.
     */
    fun downloadNewspaper(item: Part) {
        viewModelScope.launch {
            newspaperRepo.insertNewsPaper(item).collectLatest {
                when (it) {
                    is ApiResponse.Failure -> {
                    }
                    is ApiResponse.Progress -> {
                    }
                    is ApiResponse.Success -> {
                        // Because StateFlow skips equal values, a second insert returning the same
                        // number does not notify collectors again.
                        insertNewspapersFlow.value = it.data
                    }
                }
            }
        }
    }
}
