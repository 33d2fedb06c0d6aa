/*
 * Collects video detail responses and attaches their content to the matching video card in the
 * fragment's list. A response is applied only when its media file list is non-empty. The first
 * VideoCardDTO whose id equals the content's iid gets the content, and then the adapter is
 * refreshed with the whole list.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.data.response.newsdetail.DetailResponse
import jalrefen.ui.model.VideoCardDTO

import kotlinx.coroutines.flow.FlowCollector

class ArticleRelatedVideoCollector(
    private val items: List<DisplayItem>,
    private val fragment: ArticleDetailFragment
) : FlowCollector<DetailResponse?> {
    override suspend fun emit(response: DetailResponse?) {
        if (response != null) {

            with(items) {
                if (response.content?.mediaFiles?.isEmpty() == false) {
                    val foundIndex = indexOfFirst {
                        if (it is VideoCardDTO) {
                            it.id == response.content!!.iid
                        } else {
                            false
                        }
                    }

                    // indexOfFirst gives -1 when no card matches. In that case the response is
                    // dropped and the adapter is left unchanged.
                    if (foundIndex != -1) {
                        (get(foundIndex) as VideoCardDTO).content = response.content
                        fragment.recyclerAdapter.adapter.update(this)
                    }
                }

            }
        }
    }
}
