/*
 * Handles taps on the home feed's news cards and picks the list that the detail page can page
 * through. Cards with a pathUrl open in the web view. Other cards open the detail page with
 * "current" set. "items" comes from one of three sources: every loaded item once more pages are
 * loaded, the feed-news list given to the constructor for that card type, or the caller's list.
 */
package jalrefen.mobil.android.ui.pages.home

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf

import jalrefen.listeners.OnCardItemsClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.core.enums.IxNames
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.utils.simplifyContent

class HomeCardItemsClickListener(
    private val fragment: HomeFragment,
    private val feedNewsItems: List<Content>,
) : OnCardItemsClickListener {
    /**
     * There is no check here, so any tag that arrives, null included, is stored under "etiket".
     */
    override fun onTagClicked(tag: String?) {
        val bundle = Bundle()
        bundle.putString("etiket", tag)
        fragment.navigate(R.id.EtiketFragment, bundle)
    }

    override fun onShareClicked(url: String?) {
        if (!url.isNullOrEmpty()) {
            // Share URLs arrive as paths: "/a/b" is sent as the site host followed by "/a/b".
            fragment.shareUrl("https://www.newsportal.example$url")
        }
    }

    override fun onBookmarkClicked() {
        // Only shows a short toast; nothing is stored.
        Toast.makeText(fragment.requireContext(), "bookmark clicked", Toast.LENGTH_SHORT).show()
    }

    override fun onCardClicked(
        type: String?,
        content: Content,
        listOfContents: List<Content>,
    ) {
        if (!content.pathUrl.isNullOrEmpty()) {
            fragment.navigate(
                R.id.action_homeFragment_to_webViewFragment,
                bundleOf(Pair("url", content.pathUrl)),
            )
        } else {
            val bundle = Bundle()
            bundle.putParcelable("current", content.simplifyContent())
            fragment.mainActivity.fromHomePage = "1"

            // Once further pages were loaded, the detail page gets every loaded item
            if (fragment.lastLoadedPosition > 0) {
                bundle.putParcelableArrayList(
                    "items",
                    ArrayList(
                        fragment.listOfAllContent.map { it.simplifyContent() }
                    )
                )
            } else {
                // A null type compares as not true and falls through to the caller's list.
                if (type?.equals(IxNames.AppFeedNews.value) == true)
                    bundle.putParcelableArrayList(
                        "items",
                        ArrayList(feedNewsItems.filter { it.pathUrl.isNullOrEmpty() }.map { it.simplifyContent() }))
                else {
                    // An empty caller list leaves "items" unset, so the detail page gets only
                    // "current".
                    if (listOfContents.isNotEmpty())
                        bundle.putParcelableArrayList(
                            "items",
                            ArrayList(listOfContents.filter { it.pathUrl.isNullOrEmpty() }.map { it.simplifyContent() }))
                }
            }
            fragment.navigate(
                R.id.action_homeFragment_to_detailFragment,
                bundle,
            )
        }
    }

    /**
     * Video taps are not handled on the home page.
     */
    override fun onVideoClicked(
        view: View,
        content: Content,
    ) {
    }
}
