/*
 * Video player that puts media ads between stretches of content through a
 * MediaAdsManagerInterface. Setting transfer data may build a manager wired to an anonymous
 * listener, and the first forcePlay then asks that manager to start. The manager drives the player
 * through the listener: onPauseContent pauses content, shows the ad container and a spinner and
 * arms a timeout, while onPlayContent cancels the timeout and resumes. Detach, full screen and
 * activity pause all pause the manager through stopAdRequest. The pending timeout lives on the
 * shared application handler.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.mediaad;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.prisator.utils.L;
import com.prisator.utils.TryRunnable;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayer;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoTransferData;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.VideoPlayDecisionMaker;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.RemoteMessage;

public class JalrefenMediaAdVideoPlayer extends JalrefenVideoPlayer {

    private ProgressBar loadingView;
    private View playIcon;
    /**
     * Reads the ringer mode and rescales the music volume before ads. The first and third
     * constructors get it from the application object, the second from the given context.
     */
    private final AudioManager audioManager;
    private MediaAdsManagerInterface mMediaAdsManager;

    /**
     * forcePlay starts an ad request only while currentRequestCount is below this. The private
     * counter is only ever incremented, so one player instance starts at most one request.
     */
    private static final int MAX_REQUEST_COUNT = 1;
    /**
     * Delay in milliseconds (50 seconds) after onPauseContent before the timeout resumes content.
     */
    private static final long MEDIA_AD_TIMEOUT = 50000;

    private int currentRequestCount = 0;
    private long mediaTimeout = MEDIA_AD_TIMEOUT;

    public JalrefenMediaAdVideoPlayer(Context context) {
        super(context);
        audioManager = (AudioManager) HApp.getH().getSystemService(Context.AUDIO_SERVICE);
    }

    public JalrefenMediaAdVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public JalrefenMediaAdVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        audioManager = (AudioManager) HApp.getH().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * In edit mode the views are not looked up, so playIcon and loadingView stay null;
     * stopAdRequest checks for that.
     */
    @Override
    protected void init(Context context) {
        super.init(context);

        if(isInEditMode()) {
            return;
        }

        playIcon = mRootView.findViewById(R.id.jalrefen_video_player_play_pause);
        loadingView = (ProgressBar) mRootView.findViewById(R.id.jalrefen_video_player_extra_content_loading);
    }

    /**
     * Does nothing for null data or an empty video URL, and any existing manager is kept.
     * Otherwise the previous manager gets mediaAdOnDestroy before its reference is replaced by a
     * new one bound to the listener.
     */
    private void initMediaAdManager(JalrefenVideoTransferData videoTransferData) {
        if (videoTransferData == null || TextUtils.isEmpty(videoTransferData.videoUrl)) {
            return;
        }

        if (mMediaAdsManager != null) {
            mMediaAdsManager.mediaAdOnDestroy();
        }

        mMediaAdsManager = new MediaAdManager(mediaAdsManagerListener);
    }

    /**
     * Callbacks through which the manager controls playback and reads player state. The listener
     * is created with the instance, so it exists before setVideoTransferData can hand it to a
     * manager.
     */
    private final MediaAdsManagerListener mediaAdsManagerListener = new MediaAdsManagerListener() {
        // Ends an ad break. The timeout is cancelled first so it cannot fire after content
        // resumes. Silent players restart through autoPlay(), all others through play().
        @Override
        public void onPlayContent() {
            if (shouldLogAdPlayer()) {
                L.wtf("Media Ad Player - Request - Video Play");
            }
            HApp.getH().mHandler.removeCallbacks(timeoutActionRunnable);
            getmTitleArea().setVisibility(View.VISIBLE);
            if (isSilent()) {
                autoPlay();
            } else {
                play();
            }
            loadingView.setVisibility(View.GONE);
        }

        // Starts an ad break unless ads are disabled. The title area stays hidden in embed mode
        // and the spinner replaces the play icon. The timeout is removed before it is posted, so
        // only one is ever pending.
        @Override
        public void onPauseContent() {
            if (!HConstants.IS_MEDIA_ADS_ENABLED) {
                return;
            }

            // Scale the ringer volume to the music stream range.
            int audioStream = audioManager.getStreamVolume(AudioManager.STREAM_RING) * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);

            if (shouldLogAdPlayer()) {
                L.wtf("Media Ad Player - Request - Video Pause");
                L.wtf("Volume : " + audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + " - " + audioStream);
            }

            // Example: ring 3 of max 5 with music max 15 gives 3 * 15 / 5 = 9. Flag 0 shows no
            // volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioStream, 0);

            getmTitleArea().setVisibility(getVideoMode().isEmbed() ? View.GONE : View.VISIBLE);
            mExtraContentView.setVisibility(View.VISIBLE);
            pause();
            playIcon.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            HApp.getH().mHandler.removeCallbacks(timeoutActionRunnable);
            HApp.getH().mHandler.postDelayed(timeoutActionRunnable, mediaTimeout);
        }

        // Sizes the ad container to the root view's current height (a 360 px root gives a 360 px
        // container) and hides the spinner.
        @Override
        public void onShowAdContainer() {
            //ad su an gosterebilir
            mExtraContentView.getLayoutParams().height = mRootView.getHeight();
            loadingView.setVisibility(View.GONE);
        }

        // Collapses the ad container to zero height and hides the spinner.
        @Override
        public void onHideAdContainer() {
            // reklam su an gosterilemez!
            mExtraContentView.getLayoutParams().height = 0;
            loadingView.setVisibility(View.GONE);
        }

        @Override
        public ViewGroup getAdContainerView() {
            return mExtraContentView;
        }

        @Override
        public long getCurrentVideoPosition() {
            return getCurrentPosition();
        }

        @Override
        public long getContentDuration() {
            return getDuration();
        }

        // Fills the placeholders in the embed URL. [autoplay] becomes autoplay_true only in embed
        // mode, and [silentstart] follows isSilent(). With the ringer on vibrate or silent, the
        // %2Cpremium_video segment is removed. A null URL is returned unchanged.
        @Override
        public String getMediaAdUrl() {
            String mediaAdUrl = getVideoTransferData().mediaAdEmbedUrl;
            if (mediaAdUrl != null) {
                boolean isAutoPlay = getVideoMode().isEmbed();
                mediaAdUrl = mediaAdUrl
                        .replace("[player]", "androidplayer")
                        .replace("[autoplay]", isAutoPlay ? "autoplay_true" : "autoplay_false")
                        .replace("[silentstart]", isSilent() ? "silentstart_true" : "silentstart_false");
                if (audioManager != null) {
                    int ringerMode = audioManager.getRingerMode();
                    if (ringerMode == AudioManager.RINGER_MODE_VIBRATE || ringerMode == AudioManager.RINGER_MODE_SILENT) {
                        mediaAdUrl = mediaAdUrl.replace("%2Cpremium_video", "");
                    }
                }
            }
            return mediaAdUrl;
        }

        // Tells the manager whether the player is in any state other than STOPPED.
        @Override
        public boolean onAdLoaded() {
            return !getVideoState().isStopped();
        }

        // This callback and the next two forward to the event tracker only when one is set.
        @Override
        public void onAdStarted() {
            if (getEventTrackerListener() != null) {
                getEventTrackerListener().onAdStarted();
            }
        }

        @Override
        public void onAdCompleted() {
            if (getEventTrackerListener() != null) {
                getEventTrackerListener().onAdCompleted();
            }
        }

        @Override
        public void onAllAdsCompleted() {
            if (getEventTrackerListener() != null) {
                getEventTrackerListener().onAllAdsCompleted();
            }
        }
    };

    /**
     * The base data is set first so that getVideoMode and getVideoTransferData reflect it. A
     * manager is built only when VideoPlayDecisionMaker allows it for the current mode.
     */
    @Override
    public void setVideoTransferData(JalrefenVideoTransferData videoTransferData) {
        super.setVideoTransferData(videoTransferData);

        if (VideoPlayDecisionMaker.shouldInitMediaAds(getVideoMode())) {
            initMediaAdManager(videoTransferData);
        }
    }
    
    /**
     * Tells the manager that content finished, after the base class has handled completion.
     */
    @Override
    protected void onCompletedVideo() {
        super.onCompletedVideo();
        if (HConstants.IS_MEDIA_ADS_ENABLED && mMediaAdsManager != null) {
            mMediaAdsManager.mediaAdOnCompleted();
        }
    }

    /**
     * Base playback starts first. Then, if ads are enabled and a manager exists, the manager is
     * asked to start, at most once per instance.
     */
    @Override
    public void forcePlay(boolean isSilent, boolean enableAdvertisements) {
        super.forcePlay(isSilent, enableAdvertisements);
        if (HConstants.IS_MEDIA_ADS_ENABLED && mMediaAdsManager != null && currentRequestCount < MAX_REQUEST_COUNT) {
            currentRequestCount++;
            mMediaAdsManager.mediaAdOnStarting();
        }
    }

    /**
     * Cancels the pending timeout, which sits on the application handler and would otherwise still
     * run after detach, then pauses the manager.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (shouldLogAdPlayer()) {
            L.wtf("Media Ad Player - On Detached");
        }
        HApp.getH().mHandler.removeCallbacks(timeoutActionRunnable);
        stopAdRequest();
    }

    @Override
    public void adjustControllers() {
        super.adjustControllers();
    }

    /**
     * The ad request is paused before the switch to full screen.
     */
    @Override
    protected void enableFullScreen() {
        stopAdRequest();
        super.enableFullScreen();
    }

    /**
     * Without a manager, while paused by the activity, or with ads disabled, messages go straight
     * to the base class. Otherwise activity resume and pause reach the manager first. Every
     * message, these two included, then reaches the base class.
     */
    @Override
    public void remoteMessage(RemoteMessage remoteMessage) {
        if (mMediaAdsManager == null || mIsPausedByActivity || !HConstants.IS_MEDIA_ADS_ENABLED) {
            super.remoteMessage(remoteMessage);
            return;
        }

        switch (remoteMessage) {
            case ACTIVITY_RESUME:
                mMediaAdsManager.mediaAdOnResume();
                break;
            case ACTIVITY_PAUSE:
                if (shouldLogAdPlayer()) {
                    L.wtf("Media Ad Player - Activity Pause");
                }
                stopAdRequest();
                break;
        }

        super.remoteMessage(remoteMessage);
    }

    /**
     * Pauses the manager and hides the spinner. Both are null-checked, so it can run before init
     * or before any manager exists.
     */
    private void stopAdRequest() {
        if (mMediaAdsManager != null) {
            mMediaAdsManager.mediaAdOnPause();
        }

        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    private boolean shouldLogAdPlayer() {
        return mMediaAdsManager != null && mMediaAdsManager.isLogsEnabled();
    }

    /**
     * Fires mediaTimeout ms after an ad break begins. It resumes content only if the player is
     * still paused with the spinner showing, meaning the ad never arrived. If the ad container was
     * shown or content already resumed, the spinner is gone and nothing happens.
     */
    private TryRunnable timeoutActionRunnable = new TryRunnable() {
        @Override
        public void tryRun() {
            if (shouldLogAdPlayer()) {
                L.wtf("Media Ad Player - Timeout occurred : resuming the content");
            }
            if (getVideoState().isPaused() && loadingView.getVisibility() == View.VISIBLE) {
                stopAdRequest();
                mediaAdsManagerListener.onPlayContent();
            }
        }
    };
}
