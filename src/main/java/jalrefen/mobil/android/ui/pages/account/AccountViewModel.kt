/*
 * Runs the social-auth request and publishes its outcome in a StateFlow. Success data goes in
 * directly. A failure's error body is parsed as a SocialAuthResponse and published the same way.
 * If that parsing fails, a message is posted to a separate LiveData for display as a toast.
 */
package jalrefen.mobil.android.ui.pages.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.IVoltranRepository
import jalrefen.mobil.data.response.login.SocialAuthResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AccountViewModel @Inject constructor(
    val voltranRepository: IVoltranRepository
) : BaseViewModel() {
    /**
     * Stays null until the first Success or parsed Failure arrives, so collectors must skip null.
     */
    private val socialAuthResponseStateFlow = MutableStateFlow<SocialAuthResponse?>(null)
    val _socialAuthResponseStateFlow: StateFlow<SocialAuthResponse?> = socialAuthResponseStateFlow

    private val toastMessageObserver = MutableLiveData<String>()
    val toastObserver: LiveData<String>
        get() = toastMessageObserver

    fun fetchSocialAuthResponse() {
        viewModelScope.launch {
            // collectLatest cancels work on an emission still being handled when a newer one
            // arrives. Collection ends when viewModelScope is cancelled as the view model is
            // cleared.
            voltranRepository.socialAuth().collectLatest { response ->
                when (response) {
                    is ApiResponse.Progress -> {
                    }
                    is ApiResponse.Success -> {
                        // Progress emissions above leave the state unchanged.
                        socialAuthResponseStateFlow.value = response.data
                    }
                    is ApiResponse.Failure -> {
                        // The error body carries a SocialAuthResponse describing the failure
                        try {
                            // Null data, a null error body or JSON that does not fit all throw,
                            // and every such case lands in the catch below.
                            val res = Gson().fromJson(
                                response.data!!.errorBody()!!.string(),
                                SocialAuthResponse::class.java
                            )
                            socialAuthResponseStateFlow.value = res
                        } catch (ex: Exception) {
                            // Setting value directly needs the main thread.
                            toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                        }
                    }
                }
            }
        }
    }
}
