/*
 * Gives the featured-news adapter a listener object whose click callback has an empty body.
 */
package jalrefen.mobil.android.ui.pages.detail.recipe

import jalrefen.mobil.android.ui.pages.detail.FeaturedNewsAdapter
import jalrefen.mobil.data.response.dataclasses.Content

class FeaturedNewsListener : FeaturedNewsAdapter.FeaturedNewsClickListener {
    override fun onNewsClicked(current: Content, allItems: List<Content>) {
        // Clicks are ignored here
    }
}
