/*
 * Logs analytics milestones for one video. It logs 0 at start, 25, 50 and 75 as progress crosses
 * them, and 100 at the end. Per-instance state carries over between callbacks: totalDuration comes
 * from duration changes, lastLoggedProgress is a mark that only rises, and isVideoFinished guards
 * the end event.
 */
package jalrefen.mobil.android.ui.pages.category

import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.listeners.VideoListener
import jalrefen.mobil.core.utils.calculateVideoProgress

class VideoProgressListener(
    private val fragment: CategoryFragment,
    private val newsId: String
) : VideoListener {

    /**
     * This guard ensures the 100 status is logged at most once per instance, even if the video
     * ends again.
     */
    private var isVideoFinished = false
    private var lastLoggedProgress = 0
    private var totalDuration = 0
    private val progressMilestones = listOf(25, 50, 75)

    override fun onVideoStart(playerView: PlayerView) {
        super.onVideoStart(playerView)
        // Because lastLoggedProgress never falls, the 0 status is no longer logged once any
        // progress above 0 has been recorded.
        if (lastLoggedProgress == 0) {
            fragment.firebaseAnalyticsHelper.logVideoStatus(0, newsId)
        }
    }

    override fun onVideoEnd(playerView: PlayerView) {
        super.onVideoEnd(playerView)
        if (!isVideoFinished) {
            fragment.firebaseAnalyticsHelper.logVideoStatus(100, newsId)
            isVideoFinished = true
        }
    }

    override fun onVideoDurationChange(playerEvent: PlayerView, duration: Long) {
        super.onVideoDurationChange(playerEvent, duration)
        // The value is truncated to Int and used as the denominator for progress. Progress events
        // that arrive before this one use 0.
        totalDuration = duration.toInt()
    }

    override fun onVideoProgress(playerEvent: PlayerView, time: Long) {
        super.onVideoProgress(playerEvent, time)
        val currentTime = time.toInt()
        // Example: with lastLoggedProgress 20 and realVideoProgress 60, the filter keeps 25 and 50
        // and logs both, in that order.
        val realVideoProgress = calculateVideoProgress(currentTime, totalDuration)
        // Log every milestone passed since the last logged progress
        progressMilestones.filter { it > lastLoggedProgress && it <= realVideoProgress }
            .forEach { milestone ->
                fragment.firebaseAnalyticsHelper.logVideoStatus(milestone, newsId)
            }
        // Because the mark is only ever raised, seeking back to 55 after reaching 60 logs nothing
        // and keeps 60. Each milestone is therefore logged once per instance.
        if (realVideoProgress > lastLoggedProgress) {
            lastLoggedProgress = realVideoProgress
        }
    }
}
