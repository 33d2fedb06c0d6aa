/*
 * Collects the view model's video news flow, handing each emission to an
 * ArticleWebViewVideoCollector over the given items. It suspends until that flow completes.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import jalrefen.mobil.core.ui.recyclerview.DisplayItem

class ArticleWebViewVideoLoader(
    private val fragment: ArticleDetailFragment,
    private val items: List<DisplayItem>
) {
    suspend fun load() {
        fragment.articleDetailViewModel._videoNewsFLow.collect(
            ArticleWebViewVideoCollector(items,fragment)
        )
    }
}
