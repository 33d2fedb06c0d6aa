package jalrefen.mobil.android.ui.pages.detail.article

import android.view.View
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent

/**
 * Keeps the volume button hidden from ad load until ad end. onAdEnd always shows it again, even if
 * it was hidden before the ad.
 */
class AdStateListener(private val fragment: ArticleDetailFragment) : AdListener {
    override fun onAdLoaded(playerView: PlayerView, adLoaded: PlayerEvent.AdLoaded) {
        super.onAdLoaded(playerView, adLoaded)
        // Volume control is hidden while an ad is shown
        fragment.volumeButton?.visibility = View.GONE
    }

    override fun onAdStart(playerView: PlayerView, type: String, position: String) {
        super.onAdStart(playerView, type, position)
        // Volume control is hidden while an ad is shown
        fragment.volumeButton?.visibility = View.GONE

    }

    override fun onAdEnd(playerView: PlayerView, adEnd: PlayerEvent.AdEnd) {
        super.onAdEnd(playerView, adEnd)
        // Volume control comes back once the ad is over
        fragment.volumeButton?.visibility = View.VISIBLE
    }
}
