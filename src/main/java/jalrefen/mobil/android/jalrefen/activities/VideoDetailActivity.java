/*
 * Shows one video with its details and a playlist of related videos, loaded from the SDK by the
 * detail URL passed in the activity data. loadContent fetches the feed, puts the main video into
 * the playlist as the selected row, fills the header and player through updateHeaderVideo, and
 * then builds the RecyclerView adapter. The row marked isSelected in feedList, mirrored by
 * selectedVideoPlayListRowFeed, drives next/previous navigation, the share buttons and the
 * analytics DataLayer that getDataLayer refreshes. Player callbacks and rotation both go through
 * setVideoMode to switch between the embedded layout and a landscape full-screen layout.
 */
package jalrefen.mobil.android.jalrefen.activities;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisator.configuration.ConfigurationsForActivity;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.helpers.DataTransferObject;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MaLoadingHelper;
import jalrefen.mobil.android.jalrefen.adapters.VideoDetailAdapter;
import jalrefen.mobil.android.jalrefen.datatransferobjects.VideoDetailActivityData;
import jalrefen.mobil.android.jalrefen.features.ads.PublisherRequestConfigurations;
import jalrefen.mobil.android.jalrefen.utils.CenterLayoutManager;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.utils.SharerHelper;
import jalrefen.mobil.android.jalrefen.utils.VideoEventTrackingHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;
import jalrefen.mobil.android.jalrefen.views.MaxHeightScrollView;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayer;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayerListener;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoTransferData;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.VideoPlayDecisionMaker;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.PlayerMode;

import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.VideoDetailCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.App;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.model.content.TitleSwitchControlFeed;
import tr.com.jalrefen.androidsdk.model.content.VideoDetailPageMainFeed;
import tr.com.jalrefen.androidsdk.model.content.VideoPlayListRowFeed;
import tr.com.jalrefen.androidsdk.response.content.ContentView;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public class VideoDetailActivity extends BaseActivity {

    /**
     * Set in onDataReceived; loadContent reads its content.detailURL and the share handlers read
     * its content object, so it must be filled before those run.
     */
    private VideoDetailActivityData videoDetailActivityData;

    @BindView(R.id.header_content_detail_root)
    View headerView;

    @BindView(R.id.activity_video_detail_title)
    JalrefenTextView title;
    @BindView(R.id.activity_video_detail_desc)
    JalrefenTextView desc;
    @BindView(R.id.activity_video_detail_date)
    JalrefenTextView date;

    /**
     * Same list object the SDK hands to onSuccessFeed, after the main-video feed is removed; the
     * adapter and every playlist scan read it, and it stays null until a successful load.
     */
    private List<Feed> feedList;

    /**
     * Created lazily by getDataLayer and reused for every analytics call; its fields are
     * overwritten from the selected row each time.
     */
    private DataLayer dataLayer;
    private VideoDetailAdapter videoDetailAdapter;

    @BindView(R.id.activity_video_detail_recycler)
    RecyclerView recyclerView;

    private CenterLayoutManager linearLayoutManager;
    @BindView(R.id.main_loading)
    JalrefenLoadingView loadingHLV;
    @BindView(R.id.main_loading_overlay)
    View loadingOverLayV;

    private MaLoadingHelper maLoadingHelper;
    /**
     * Embedded player height, read 500 ms after onCreate; setVideoMode(0) puts it back after full
     * screen replaced it with MATCH_PARENT.
     */
    private int videoPlayerHeight;


    @BindView(R.id.video_detail_player)
    JalrefenVideoPlayer jalrefenVideoPlayer;

    @BindView(R.id.video_detail_desc)
    LinearLayout detailDesc;

    @BindView(R.id.activity_video_detail_expand_view)
    MaxHeightScrollView expandView;

    private TextView backTV;

    /**
     * Row currently playing in the header; null until loadContent finds a playlist header, and
     * share clicks other than back are ignored while it or its data is null.
     */
    private VideoPlayListRowFeed selectedVideoPlayListRowFeed;
    /**
     * Mirrors the adapter's autoplay switch; when true, a finished video advances to the next row
     * and the pause after a non-autoplay start is skipped.
     */
    private Boolean isAutoPlay = false;

    /**
     * Toggles the title between one line with a down arrow and four lines with an up arrow, while
     * showing or hiding the description panel.
     */
    @OnClick(R.id.activity_video_detail_main)
    public void onTitleClick(View view) {
        if (isDetailExpanded) {
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_gray, 0);
            title.setMaxLines(1);
            expandView.setVisibility(View.GONE);
        } else {
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow_gray, 0);
            title.setMaxLines(4);
            expandView.setVisibility(View.VISIBLE);
        }
        isDetailExpanded = !isDetailExpanded;
        // Marks the toggle as user-driven so the scroll listener ignores its next callback instead
        // of collapsing the panel again.
        isDetailClicked = true;
    }

    @Override
    protected void onDataReceived(DataTransferObject data, boolean isNewBundle) {
        // The cast assumes the caller always sends a VideoDetailActivityData; any other type
        // throws ClassCastException here.
        videoDetailActivityData = (VideoDetailActivityData) data;
        super.onDataReceived(data, isNewBundle);
    }

    @Override
    protected void getConfigurationsForActivity(ConfigurationsForActivity configurations) {
        // Supplies the layout and the enter/exit animations for creating and finishing this
        // activity.
        configurations.layoutID = R.layout.activity_video_detail;

        configurations.configurationsForActivity.ACTIVITY_CREATE_ANIMATION_ENTER = R.anim.anim_vertical_fragment_in;
        configurations.configurationsForActivity.ACTIVITY_CREATE_ANIMATION_EXIT = 0;
        configurations.configurationsForActivity.ACTIVITY_FINISH_ANIMATION_ENTER = 0;
        configurations.configurationsForActivity.ACTIVITY_FINISH_ANIMATION_EXIT = R.anim.anim_vertical_fragment_out_from_pop;

    }

    // $$--------------------__ ACTIVITY MAIN FUNCTIONS ---------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, so this call
        // has to come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Views are bound before loadContent because its callbacks write into them.
        initViews();
        loadContent();
        // The height is read half a second later, once layout has had time to assign the player
        // its size.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                videoPlayerHeight = jalrefenVideoPlayer.getLayoutParams().height;
            }
        },500);
    }

    /**
     * isDetailExpanded records whether the description panel is open; isDetailClicked lets a title
     * tap suppress one scroll callback.
     */
    private boolean isDetailExpanded, isDetailClicked;

    @OnClick({R.id.content_detail_share, R.id.content_detail_share_facebook, R.id.content_detail_share_twitter, R.id.content_detail_share_whatsapp, R.id.content_detail_back})
    public void onClick(View view) {
        // Back always works; every share button needs a selected row with data, so without one the
        // click is dropped.
        if (view.getId() != R.id.content_detail_back && (selectedVideoPlayListRowFeed == null || selectedVideoPlayListRowFeed.data == null))
            return;
        // Title and share URL joined by a space become the text for the generic and WhatsApp share
        // intents.
        String shareableTitleAndUrl = selectedVideoPlayListRowFeed == null || selectedVideoPlayListRowFeed.data == null ? ""
                : selectedVideoPlayListRowFeed.data.title + " " + selectedVideoPlayListRowFeed.data.shareUrl;
        switch (view.getId()) {
            case R.id.content_detail_share:
                // Each share branch refreshes the DataLayer from the selected row before logging,
                // so the event carries the current video's tracking URL.
                SharerHelper.share(this, shareableTitleAndUrl, videoDetailActivityData.content.type.toString());
                getDataLayer();
                JalrefenAnalytics.logEvent(dataLayer,
                        getString(R.string.analytics_value_event_category_engagement_share),
                        getString(R.string.analytics_value_event_action_click),
                        dataLayer.trackingUrl,
                        dataLayer.trackingUrl, true);
                break;
            case R.id.content_detail_share_facebook:
                // Repeats the guard from the top of the method and copies the row's photo, URL,
                // title and type into a Content for the Facebook sharer.
                if (selectedVideoPlayListRowFeed  != null&&selectedVideoPlayListRowFeed.data != null) {
                    Content content = new Content();
                    content.photo = selectedVideoPlayListRowFeed.data.photo;
                    content.shareURL = selectedVideoPlayListRowFeed.data.shareUrl;
                    content.title = selectedVideoPlayListRowFeed.data.title;
                    content.type = selectedVideoPlayListRowFeed.data.contentTypeEnum;
                    SharerHelper.shareWithFacebook(this, content);
                    getDataLayer();
                    JalrefenAnalytics.logEvent(dataLayer,
                            getString(R.string.analytics_value_event_category_engagement_share),
                            getString(R.string.analytics_value_event_action_click),
                            dataLayer.trackingUrl,
                            dataLayer.trackingUrl, true);
                }
                break;
            case R.id.content_detail_share_twitter:
                // Title and share URL go separately to the Twitter sharer, unlike the joined
                // string used by the other branches.
                SharerHelper.shareWithTwitter(this, selectedVideoPlayListRowFeed.data.title, selectedVideoPlayListRowFeed.data.shareUrl, videoDetailActivityData.content);
                getDataLayer();
                JalrefenAnalytics.logEvent(dataLayer,
                        getString(R.string.analytics_value_event_category_engagement_share),
                        getString(R.string.analytics_value_event_action_click),
                        dataLayer.trackingUrl,
                        dataLayer.trackingUrl, true);
                break;
            case R.id.content_detail_share_whatsapp:
                SharerHelper.shareWithWhatsapp(this, shareableTitleAndUrl, videoDetailActivityData.content);
                getDataLayer();
                JalrefenAnalytics.logEvent(dataLayer,
                        getString(R.string.analytics_value_event_category_engagement_share),
                        getString(R.string.analytics_value_event_action_click),
                        dataLayer.trackingUrl,
                        dataLayer.trackingUrl, true);
                break;
            // Last case, so the missing break has no effect.
            case R.id.content_detail_back:
                onBackPressed();
        }
    }

    private void initViews() {
        // Binds every @BindView field; nothing below may touch those views before this runs.
        ButterKnife.bind(this);

        // Kept in a field so changeSelectedItem can call smoothScrollToPosition on this
        // CenterLayoutManager.
        linearLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        maLoadingHelper = new MaLoadingHelper(loadingHLV, loadingOverLayV);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView1, int dx, int dy) {
                super.onScrolled(recyclerView1, dx, dy);

                // Swallows exactly one callback after a title tap, then goes back to normal
                // handling.
                if (isDetailClicked) {
                    isDetailClicked = false;
                    return;
                }

                // Any downward scroll (dy greater than 0) collapses the description panel and
                // resets both flags; upward scrolls leave it as it is.
                if (dy > 0) {
                    title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_gray, 0);
                    expandView.setVisibility(View.GONE);
                    title.setMaxLines(1);
                    isDetailExpanded = false;
                    isDetailClicked = false;
                }
            }
        });

        ViewGroup sceneRoot = findViewById(R.id.activity_video_detail_root);
        // Animates size changes inside the root, so expanding or collapsing the description is
        // animated.
        sceneRoot.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        // Lets the description text scroll inside its own bounds.
        desc.setMovementMethod(new ScrollingMovementMethod());

        backTV = findViewById(R.id.content_detail_back);
        backTV.setVisibility(View.VISIBLE);
        // The back view is shown with no text.
        backTV.setText("");
    }

    /**
     * Installed on the player by every updateHeaderVideo call; links player events to screen-on
     * handling, playlist navigation and full-screen mode.
     */
    private JalrefenVideoPlayerListener jalrefenVideoPlayerListener = new JalrefenVideoPlayerListener() {
        @Override
        public void onStarting() {
            super.onStarting();
            // Keeps the screen awake during playback; onCompleted clears the flag.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        @Override
        public void onStarted() {
            super.onStarted();
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Autoplay moves to the next row; nextVideo does nothing when the current row is the
            // last, but the controls are still shown.
            if (isAutoPlay) {
                nextVideo();
                jalrefenVideoPlayer.isVideoHaveNextPrevBtn();
                jalrefenVideoPlayer.getmPlayPauseImg().setVisibility(View.VISIBLE);
                jalrefenVideoPlayer.getmCustomMediaControllerView().show();
            }

        }

        @Override
        public void onStopped() {
            super.onStopped();
        }


        @Override
        public void onSkipNextClicked() {
            super.onSkipNextClicked();
            // nextVideo reloads the player first, then the next/previous buttons and controls are
            // refreshed to match the new position.
            nextVideo();
            jalrefenVideoPlayer.isVideoHaveNextPrevBtn();
            jalrefenVideoPlayer.getmPlayPauseImg().setVisibility(View.VISIBLE);
            jalrefenVideoPlayer.getmCustomMediaControllerView().show();
            jalrefenVideoPlayer.getmTitleTv().setVisibility(View.VISIBLE);
        }

        @Override
        public void onSkipPreviousClicked() {
            super.onSkipPreviousClicked();
            // Mirrors onSkipNextClicked, moving to the previous row instead.
            previousVideo();
            jalrefenVideoPlayer.isVideoHaveNextPrevBtn();
            jalrefenVideoPlayer.getmPlayPauseImg().setVisibility(View.VISIBLE);
            jalrefenVideoPlayer.getmCustomMediaControllerView().show();
            jalrefenVideoPlayer.getmTitleTv().setVisibility(View.VISIBLE);


        }

        @Override
        public void onEnterFullScreen() {
            super.onEnterFullScreen();
            // Locks landscape and switches the layout to full screen; setVideoMode unlocks the
            // sensor again after 3 seconds.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            jalrefenVideoPlayer.getmTitleTv().setVisibility(View.VISIBLE);
            setVideoMode(1);
        }

        @Override
        public void onExitFullScreen() {
            super.onExitFullScreen();
            // Locks portrait and restores the embedded layout, hiding the in-player title shown in
            // full screen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            jalrefenVideoPlayer.getmTitleTv().setVisibility(View.GONE);
            setVideoMode(0);
        }

        @Override
        public void onShareClicked() {
            super.onShareClicked();
            // The share action itself belongs to the player; only the analytics event is logged
            // here.
            VideoDetailActivity.this.getDataLayer();
            JalrefenAnalytics.logEvent(dataLayer,
                    getString(R.string.analytics_value_event_category_engagement_share),
                    getString(R.string.analytics_value_event_action_click),
                    dataLayer.trackingUrl,
                    dataLayer.trackingUrl, true);
        }
    };

    /**
     * Requests the video detail feed and turns it into the header video plus playlist rows, hiding
     * the loading overlay on every outcome.
     */
    private void loadContent() {
        // The loading overlay is hidden again in onFailure, or once the success callback has
        // handled the feed.
        maLoadingHelper.showLoading("", true, true);

        JalrefenSDK.getVideoDetail(
                App.JALREFEN,
                videoDetailActivityData.content.detailURL,
                true,
                new VideoDetailCallback() {

                    @Override
                    public void onSuccessFeed(String resultUrl, Content content,
                                              ArrayList<Feed> feeds, DataLayer dataLayer) {

                        // The tracking helper gets the server DataLayer even when the feed turns
                        // out unusable.
                        VideoEventTrackingHelper.getInstance().dataLayer = dataLayer;
                        // Continues only if the first feed is a VideoDetailPageMainFeed with data;
                        // its first ContentView becomes the header video.
                        if (feeds != null && !feeds.isEmpty() && feeds.get(0) instanceof VideoDetailPageMainFeed && ((VideoDetailPageMainFeed) feeds.get(0)).data != null) {
                            feedList = feeds;
                            ContentView selectedContentView = ((VideoDetailPageMainFeed) feeds.get(0)).data.get(0);
                            // Put the main video as a selected row right after the playlist header
                            int count = 0;
                            // Example: [Main, TitleSwitch, A, B] becomes [Main, TitleSwitch,
                            // Selected, A, B]; without a TitleSwitchControlFeed no row is inserted
                            // and nothing gets selected.
                            while (count < feedList.size()) {
                                if (feedList.get(count) instanceof TitleSwitchControlFeed) {
                                    VideoPlayListRowFeed videoPlayListRowFeed = new VideoPlayListRowFeed(selectedContentView);
                                    videoPlayListRowFeed.isSelected = true;
                                    // feedList and feeds are the same list, so this insert also
                                    // shifts the indices the loop would see next.
                                    feeds.add(count + 1, videoPlayListRowFeed);
                                    selectedVideoPlayListRowFeed = videoPlayListRowFeed;
                                    break;
                                }
                                count++;
                            }
                            // Runs while the main feed is still at index 0: in the example,
                            // hasNextVideo finds A and hasPreviousVideo finds no earlier row, so
                            // only the next button is enabled.
                            updateHeaderVideo(selectedContentView, false, true);
                            // Drops the main feed so the adapter receives only the playlist header
                            // and its rows.
                            feedList.remove(0);
                            reloadRyclerView();
                            maLoadingHelper.hideLoading("");
                        } else {
                            maLoadingHelper.hideLoading("");
                        }
                    }

                    @Override
                    public void onFailure(ErrorResponse e) {
                        maLoadingHelper.hideLoading("");
                    }
                }
        );
    }

    /**
     * Adapter callbacks: taps select a row and play it, the switch updates isAutoPlay, and the
     * other methods return fixed values.
     */
    VideoDetailAdapter.VideoDetailAdapterListener videoDetailAdapterListener = new VideoDetailAdapter.VideoDetailAdapterListener() {
        @Override
        public void itemClicked(Feed feed) {
            // Assumes the adapter reports only playlist rows here; the cast fails for any other
            // feed type.
            selectedVideoPlayListRowFeed = ((VideoPlayListRowFeed) feed);
            changeSelectedItem();
            // Plays the tapped video right away, keeping the player's current mute state.
            updateHeaderVideo(((VideoPlayListRowFeed) feed).data, true, jalrefenVideoPlayer.isSilent());

        }

        @Override
        public void autoPlayChanged(Boolean isCheckOn) {
            isAutoPlay = isCheckOn;

        }

        @Override
        public void setPauseListener(Runnable onRelayoutPauseListener) {

        }

        @Override
        public Activity getActivity() {
            return null;
        }

        @Override
        public boolean isViewDestroyed() {
            return false;
        }

        @Override
        public DataLayer getDataLayer() {
            return null;
        }

        @Override
        public PublisherRequestConfigurations getAdConfigurations() {
            return null;
        }

        @Override
        public boolean getUserVisibleHint() {
            return false;
        }
    };

    private void reloadRyclerView() {
        // Builds a new adapter on every call instead of notifying the old one; changeSelectedItem
        // then notifies whichever adapter this left in place.
        videoDetailAdapter = new VideoDetailAdapter(VideoDetailActivity.this, feedList, recyclerView, videoDetailAdapterListener);
        recyclerView.setAdapter(videoDetailAdapter);
    }


    /**
     * Fills the header texts, points the tracking helper at this video, loads it into the player
     * and logs a page view; isNext means the user or autoplay chose it and it plays at once.
     */
    private void updateHeaderVideo(ContentView contentView, boolean isNext, boolean isSilent) {
        title.setText(contentView.title);
        desc.setText(contentView.desc);
        // Converts the year-month-day string from the feed into day.month.year order for display.
        date.setText(JalrefenHelper.formatDateFromString(
                "yyyy-MM-dd", "dd.MM.yyyy", contentView.date));
        VideoEventTrackingHelper.getInstance().videoUrl = contentView.url;
        VideoEventTrackingHelper.getInstance().id = contentView.id;


        // The next/previous flags are computed from feedList as it is at this moment, so the
        // selected row must be marked before this call.
        JalrefenVideoTransferData jalrefenVideoTransferData = new JalrefenVideoTransferData(
                ImageLoader.getCombinedUrl(contentView.photo), contentView.sourceUrl, contentView.title,
                0, 0, 0, true);
        jalrefenVideoTransferData.nextProgressAlertThreshold = 0.02f;
        jalrefenVideoTransferData.setVideoDetail(true);
        jalrefenVideoTransferData.setHaveNextVideo(hasNextVideo());
        jalrefenVideoTransferData.setHavePreviousVideo(hasPreviousVideo());
        jalrefenVideoPlayer.setExternalListener(jalrefenVideoPlayerListener);
        jalrefenVideoPlayer.setVideoTransferData(jalrefenVideoTransferData);
        // Every new video starts from position 0.
        jalrefenVideoPlayer.setCurrentPosition(0);
        jalrefenVideoPlayer.seekToCurrentPosition();
        jalrefenVideoPlayer.setSeekbarBackground(R.color.gray_e5e5e5);
        jalrefenVideoPlayer.getmThumbImg().setVisibility(View.GONE);

        if (isNext) {
            jalrefenVideoPlayer.forcePlay(isSilent, isNext);
        } else {
            // First load: when autoplay is allowed, the embed-autoplay event is logged and
            // playback starts one second later with the requested mute state.
            if (VideoPlayDecisionMaker.isAutoPlayAllowed()) {
                jalrefenVideoPlayer.getEventTrackerListener().onEmbedAutoplay();
                new Handler().postDelayed(new TryRunnable() {
                    @Override
                    public void tryRun() {
                        jalrefenVideoPlayer.forcePlay(isSilent, isNext);
                    }
                }, 1000);
            } else {
                // When autoplay is not allowed, playback starts with sound and is paused 50 ms
                // later unless the playlist autoplay switch is on.
                jalrefenVideoPlayer.forcePlay(false, isNext);

                if (!isAutoPlay)
                    new Handler().postDelayed(new TryRunnable() {
                        @Override
                        public void tryRun() {
                            jalrefenVideoPlayer.pause();
                        }
                    }, 50);
            }
        }

        // Page-view logging runs for every video shown, so each next, previous or tap counts as
        // its own screen.
        getDataLayer();
        dataLayer.eventName = HApp.getStrWithID(R.string.clicks_value_event_name_pv);
        dataLayer.clicksLabel = dataLayer.trackingUrl;
        JalrefenAnalytics.logScreen(dataLayer);
    }

    /**
     * Rotating the device switches the layout as well, not only the player's full-screen buttons.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setVideoMode(1);
        } else {
            setVideoMode(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets the sensor pick the orientation while the screen is in front.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On leaving, the screen is forced back to portrait, full screen is cleared and playback
        // is paused.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (jalrefenVideoPlayer != null && jalrefenVideoPlayer.isPlaying())
            jalrefenVideoPlayer.pause();
    }

    /**
     * 1 selects landscape full screen and 0 the embedded layout; any other value changes no layout
     * but still schedules the orientation reset.
     */
    private void setVideoMode(int i) {
        if (i == 1) {
            jalrefenVideoPlayer.setFullScreen(PlayerMode.FULL_LAND);
            headerView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            detailDesc.setVisibility(View.GONE);
            // Full screen hides the header, playlist and description and stretches the player to
            // its parent.
            jalrefenVideoPlayer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            jalrefenVideoPlayer.setMarginNextPrevImg(300);
            jalrefenVideoPlayer.setSeekbarBackground(R.color.transparent);
        } else if (i == 0) {
            jalrefenVideoPlayer.setFullScreen(PlayerMode.EMBED);
            headerView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            detailDesc.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Puts back the height stored 500 ms after onCreate.
            jalrefenVideoPlayer.getLayoutParams().height = videoPlayerHeight;
            jalrefenVideoPlayer.setMarginNextPrevImg(100);
            jalrefenVideoPlayer.setSeekbarBackground(R.color.gray_e5e5e5);
        }
        // Three seconds after any switch the orientation lock from the full-screen buttons is
        // lifted, so rotating the device can switch again.
        new Handler().postDelayed(new TryRunnable() {
            @Override
            public void tryRun() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        }, 3000);
    }


    /*$$____----------------------------------------------------
     $$ OVERRIDE FUNCTIONS $$
     $$----------------------------------------------------*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button acts like back; the item is still passed on to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Marks every row whose url equals the selected row's url and clears the rest, then redraws
     * and scrolls to the last matching index (0 if none match).
     */
    private void changeSelectedItem() {
        int pos = 0;
        // The loop never stops early, so the index of the last match is the one kept.
        for (int i = 0; i < feedList.size(); i++) {
            if (feedList.get(i) instanceof VideoPlayListRowFeed) {
                VideoPlayListRowFeed contentRowFeed = (VideoPlayListRowFeed) feedList.get(i);
                if (contentRowFeed.data.url.equals(selectedVideoPlayListRowFeed.data.url)) {
                    ((VideoPlayListRowFeed) feedList.get(i)).isSelected = true;
                    pos = i;
                } else {
                    ((VideoPlayListRowFeed) feedList.get(i)).isSelected = false;
                }
            }
        }
        // Assumes the adapter exists, which is only true after a successful load.
        videoDetailAdapter.notifyDataSetChanged();
        linearLayoutManager.smoothScrollToPosition(recyclerView, null, pos);
    }


    /**
     * Finds the first selected row and moves to the next VideoPlayListRowFeed after it, skipping
     * other feed types; with nothing after it, nothing changes.
     */
    private void nextVideo() {
        for (int i = 0; i < feedList.size(); i++) {
            if (feedList.get(i) instanceof VideoPlayListRowFeed) {
                VideoPlayListRowFeed videoPlayListRowFeed = (VideoPlayListRowFeed) feedList.get(i);
                if (videoPlayListRowFeed.isSelected && (i + 1) < feedList.size()) {
                    // Example: in [TitleSwitch, Selected, A], y starts at 2 and picks A.
                    for (int y = i + 1; y < feedList.size(); y++) {
                        if (feedList.get(y) instanceof VideoPlayListRowFeed) {
                            selectedVideoPlayListRowFeed = (VideoPlayListRowFeed) feedList.get(y);
                            changeSelectedItem();
                            updateHeaderVideo(((VideoPlayListRowFeed) feedList.get(y)).data, true, jalrefenVideoPlayer.isSilent());
                            getDataLayer();
                            JalrefenAnalytics.logEvent(dataLayer,
                                    HApp.getStrWithID(R.string.analytics_value_event_category_vms),
                                    HApp.getStrWithID(R.string.analytics_value_event_action_next),
                                    dataLayer.trackingUrl,
                                    dataLayer.trackingUrl, true);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans backwards from the end for the selected row and moves to the nearest row before it; a
     * selected first row leaves things unchanged.
     */
    private void previousVideo() {
        for (int i = feedList.size() - 1; i >= 0; i--) {
            if (feedList.get(i) instanceof VideoPlayListRowFeed) {
                VideoPlayListRowFeed videoPlayListRowFeed = (VideoPlayListRowFeed) feedList.get(i);
                if (videoPlayListRowFeed.isSelected && (i - 1) >= 0) {
                    // Non-row feeds such as the playlist header are skipped, so in [TitleSwitch,
                    // Selected] nothing is chosen.
                    for (int y = i - 1; y >= 0; y--) {
                        if (feedList.get(y) instanceof VideoPlayListRowFeed) {
                            selectedVideoPlayListRowFeed = (VideoPlayListRowFeed) feedList.get(y);
                            changeSelectedItem();
                            updateHeaderVideo(((VideoPlayListRowFeed) feedList.get(y)).data, true, jalrefenVideoPlayer.isSilent());
                            getDataLayer();
                            JalrefenAnalytics.logEvent(dataLayer,
                                    HApp.getStrWithID(R.string.analytics_value_event_category_vms),
                                    HApp.getStrWithID(R.string.analytics_value_event_action_prev),
                                    dataLayer.trackingUrl,
                                    dataLayer.trackingUrl, true);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * True when some playlist row follows the selected one; used to show the player's next button.
     */
    private Boolean hasNextVideo(){
        for (int i = 0; i < feedList.size(); i++) {
            if (feedList.get(i) instanceof VideoPlayListRowFeed) {
                VideoPlayListRowFeed videoPlayListRowFeed = (VideoPlayListRowFeed) feedList.get(i);
                if (videoPlayListRowFeed.isSelected && (i + 1) < feedList.size()) {
                    for (int y = i + 1; y < feedList.size(); y++) {
                        if (feedList.get(y) instanceof VideoPlayListRowFeed) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when a playlist row comes before the selected one; the check requires i - 1 > 0, so a
     * selected row at index 1 reports no previous row.
     */
    private Boolean hasPreviousVideo(){
        for (int i = feedList.size() - 1; i >= 0; i--) {
            if (feedList.get(i) instanceof VideoPlayListRowFeed) {
                VideoPlayListRowFeed videoPlayListRowFeed = (VideoPlayListRowFeed) feedList.get(i);
                if (videoPlayListRowFeed.isSelected && (i - 1) > 0) {
                    for (int y = i - 1; y >= 0; y--) {
                        if (feedList.get(y) instanceof VideoPlayListRowFeed) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Creates the shared DataLayer once and copies the selected row's title, url, id and content
     * type into it.
     */
    private void getDataLayer() {
        if (dataLayer == null)
            dataLayer = new DataLayer();
        // With no selected row the fields keep their earlier values, or null on a fresh object.
        if (selectedVideoPlayListRowFeed != null && selectedVideoPlayListRowFeed.data != null) {
            dataLayer.cd_htitle = selectedVideoPlayListRowFeed.data.title;
            dataLayer.trackingUrl = selectedVideoPlayListRowFeed.data.url;
            // baseUrl is a fixed site prefix plus the row's tracking path.
            dataLayer.baseUrl = "http://www.newsportal.example" + dataLayer.trackingUrl;
            dataLayer.clicksArticleID = selectedVideoPlayListRowFeed.data.id;
            dataLayer.clicksAction = selectedVideoPlayListRowFeed.data.contentType;
        }
    }
}
