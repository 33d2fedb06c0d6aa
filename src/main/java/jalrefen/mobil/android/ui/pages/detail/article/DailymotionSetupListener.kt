/*
 * Attaches the Dailymotion player to the article fragment once setup finishes, or reports a failed
 * setup to analytics. On success, it writes the player view, its layout params, the volume button
 * and the mute flag into fields on the fragment. PlayerStateListener and AdStateListener read and
 * update those same fields later.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.dailymotion.player.android.sdk.Dailymotion
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.webview.error.PlayerError
import jalrefen.mobil.android.R

class DailymotionSetupListener(
    private val fragment: ArticleDetailFragment,
    private val newsId: String,
    private val dailyMotionFrame: FrameLayout?
) : Dailymotion.PlayerSetupListener {

    /**
     * Stores the player on the fragment first, because the lines below read it back through
     * fragment.dailymotionView; a null dailyMotionFrame throws here.
     */
    override fun onPlayerSetupSuccess(player: PlayerView) {
        fragment.dailymotionView = player
        dailyMotionFrame!!.addView(fragment.dailymotionView)
        // These params are kept so the fullscreen helper in PlayerStateListener can receive them
        // as oldParams.
        fragment.frameLayoutParam = fragment.dailymotionView!!.layoutParams as FrameLayout.LayoutParams
        dailyMotionFrame.visibility = View.VISIBLE

        fragment.volumeButton = fragment.clickedVideoViewForPlay?.findViewById(R.id.ivVolume)
        fragment.volumeButton = fragment.spotVideoLayout!!.findViewById(R.id.ivVolume)
        // The button starts with the mute icon and the flag set to true, so the first tap unmutes.
        fragment.volumeButton!!.visibility = View.VISIBLE
        fragment.volumeButton!!.setImageResource(R.drawable.mute)
        fragment.dailymotionIsMute = true
        // Each tap flips three things together: the player's mute state, the icon and
        // dailymotionIsMute.
        fragment.volumeButton?.setOnClickListener {
            if (fragment.dailymotionIsMute) {
                fragment.dailymotionView?.setMute(false)
                fragment.volumeButton?.setImageResource(R.drawable.volume_up_black)
                fragment.dailymotionIsMute = false
            } else {
                fragment.dailymotionView?.setMute(true)
                fragment.volumeButton?.setImageResource(R.drawable.mute)
                fragment.dailymotionIsMute = true
            }
        }
    }

    override fun onPlayerSetupFailed(error: PlayerError) {
        Log.d("TAG", "onPlayerSetupFailed: ")
        // Reports the failure to analytics with -1 as the video status.
        fragment.firebaseAnalyticsHelper.logVideoStatus(-1, newsId)
    }
}
