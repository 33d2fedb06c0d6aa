/*
 * Receives article detail responses from a flow and pushes them into the fragment. A null response
 * is ignored. Otherwise the raw content and its converted article model are stored on the
 * fragment. Only when conversion yields a model is the text rendered, the page URL recorded on the
 * activity and the content saved as last seen.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.contentToBase64
import jalrefen.mobil.data.response.newsdetail.DetailResponse
import jalrefen.mobil.data.utils.convertToArticleModel

import kotlinx.coroutines.flow.FlowCollector

class ArticleDetailResponseCollector(private val fragment: ArticleDetailFragment) :
    FlowCollector<DetailResponse?> {
    override suspend fun emit(response: DetailResponse?) {
        response?.let {
            fragment.fetchedContent = it.content
            fragment.articleModel = it.content?.convertToArticleModel()
            // Text and id are Base64-encoded before loading. If encoding returns null, the web
            // view is skipped but the later steps still run. A null model URL is stored as an
            // empty string.
            fragment.articleModel?.let { contentModel ->

                fragment.contentToBase64(contentModel.text, contentModel.id)
                    ?.let { it1 -> fragment.setupWebView(it1) }
                (fragment.requireActivity() as MainActivity).previousUrl =
                    fragment.articleModel?.url ?: ""
                // The model exists only if content was non-null, so content is present here.
                fragment.saveToLastSeenNews( it.content!!)
            }
        }
    }
}
