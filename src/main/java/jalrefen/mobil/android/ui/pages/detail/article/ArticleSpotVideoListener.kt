/*
 * Handles a spot video load request. It stores the given view on the fragment as a
 * ConstraintLayout, so any other view type fails the cast, and then asks the fragment to request
 * the video by id.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import jalrefen.listeners.OnLoadSpotVideoListener

class ArticleSpotVideoListener(private val fragment: ArticleDetailFragment) :
    OnLoadSpotVideoListener {
    override fun onLoadSpotVideo(view: View, id: String) {
        fragment.spotVideoLayout = view as ConstraintLayout
        fragment.requestVideo(id)
    }
}
