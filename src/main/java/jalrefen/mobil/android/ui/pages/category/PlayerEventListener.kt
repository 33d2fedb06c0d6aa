/*
 * Reacts to player events for one news item's video. Volume changes are mirrored onto the
 * fragment's volume icon and dailymotionIsMute flag. A fullscreen request hands the player, its
 * header and the page's tab layout, action bar and refresh layout to dailymotionFullscreen, and
 * stores the returned view in fragment.videoParentView. It then registers a fresh
 * FullscreenBackCallback built from the same holders.
 */
package jalrefen.mobil.android.ui.pages.category

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import jalrefen.mobil.android.R
import jalrefen.mobil.core.utils.dailymotionFullscreen
import jalrefen.mobil.data.response.newsdetail.DetailResponse
import kotlin.jvm.internal.Ref

class PlayerEventListener(
    private val fragment: CategoryFragment,
    private val dmPlayer: Ref.ObjectRef<PlayerView?>,
    private val pair: Pair<DetailResponse, View>,
    private val oldParams: Ref.ObjectRef<FrameLayout.LayoutParams?>
) : PlayerListener {

    /**
     * This is the one callback this listener currently has registered, kept so that it can be
     * removed before the next one is added.
     */
    private var backCallback: FullscreenBackCallback? = null

    /**
     * This covers mute changes from any source, including the player's own controls and setMute
     * calls. It needs fragment.volumeButton to have been set by the setup success handler, since
     * it uses !!.
     */
    override fun onPlayerVolumeChange(playerView: PlayerView, volume: Long, muted: Boolean) {
        super.onPlayerVolumeChange(playerView, volume, muted)
        if (muted) {
            fragment.volumeButton!!.setImageResource(R.drawable.ic_detail_volume_off)
            fragment.dailymotionIsMute = true
        } else {
            fragment.volumeButton!!.setImageResource(R.drawable.ic_detail_volume_on)
            fragment.dailymotionIsMute = false
        }
    }

    override fun onFullscreenRequested(playerDialogFragment: DialogFragment) {
        super.onFullscreenRequested(playerDialogFragment)
        // The current videoParentView is passed in and then replaced by the return value; the back
        // callback depends on that value.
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
        // The previous callback is replaced on every request, and the new one is tied to the
        // fragment's lifecycle: it is active while the page is started and removed when the
        // fragment is destroyed.
        backCallback?.remove()
        // The callback holds the same holders rather than their contents, so it sees the player
        // and params as they are at back-press time.
        val callback = FullscreenBackCallback(fragment, dmPlayer, pair, oldParams)
        backCallback = callback
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment, callback)
    }
}
