/*
 * Handles clicks in the featured news list. A news click converts the tapped item and every list
 * item with simplifyContent. It passes them as parcelables under the keys current and items to the
 * detail destination. The show-all action switches the activity's bottom navigation instead.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import android.os.Bundle
import android.os.Parcelable

import jalrefen.listeners.OnFeaturedNewsClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.utils.simplifyContent

class ArticleFeaturedNewsListener(private val fragment: ArticleDetailFragment) :
    OnFeaturedNewsClickListener {
    override fun onNewsClicked(current: Content?, allItems: List<Content>) {
        val bundle = Bundle()
        bundle.putParcelable("current", current!!.simplifyContent())
        // The fold keeps input order, so the bundled list matches allItems one to one. The index
        // argument is unused.
        val arraylist = allItems.foldIndexed(ArrayList<Parcelable>()) { _, acc, item ->
            acc.apply {
                add(
                    item.simplifyContent()
                )
            }
        }
        bundle.putParcelableArrayList("items", arraylist)
        fragment.navigate(R.id.detailFragment, bundle)
    }

    override fun onShowAllFeaturedNewsClicked() {
        (fragment.requireActivity() as MainActivity).setBottomNavigationItem(R.id.notificationFragment)
    }
}
