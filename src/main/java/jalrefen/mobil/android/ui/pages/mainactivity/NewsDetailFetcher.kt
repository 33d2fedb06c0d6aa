/*
 * Collects the repository's detail query for one news id and forwards each response to a
 * NewsDetailCollector.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class NewsDetailFetcher(
    private val newsId: String?,
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        newsId?.let {
            val collector = NewsDetailCollector(viewModel)
            // collectLatest cancels an unfinished handler call when a newer response arrives.
            viewModel.repo.getNewsDetailQuery(it).collectLatest { response -> collector(response) }
        }
    }
}
