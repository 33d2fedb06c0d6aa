/*
 * Connects a video player's lifecycle to the Google IMA SDK so that video ads are requested,
 * played and dismissed around the content. The constructor builds an AdsLoader with fixed
 * settings. mediaAdOnStarting reads the ad tag URL from the listener and sends a request. The
 * loaded AdsManager is initialized and is started only if the listener's onAdLoaded allows it. Its
 * events then drive the listener to pause or play content and to show or hide the ad container.
 * Two flags are shared by all callbacks: isAdRequestExist blocks a second request while one is
 * pending, and mIsAdDisplayed records whether an ad is on screen, which decides what resume does
 * and whether content progress is reported.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.mediaad;

import android.text.TextUtils;
import android.view.View;

import com.prisator.CoreApp;
import com.prisator.utils.L;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;

public class MediaAdManager extends MediaAdsManagerInterface {

    private AdsLoader mGoogleAdsLoader;
    private ImaSdkFactory mGoogleSdkFactory;
    /**
     * Replaced on each loaded event and set to null after ALL_ADS_COMPLETED; while null, pause has
     * no effect and resume falls through to hiding the container.
     */
    private AdsManager mGoogleAdsManager;
    private MediaAdsManagerListener managerListener;

    /**
     * Set true on STARTED and false on CONTENT_RESUME_REQUESTED; while true, requestAds does
     * nothing and the progress provider reports not-ready.
     */
    private boolean mIsAdDisplayed;
    /**
     * Set just before a request is built and cleared by every ad event and by both error
     * listeners, so only one request is in flight at a time.
     */
    private boolean isAdRequestExist;


    //PUBLIC METHODS

    private MediaAdManager() {
    }

    /**
     * The loader is created here, so it exists before any lifecycle hook can call requestAds.
     */
    public MediaAdManager(MediaAdsManagerListener managerListener) {
        this.managerListener = managerListener;
        initMediaAdsLoader();
    }

    @Override
    public void mediaAdOnStarting() {
        managerListener.getAdContainerView().setVisibility(View.VISIBLE);
        if (managerListener == null) return;
        String mediaAdUrl = managerListener.getMediaAdUrl();

        // A null or empty URL means no ad request is made.
        if (TextUtils.isEmpty(mediaAdUrl)) return;

        if (isLogsEnabled())
            L.wtf("Media Ad - Video Starting");

        requestAds(mediaAdUrl);

    }

    @Override
    public void mediaAdOnCompleted() {

        if (isLogsEnabled())
            L.wtf("Media Ad - Video Completed");

        if (mGoogleAdsLoader != null) {
            // Tells the SDK the content has ended.
            mGoogleAdsLoader.contentComplete();
        }

        if (managerListener != null) {
            managerListener.onAdCompleted();
        }

    }

    @Override
    public void mediaAdOnResume() {

        // The ad session is resumed only when a manager exists and an ad was on screen; otherwise
        // content is what is playing, so the container is hidden instead.
        if (mGoogleAdsManager != null && mIsAdDisplayed) {

            if (isLogsEnabled())
                L.wtf("Media Ad - Video Resuming - Ad Resume");

            if (mGoogleAdsManager == null) return;

            mGoogleAdsManager.resume();
        }
        else {
            if (isLogsEnabled())
                L.wtf("Media Ad - Video Resuming - Video play");

            if (managerListener == null) return;
            managerListener.onHideAdContainer();
        }
    }

    @Override
    public void mediaAdOnPause() {

        // Pausing affects only an active ad session; with no manager there is nothing to pause.
        if (mGoogleAdsManager == null)
            return;

        if (isLogsEnabled())
            L.wtf("Media Ad Video Pausing - Ad Pause");

        if (mGoogleAdsManager == null) return;
        mGoogleAdsManager.pause();

    }

    @Override
    public void mediaAdOnDestroy() {

        // Only the ads manager is destroyed here; the loader and its listeners stay attached.
        if (mGoogleAdsManager != null) {
            mGoogleAdsManager.destroy();
        }

    }

    //PRIVATE METHODS

    private void initMediaAdsLoader() {
        if (isLogsEnabled())
            L.wtf("Media Ad - Manager initialize");

        imaSdkSettings.setLanguage("tr");
        mGoogleSdkFactory = ImaSdkFactory.getInstance();
        // The SDK reads its settings through the getters of imaSdkSettings below, whose values are
        // fixed; for example, the language is always "tr".
        mGoogleAdsLoader = mGoogleSdkFactory.createAdsLoader(HApp.getAppContext(), imaSdkSettings);

        // Both listeners must be registered before requestAds runs, so that load results and
        // errors reach this class.
        mGoogleAdsLoader.addAdErrorListener(googleAdLoaderErrorListener);
        mGoogleAdsLoader.addAdsLoadedListener(googleAdLoaderListener);
    }

    private void requestAds(String adsUrl) {

        // Only one outstanding request is allowed, and none is made while an ad is on screen.
        if (mGoogleAdsLoader != null && !isAdRequestExist && !mIsAdDisplayed) {

            String mediaAdUrl = adsUrl;

            // Dev builds tag the request with a test keyword; other builds strip any test keywords
            if (HApp.isDevEnabled() && !mediaAdUrl.contains("keyword%3DTest")) {
                if (mediaAdUrl.contains("keyword%3D")) {
                    // For example, "cust_params=keyword%3Dnews" becomes
                    // "cust_params=keyword%3DTest2%2Cnews", so the test value is prepended to the
                    // existing keyword list.
                    mediaAdUrl = mediaAdUrl.replace("keyword%3D", "keyword%3DTest2%2C");
                } else if (mediaAdUrl.contains("cust_params=")) {
                    // With no keyword parameter, "cust_params=a%3Db" becomes
                    // "cust_params=Keyword%3DTest2%26a%3Db".
                    mediaAdUrl = mediaAdUrl.replace("cust_params=", "cust_params=Keyword%3DTest2%26");
                } else {
                    mediaAdUrl = mediaAdUrl + "&cust_params=Keyword%3DTest2";
                }
            } else if (!HApp.isDevEnabled()) {
                // "Test2" is removed before "Test"; in the other order, "Test2" would leave a
                // stray "2". Every occurrence anywhere in the URL is removed.
                mediaAdUrl = mediaAdUrl.replace("Test2", "");
                mediaAdUrl = mediaAdUrl.replace("Test", "");
            }

            // The flag is set before the container is built; the listeners clear it again when the
            // SDK answers.
            isAdRequestExist = true;

            if (isLogsEnabled()) {
                L.wtf("Media Ad - Ad Request");
                L.wtf("Media Ad Url: " + mediaAdUrl);
            }

            AdDisplayContainer adDisplayContainer = mGoogleSdkFactory.createAdDisplayContainer();

            if (managerListener == null) return;
            // The ad is rendered inside the player's own container view supplied by the listener.
            adDisplayContainer.setAdContainer(managerListener.getAdContainerView());

            AdsRequest request = mGoogleSdkFactory.createAdsRequest();
            request.setAdTagUrl(mediaAdUrl);
            request.setAdDisplayContainer(adDisplayContainer);
            request.setContentProgressProvider(new ContentProgressProvider() {
                @Override
                public com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate getContentProgress() {
                    // Content progress is reported only while no ad is playing and the duration is
                    // known; a duration of 0 gives VIDEO_TIME_NOT_READY.
                    if (!mIsAdDisplayed
                            && managerListener != null
                            && managerListener.getContentDuration() > 0L) {

                        // For example, position 30000 and duration 120000 from the listener
                        // produce an update of 30000 out of 120000, passed through in the
                        // listener's units.
                        return new com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate(managerListener.getCurrentVideoPosition(),
                                managerListener.getContentDuration());
                    } else {
                        return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                    }
                }
            });
            // The request is asynchronous; the result arrives in googleAdLoaderListener or
            // googleAdLoaderErrorListener.
            mGoogleAdsLoader.requestAds(request);
        }
    }



    private final AdsLoader.AdsLoadedListener googleAdLoaderListener = new AdsLoader.AdsLoadedListener() {
        @Override
        public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
            initGoogleAdManager(adsManagerLoadedEvent);
        }
    };



    private void initGoogleAdManager(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        // Destroys and replaces any earlier manager. Listeners are attached before init(), so no
        // event is missed.
        if (mGoogleAdsManager != null) {
            mGoogleAdsManager.destroy();
        }
        // The new manager comes from the SDK's loaded event.
        mGoogleAdsManager = adsManagerLoadedEvent.getAdsManager();

        mGoogleAdsManager.addAdErrorListener(googleAdManagerErrorListener);
        mGoogleAdsManager.addAdEventListener(googleAdManagerListener);
        mGoogleAdsManager.init();
    }



    /**
     * On an ad playback error, the pending flag is cleared and content resumes with the container
     * hidden, so playback continues without the ad.
     */
    private final AdErrorEvent.AdErrorListener googleAdManagerErrorListener = new AdErrorEvent.AdErrorListener() {
        @Override
        public void onAdError(AdErrorEvent adErrorEvent) {

            if (isLogsEnabled())
                L.wtf("Ad Manager Error: " + adErrorEvent.getError().getMessage());

            isAdRequestExist = false;
            managerListener.onPlayContent();
            managerListener.onHideAdContainer();
        }
    };


    private final AdEvent.AdEventListener googleAdManagerListener = new AdEvent.AdEventListener() {
        @Override
        public void onAdEvent(AdEvent adEvent) {

            if (isLogsEnabled())
                L.wtf("Ad Manager Ad Event: " + adEvent.getType());

            // Any event counts as a response to the request, so the pending flag is cleared before
            // the type is examined.
            isAdRequestExist = false;

            switch (adEvent.getType()) {

                case LOADED: {
                    // The listener's boolean return decides whether the loaded ad is started;
                    // false leaves it loaded but not playing.
                    if (mGoogleAdsManager != null && managerListener != null
                            && managerListener.onAdLoaded()) {
                        mGoogleAdsManager.start();
                    }
                    break;
                }

                case STARTED: {
                    if (managerListener == null) return;

                    // The flag is set before content is paused, so the progress provider stops
                    // reporting content time from here on.
                    mIsAdDisplayed = true;
                    managerListener.onPauseContent();
                    managerListener.onShowAdContainer();
                    managerListener.onAdStarted();
                    break;
                }

                case CONTENT_RESUME_REQUESTED: {

                    // The flag is cleared before the null check, so the state resets even without
                    // a listener.
                    mIsAdDisplayed = false;

                    if (managerListener == null) return;

                    managerListener.onPlayContent();
                    managerListener.onHideAdContainer();
                    break;
                }

                case ALL_ADS_COMPLETED: {

                    if (mGoogleAdsManager != null) {
                        // The manager is set to null after destroy, so later pause and resume
                        // calls see no ad session.
                        mGoogleAdsManager.destroy();
                        mGoogleAdsManager = null;
                    }

                    if (managerListener != null)
                        managerListener.onAllAdsCompleted();
                    break;
                }

                default: {
                    break;
                }
            }
        }
    };


    /**
     * Loader errors get the same recovery as manager errors, but the message is logged even when
     * media ad logs are off.
     */
    private final AdErrorEvent.AdErrorListener googleAdLoaderErrorListener = new AdErrorEvent.AdErrorListener() {
        @Override
        public void onAdError(AdErrorEvent adErrorEvent) {
            isAdRequestExist = false;
            L.wtf("Ad Loader Error: " + adErrorEvent.getError().getMessage());

            managerListener.onPlayContent();
            managerListener.onHideAdContainer();
        }
    };



    /**
     * Each getter returns a fixed value and each setter ignores its argument, so only the getters
     * define the SDK configuration. Debug mode follows the app's dev flag, redirects are 0 and ad
     * break autoplay is off.
     */
    private ImaSdkSettings imaSdkSettings = new ImaSdkSettings() {
        @Override
        public boolean isDebugMode() {
            return CoreApp.isDevEnabled();
        }

        @Override
        public void setDebugMode(boolean debugMode) {
        }

        @Override
        public String getLanguage() {
            return "tr";
        }

        @Override
        public void setLanguage(String language) {
        }

        @Override
        public String getPpid() {
            return null;
        }

        @Override
        public void setPpid(String ppid) {
        }

        @Override
        public int getMaxRedirects() {
            return 0;
        }

        @Override
        public void setMaxRedirects(int maxRedirects) {
        }

        @Override
        public String getPlayerType() {
            return null;
        }

        @Override
        public void setPlayerType(String playerType) {
        }

        @Override
        public String getPlayerVersion() {
            return null;
        }

        @Override
        public void setPlayerVersion(String playerVersion) {
        }

        @Override
        public boolean getAutoPlayAdBreaks() {
            return false;
        }

        @Override
        public void setAutoPlayAdBreaks(boolean autoPlayAdBreaks) {
        }

        @Override
        public boolean doesRestrictToCustomPlayer() {
            return false;
        }

        @Override
        public void setRestrictToCustomPlayer(boolean restrictToCustomPlayer) {
        }
    };



    @Override
    public boolean isLogsEnabled() {
        // Logging needs both a dev build and the media ads log constant.
        return CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_MEDIA_ADS;
    }
}
