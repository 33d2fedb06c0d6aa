/*
 * Turns clicks on category list cards into navigation and sharing for its CategoryFragment. A tag
 * click opens the tag screen with the tag under "etiket". A card click opens the detail screen
 * with the clicked content simplified under "current".
 */
package jalrefen.mobil.android.ui.pages.category

import android.os.Bundle
import android.view.View
import android.widget.Toast
import jalrefen.listeners.OnCardItemsClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.utils.simplifyContent

internal class CategoryCardClickListener(
    private val fragment: CategoryFragment,
) : OnCardItemsClickListener {
    override fun onTagClicked(tag: String?) {
        val bundle = Bundle().apply { putString("etiket", tag) }
        fragment.navigate(R.id.EtiketFragment, bundle)
    }

    override fun onShareClicked(url: String?) {
        // Null or empty paths share nothing. The path is appended right after the domain, so
        // "/a/b" must start with a slash to form a valid address.
        if (!url.isNullOrEmpty()) {
            val dmpUrl = "https://www.jalrefen.com.tr$url"
            fragment.shareUrl(dmpUrl)
        }
    }

    override fun onBookmarkClicked() {
        Toast.makeText(fragment.requireContext(), "bookmark clicked", Toast.LENGTH_SHORT).show()
    }

    override fun onCardClicked(
        type: String?,
        content: Content,
        listOfContents: List<Content>,
    ) {

        val bundle = Bundle()
        bundle.putParcelable(
            "current",
            content.simplifyContent(),
        )

        // "items" is added only when the card came with a non-empty list. Its values are the
        // simplified forms of the fragment's listOfAllContent, built by handleCategoryPairs, not
        // of listOfContents.
        if (listOfContents.isNotEmpty()) {
            val simplifiedContents = ArrayList(
                fragment.listOfAllContent.map { it.simplifyContent() },
            )
            bundle.putParcelableArrayList(
                "items",
                simplifiedContents,
            )
        }

        fragment.navigate(
            R.id.action_categoryFragment_to_detailFragment,
            bundle,
        )
    }

    override fun onVideoClicked(
        view: View,
        content: Content,
    ) {
        Unit
    }
}
