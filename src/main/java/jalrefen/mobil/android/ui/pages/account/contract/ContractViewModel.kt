/*
 * Loads a contract by id from the repository and publishes it in a state flow, with a LiveData
 * carrying toast messages. Success data is published as is, while a failure's error body is parsed
 * as a contract, and a message is posted only when that parsing throws. Progress emissions change
 * nothing.
 */
package jalrefen.mobil.android.ui.pages.account.contract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.IVoltranRepository
import jalrefen.mobil.data.response.login.ContractResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ContractViewModel @Inject constructor(
    val voltranRepository: IVoltranRepository,
) : BaseViewModel() {
    /**
     * Holds null until the first success or parsable failure arrives, and callers read it through
     * the read-only _contractStateFlow.
     */
    private val contractStateFlow = MutableStateFlow<ContractResponse?>(null)
    val _contractStateFlow: StateFlow<ContractResponse?> = contractStateFlow
    private val toastMessageObserver = MutableLiveData<String>()
    val toastObserver: LiveData<String> get() = toastMessageObserver

    fun fetchContractResponse(id: Int) {
        viewModelScope.launch {
            // collectLatest cancels handling of an earlier emission once a newer one arrives, and
            // each call launches its own collector.
            voltranRepository.getContract(id).collectLatest { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        contractStateFlow.value = response.data
                    }
                    is ApiResponse.Failure -> {
                        try {
                            // A failed request may still carry a contract in its error body
                            val gson = Gson()
                            // A null data, a null error body or malformed JSON throws here, so
                            // control moves to the catch.
                            val errorBody = gson.fromJson(response.data!!.errorBody()!!.string(), ContractResponse::class.java)
                            contractStateFlow.value = errorBody
                        } catch (exception: Exception) {
                            toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                        }
                    }
                    is ApiResponse.Progress -> { }
                    }
                }
            }
        }
    }
