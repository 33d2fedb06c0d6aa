/*
 * Runs the social sign-up calls for a screen and reports their results. fetchSocialLoginResponse
 * sends a JSON body to the repository's socialLogin flow and passes each parsed response on
 * through a shared flow. fetchUserInfoResponse loads the profile for a token and stores it on the
 * device through saveUserInfo. Both calls drive one progress flag, which is set on Progress and
 * cleared once a result arrives. A failed login becomes either a parsed response or a toast
 * message.
 */
package jalrefen.mobil.android.ui.pages.account.signupwithsocial

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.core.utils.saveUserInfo
import jalrefen.mobil.data.repositories.IVoltranRepository
import jalrefen.mobil.data.response.login.SocialLoginResponse
import jalrefen.mobil.android.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class SignupWithSocialViewModel @Inject constructor(val voltranRepository: IVoltranRepository) :
    BaseViewModel() {
    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * and a response emitted while nothing collects is lost.
     */
    private val socialLoginStateFlow: MutableSharedFlow<SocialLoginResponse> = MutableSharedFlow()
    val _socialLoginStateFlow: SharedFlow<SocialLoginResponse> get() = socialLoginStateFlow

    private val toastMessageObserver: MutableLiveData<String> = MutableLiveData()

    private val progressStateFlow = MutableStateFlow(false)
    val _progressStateFlow: StateFlow<Boolean> get() = progressStateFlow

    fun getToastObserver(): LiveData<String> = toastMessageObserver

    fun fetchSocialLoginResponse(json: String) {
        viewModelScope.launch {
            voltranRepository.socialLogin(json.toRequestBody()).collectLatest {
                when (it) {
                    is ApiResponse.Failure -> {
                        try {
                            // The error body carries a SocialLoginResponse as well
                            val gson = Gson()
                            // A null response, a null error body or unparsable text throws here
                            // and ends in the generic toast below.
                            gson.fromJson(it.data!!.errorBody()!!.string(), SocialLoginResponse::class.java)
                                .also { response -> socialLoginStateFlow.emit(response) }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                        }
                    }

                    is ApiResponse.Progress -> {
                        progressStateFlow.value = true
                        // Returning skips the reset below, so the flag stays true until a Failure
                        // or Success arrives.
                        return@collectLatest
                    }

                    is ApiResponse.Success -> {
                        socialLoginStateFlow.emit(it.data!!)
                    }
                }
                // Reached after both Failure and Success, including when the toast was shown.
                progressStateFlow.value = false
            }
        }
    }

    fun fetchUserInfoResponse(auth: String, activity: Activity) {
        viewModelScope.launch {
            voltranRepository.userInfo(auth).collectLatest {
                when (it) {
                    is ApiResponse.Failure -> {
                        // Failures here clear the flag only and show no toast.
                        progressStateFlow.value = false
                    }

                    is ApiResponse.Progress -> {
                        progressStateFlow.value = true
                    }

                    is ApiResponse.Success -> {
                        // All four fields must be non-null; a missing one skips
                        // saveUserInfo, so nothing is saved partially.
                        val firstName = it.data?.result?.firstName
                        val lastName = it.data?.result?.lastName
                        val email = it.data?.result?.email
                        val id = it.data?.result?.id
                        if (firstName != null && lastName != null && email != null && id != null) {
                            activity.saveUserInfo(firstName, lastName, email, id)
                        }
                        // Cleared even when a missing field skipped the save.
                        progressStateFlow.value = false
                    }
                }
            }
        }
    }
}
