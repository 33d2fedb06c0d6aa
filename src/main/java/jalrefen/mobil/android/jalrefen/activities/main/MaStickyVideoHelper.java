/*
 * Connects MainActivity to the floating sticky video player. It registers the player with the
 * app-wide video remote, moves playback from an embedded player into it, and takes it through the
 * full-screen activity and back. onStickRequested stops all embedded players and starts the sticky
 * one at the position it is given. The sticky player's full-screen request launches the activity
 * with a listener that seeks back on exit and can resume playback. initStickyVideoPlayer must run
 * before the sticky player's full-screen button reaches this class.
 */
package jalrefen.mobil.android.jalrefen.activities.main;

import android.util.Log;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.activities.FullScreenVideoListener;
import jalrefen.mobil.android.jalrefen.datatransferobjects.FullScreenVideoActivityData;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayerListener;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoTransferData;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.VideoPlayerRemoteController;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.RemoteMessage;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.sticky.JalrefenStickyVideoPlayer;

public class MaStickyVideoHelper {

    private final JalrefenStickyVideoPlayer stickyVideoPlayer;
    private final JalrefenPageController pageController;

    public MaStickyVideoHelper(JalrefenPageController pageController, JalrefenStickyVideoPlayer stickyVideoPlayer) {
        this.stickyVideoPlayer = stickyVideoPlayer;
        this.pageController = pageController;
    }

    void initStickyVideoPlayer() {
        if (stickyVideoPlayer != null) {
            HApp.getH().getVideoRemote().setStickyController(this.stickyVideoPlayer);
            stickyVideoPlayer.setExternalStickyListener(stickyVideoPlayerListener);
        }
    }

    public void onStickRequested(long currentPosition, JalrefenVideoTransferData videoTransferData) {
        // Does nothing when the feature constant is off, when there is no sticky controller, or
        // when the sticky player is already playing, so a running sticky video keeps playing.
        if (!HConstants.IS_STICKY_VIDEO_ENABLED) {
            return;
        }
        VideoPlayerRemoteController videoRemote = HApp.getH().getVideoRemote();

        if (videoRemote.getStickyVideoRemoteController() != null && !videoRemote.getStickyVideoRemoteController().isPlaying()) {
            // Embedded players are stopped before the sticky one starts, so only one plays at a
            // time.
            videoRemote.msgToAllEmbedPlayers(RemoteMessage.STOP);

            // The position is written into the transfer data, so the sticky player starts where
            // the embedded one stopped.
            videoTransferData.currentPosition = currentPosition;
            videoRemote.getStickyVideoRemoteController().remoteInitAndPlayWith(videoTransferData);
        }
    }

    private final JalrefenVideoPlayerListener stickyVideoPlayerListener = new JalrefenVideoPlayerListener() {
        @Override
        public void onEnterFullScreen() {
            if (stickyVideoPlayer != null) {

                // fullScreenVideoListener is declared after this field, but it is read only when
                // the callback runs, by which time the instance is fully built.
                FullScreenVideoActivityData fullScreenVideoActivityData = new FullScreenVideoActivityData(stickyVideoPlayer.getVideoTransferData(), fullScreenVideoListener);
                pageController.launchFullScreenVideoActivity(fullScreenVideoActivityData);
            }
        }
    };

    private final FullScreenVideoListener fullScreenVideoListener = new FullScreenVideoListener() {
        @Override
        public void onExitFullScreen(boolean remotePlay, long lastCurrentPosition, int embedHash) {
            // Seeks back to the position reached in full screen and forces play when remotePlay is
            // true; embedHash is not used. Failures are logged, not rethrown.
            try {
                stickyVideoPlayer.setCurrentPosition(lastCurrentPosition);
                stickyVideoPlayer.seekToCurrentPosition();
                if (remotePlay)
                    stickyVideoPlayer.remoteMessage(RemoteMessage.FORCE_PLAY);
            } catch (Exception e) {
                Log.e("MaStickyVideoHelper", "Could not restore sticky player after full screen", e);
            }
        }
    };
}
