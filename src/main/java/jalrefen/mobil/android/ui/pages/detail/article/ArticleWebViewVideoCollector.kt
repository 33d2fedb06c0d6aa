/*
 * Collects video news responses and attaches their content to the matching web view entry in the
 * fragment's list. A response is applied only when its media file list is non-empty. The first
 * WebViewDTO whose videoId equals the content's iid receives the content, and entries with no
 * videoId never match. The adapter is then refreshed with the whole list.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import android.util.Log

import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.data.response.newsdetail.DetailResponse
import jalrefen.ui.model.WebViewDTO

import kotlinx.coroutines.flow.FlowCollector

class ArticleWebViewVideoCollector(
    private val items: List<DisplayItem>,
    private val fragment: ArticleDetailFragment
) :
    FlowCollector<DetailResponse?> {
    override suspend fun emit(response: DetailResponse?) {
        if (response != null) {
            with(items) {
                if (response.content?.mediaFiles?.isEmpty() == false) {
                    // With more than one media file, only a debug line is logged, and processing
                    // continues unchanged.
                    if (response.content?.mediaFiles!!.size > 1) {
                        Log.d("TAG", "parseJsonData: ")
                    }
                }
                if (response.content?.mediaFiles?.isEmpty() == false) {
                    val foundIndex = indexOfFirst {
                        if (it is WebViewDTO) {
                            it.videoId?.let { id -> id == response.content!!.iid } ?: false
                        } else
                            false
                    }

                    // When nothing matches, the response is dropped without an adapter update.
                    if (foundIndex != -1) {
                        (get(foundIndex) as WebViewDTO).content = response.content
                        fragment.recyclerAdapter.adapter.update(this)
                    }
                }
            }
        }
    }
}
