/*
 * Stores the data of a successful response in the view model's state flow and prints failures;
 * progress is ignored.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.response.pantene.PanteneResponse

internal class PanteneResponseCollector(
    private val viewModel: MainViewModel
) {
    /**
     * A success carrying null data sets the state to null.
     */
    suspend operator fun invoke(response: ApiResponse<PanteneResponse>) = when (response) {
        is ApiResponse.Success -> { viewModel.panteneStateFlow.value = response.data }
        is ApiResponse.Failure -> response.e.printStackTrace()
        is ApiResponse.Progress -> Unit
    }
}
