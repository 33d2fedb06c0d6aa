/*
 * Handles the result of setting up a Dailymotion player for one news item's view. On failure it
 * logs video status -1 for newsId. On success it stops the loading animation, pauses the
 * fragment's previous player, makes the new one current, and places it inside videoParent. It then
 * records its layout params and wires the volume button so playback starts muted and the button
 * toggles it. dmPlayer and oldParams are mutable holders, so whoever passed them sees the player
 * and params stored here.
 */
package jalrefen.mobil.android.ui.pages.category

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.dailymotion.player.android.sdk.Dailymotion
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.webview.error.PlayerError
import jalrefen.mobil.android.R
import jalrefen.mobil.data.response.newsdetail.DetailResponse
import kotlin.jvm.internal.Ref

class DailymotionSetupListener(
    private val fragment: CategoryFragment,
    private val newsId: String,
    private val pair: Pair<DetailResponse, View>,
    private val dmPlayer: Ref.ObjectRef<PlayerView?>,
    private val oldParams: Ref.ObjectRef<FrameLayout.LayoutParams?>
) : Dailymotion.PlayerSetupListener {

    override fun onPlayerSetupFailed(error: PlayerError) {
        // Log video failed event
        fragment.firebaseAnalyticsHelper.logVideoStatus(-1, newsId)
    }

    override fun onPlayerSetupSuccess(player: PlayerView) {
        Log.d("dailymotionStatus", "initialized")
        val view = pair.second
        // pair.second must be a ConstraintLayout, or this cast throws before any state is changed.
        val lottieAnimationView = (view as ConstraintLayout).findViewById<LottieAnimationView?>(R.id.videoLoading)
        if (lottieAnimationView != null) {
            lottieAnimationView.visibility = View.GONE
            lottieAnimationView.cancelAnimation()
        }

        // Başka bir video player varsa durdur
        fragment.dailymotionView?.pause()

        // The fragment's reference is overwritten only after the previous player has been paused;
        // otherwise the old player could no longer be reached to stop it.
        fragment.dailymotionView = player
        dmPlayer.element = player
        view.visibility = View.VISIBLE

        val videoParent = view.findViewById<FrameLayout?>(R.id.videoParent)
        if (videoParent != null) {
            videoParent.visibility = View.VISIBLE
        }

        val videoLayout = view.findViewById<FrameLayout?>(R.id.videoParent)
        if (videoLayout != null) {
            videoLayout.addView(dmPlayer.element)
        }
        // Read after addView, because the FrameLayout parent supplies FrameLayout.LayoutParams
        // when the player is added. These params are later passed as oldParams to
        // dailymotionFullscreen.
        oldParams.element = dmPlayer.element!!.layoutParams as FrameLayout.LayoutParams
        val videoHeader = view.findViewById<LinearLayout?>(R.id.videoHeader)
        if (videoHeader != null) {
            videoHeader.visibility = View.VISIBLE
        }

        fragment.volumeButton =
            view.findViewById<ImageView?>(R.id.btnVolume)
        // The player, the icon and dailymotionIsMute are set together so all three start in the
        // muted state.
        dmPlayer.element!!.setMute(true)
        fragment.volumeButton!!.setImageResource(R.drawable.ic_detail_volume_off)
        fragment.dailymotionIsMute = true
        fragment.volumeButton!!.visibility = View.VISIBLE
        // The toggle decides from dailymotionIsMute, not from the player. That flag is also
        // updated by PlayerEventListener.onPlayerVolumeChange, so taps and the player's own mute
        // changes stay in agreement.
        fragment.volumeButton?.setOnClickListener {
            if (fragment.dailymotionIsMute) {
                dmPlayer.element!!.setMute(false)
                fragment.volumeButton!!.setImageResource(R.drawable.ic_detail_volume_on)
                fragment.dailymotionIsMute = false
            } else {
                dmPlayer.element!!.setMute(true)
                fragment.volumeButton!!.setImageResource(R.drawable.ic_detail_volume_off)
                fragment.dailymotionIsMute = true
            }
        }
    }
}
