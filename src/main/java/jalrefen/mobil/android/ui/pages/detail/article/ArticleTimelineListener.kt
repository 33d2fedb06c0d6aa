/*
 * Routes timeline actions from the article page to the fragment and its view model. Video requests
 * go to the view model, while share and read-more act on a URL. A URL containing an https scheme
 * counts as absolute, and anything else is treated as a relative site path.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import android.os.Bundle

import androidx.core.os.bundleOf

import jalrefen.mobil.android.R
import jalrefen.mobil.core.utils.TimelineListener
import jalrefen.mobil.data.response.dataclasses.Content

class ArticleTimelineListener(private val fragment: ArticleDetailFragment) :
    TimelineListener {
    override fun videoRequest(id: String) {
        fragment.articleDetailViewModel.fetchTimelineVideoUrl(id)
    }

    override fun shareClicked(url: String) {
        // Relative paths are shared as full site links
        if (url.contains("https://")) {
            fragment.shareUrl(url)
        } else {
            // A relative path such as /a/b is appended to the fixed site base before sharing.
            fragment.shareUrl("https://www.news.example$url")
        }
    }

    override fun readMoreClicked(url: String, contentType: String, id: String, title: String) {
        // Absolute links open in the web view, relative paths open as a detail page
        if (url.contains("https://")) {
            fragment.navigate(
                R.id.webViewFragment,
                bundleOf("url" to url,)
            )
        } else {
            // Builds a minimal Content from the passed fields, so the detail page receives it
            // under the same current key that featured news uses.
            val content = Content(
                iid = id,
                title = title,
                contentType = contentType,
                pathUrl = url
            )
            val bundle = Bundle()

            bundle.putParcelable("current", content)
            fragment.navigate(R.id.detailFragment, bundle)
        }
    }
}
