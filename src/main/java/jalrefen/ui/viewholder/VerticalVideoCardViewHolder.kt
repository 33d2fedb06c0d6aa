/*
 * Binds a vertical video card item to an embedded Dailymotion player inside a RecyclerView row and
 * reports playback progress through eventListener. Each bind resets the per-item tracking state
 * and asks the SDK for a new player. When setup succeeds, the previous player is paused and
 * detached and the new one is swapped into the card container. The video, ad, volume and setup
 * listeners share the holder's mute flag, duration and last-logged progress, and report 0, 25, 50,
 * 75, 100 or -1. A back-press callback on the item's fragment sends back presses to
 * dailymotionFullscreen while videoParentView is set, and otherwise hands them to the activity.
 */
package jalrefen.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dailymotion.player.android.sdk.Dailymotion
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.webview.error.PlayerError
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent
import com.just.agentweb.AgentWeb
import jalrefen.helper.DailymotionVideoHelper
import jalrefen.mobil.component.R
import jalrefen.mobil.component.databinding.ItemVerticalVideoBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.mobil.core.utils.calculateVideoProgress
import jalrefen.mobil.core.utils.dailymotionFullscreen
import jalrefen.ui.model.VerticalVideoCardDTO
import jalrefen.ui.model.VideoTrackDTO
import javax.inject.Inject

/**
 * RecyclerView reuses holders, so fields outlive a single item and any per-item state must be
 * reset in bind.
 */
class VerticalVideoCardViewHolder(val binding: ItemVerticalVideoBinding) : ViewHolder<VerticalVideoCardDTO>(binding.root) {

    /**
     * The player currently attached to contentCardDailymotion; it is null until the first
     * successful setup and is replaced on each later one.
     */
    var dailyMotionView: PlayerView? = null
    var mAgentWeb: AgentWeb? = null
    private var dailyMotionLayoutParams: FrameLayout.LayoutParams? = null
    /**
     * Non-null while the player is shown fullscreen; it holds what dailymotionFullscreen returned
     * and is passed back to it on the next call.
     */
    private var videoParentView: ViewGroup? = null
    private var isPlayerFullscreen: Boolean = false
    private var isLogFullScreen: Boolean = false
    private var isVideoFinished: Boolean = false
    /**
     * Highest progress percentage seen for the bound item; it only grows within a bind, so seeking
     * backwards does not report milestones a second time.
     */
    private var lastLoggedProgress: Int = 0
    /**
     * Latest duration from onVideoDurationChange, used as the denominator when converting progress
     * times into a percentage.
     */
    private var totalDuration: Int = 0
    private var backPressedCallback: OnBackPressedCallback? = null
    private val progressMilestones = listOf(25, 50, 75)
    /**
     * Starts true and tracks the player's mute state; both the volume button and
     * onPlayerVolumeChange update it.
     */
    var isMute: Boolean = true
    var dailymotionHeight = 216

    override fun bind(item: VerticalVideoCardDTO) {

        val context = itemView.context
        // Cleared because this holder may already have tracked a different item.
        lastLoggedProgress = 0
        isVideoFinished = false

        val parameters = DailymotionVideoHelper.createPlayerParams(item.content)

        val videoListener = object : VideoListener {

            override fun onVideoStart(playerView: PlayerView) {
                super.onVideoStart(playerView)
                // 0 is reported only while nothing has been logged, so replaying after progress
                // was recorded does not report a second start.
                if (lastLoggedProgress == 0) {
                    eventListener?.invoke(VideoTrackDTO(0))
                }
            }

            override fun onVideoEnd(playerView: PlayerView) {
                super.onVideoEnd(playerView)
                // The flag is reset on each bind, so 100 is reported at most once per bound item.
                if (!isVideoFinished) {
                    eventListener?.invoke(VideoTrackDTO(100))
                    isVideoFinished = true
                }
            }

            override fun onVideoDurationChange(playerEvent: PlayerView, duration: Long) {
                super.onVideoDurationChange(playerEvent, duration)
                totalDuration = duration.toInt()
            }

            override fun onVideoProgress(playerEvent: PlayerView, time: Long) {
                super.onVideoProgress(playerEvent, time)
                // The time and the stored duration are both narrowed to Int before the percentage
                // is computed.
                val currentProgress = calculateVideoProgress(time.toInt(), totalDuration)
                handleCurrentProgress(currentProgress)
            }
        }

        val playerSetupListener = object : Dailymotion.PlayerSetupListener {
            override fun onPlayerSetupFailed(error: PlayerError) {
                // -1 tells the listener that the player could not be created.
                eventListener?.invoke(VideoTrackDTO(-1))
            }

            override fun onPlayerSetupSuccess(player: PlayerView) {
                // The old player is paused and removed before the new one is added, so the
                // container holds only the latest player.
                dailyMotionView?.pause()
                binding.contentCardDailymotion.removeView(dailyMotionView)
                dailyMotionView = player
                binding.contentCardDailymotion.addView(dailyMotionView)
                dailyMotionLayoutParams = dailyMotionView?.layoutParams as FrameLayout.LayoutParams
                binding.videoVolumeButton.visibility = View.VISIBLE
                // The click listener is set again on every successful setup, replacing the
                // previous one; the icon and the flag change together with the player's mute call.
                binding.videoVolumeButton.setOnClickListener {
                    if (isMute) {
                        dailyMotionView?.setMute(false)
                        binding.videoVolumeButton.setImageResource(R.drawable.ic_baseline_volume_up_24)
                        isMute = false
                    } else {
                        dailyMotionView?.setMute(true)
                        binding.videoVolumeButton.setImageResource(R.drawable.ic_baseline_volume_off_24)
                        isMute = true
                    }
                }
            }
        }

        val adListener = object : AdListener {
            override fun onAdEnd(playerView: PlayerView, adEnd: PlayerEvent.AdEnd) {
                super.onAdEnd(playerView, adEnd)
                // The volume button is hidden while an ad is loaded or playing and shown again
                // when the ad ends.
                binding.videoVolumeButton.visibility = View.VISIBLE
            }

            override fun onAdLoaded(playerView: PlayerView, adLoaded: PlayerEvent.AdLoaded) {
                super.onAdLoaded(playerView, adLoaded)
                binding.videoVolumeButton.visibility = View.GONE

            }

            override fun onAdStart(playerView: PlayerView, type: String, position: String) {
                super.onAdStart(playerView, type, position)
                binding.videoVolumeButton.visibility = View.GONE
            }
        }


        // When item.id is null an empty video id is passed; the new player is attached only later,
        // in onPlayerSetupSuccess.
        Dailymotion.createPlayer(context, "YOUR_DAILYMOTION_PLAYER_ID", item.id ?: "", null, parameters, object : PlayerListener {

            override fun onPlayerVolumeChange(playerView: PlayerView, volume: Long, muted: Boolean) {
                super.onPlayerVolumeChange(playerView, volume, muted)
                // Keeps the icon and isMute in step when the mute state changes on the player side
                // rather than through the button.
                if (muted) {
                    binding.videoVolumeButton.setImageResource(R.drawable.ic_baseline_volume_off_24)
                    isMute = true
                } else {
                    binding.videoVolumeButton.setImageResource(R.drawable.ic_baseline_volume_up_24)
                    isMute = false
                }
            }

            override fun onFullscreenRequested(playerDialogFragment: DialogFragment) {
                super.onFullscreenRequested(playerDialogFragment)
                // The returned view is stored so the back handler can tell that fullscreen is
                // active; this needs item.fragment, paramViewsHaveToGone and dailyMotionView to be
                // non-null.
                videoParentView = item.fragment!!.requireActivity().dailymotionFullscreen(
                    rootView = item.fragment!!.requireView(), dailymotionView = dailyMotionView!!,
                    parentVideoLayout = binding.parentLayout,
                    viewsNeedToHide = item.paramViewsHaveToGone!!,
                    videoParentView = videoParentView, isVideoItem = true,
                    false, null, true,
                )
            }
        },
            videoListener, adListener, playerSetupListener
        )

        // While the player is fullscreen, back leaves fullscreen instead of the screen
        backPressedCallback?.remove()
        // The fragment is passed as lifecycle owner, so the callback is active only while that
        // fragment is started and is removed when it is destroyed.
        item.fragment?.requireActivity()?.onBackPressedDispatcher?.addCallback(item.fragment!!, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (videoParentView != null) {
                    videoParentView = item.fragment!!.requireActivity().dailymotionFullscreen(
                        rootView = item.fragment!!.requireView(), dailymotionView = dailyMotionView!!,
                        parentVideoLayout = binding.parentLayout,
                        viewsNeedToHide = item.paramViewsHaveToGone!!,
                        videoParentView = videoParentView, isVideoItem = true,
                    )
                } else {
                    // The callback disables itself first so that the forwarded back press is not
                    // caught by this same callback again.
                    isEnabled = false
                    item.fragment!!.requireActivity().onBackPressed()
                }
            }
        }.also { backPressedCallback = it })
    }

    // Reports every milestone passed since the last logged progress
    private fun handleCurrentProgress(currentProgress: Int) {
        // Example: with lastLoggedProgress 20 and currentProgress 60, 25 and 50 are reported and
        // lastLoggedProgress becomes 60; a later value of 40 reports nothing and leaves it at 60.
        val milestonesReached = progressMilestones.filter { it > lastLoggedProgress && it <= currentProgress }
        milestonesReached.forEach { milestone -> eventListener?.invoke(VideoTrackDTO(milestone)) }
        if (currentProgress > lastLoggedProgress) {
            lastLoggedProgress = currentProgress
        }
    }

    /**
     * Both arguments are cast without checks, so this works only with holders made by
     * HolderFactory and VerticalVideoCardDTO items; any other type throws ClassCastException.
     */
    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            return (holder as VerticalVideoCardViewHolder).bind(item as VerticalVideoCardDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // The binding is inflated without attaching to the parent because RecyclerView adds
            // the row itself.
            val binding = ItemVerticalVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VerticalVideoCardViewHolder(binding)
        }
    }
}
