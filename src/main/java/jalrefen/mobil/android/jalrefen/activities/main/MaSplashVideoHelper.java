/*
 * Plays a bundled splash video in MainActivity while the app's init request runs, and pauses and
 * resumes it along with the activity. playSplashVideo sets prepare, info and completion listeners
 * and then starts the VideoView. The first prepare starts a fallback timer and sends the init
 * request, and the first rendered frame hides the fragment container. On completion a preference
 * flag is cleared and the main content is enabled. onActivityPause and onActivityResume share
 * videoStopPosition and act on the video only while the flag under key "97" is true.
 */
package jalrefen.mobil.android.jalrefen.activities.main;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.prisator.CoreApp;
import com.prisator.utils.L;
import com.prisator.utils.PrefHelper;
import com.prisator.utils.TryRunnable;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.VideoPlayerRemoteController;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.RemoteMessage;

class MaSplashVideoHelper {

    /**
     * Delay in milliseconds after the first prepare before the fragment container is shown again;
     * 2000 ms is 2 s.
     */
    private static final int PLACEHOLDER_TIMEOUT = 2000;
    private final MainActivity mainActivity;
    private final VideoView splashVV;
    private final ViewGroup fragmentContainerVg;
    private final ViewGroup rootView;
    /**
     * Playback position in milliseconds, saved on pause and sought back to on resume.
     */
    private int videoStopPosition;
    /**
     * Set once the player has been prepared the first time.
     */
    private boolean splashPrepared;

    MaSplashVideoHelper(MainActivity mainActivity, VideoView splashVV, ViewGroup fragmentContainerVg, ViewGroup rootView) {
        this.mainActivity = mainActivity;
        this.splashVV = splashVV;
        this.fragmentContainerVg = fragmentContainerVg;
        this.rootView = rootView;
    }

    /**
     * Whatever the order of events, the container is visible 2 s after the first prepare, even if
     * rendering start hid it earlier.
     */
    private void startVideoTimeoutCounter() {
        CoreApp.get().mHandler.postDelayed(new TryRunnable() {
            @Override
            public void tryRun() {
                fragmentContainerVg.setVisibility(View.VISIBLE);
            }
        }, PLACEHOLDER_TIMEOUT);
    }

    void playSplashVideo() {

        // show the fragment container initially
        fragmentContainerVg.setVisibility(View.VISIBLE);

        splashVV.setVisibility(View.VISIBLE);
        // Builds an android.resource URI from the package name and the raw resource id.
        Uri videoUri = Uri.parse("android.resource://" + HApp.getH().getPackageName() + "/" + R.raw.mainactivitysplashvideo);
        splashVV.setVideoURI(videoUri);
        splashVV.requestFocus();

        // The bundled video plays while the init request runs; the fragment container is hidden once the video renders.
        splashVV.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                // onPrepared can run more than once for the same VideoView, so this flag limits
                // the timer and the init request to one each.
                final boolean firstPrepare = !splashPrepared;
                splashPrepared = true;

                // shows the fragment container again after the placeholder timeout
                if (firstPrepare) {
                    startVideoTimeoutCounter();
                }

                // Each prepare can hand over a new MediaPlayer, so the info listener is set on
                // every call, not only the first.
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            // The visibility change is posted to the root view's queue. Returning
                            // true marks the info event as handled.
                            rootView.post(new TryRunnable() {
                                @Override
                                public void tryRun() {
                                    fragmentContainerVg.setVisibility(View.GONE);
                                }
                            });
                            return true;
                        }
                        return false;
                    }
                });
                if (firstPrepare) {
                    MaInitHelper.sendInitRequest(mainActivity.getMaConnectionHelper(), mainActivity.getMaNavigationHelper());
                }
            }
        });

        splashVV.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Clearing the flag stops pause and resume from touching the finished video.
                PrefHelper.putBoolean("97", false);
                mainActivity.getMaNavigationHelper().enableMainContent();
            }
        });

        splashVV.start();
    }

    void onActivityResume() {
        try {
            if (PrefHelper.getBoolean("97", false)) {
                // Seeking before start makes playback continue from the position saved in
                // onActivityPause.
                splashVV.seekTo(videoStopPosition);
                splashVV.start();
            }
        } catch (Exception e) {
            L.ex(e);
        }
    }

    void onActivityPause() {
        try {
            if (PrefHelper.getBoolean("97", false)) {
                videoStopPosition = splashVV.getCurrentPosition();
                splashVV.pause();
            }

            // notify all players
            VideoPlayerRemoteController videoRemote = HApp.getH().getVideoRemote();

            // Every registered player is told about the pause, even when no splash video is
            // playing; nothing is sent when the app has no remote.
            if (videoRemote != null) {
                videoRemote.msgToAllPlayers(RemoteMessage.ACTIVITY_PAUSE);
            }
        } catch (Exception e) {
            L.ex(e);
        }
    }
}
