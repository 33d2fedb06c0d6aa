/*
 * Routes a news-detail response from the repository: successful data is emitted to the view
 * model's detail flow, failures print their stack trace, and progress is ignored.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.response.newsdetail.DetailResponse

// Flow toplayıcılar

internal class NewsDetailCollector(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(response: ApiResponse<DetailResponse>) = when (response) {
        is ApiResponse.Success -> response.data?.let { viewModel._newsDetailFlow.emit(it) }
        is ApiResponse.Failure -> response.e.printStackTrace()
        is ApiResponse.Progress -> Unit
    }
}
