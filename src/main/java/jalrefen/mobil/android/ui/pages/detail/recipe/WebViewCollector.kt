/*
 * Does for web-view items what the video-card collector does for cards. When a response carries
 * media files, the matching WebViewDTO gets its content and the fragment's adapter is refreshed
 * with the same list.
 */
package jalrefen.mobil.android.ui.pages.detail.recipe

import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.data.response.newsdetail.DetailResponse
import jalrefen.ui.model.WebViewDTO
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class WebViewCollector(
    private val items: List<DisplayItem>,
    private val fragment: RecipeDetailFragment
) :
    FlowCollector<DetailResponse?> {

    override suspend fun emit(detailData: DetailResponse?) {
        detailData?.let {
            if (!it.content?.mediaFiles.isNullOrEmpty()) {
                // Items with a null videoId never match, and neither does anything when iid is
                // null. Only the first match is changed.
                val index =
                    items.indexOfFirst { item ->
                        (item is WebViewDTO)
                                && ((item as WebViewDTO).videoId != null)
                                && ((item as WebViewDTO).videoId == detailData.content!!.iid)
                    }
                if (index != -1) {
                    (items[index] as WebViewDTO).content = detailData.content
                    // update gets the list that was mutated in place above.
                    fragment.recyclerAdapter.adapter.update(items)
                }
            }
        }
    }
}
