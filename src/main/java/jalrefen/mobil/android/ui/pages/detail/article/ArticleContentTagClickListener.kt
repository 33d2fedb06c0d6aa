/*
 * Turns a tapped content tag into navigation: the tag string is put into a new bundle, and the
 * fragment navigates to the tag destination with that bundle.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import android.os.Bundle

import jalrefen.listeners.OnContentTagClickListener
import jalrefen.mobil.android.R

class ArticleContentTagClickListener(private val fragment: ArticleDetailFragment) :
    OnContentTagClickListener {
    override fun onContentTagClicked(tag: String) {
        val bundle = Bundle()
        bundle.putString("etiket", tag)
        fragment.navigate(R.id.EtiketFragment, bundle)
    }
}
