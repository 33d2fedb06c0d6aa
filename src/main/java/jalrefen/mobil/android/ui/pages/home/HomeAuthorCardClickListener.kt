/*
 * Handles author card taps on the home page. Share ignores a null or empty url and prefixes any
 * other with the site host. A card tap builds a detail bundle flagged "isAuthor", with the given
 * content as "current" and the item ids as "items", then opens detailFragment. The id, image,
 * name, url and isNavigateToProfile arguments are not read.
 */
package jalrefen.mobil.android.ui.pages.home

import android.os.Bundle

import jalrefen.listeners.OnAuthorCardClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.utils.simplifyContent

class HomeAuthorCardClickListener(
    private val fragment: HomeFragment,
) : OnAuthorCardClickListener {
    override fun onShareClicked(url: String?) {
        if (!url.isNullOrEmpty()) {
            fragment.shareUrl("https://www.newsportal.example$url")
        }
    }

    override fun onCardItemClicked(
        id: String,
        image: String,
        name: String,
        items: List<String>,
        url: String,
        isNavigateToProfile: Boolean,
        content: Content?,
    ) {
        val bundle = Bundle()
        bundle.putBoolean("isAuthor", true)
        bundle.putParcelable("current", content!!.simplifyContent())
        bundle.putParcelableArrayList(
            "items",
            ArrayList(
                items.map {
                    // Each entry carries only its id; for example items ["a", "b"] become two
                    // Content objects with ids "a" and "b".
                    Content(id = it)
                },
            ),
        )
        fragment.mainActivity.fromHomePage = "1"
        fragment.navigate(
            R.id.detailFragment,
            bundle,
        )
    }
}
