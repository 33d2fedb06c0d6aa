package jalrefen.mobil.android.ui.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class BaseViewModel : ViewModel() {
    val isLoadingFlow = MutableStateFlow(false)
    /**
     * Read-only view of isLoadingFlow; both names expose the same state.
     */
    val _isLoadingFlow: StateFlow<Boolean> = isLoadingFlow

    /**
     * The same state as isLoadingFlow, for the view models that ask for it as a function.
     */
    @JvmName("isLoadingFlowState")
    fun isLoadingFlow() = isLoadingFlow
}
