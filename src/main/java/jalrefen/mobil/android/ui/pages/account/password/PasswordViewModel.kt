/*
 * Sends a password-reset request through the repository and turns its stream of replies into state
 * that a screen can observe. fetchResetPassword clears the last reply and then maps each
 * ApiResponse. Progress raises the progress flag, Success publishes the reply body, and Failure
 * publishes the error body parsed as the same RegisterResponse type. When the error body cannot be
 * read or parsed, a fixed message goes to the toast LiveData instead. The progress flag is lowered
 * after every Success or Failure.
 */
package jalrefen.mobil.android.ui.pages.account.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.IVoltranRepository
import jalrefen.mobil.data.response.login.RegisterResponse
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PasswordViewModel @Inject constructor(
    val voltranRepository: IVoltranRepository
) : BaseViewModel() {

    /**
     * Backed by a StateFlow, so it keeps the latest reply for new collectors and drops a value
     * equal to the current one.
     */
    private val resetPasswordStateFlow: MutableSharedFlow<RegisterResponse?> = MutableStateFlow(null)
    val _resetPasswordStateFlow: SharedFlow<RegisterResponse?> = resetPasswordStateFlow

    private val progressStateFlow = MutableStateFlow(false)
    val _progressStateFlow: StateFlow<Boolean> = progressStateFlow

    private val toastMessageObserver = MutableLiveData<String>()
    val toastObserver: LiveData<String>
        get() = toastMessageObserver

    fun fetchResetPassword(json: String) {
        viewModelScope.launch {
            // The last reply is cleared first, so a screen collecting for this request does not
            // take it for the new one, and a reply equal to it still arrives.
            resetPasswordStateFlow.emit(null)
            val formBody: RequestBody = json.toRequestBody()
            // collectLatest cancels the handling of an earlier repository value when a newer one
            // arrives.
            voltranRepository.resetPassword(formBody).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        resetPasswordStateFlow.emit(it.data)
                        progressStateFlow.value = false
                    }
                    is ApiResponse.Failure -> {
                        // Null data, a null error body or malformed JSON all fall to the generic
                        // catch below.
                        try {
                            val errorResponse = Gson().fromJson(
                                it.data!!.errorBody()!!.string(),
                                RegisterResponse::class.java
                            )
                            resetPasswordStateFlow.emit(errorResponse)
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
}
