/*
 * Runs the email check, sign-up, social login, login and profile calls for the account screens and
 * turns their results into streams the UI can observe. Each fetch method launches a coroutine in
 * viewModelScope and collects the repository's ApiResponse flow. For each response it emits the
 * decoded body on that call's own shared flow, sets the single progress flag that all calls share,
 * or posts a toast message. For every call except the profile call, a failure is decoded from the
 * HTTP error body into the success type and sent on the same flow as a success. The profile call
 * reports a 401 on a separate Unit flow instead.
 */
package jalrefen.mobil.android.ui.pages.account.signup

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.IVoltranRepository
import jalrefen.mobil.data.response.login.CheckUserResponse
import jalrefen.mobil.data.response.login.LoginResponse
import jalrefen.mobil.data.response.login.RegisterResponse
import jalrefen.mobil.data.response.login.SocialLoginResponse
import jalrefen.mobil.data.response.profile.UserProfileInfoResponse
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class SignUpViewModel @Inject constructor(val voltranRepository: IVoltranRepository) :
    BaseViewModel() {

    private val registerResponseStateFLow = MutableSharedFlow<RegisterResponse>()
    /**
     * asSharedFlow wraps the mutable flow so collectors cannot cast it back and emit; the other
     * public flows here are plain upcasts of their mutable fields.
     */
    val _registerResponseStateFlow = registerResponseStateFLow.asSharedFlow()

    /**
     * Like every MutableSharedFlow here, this has no replay and no buffer. So emit suspends until
     * each current collector has taken the value, and a value emitted while nobody collects is
     * dropped, not kept for a later subscriber.
     */
    private val checkUserStateFlow = MutableSharedFlow<CheckUserResponse>()

    val _checkUserStateFlow: SharedFlow<CheckUserResponse> = checkUserStateFlow

    private val socialLoginStateFlow = MutableSharedFlow<SocialLoginResponse>()
    val _socialLoginStateFlow: SharedFlow<SocialLoginResponse> = socialLoginStateFlow

    private val toastMessageObserver = MutableLiveData<String>()
    val toastObserver: LiveData<String> get() = toastMessageObserver

    /**
     * All fetch methods share this flag: any Progress response sets it true and any Success or
     * Failure sets it false, so with two calls in flight the first to finish clears it while the
     * other is still running. It starts false, and as a StateFlow it does not re-emit a value
     * equal to the current one.
     */
    private val progressStateFlow = MutableStateFlow(false)
    val _progressStateFlow: StateFlow<Boolean> = progressStateFlow

    private val userInfoStateFlow = MutableSharedFlow<UserProfileInfoResponse>()
    val _userInfoStateFlow: SharedFlow<UserProfileInfoResponse> = userInfoStateFlow

   /**
    * Emits Unit only when the profile call fails with HTTP status 401.
    */
   private val authenticationErrorFlow = MutableSharedFlow<Unit>()
   val _authenticationErrorFlow: SharedFlow<Unit> = authenticationErrorFlow

    private val loginInfoStateFLow = MutableSharedFlow<LoginResponse>()
    val _loginInfoStateFlow: SharedFlow<LoginResponse> = loginInfoStateFLow
    /**
     * collectLatest cancels the handling of an earlier response if a newer one arrives while emit
     * is still suspended waiting for collectors.
     */
    fun fetchCheckUser(email: String) {
        viewModelScope.launch {
            voltranRepository.checkUser(email).collectLatest { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        checkUserStateFlow.emit(response.data!!)
                        progressStateFlow.value = false
                    }

                    is ApiResponse.Failure -> {
                        // Reads the failed response's error body, which can be consumed only once,
                        // and decodes it with Gson into the same type as a success. A missing
                        // response or body, which makes !! throw, or JSON that cannot be parsed
                        // falls to the generic catch below.
                        try {
                            checkUserStateFlow.emit(
                                Gson().fromJson(
                                    response.data!!.errorBody()!!.string(), CheckUserResponse::class.java
                                )
                            )
                        }
                        catch (e: CancellationException) {
                            // Rethrown so that cancellation from collectLatest, or from
                            // viewModelScope being cleared, stops the coroutine instead of being
                            // caught by the generic handler and shown as a toast.
                            throw e
                        }
                        catch (e:Exception){
                            // setValue is used here rather than postValue, which relies on this
                            // block running on viewModelScope's main dispatcher.
                            toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                        }

                        // Runs after either outcome of the try, so the progress flag is cleared
                        // whether or not the error body could be decoded.
                        progressStateFlow.value = false
                    }

                    is ApiResponse.Progress -> {
                        progressStateFlow.value = true
                    }
                }
            }
        }
    }

    fun fetchSocialLoginResponse(json: String) {
        viewModelScope.launch {
            // toRequestBody is called without a media type, so the request body carries no content
            // type of its own. Failures are decoded as SocialLoginResponse.
            voltranRepository.socialLogin(json.toRequestBody()).collectLatest { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        socialLoginStateFlow.emit(response.data!!)
                        progressStateFlow.value = false
                    }

                    is ApiResponse.Failure -> {
                        try {
                            socialLoginStateFlow.emit(
                                Gson().fromJson(
                                    response.data!!.errorBody()!!.string(), SocialLoginResponse::class.java
                                )
                            )
                        }
                        catch (e: CancellationException) {
                            throw e
                        }
                        catch (e:Exception){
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

    fun fetchRegisterResponse(json: String) {
        viewModelScope.launch {
            // This follows the same success and error-body pattern as fetchCheckUser, and failures
            // are decoded as RegisterResponse.
            voltranRepository.singUp(json.toRequestBody()).collectLatest { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        registerResponseStateFLow.emit(response.data!!)
                        progressStateFlow.value = false
                    }

                    is ApiResponse.Failure -> {
                        try {
                            registerResponseStateFLow.emit(
                                Gson().fromJson(
                                    response.data!!.errorBody()!!.string(), RegisterResponse::class.java
                                )
                            )
                        }
                        catch (e: CancellationException) {
                            throw e
                        }
                        catch (e:Exception){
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
     * Unlike the other methods, a failure here is never decoded. Only a 401 status emits on the
     * authentication error flow, and any other status just clears progress without a toast.
     */
    fun fetchUserInfoResponse(auth: String, activity: Activity) {
        viewModelScope.launch {
            voltranRepository.userInfo(auth).collectLatest { response ->

                when (response) {
                    is ApiResponse.Success -> {
                        userInfoStateFlow.emit(response.data!!)
                        Log.d("userIdVoltranViewModel",response.data?.result?.id!!)
                        progressStateFlow.value = false
                    }

                    is ApiResponse.Failure -> {
                        try {
                            // code() is read through a safe call, so a Failure without response
                            // data is treated like any non-401 failure.
                            if (response.data?.code() == 401){

                                authenticationErrorFlow.emit(Unit)

                            }
                        }
                        catch (e: CancellationException) {
                            throw e
                        }
                        catch (e:Exception){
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

    fun fetchLoginResponse(json: String) {
        viewModelScope.launch {
            // Failures are decoded as LoginResponse and emitted on the login flow, the same way as
            // in the other methods.
            voltranRepository.login(json.toRequestBody()).collectLatest { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        loginInfoStateFLow.emit(response.data!!)
                        progressStateFlow.value = false
                    }

                    is ApiResponse.Failure -> {
                        try {
                            loginInfoStateFLow.emit(
                                Gson().fromJson(
                                    response.data!!.errorBody()!!.string(), LoginResponse::class.java
                                )
                            )
                        }
                        catch (e: CancellationException) {
                            throw e
                        }
                        catch (e:Exception){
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
}
