/*
 * Turns video player callbacks into analytics events and click-screen logs, all through one
 * instance fetched by getInstance. Before logging, each active callback calls createDataLayer,
 * which makes sure a DataLayer exists and refreshes its tracking URL, base URL and article id from
 * the public fields. The tracking URL is videoUrl, else dataLayer.trackingUrl, else empty, with
 * one leading slash removed. Playback progress also returns the next threshold at which the player
 * should report again.
 */
package jalrefen.mobil.android.jalrefen.utils;

import android.text.TextUtils;
import android.util.Log;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayerListener;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.VideoPlayDecisionMaker;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;

//Shared instance kept in the app's temp data; tracks video player events for analytics.
public class VideoEventTrackingHelper {
    /**
     * While null, logEventWith sends nothing, but createDataLayer fills it in before any callback
     * that logs.
     */
    public DataLayer dataLayer;
    public String id;
    /**
     * When non-null, this wins over dataLayer.trackingUrl in getTrackingUrl.
     */
    public String videoUrl;

    /**
     * The first call creates and stores the instance, and later calls return the stored object as
     * long as the temp data still holds it.
     */
    public static VideoEventTrackingHelper getInstance() {
        VideoEventTrackingHelper temp = (VideoEventTrackingHelper) HApp.getH().getTempData("123");
        if (temp == null) {
            temp = new VideoEventTrackingHelper();
            HApp.getH().addTempData("123", temp);
        }
        return temp;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private VideoEventTrackingHelper() {
    }

    private void logEventWith(String category, String action, String label) {
        if (dataLayer != null){
            JalrefenAnalytics.logEvent(dataLayer, category, action, label, getTrackingUrl(), true);
        }
    }

    private String getTrackingUrl() {
        // For example, "/video/abc" becomes "video/abc". Only one slash is removed, so "//x"
        // becomes "/x".
        String trackingUrl = videoUrl;
        if (trackingUrl == null) {
            if (dataLayer != null && dataLayer.trackingUrl != null) {
                trackingUrl = dataLayer.trackingUrl;
            } else {
                trackingUrl = "";
            }
        }

        if (trackingUrl.startsWith("/")) {
            trackingUrl = trackingUrl.substring(1);
        }

        return trackingUrl;
    }

    private void createDataLayer() {
        if (dataLayer == null) {
            dataLayer = new DataLayer();
        }

        // The stripped value is written back, so with videoUrl null a stored "/a" becomes "a" and
        // stays that way.
        dataLayer.trackingUrl = getTrackingUrl();
        // baseUrl is a fixed prefix and a slash followed by the slash-stripped tracking URL.
        dataLayer.baseUrl = "http://www.news.example/" + dataLayer.trackingUrl;
        // Copied on every event, so changing id takes effect at the next callback.
        dataLayer.clicksArticleID = id;
    }

    public final JalrefenVideoPlayerListener jalrefenVideoPlayerEventListener = new JalrefenVideoPlayerListener() {
        @Override
        public void onStarted() {
            createDataLayer();

            // The start event is logged only when autoplay is not allowed.
            if (!VideoPlayDecisionMaker.isAutoPlayAllowed()) {
                logEventWith(HApp.getStrWithID(R.string.analytics_value_event_category_vms),
                        HApp.getStrWithID(R.string.analytics_value_event_action_started),
                        getTrackingUrl());
            }
        }

        @Override
        public void onStarting() {
        }

        @Override
        public void onCompleted() {
            createDataLayer();

            // Completion is reported twice: as an analytics action "%100" and as a click screen
            // log with label "100".
            logEventWith(HApp.getStrWithID(R.string.analytics_value_event_category_vms),
                    "%" + String.valueOf(100),
                    getTrackingUrl());

            //send click event
            dataLayer.portal = HApp.getStrWithID(R.string.clicks_value_portal);
            dataLayer.eventName = HApp.getStrWithID(R.string.clicks_value_event_name);
            dataLayer.clicksLabel = String.valueOf(100);
            JalrefenAnalytics.logScreen(dataLayer);
        }

        @Override
        //Returns the next progress threshold at which this should be called again
        public float onProgressChanged(float value) {
            // For example, 0.6 takes the > 0.5 branch, logs "%50" with label 50 and returns 0.75
            // as the next threshold. Exactly 0.5 falls to the > 0.25 branch and logs "%25".
            String progress = "";
            int clicksLabel = 0;
            float minimumPlayTime = 0.5f;

            createDataLayer();

            // Below 0.03 nothing is logged and the next threshold is 0.05. From 0.03 to 0.05
            // inclusive, the final else also logs nothing and returns 0.25.
            if(value < 0.03f){
                minimumPlayTime = 0.05f;
            }

            else if (value > 0.75f) {
                progress = "%" + String.valueOf(75);
                clicksLabel = 75;
                // 1.1 is above every threshold tested here, so this is the last band.
                minimumPlayTime = 1.1f;
            } else if (value > 0.5f) {
                progress = "%" + String.valueOf(50);
                clicksLabel = 50;
                minimumPlayTime = 0.75f;
            } else if (value > 0.25f) {
                progress = "%" + String.valueOf(25);
                clicksLabel = 25;
                minimumPlayTime = 0.5f;
            } else if (value > 0.05f) {
                progress = "%" + String.valueOf(0);
                clicksLabel = 0;
                minimumPlayTime = 0.25f;
            } else {
                minimumPlayTime = 0.25f;
            }

            //We don't have any need to call events if nothing has been changed
            if (TextUtils.isEmpty(progress)) {
                return minimumPlayTime;
            }

            // Each call that reaches a band sends both a click screen log and an analytics event,
            // even if the same band was reported before.
            dataLayer.portal = HApp.getStrWithID(R.string.clicks_value_portal);
            dataLayer.eventName = HApp.getStrWithID(R.string.clicks_value_event_name);
            dataLayer.clicksLabel = String.valueOf(clicksLabel);
            JalrefenAnalytics.logScreen(dataLayer);

            logEventWith(HApp.getStrWithID(R.string.analytics_value_event_category_vms),
                    progress,
                    getTrackingUrl());

            return minimumPlayTime;
        }

        @Override
        public void onAdStarted() {
            createDataLayer();

            logEventWith(HApp.getStrWithID(R.string.analytics_value_event_category_vms),
                    HApp.getStrWithID(R.string.analytics_value_event_action_video_ad_started),
                    getTrackingUrl());
        }

        @Override
        public void onDetaching() {

        }

        @Override
        public void onExitFullScreen() {
            createDataLayer();

            logEventWith(HApp.getStrWithID(R.string.analytics_value_event_category_vms),
                    HApp.getStrWithID(R.string.analytics_value_event_action_portrait),
                    getTrackingUrl());
        }

        @Override
        public void onEnterFullScreen() {
            createDataLayer();

            logEventWith(HApp.getStrWithID(R.string.analytics_value_event_category_vms),
                    HApp.getStrWithID(R.string.analytics_value_event_action_landscape),
                    getTrackingUrl());
        }

        @Override
        public void onEmbedAutoplay() {
            createDataLayer();

            logEventWith(HApp.getStrWithID(R.string.analytics_value_event_category_vms),
                    HApp.getStrWithID(R.string.analytics_value_event_action_video_autoplay),
                    getTrackingUrl());
        }

        @Override
        public void onEmbedAutoPlayToFullScreen() {
            createDataLayer();

            // Automatic and manual moves from embed to full screen log the same landscape action
            // as onEnterFullScreen.
            logEventWith(HApp.getStrWithID(R.string.analytics_value_event_category_vms),
                    HApp.getStrWithID(R.string.analytics_value_event_action_landscape),
                    getTrackingUrl());
        }

        @Override
        public void onEmbedManualStartToFullScreen() {
            createDataLayer();

            logEventWith(HApp.getStrWithID(R.string.analytics_value_event_category_vms),
                    HApp.getStrWithID(R.string.analytics_value_event_action_landscape),
                    getTrackingUrl());
        }

        @Override
        public void onFullScreenExitWithButton() {
            createDataLayer();

            // Refreshes the data layer but sends no analytics event, only a log line.
            Log.e("ExitWithButton", "Running");
        }

        @Override
        public void onFullScreenExitWithSwipe() {
            createDataLayer();

            // Uses the video category and a fixed swipe label instead of the tracking URL.
            logEventWith(HApp.getStrWithID(R.string.analytics_value_event_category_video),
                    HApp.getStrWithID(R.string.analytics_value_event_action_video_full_scale),
                    HApp.getStrWithID(R.string.analytics_value_event_label_video_swipe_to_shrink));
        }

        @Override
        public void onAllAdsCompleted() {

        }

        @Override
        public void onAdCompleted() {

        }

        @Override
        public void onStickyAppeared() {
            createDataLayer();

            // Sticky events use fixed labels: play when the sticky player appears and click when
            // it goes full screen.
            logEventWith(HApp.getStrWithID(R.string.analytics_value_event_category_vms),
                    HApp.getStrWithID(R.string.analytics_value_event_action_video_sticky),
                    HApp.getStrWithID(R.string.analytics_value_event_label_video_play));
        }

        @Override
        public void onStickyFullScreen() {
            createDataLayer();

            logEventWith(HApp.getStrWithID(R.string.analytics_value_event_category_vms),
                    HApp.getStrWithID(R.string.analytics_value_event_action_video_sticky),
                    HApp.getStrWithID(R.string.analytics_value_event_label_video_click));
        }

        @Override
        public void onStickyClose() {
        }
    };
}
