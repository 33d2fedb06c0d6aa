/*
 * Bridges three repository queries to the splash screen: each getter launches a coroutine in
 * viewModelScope that collects its query and republishes the result on its own shared flow.
 * Success emits the payload, failure emits null, and progress updates are ignored, so observers
 * get only final outcomes. These flows replay nothing, so the screen must start collecting before
 * it calls a getter, or the value is lost.
 */
package jalrefen.mobil.android.ui.pages.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.dtos.VersionResponseModel
import jalrefen.mobil.data.repositories.IEconomyRepository
import jalrefen.mobil.data.repositories.IJalrefenRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    val repo: IJalrefenRepository,
    val repoEconomy: IEconomyRepository
) : ViewModel() {

    /**
     * With no replay or buffer, emit suspends until every current subscriber has taken the value,
     * and the value is dropped if nobody is subscribed.
     */
    private val versionFlow = MutableSharedFlow<VersionResponseModel?>()
    val _versionFlow: SharedFlow<VersionResponseModel?> = versionFlow

    private val imagePathFlow = MutableSharedFlow<VersionResponseModel?>()
    val _imagePathFlow: SharedFlow<VersionResponseModel?> = imagePathFlow

    private val authorContentIdFlow = MutableSharedFlow<VersionResponseModel?>()
    val _authorContentIdFlow: SharedFlow<VersionResponseModel?> = authorContentIdFlow

    fun getVersion(){
        viewModelScope.launch {
            // collectLatest cancels a pending emit if the repository sends a newer response first,
            // and the coroutine ends when the ViewModel is cleared.
            repo.getVersionQuery().collectLatest {
                when (it){
                    is ApiResponse.Failure -> {
                        // Emitting null on failure means observers receive a value either way.
                        versionFlow.emit(null)
                        it.e.printStackTrace()
                    }
                    is ApiResponse.Progress -> {}
                    is ApiResponse.Success -> {
                        versionFlow.emit(it.data)
                    }
                }
            }
        }
    }

    /**
     * Works like getVersion but feeds imagePathFlow; each call starts another independent
     * collector.
     */
    fun getImagePath(){
        viewModelScope.launch {
            repo.getImagePathQuery().collectLatest {
                when (it){
                    is ApiResponse.Failure -> {
                        imagePathFlow.emit(null)
                        it.e.printStackTrace()
                    }
                    is ApiResponse.Progress -> {}
                    is ApiResponse.Success -> {
                        imagePathFlow.emit(it.data)
                    }
                }
            }
        }
    }

    /**
     * Works the same way, feeding authorContentIdFlow from getauthorsContentIDQuery.
     */
    fun getAuthorContentId(){
        viewModelScope.launch {
            repo.getauthorsContentIDQuery().collectLatest {
                when (it){
                    is ApiResponse.Failure -> {
                        authorContentIdFlow.emit(null)
                        it.e.printStackTrace()
                    }
                    is ApiResponse.Progress -> {}
                    is ApiResponse.Success -> {
                        authorContentIdFlow.emit(it.data)
                    }
                }
            }
        }
    }

}
