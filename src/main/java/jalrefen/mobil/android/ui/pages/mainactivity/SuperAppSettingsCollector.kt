/*
 * Stores super app settings from a successful response in the view model's state; failures and
 * progress are dropped without logging.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.response.superapp.SuperAppSettingsResponse

internal class SuperAppSettingsCollector(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(response: ApiResponse<SuperAppSettingsResponse>) = when (response) {
        is ApiResponse.Success -> { viewModel._superAppSettingsStateFlow.value = response.data }
        is ApiResponse.Failure -> Unit
        is ApiResponse.Progress -> Unit
    }
}
