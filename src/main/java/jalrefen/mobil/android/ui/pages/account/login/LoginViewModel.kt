/*
 * Turns the repository's account-check, login, social-login and profile flows into state that the
 * login screen observes. Each fetch method launches a coroutine in viewModelScope and collects
 * ApiResponse values from the repository. Progress sets the shared progress flag, and Success or
 * Failure clears it. Both a success payload and a failure error body parsed with Gson go to the
 * same per-request flow, so observers get server error replies as ordinary response objects. Only
 * a read or parse failure becomes toast text, and the profile fetch also signals a 401 on its own
 * flow.
 */
package jalrefen.mobil.android.ui.pages.account.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.data.repositories.IVoltranRepository
import jalrefen.mobil.data.response.login.CheckUserResponse
import jalrefen.mobil.data.response.login.LoginResponse
import jalrefen.mobil.data.response.login.SocialLoginResponse
import jalrefen.mobil.data.response.profile.UserProfileInfoResponse
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class LoginViewModel @Inject constructor(
    val voltranRepository: IVoltranRepository
) : BaseViewModel() {

    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the value, and
     * a result emitted while nothing collects is dropped rather than kept.
     */
    private val loginInfoStateFLow = MutableSharedFlow<LoginResponse>()
    val _loginInfoStateFlow: SharedFlow<LoginResponse> = loginInfoStateFLow

    private val socialLoginStateFlow = MutableSharedFlow<SocialLoginResponse>()
    val _socialLoginStateFlow: SharedFlow<SocialLoginResponse> = socialLoginStateFlow

    private val checkUserStateFlow = MutableSharedFlow<CheckUserResponse>()
    val _checkUserStateFlow: SharedFlow<CheckUserResponse> = checkUserStateFlow

    /**
     * viewModelScope runs on the main dispatcher, so the fetch methods can assign value directly
     * instead of calling postValue.
     */
    private val toastMessageObserver = MutableLiveData<String>()
    val toastObserver: LiveData<String>
        get() = toastMessageObserver


    /**
     * All four fetch methods share this flag, and it starts false. As a StateFlow it keeps only
     * the latest value, so repeated true or false writes reach collectors once.
     */
    private val progressStateFlow = MutableStateFlow(false)
    val _progressStateFlow: StateFlow<Boolean> = progressStateFlow

    /**
     * Null means no profile has been received yet. Unlike the shared flows above, a collector that
     * subscribes late still gets the last profile.
     */
    private val userInfoStateFLow = MutableStateFlow<UserProfileInfoResponse?>(null)
    val _userInfoStateFlow: StateFlow<UserProfileInfoResponse?> = userInfoStateFLow


    /**
     * Carries only the event itself, and like the other shared flows it reaches only subscribers
     * that are collecting at the moment of emission.
     */
    private val authenticationErrorFlow = MutableSharedFlow<Unit>()
    val _authenticationErrorFlow: SharedFlow<Unit> = authenticationErrorFlow

    fun fetchCheckUser(email: String) {
        viewModelScope.launch {
            // If the repository sends a new value while the block is suspended in emit,
            // collectLatest cancels the handling of the older value.
            voltranRepository.checkUser(email).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        checkUserStateFlow.emit(it.data!!)

                        progressStateFlow.value = false
                    }
                    is ApiResponse.Failure -> {
                        // The error body is read once with string() and parsed into the success
                        // type, so the server's error fields reach the same observer. A null
                        // response, a null body, an I/O error or bad JSON all fall to the generic
                        // catch below.
                        try {
                            val gson = Gson()
                            val data: CheckUserResponse = gson.fromJson(
                                it.data!!.errorBody()!!.string(), CheckUserResponse::class.java
                            )
                            checkUserStateFlow.emit(data)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                        }

                        // Cleared after both branches, so the spinner stops even when the error
                        // body cannot be parsed.
                        progressStateFlow.value = false
                    }
                    is ApiResponse.Progress -> {
                        progressStateFlow.value = true
                    }
                }
            }
        }
    }

    /**
     * toRequestBody is called with no media type, so the JSON string is sent as UTF-8 bytes with
     * no content type of its own.
     */
    fun fetchSocialLoginResponse(json: String) {
        viewModelScope.launch {
            voltranRepository.socialLogin(
                json.toRequestBody()
            ).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        socialLoginStateFlow.emit(it.data!!)

                        progressStateFlow.value = false
                    }
                    is ApiResponse.Failure -> {
                        try {
                            val gson = Gson()
                            val data: SocialLoginResponse = gson.fromJson(
                                it.data!!.errorBody()!!.string(), SocialLoginResponse::class.java
                            )
                            socialLoginStateFlow.emit(data)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                        }

                        progressStateFlow.value = false
                    }
                    is ApiResponse.Progress -> {
                        progressStateFlow.value = true
                    }
                }
            }
        }
    }

    /**
     * Same handling as social login, including the request body built with no media type, but
     * results go to the login flow.
     */
    fun fetchLoginResponse(json: String) {
        viewModelScope.launch {
            voltranRepository.login(
                json.toRequestBody()
            ).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        loginInfoStateFLow.emit(it.data!!)

                        progressStateFlow.value = false
                    }
                    is ApiResponse.Failure -> {
                        try {
                            val gson = Gson()
                            val data: LoginResponse = gson.fromJson(
                                it.data!!.errorBody()!!.string(), LoginResponse::class.java
                            )
                            loginInfoStateFLow.emit(data)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                        }

                        progressStateFlow.value = false
                    }
                    is ApiResponse.Progress -> {
                        progressStateFlow.value = true
                    }
                }
            }
        }
    }

    /**
     * The auth string is passed to the repository unchanged.
     */
    fun fetchUserInfoResponse(auth: String) {
        viewModelScope.launch {
            voltranRepository.userInfo(auth).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        // it.data is assigned without a null check, so a null payload puts the
                        // flow back into its "no profile" state.
                        userInfoStateFLow.value = it.data

                        progressStateFlow.value = false
                    }
                    is ApiResponse.Failure -> {
                        try {
                            // An expired or invalid token is reported separately before the error body is parsed
                            if (it.data?.code() == 401) {
                                authenticationErrorFlow.emit(Unit)
                            }

                            val gson = Gson()
                            val data: UserProfileInfoResponse = gson.fromJson(
                                it.data!!.errorBody()!!.string(), UserProfileInfoResponse::class.java
                            )

                            // This emit on a StateFlow behaves like assigning value, and it is
                            // skipped for collectors if the parsed body equals the current
                            // profile.
                            userInfoStateFLow.emit(data)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                        }

                        // As in the other fetches, the flag is cleared whether the error body
                        // parsed or not.
                        progressStateFlow.value = false
                    }
                    is ApiResponse.Progress -> {
                        progressStateFlow.value = true
                    }
                }
            }
        }
    }
}
