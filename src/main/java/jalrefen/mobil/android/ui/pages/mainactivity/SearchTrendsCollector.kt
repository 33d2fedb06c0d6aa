/*
 * Publishes successful home-page responses to the view model's search-trends state, logging
 * failures and ignoring progress.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.response.HomePageResponse

internal class SearchTrendsCollector(
    private val viewModel: MainViewModel
) {
    /**
     * The whole Success wrapper is stored, not only its data.
     */
    suspend operator fun invoke(response: ApiResponse<HomePageResponse>) = when (response) {
        is ApiResponse.Success -> { viewModel.postSearchTrendsStateFlow.value = response }
        is ApiResponse.Failure -> response.e.printStackTrace()
        is ApiResponse.Progress -> Unit
    }
}
