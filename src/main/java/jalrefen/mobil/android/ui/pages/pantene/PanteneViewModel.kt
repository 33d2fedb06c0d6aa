/*
 * Requests a token refresh through the repository and reports the outcome to the screen through
 * streams. fetchRefreshToken starts a coroutine in viewModelScope, collects the repository's
 * ApiResponse stream, and handles each state in turn. Progress raises the progress flag, Success
 * emits the response, and Failure parses the HTTP error body into the same response type. A 401
 * also fires the authentication-error signal, and an exception during failure handling becomes a
 * toast message. The screen should collect the public flows before calling fetchRefreshToken.
 */
package jalrefen.mobil.android.ui.pages.pantene

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.IVoltranRepository
import jalrefen.mobil.data.response.login.RefreshTokenResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class PanteneViewModel @Inject constructor(
    val voltranRepository: IVoltranRepository
) : BaseViewModel() {

    /**
     * Has no replay, so a response emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val refreshTokenStateFLow = MutableSharedFlow<RefreshTokenResponse>()
    val _refreshTokenStateFLow: SharedFlow<RefreshTokenResponse> = refreshTokenStateFLow
    private val toastMessageObserver = MutableLiveData<String>()
    val toastObserver: LiveData<String> get() = toastMessageObserver
    private val progressStateFlow = MutableStateFlow(false)
    val _progressStateFlow: StateFlow<Boolean> = progressStateFlow
    private val authenticationErrorFlow = MutableSharedFlow<Unit>()
    val _authenticationErrorFlow: SharedFlow<Unit> = authenticationErrorFlow


    fun fetchRefreshToken(auth: String, json: String) {
        viewModelScope.launch {
            val requestBody = json.toRequestBody()
            voltranRepository.refreshToken(auth, requestBody)
                .collectLatest {
                    when (it) {
                        is ApiResponse.Progress -> progressStateFlow.value = true
                        is ApiResponse.Success -> {
                            refreshTokenStateFLow.emit(it.data!!)
                            progressStateFlow.value = false
                        }
                        is ApiResponse.Failure -> {
                            try {
                                // The 401 signal is sent first, and the error body is still parsed
                                // and emitted afterwards.
                                if (it.data?.code() == 401)
                                    authenticationErrorFlow.emit(Unit)
                                refreshTokenStateFLow.emit(
                                    Gson().fromJson(
                                        it.data!!.errorBody()!!.string(),
                                        RefreshTokenResponse::class.java
                                    )
                                )
                            } catch (e: java.lang.Exception) {
                                toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                            }
                            // Runs whether parsing succeeded or fell into the catch, so the
                            // progress flag is cleared on every failure.
                            progressStateFlow.value = false
                        }
                    }
                }
        }
    }

}
