/*
 * Reacts to Dailymotion player events for the article detail screen. Volume events keep the
 * fragment's volume icon and its dailymotionIsMute flag matched to the player. A fullscreen
 * request hands the player view and its surrounding views to a helper. Player start sends an
 * analytics event built from the article and user info. The fragment state it touches
 * (dailymotionView, volumeButton, dailymotionIsMute, frameLayoutParam) is filled in by
 * DailymotionSetupListener. The photo and video counts come in as Ref.IntRef, so each event reads
 * their current values rather than the values they had when the listener was built.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.webview.error.PlayerError
import jalrefen.mobil.android.R
import jalrefen.mobil.android.helper.LogScreenModel
import jalrefen.mobil.android.util.autoPlayStopEvent
import jalrefen.mobil.android.util.helper.toClearForGTM
import jalrefen.mobil.core.utils.dailymotionFullscreen
import jalrefen.mobil.core.utils.getUserInfo
import jalrefen.mobil.core.utils.showJalrefenToast
import jalrefen.mobil.data.utils.dateConverter
import kotlin.jvm.internal.Ref
import androidx.fragment.app.DialogFragment

class PlayerStateListener(
    private val fragment: ArticleDetailFragment,
    private val pathSplitted: List<String>,
    private val tags: String,
    private val photoCount: Ref.IntRef,
    private val videoCount: Ref.IntRef
) : PlayerListener {

    override fun onPlayerError(playerView: PlayerView, error: PlayerError) {
        super.onPlayerError(playerView, error)
    }

    /**
     * Follows volume changes that the player reports, which keeps the icon matched to the flag
     * that the setup click listener toggles.
     */
    override fun onPlayerVolumeChange(playerView: PlayerView, volume: Long, muted: Boolean) {
        super.onPlayerVolumeChange(playerView, volume, muted)
        // Any exception while updating the button is caught and the user sees a toast.
        try {
            fragment.volumeButton?.apply {
                if (muted) {
                    setImageResource(R.drawable.mute)
                    fragment.dailymotionIsMute = true
                } else {
                    setImageResource(R.drawable.volume_up_black)
                    fragment.dailymotionIsMute = false
                }
            }
        } catch (e: Exception) {
            fragment.showJalrefenToast("İşlem gerçekleşmedi. Lütfen tekrar deneyin.")
        }
    }

    /**
     * The result is written back to videoParentView, so the next request passes that value in as
     * the current parent; dailymotionView and spotVideoLayout must be non-null here or this
     * throws.
     */
    override fun onFullscreenRequested(playerDialogFragment: DialogFragment) {
        super.onFullscreenRequested(playerDialogFragment)
        //Player is requesting fullscreen mode
        fragment.videoParentView = fragment.requireActivity().dailymotionFullscreen(
            fragment.requireView(),
            fragment.dailymotionView!!,
            fragment.spotVideoLayout!!.findViewById(R.id.ll_like_dislike_share),
            arrayListOf(fragment.actionbarView, fragment.indicatorView),
            fragment.videoParentView,
            oldParams = fragment.frameLayoutParam
        )
    }

    override fun onPlayerStart(playerView: PlayerView) {
        super.onPlayerStart(playerView)
        // requireActivity throws when the fragment is detached, so both checks come before it.
        if (fragment.isAdded) {
            if (fragment.activity != null) {
                // Path segments fill up to three category fields, with an empty string for each
                // missing one: for example ["spor", "futbol"] gives hcat1 "spor", hcat2 "futbol"
                // and hcat3 "". A photoCount of 3 gives hfoto "1" and hfotocount "3", while 0
                // gives "0" and "0". articleModel and its startDate must be non-null; both dates
                // are reformatted from the same ISO-style timestamp.
                fragment.requireActivity().autoPlayStopEvent(
                    previousUrl = fragment.previousUrl,
                    isFromHomePage = fragment.isFromHomePage,
                    hHurid = "",
                    userId = (fragment.requireActivity().getUserInfo())["userId"] ?: "",
                    logScreenModel = LogScreenModel(
                        screenName = fragment.articleModel!!.url.orEmpty(),
                        hpagetype = "detail",
                        htitle = fragment.articleModel?.title.orEmpty(),
                        hcat1 = pathSplitted.getOrElse(0) { "" },
                        hcat2 = pathSplitted.getOrElse(1) { "" },
                        hcat3 = pathSplitted.getOrElse(2) { "" },
                        htag = tags.toClearForGTM(),
                        hnewsid = fragment.articleModel!!.iid.orEmpty(),
                        hnewstype = "haber",
                        hpublishdate = dateConverter(
                            date = fragment.articleModel!!.startDate!!,
                            fromPattern = "yyyy-MM-dd'T'HH:mm:ssZ",
                            toPattern = "yyyyMMdd"
                        ),
                        hpublishtime = dateConverter(
                            date = fragment.articleModel!!.startDate!!,
                            fromPattern = "yyyy-MM-dd'T'HH:mm:ssZ",
                            toPattern = "HH:mm:ss"
                        ),
                        hfoto = if (photoCount.element > 0) "1" else "0",
                        hfotocount = photoCount.element.toString(),
                        hvideo = if (videoCount.element > 0) "1" else "0",
                        hvideocount = videoCount.element.toString(),
                    ),
                    hasLoggedIn = if ((fragment.requireActivity().getUserInfo())["username"].isNullOrEmpty()) "1" else "0",
                    paragraphCount = "",
                    userIp = "",
                    userName = (fragment.requireActivity().getUserInfo())["username"] ?: "",
                    content = fragment.item
                )
            }
        }
    }
}
