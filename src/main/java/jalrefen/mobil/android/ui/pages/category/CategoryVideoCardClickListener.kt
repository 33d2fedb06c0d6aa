/*
 * Handles card clicks in a category's video tab. Only sharing and video taps act: sharing prefixes
 * the relative path with the site address, and the other callbacks do nothing.
 */
package jalrefen.mobil.android.ui.pages.category

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import jalrefen.listeners.OnCardItemsClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.data.response.dataclasses.Content

internal class CategoryVideoCardClickListener(
    private val fragment: CategoryFragment,
) : OnCardItemsClickListener {

    override fun onCardClicked(
        type: String?,
        content: Content,
        listOfContents: List<Content>,
    ) {
        Unit
    }

    override fun onBookmarkClicked() {
        Unit
    }

    override fun onShareClicked(url: String?) {
        if (!url.isNullOrEmpty()) {
            val dmpUrl = "https://www.jalrefen.com.tr$url"
            fragment.shareUrl(dmpUrl)
        }
    }

    override fun onTagClicked(tag: String?) {
        Unit
    }

    override fun onVideoClicked(
        view: View,
        content: Content,
    ) {
        // The tapped view must be a ConstraintLayout holding lv_video_in_depth, or the cast or
        // lookup fails. The animation plays while the view model fetches the news detail for the
        // content, whose id must be non-null. The content is stored on the fragment before the
        // fetch starts.
        val constraintLayout = view as ConstraintLayout
        val lottieAnimationView =
            constraintLayout.findViewById<LottieAnimationView>(R.id.lv_video_in_depth)

        lottieAnimationView.visibility = View.VISIBLE
        lottieAnimationView.playAnimation()
        fragment.clickedVideoContent = content
        fragment.viewModel.fetchNewsDetail(content.id!!, view)
    }
}
