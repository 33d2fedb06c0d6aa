/*
 * Collects the view model's related video flow, feeding each emission to an
 * ArticleRelatedVideoCollector over the given items. It suspends until that flow completes.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import jalrefen.mobil.core.ui.recyclerview.DisplayItem

class ArticleRelatedVideoLoader(
    private val fragment: ArticleDetailFragment,
    private val items: List<DisplayItem>
) {
    suspend fun load() {
        fragment.articleDetailViewModel._videoUrlFLow.collect(
            ArticleRelatedVideoCollector(items, fragment)
        )
    }
}
