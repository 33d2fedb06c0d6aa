/*
 * Sends an account-deletion request through the repository and exposes the outcome to the UI
 * through a state flow, a one-shot event flow and a toast LiveData. fetchDeleteAccount collects
 * the repository flow inside viewModelScope and maps each ApiResponse. A success body, or a
 * failure's error body parsed with Gson, goes into the delete-account state. A 401 also fires the
 * authentication event. A parse failure posts a toast message instead.
 */
package jalrefen.mobil.android.ui.pages.settings.settings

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

class SettingsViewModel @Inject constructor(val repo: IVoltranRepository) : BaseViewModel() {

    /**
     * Stays null until the first reply, and a parsed failure body lands here too, so observers
     * must inspect the response rather than treat any non-null value as success.
     */
    private val deleteAccountStateFlow : MutableStateFlow<BaseVoltranResponse?> = MutableStateFlow(null)
    val _deleteAccountStateFlow : StateFlow<BaseVoltranResponse?> = deleteAccountStateFlow
    private val toastMessageObserver = MutableLiveData<String>()

    /**
     * With no replay, an emission is lost if nothing is collecting at that moment.
     */
    private val authenticationErrorFlow = MutableSharedFlow<Unit>()
    val _authenticationErrorFlow: SharedFlow<Unit> = authenticationErrorFlow


    fun getToastObserver(): LiveData<String> {
        return toastMessageObserver
    }
    /**
     * The json string is sent unchanged as the request body, and each call starts its own
     * independent collection.
     */
    fun fetchDeleteAccount(auth: String, json: String){
        viewModelScope.launch {
            repo.deleteAccount(
                auth = auth,
                request = json.toRequestBody()
            ).collectLatest {
                // Progress emissions are ignored, so the state keeps its previous value while the
                // request runs.
                when(it){
                    is ApiResponse.Failure -> {
                        try {
                            // A 401 signals the session expired; the error body is still parsed afterwards
                            if (it.data?.code() == 401) {
                                authenticationErrorFlow.emit(Unit)
                            }
                            val gson = Gson()
                            val type = BaseVoltranResponse::class.java
                            // A missing response or error body throws here and falls to the catch.
                            // A 401 with no readable body therefore produces both the
                            // authentication event and the toast.
                            val response = gson.fromJson(it.data!!.errorBody()!!.string(), type)
                            deleteAccountStateFlow.value = response
                        }
                        catch (e: Exception){
                            // Also covers malformed JSON in the error body, leaving the state flow
                            // unchanged.
                            toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                        }
                    }
                    is ApiResponse.Progress -> {
                    }
                    is ApiResponse.Success -> {
                        deleteAccountStateFlow.value = it.data
                    }
                }
            }
        }
    }

}
