/*
 * Sends a password-change request through the repository and turns the streamed ApiResponse states
 * into UI signals: a progress flag, the parsed response, a one-shot authentication-error event and
 * a toast message. fetchChangePassResponse launches in viewModelScope, clears the response flow,
 * then collects the repository flow. Progress raises the flag, Success publishes the body, and
 * Failure checks for HTTP 401 before parsing the error body with Gson into the same response type.
 * Every Success and Failure branch lowers the progress flag again.
 */
package jalrefen.mobil.android.ui.pages.settings.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.IVoltranRepository
import jalrefen.mobil.data.response.voltran.BaseVoltranResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class ChangePasswordViewModel @Inject constructor(val repo: IVoltranRepository) :
    BaseViewModel() {

    /**
     * A StateFlow behind a SharedFlow type: collectors get the latest value at once (null before
     * any call and while one runs). Each call clears it first, so a response equal to the last one
     * is delivered again.
     */
    private val changePassStateFLow: MutableSharedFlow<BaseVoltranResponse?> = MutableStateFlow(null)
    val _changePassStateFlow: SharedFlow<BaseVoltranResponse?> = changePassStateFLow


    private val toastMessageObserver = MutableLiveData<String>()
    fun getToastObserver(): LiveData<String> = toastMessageObserver
    /**
     * The json string is sent unchanged with a null media type, and auth is passed through to the
     * repository as given.
     */
    fun fetchChangePassResponse(auth: String, json: String) {
        viewModelScope.launch {
            changePassStateFLow.emit(null)
            repo.changeUserPassword(
                auth,
                json.toRequestBody(null)
            ).collectLatest { apiResponse ->
                when (apiResponse) {
                    is ApiResponse.Success -> {
                        changePassStateFLow.emit(apiResponse.data)
                        progressStateFlow.value = false
                    }
                    is ApiResponse.Progress -> progressStateFlow.value = true
                    is ApiResponse.Failure -> {
                        try {
                            // A 401 only fires the auth-error event and then falls through to
                            // parse the error body as well; if reading the code throws, the toast
                            // is shown and handling of this state ends early.
                            if (apiResponse.data?.code() == 401) {
                                authenticationErrorFlow.emit(Unit)
                            }
                        } catch (ex: Exception) {
                            toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                            progressStateFlow.value = false
                            return@collectLatest
                        }
                        try {
                            // Both non-null assertions and any Gson parse error land in the catch
                            // below, so a missing response or body gives the toast rather than a
                            // crash; errorBody().string() consumes the body, so it is read once.
                            val responseText = apiResponse.data!!.errorBody()!!.string()
                            val respTokenObj: BaseVoltranResponse? =
                                Gson().fromJson(responseText, BaseVoltranResponse::class.java)
                            changePassStateFLow.emit(respTokenObj)
                        } catch (ex: Exception) {
                            toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                        }
                        progressStateFlow.value = false
                    }
                }
            }
        }
    }

    /**
     * Although declared after fetchChangePassResponse, this is initialized during construction,
     * before any call can reach it.
     */
    private val progressStateFlow = MutableStateFlow(false)
    val _progressStateFlow: StateFlow<Boolean> = progressStateFlow

    /**
     * With no replay and no buffer, a 401 emitted while nothing collects is dropped rather than
     * kept for a later collector.
     */
    private val authenticationErrorFlow = MutableSharedFlow<Unit>()
    val _authenticationErrorFlow: SharedFlow<Unit> = authenticationErrorFlow
}
