/*
 * Reports how far a video was watched to analytics as milestone percentages for one news id. A
 * duration event supplies totalDuration, and each progress event turns the current time into a
 * percentage. Each milestone is logged at most once, tracked through a high-water mark, and the
 * end event is guarded by its own flag.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.listeners.VideoListener
import jalrefen.mobil.core.utils.calculateVideoProgress

class VideoProgressListener(
    private val fragment: ArticleDetailFragment,
    private val newsId: String
) : VideoListener {

    private var lastLoggedProgress = 0
    private var totalDuration = 0
    private val progressMilestones = listOf(25, 50, 75)
    private var isVideoFinished = false
    override fun onVideoStart(playerView: PlayerView) {
        super.onVideoStart(playerView)
        // The start is logged only while no progress has been recorded, so a restart after
        // playback has begun is not logged again.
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
        totalDuration = duration.toInt()
    }

    override fun onVideoProgress(playerEvent: PlayerView, time: Long) {
        super.onVideoProgress(playerEvent, time)
        val currentProgress = calculateVideoProgress(time.toInt(), totalDuration)

        // Logs every milestone passed since the last event: for example, with lastLoggedProgress
        // 20 and currentProgress 60, both 25 and 50 are logged.
        progressMilestones
            .filter { it > lastLoggedProgress && it <= currentProgress }
            .forEach { milestone ->
                fragment.firebaseAnalyticsHelper.logVideoStatus(milestone, newsId)
            }

        // Only moves forward, so seeking backwards never logs the same milestone twice.
        if (currentProgress > lastLoggedProgress) {
            lastLoggedProgress = currentProgress
        }
    }
}
