/*
 * Hides the fragment's volume button from the moment an ad loads or starts until it ends, then
 * shows it again. Each callback first runs the SDK's default handling, then changes the button
 * only if the fragment has already set it.
 */
package jalrefen.mobil.android.ui.pages.category

import android.view.View
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent

class AdEventListener(
    private val fragment: CategoryFragment
) : AdListener {

    /**
     * Ad end is the only event here that makes the button visible, so it stays hidden during the
     * whole span between ad load or start and ad end.
     */
    override fun onAdEnd(playerView: PlayerView, adEnd: PlayerEvent.AdEnd) {
        super.onAdEnd(playerView, adEnd)
        if (fragment.volumeButton != null) fragment.volumeButton!!.visibility = View.VISIBLE
    }

    override fun onAdLoaded(playerView: PlayerView, adLoaded: PlayerEvent.AdLoaded) {
        super.onAdLoaded(playerView, adLoaded)
        if (fragment.volumeButton != null) fragment.volumeButton!!.visibility = View.GONE
    }

    override fun onAdStart(playerView: PlayerView, type: String, position: String) {
        super.onAdStart(playerView, type, position)
        if (fragment.volumeButton != null) fragment.volumeButton!!.visibility = View.GONE
    }
}
