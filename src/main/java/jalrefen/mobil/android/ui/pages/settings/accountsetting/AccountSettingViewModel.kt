/*
 * Sends profile requests through the repository and turns each result into observable UI state.
 * The results are update responses on a shared flow, the fetched profile on a state flow, a
 * loading flag, a 401 signal and a toast text. Both methods collect the repository flow the same
 * way. Progress sets the flag and returns early, Failure parses the error body with Gson, and any
 * other outcome clears the flag. Each call starts its own coroutine in viewModelScope, and both
 * write the same progress flag.
 */
package jalrefen.mobil.android.ui.pages.settings.accountsetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.IVoltranRepository
import jalrefen.mobil.data.response.profile.UserProfileInfoResponse
import jalrefen.mobil.data.response.voltran.BaseVoltranResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class AccountSettingViewModel @Inject constructor(val repo: IVoltranRepository) :
    BaseViewModel() {

    /**
     * This flow has no replay, so an update result emitted while nothing collects it is lost.
     */
    private val settingStateFLow = MutableSharedFlow<BaseVoltranResponse>()
    val _settingStateFlow: SharedFlow<BaseVoltranResponse> = settingStateFLow

    private val toastMessageObserver = MutableLiveData<String>()
    val toastObserver: LiveData<String> get() = toastMessageObserver

    /**
     * Both requests write this flag, so it shows the latest change made by either of them, not
     * whether each one has finished.
     */
    private val progressStateFlow = MutableStateFlow(false)
    val _progressStateFlow: StateFlow<Boolean> = progressStateFlow

    /**
     * This is a one-shot signal with no replay, so only collectors that are already active receive
     * a 401.
     */
    private val authenticationErrorFlow = MutableSharedFlow<Unit>()
    val _authenticationErrorFlow: SharedFlow<Unit> = authenticationErrorFlow

    private val userInfoStateFLow = MutableStateFlow<UserProfileInfoResponse?>(null)
    val _userInfoStateFlow: StateFlow<UserProfileInfoResponse?> = userInfoStateFLow

    fun fetchUserInfoUpdateResponse(auth: String, json: String) {
        viewModelScope.launch {
            // The body is built without a media type.
            val body = json.toRequestBody()
            repo.updateUserProfileInfo(auth, body).collectLatest { result ->


                when (result) {
                    is ApiResponse.Failure -> {
                        // Any exception in this block ends in the toast instead of an emission.
                        // That includes a null response or error body hit by the non-null
                        // assertions, and unparseable JSON. The 401 signal is emitted before
                        // parsing, so it is still sent.
                        try {
                            if (result.data?.code() == 401) {
                                authenticationErrorFlow.emit(Unit)
                            }
                            // The error body is parsed and published even after an authentication error
                            val response = Gson().fromJson(
                                result.data!!.errorBody()!!.string(),
                                BaseVoltranResponse::class.java
                            )

                            settingStateFLow.emit(response)

                        } catch (exception: Exception) {
                            toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                        }
                    }
                    is ApiResponse.Progress -> {
                        progressStateFlow.value = true
                        // Returning here skips the reset below, so the flag stays true until a
                        // Failure or Success arrives.
                        return@collectLatest
                    }
                    is ApiResponse.Success -> {
                        settingStateFLow.emit(result.data!!)
                    }
                }
                progressStateFlow.value = false
            }
        }
    }

    fun fetchUserInfoResponse(auth: String) {
        viewModelScope.launch {
            repo.userInfo(auth).collectLatest { result ->


                when (result) {
                    is ApiResponse.Failure -> {
                        try {
                            if (result.data?.code() == 401) {
                                authenticationErrorFlow.emit(Unit)
                            }
                            // The error body is parsed and published even after an authentication error
                            val response = Gson().fromJson(
                                result.data!!.errorBody()!!.string(),
                                UserProfileInfoResponse::class.java
                            )

                            // On a MutableStateFlow, emit just sets the value. A value equal to
                            // the current one does not notify collectors again.
                            userInfoStateFLow.emit(response)

                        } catch (exception: Exception) {
                            toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                        }
                    }
                    is ApiResponse.Progress -> {
                        progressStateFlow.value = true
                        return@collectLatest
                    }
                    is ApiResponse.Success -> {
                        // Null data leaves the state null, the same as its initial value.
                        userInfoStateFLow.value = result.data
                    }
                }
                progressStateFlow.value = false
            }
        }
    }

}
