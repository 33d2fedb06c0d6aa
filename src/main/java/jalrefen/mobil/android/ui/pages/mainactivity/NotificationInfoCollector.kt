/*
 * Pushes notification data into the view model's notification flow; because it is a FlowCollector,
 * it can be passed straight to collect.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.response.notification.NotificationResponse
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationInfoCollector(
    private val viewModel: MainViewModel
) : FlowCollector<ApiResponse<NotificationResponse>> {
    /**
     * A success with null data falls back to Unit, so nothing is emitted.
     */
    override suspend fun emit(value: ApiResponse<NotificationResponse>) = when (value) {
        is ApiResponse.Success -> value.data?.let { viewModel.postNotificationStateFlow.emit(it) } ?: Unit
        is ApiResponse.Failure -> value.e.printStackTrace()
        is ApiResponse.Progress -> Unit
    }
}
