/*
 * When a detail response has media files, its content is attached to the matching video card in
 * the shared list. The fragment's adapter is then refreshed.
 */
package jalrefen.mobil.android.ui.pages.detail.recipe

import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.data.response.newsdetail.DetailResponse
import jalrefen.ui.model.VideoCardDTO
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class VideoCardCollector(
    private val items: List<DisplayItem>,
    private val fragment: RecipeDetailFragment
) : FlowCollector<DetailResponse?> {
    override suspend fun emit(detailData: DetailResponse?) {
        detailData?.let {
            if (it.content?.mediaFiles?.isNullOrEmpty() == false) {
                // A card matches when its id equals the content's iid. Only the first match is
                // changed, and if none matches, the list is left alone.
                val index =
                    items.indexOfFirst { item -> (item is VideoCardDTO) && (item.id == detailData.content!!.iid) }
                if (index != -1) {
                    (items[index] as VideoCardDTO).content = detailData.content
                    // The list was mutated in place, so update receives the same list instance.
                    fragment.recyclerAdapter.adapter.update(items)
                }
            }
        }
    }

}
