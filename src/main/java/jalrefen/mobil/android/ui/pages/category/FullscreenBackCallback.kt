/*
 * Handles back presses after a fullscreen request. If fragment.videoParentView is set, it calls
 * dailymotionFullscreen with the same arguments as PlayerEventListener.onFullscreenRequested and
 * stores the returned view back into videoParentView. Otherwise it pauses the player and pops the
 * fragment's back stack. The callback is created enabled.
 */
package jalrefen.mobil.android.ui.pages.category

import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.dailymotion.player.android.sdk.PlayerView
import jalrefen.mobil.android.R
import jalrefen.mobil.core.utils.dailymotionFullscreen
import jalrefen.mobil.data.response.newsdetail.DetailResponse
import kotlin.jvm.internal.Ref

class FullscreenBackCallback(
    private val fragment: CategoryFragment,
    private val dmPlayer: Ref.ObjectRef<PlayerView?>,
    private val pair: Pair<DetailResponse, View>,
    private val oldParams: Ref.ObjectRef<FrameLayout.LayoutParams?>
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // This branch depends only on what the last dailymotionFullscreen call returned. Each call
        // here replaces videoParentView, so its return value decides what the next back press
        // does.
        if (fragment.videoParentView != null) {
            // dmPlayer.element must already hold the player stored by a successful setup, or the
            // !! throws.
            fragment.videoParentView = fragment.requireActivity().dailymotionFullscreen(
                fragment.requireView(),
                dmPlayer.element!!,
                (pair.second as ConstraintLayout).findViewById<View>(R.id.videoHeader),
                arrayListOf(fragment.binding.tabLayout, fragment.binding.categoryActionbar, fragment.binding.categorySwipeRefreshLayout),
                fragment.videoParentView,
                false,
                true,
                oldParams = oldParams.element
            )
        } else {
            // The player is paused before the page is popped so it is not left playing.
            if (dmPlayer.element != null) {
                dmPlayer.element?.pause()
            }
            fragment.popBackStack()
        }
    }
}
