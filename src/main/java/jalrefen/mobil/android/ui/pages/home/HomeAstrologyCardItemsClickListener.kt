/*
 * Handles taps on the home page's astrology cards and navigates through the HomeFragment it holds.
 * A tag tap opens the tag page with the tag under "etiket". Share hands the URL to the fragment
 * unchanged. A card with a pathUrl opens in the web view; a card without one opens the detail
 * page, with the tapped card as "current" and the simplified web-less cards as "items". Profile
 * and bookmark taps do nothing.
 */
package jalrefen.mobil.android.ui.pages.home

import android.os.Bundle

import androidx.core.os.bundleOf

import jalrefen.listeners.OnAstrologyCardItemsClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.utils.simplifyContent

class HomeAstrologyCardItemsClickListener(
    private val fragment: HomeFragment
) :
    OnAstrologyCardItemsClickListener {
    override fun onTagClicked(tag: String) {
        // An empty tag leads nowhere, so the tag page is only opened with a non-empty key.
        if (tag != null && tag.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("etiket", tag)
            fragment.navigate(R.id.EtiketFragment, bundle)
        }
    }

    override fun onShareClicked(url: String) {
        fragment.shareUrl(url)
    }

    override fun onProfileClicked() {
    }

    override fun onBookmarkClicked() {

    }

    override fun onCardClicked(
        content: Content,
        listOfContents: List<Content>
    ) {
        if (!content.pathUrl.isNullOrEmpty()) {
            fragment.navigate(
                R.id.action_homeFragment_to_webViewFragment,
                bundleOf("url" to content.pathUrl)
            )
        } else {
            val bundle = Bundle()
            bundle .putParcelable("current", content.simplifyContent())
            // Sets a flag on the shared main activity that this detail page was opened from home.
            fragment.mainActivity.fromHomePage = "1"
            // With no list from the caller, the tapped card alone forms "items". This branch only
            // runs for a card without a pathUrl, so the filter keeps it, giving a list of one.
            if (listOfContents.isEmpty())
                bundle.putParcelableArrayList(
                    "items",
                    ArrayList(listOf(content).filter { it.pathUrl.isNullOrEmpty() }.map { it.simplifyContent() }))
            else
                bundle.putParcelableArrayList(
                    "items",
                    ArrayList(listOfContents.filter { it.pathUrl.isNullOrEmpty() }.map { it.simplifyContent() }))
            fragment.navigate(R.id.action_homeFragment_to_detailFragment, bundle)
        }
    }
}
