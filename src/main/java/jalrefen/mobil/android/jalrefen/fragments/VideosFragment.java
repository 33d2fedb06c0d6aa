/*
 * Shows the video tab: a feed list in a RecyclerView, plus one video taken out of that feed and
 * played in an embedded player above it. On first view, loadContent requests the tab through
 * JalrefenSDK.getVideoTab, drops empty video rows and stores the DataLayer for analytics and event
 * tracking. initRecycler then removes the first VideoFeed from the list, builds the
 * CategoryAdapter and passes that video to initVideoPlayer. Orientation is locked to portrait on
 * resume and released to sensor control by a delayed runnable. Player fullscreen toggles request
 * landscape or portrait, and the resulting configuration change switches between fullscreen and
 * embedded layouts through setVideoMode. onPause undoes the window flags, the orientation lock and
 * the pending unlock.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.ui.base.CoreFragment;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.helpers.AppHelpers;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.adapters.CategoryAdapter;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.utils.VideoEventTrackingHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayerListener;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoTransferData;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.VideoPlayDecisionMaker;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.PlayerMode;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.mediaad.JalrefenMediaAdVideoPlayer;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.ContentCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.VideoFeed;
import tr.com.jalrefen.androidsdk.response.content.VideoRowFeed;
import tr.com.jalrefen.androidsdk.response.init.Menu;
import tr.com.jalrefen.androidsdk.response.init.SideMenu;

public class VideosFragment extends BaseFragment {


	/**
	 * Taken from HApp on each view creation and passed to the CategoryAdapter.
	 */
	private JalrefenPageController pageController;

	private RecyclerView feedRv;
	private CategoryAdapter feedAdapter;
	private JalrefenLoadingView loadingView;

	/**
	 * Feed shown in the list, without the VideoFeed that moved to the player. If it is non-empty
	 * when the view is created again, the network load is skipped.
	 */
	private ArrayList<Feed> feedList;
	/**
	 * Video shown in the player. loadContent resets it to null so the next initRecycler takes one
	 * again from new data.
	 */
	private VideoFeed videoFeed;
	/**
	 * Stays null until the first successful load. onResume logs the screen only once it is set.
	 */
	private DataLayer dataLayer;

	private JalrefenMediaAdVideoPlayer jalrefenVideoPlayer;

	private RelativeLayout toolbar;
	/**
	 * Embedded player height, read 500 ms after view creation. setVideoMode(0) restores it, and it
	 * is 0 until the read has happened.
	 */
	private int videoPlayerHeight;

	/**
	 * Releases the orientation back to sensor control after a delay, once a portrait lock or
	 * layout switch has settled.
	 */
	private Handler rotationHandler = new Handler();
	private TryRunnable rotationRunnable = new TryRunnable() {
		@Override
		public void tryRun() {
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		}
	};

	private boolean isVisible = false;

	public static CoreFragment newInstance() {
		return new VideosFragment();
	}

	@Override
	protected void getConfigurationsForFragment(ConfigurationsForFragment cfgFragment) {
		super.getConfigurationsForFragment(cfgFragment);
		cfgFragment.layoutID = R.layout.fragment_videos;
		// The sensor orientation is requested as soon as the layout configuration is read, before
		// any view exists.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}

	@Override
	public void onViewCreated(View v, Bundle savedInstance) {
		super.onViewCreated(v, savedInstance);
		pageController = HApp.getH().getPageController();
		findViews(v);
		initViews();
		// Loads only when nothing is kept from an earlier view; otherwise the retained feed is
		// rebuilt straight away.
		if (feedList == null || feedList.isEmpty()) {
			loadContent();
		} else {
			initRecycler();
		}

		/**
		 * Get video player's height
		 */
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				videoPlayerHeight = jalrefenVideoPlayer.getLayoutParams().height;
			}
		}, 500);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Landscape gives mode 1. Any other orientation, including portrait or undefined, gives
		// mode 0.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setVideoMode(1);
		} else {
			setVideoMode(0);
		}
	}

	/**
	 * Mode 1 gives a fullscreen landscape layout: player as tall as the screen; list, toolbar and
	 * bottom navigation hidden; texture bottom margin 0; share visible. Mode 0 restores the
	 * embedded height, shows the list and uses a -20 px texture margin. Any other value only
	 * restarts the rotation timer.
	 */
	private void setVideoMode(int mode) {
		if (mode == 1) {
			jalrefenVideoPlayer.setFullScreen(PlayerMode.FULL_LAND);
			feedRv.setVisibility(View.GONE);
			int deviceHeight = AppHelpers.getScreenHeight();
			jalrefenVideoPlayer.getLayoutParams().height = deviceHeight;
			getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			toolbar.setVisibility(View.GONE);
			HApp.getH().getMainActivity().hideBottomNavigationBar();
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) jalrefenVideoPlayer.getmTextureView().getLayoutParams();
			params.bottomMargin = 0;
			jalrefenVideoPlayer.getmTextureView().setLayoutParams(params);
			jalrefenVideoPlayer.getShareImg().setVisibility(View.VISIBLE);
			jalrefenVideoPlayer.setSeekbarBackground(R.color.white);
		} else if (mode == 0) {
			jalrefenVideoPlayer.setFullScreen(PlayerMode.EMBED);
			feedRv.setVisibility(View.VISIBLE);
			toolbar.setVisibility(View.VISIBLE);
			jalrefenVideoPlayer.getLayoutParams().height = videoPlayerHeight;
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) jalrefenVideoPlayer.getmTextureView().getLayoutParams();
			params.bottomMargin = -20;
			jalrefenVideoPlayer.getmTextureView().setLayoutParams(params);
			jalrefenVideoPlayer.setSeekbarBackground(R.color.transparent);
			getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			HApp.getH().getMainActivity().showBottomNavigationBar();
		}
		// Removing first drops any earlier pending unlock, so orientation returns to sensor
		// control 3.5 s after the latest switch.
		rotationHandler.removeCallbacks(rotationRunnable);
		rotationHandler.postDelayed(rotationRunnable, 3500);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Screen is kept on while the tab is resumed; portrait is locked, then released to sensor
		// control after 5 s.
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		rotationHandler.postDelayed(rotationRunnable, 5000);
		isVisible = true;
		if (dataLayer != null) {
			JalrefenAnalytics.logScreen(dataLayer);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		isVisible = false;
		HApp.getH().getMainActivity().showBottomNavigationBar();
		// Removing the callback stops the unlock from running after pause. The window flags are
		// cleared and portrait is restored so other screens do not inherit fullscreen or
		// keep-screen-on.
		rotationHandler.removeCallbacks(rotationRunnable);
		getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	}

	private void findViews(View v) {
		feedRv = (RecyclerView) v.findViewById(R.id.video_tab_recycler);
		loadingView = (JalrefenLoadingView) v.findViewById(R.id.video_tab_loading);
		jalrefenVideoPlayer = (JalrefenMediaAdVideoPlayer) v.findViewById(R.id.video_tab_player);
		toolbar = (RelativeLayout) v.findViewById(R.id.news_top_area);
		/**
		 * Resolve nested scroll problem.
 		 */
		ViewCompat.setNestedScrollingEnabled(feedRv, false);
	}

	private void initViews() {
		feedRv.setLayoutManager(new LinearLayoutManager(
				HApp.getAppContext(),
				LinearLayoutManager.VERTICAL,
				false
		));
	}

	private void initRecycler() {
		// Screen logging depends on the visible hint, not on whether the view is ready.
		if (getUserVisibleHint()) {
			JalrefenAnalytics.logScreen(dataLayer);
		}

		// Also reached from the network callback, so the view or activity may already be gone.
		if (isViewDestroyed() || getActivity() == null) {
			return;
		}
		if (feedList == null || feedList.size() <= 0 || feedRv == null) {
			return;
		}

		// The videoFeed == null condition makes extraction happen once. Example: [Headline,
		// VideoFeed A, Row B] becomes videoFeed A with list [Headline, Row B]; a later call with
		// that kept list removes nothing.
		for (int i = 0; videoFeed == null && i < feedList.size(); i++) {
			if (feedList.get(i) instanceof VideoFeed) {
				videoFeed = (VideoFeed) feedList.get(i);
				feedList.remove(i);
				break;
			}
		}

		// The empty category argument matches the empty getCategoryUrl that categoryListener
		// returns.
		feedAdapter = new CategoryAdapter(((MainActivity) getActivity()).getMaInterstitialAdHelper(),
				categoryListener, pageController, "", feedList, feedRv, false, false);
		feedRv.setAdapter(feedAdapter);

		// Runs after the adapter is set; with no VideoFeed in the feed, initVideoPlayer returns
		// and the player stays as the layout defines it.
		initVideoPlayer();
	}

	private void initVideoPlayer() {

		if (videoFeed == null) {
			return;
		}

		// Thumbnail URL is built with ImageLoader.getCombinedUrl, and the video's source URL and
		// title go in alongside it.
		JalrefenVideoTransferData jalrefenVideoTransferData = new JalrefenVideoTransferData(ImageLoader.getCombinedUrl(videoFeed.photo),
				videoFeed.sourceUrl,
				videoFeed.title,
				0,
				0,
				0,
				true);

		jalrefenVideoPlayer.setVisibility(View.VISIBLE);
		jalrefenVideoPlayer.setExternalListener(jalrefenVideoPlayerListener);
		jalrefenVideoPlayer.setVideoTransferData(jalrefenVideoTransferData);
		// Playback is positioned at the start before the thumbnail is hidden.
		jalrefenVideoPlayer.setCurrentPosition(0);
		jalrefenVideoPlayer.seekToCurrentPosition();
		jalrefenVideoPlayer.getmThumbImg().setVisibility(View.GONE);

		// Both branches call forcePlay(true, false). The autoplay branch first reports
		// onEmbedAutoplay to the event tracker. The other branch calls setSlient(false) and pause
		// 50 ms later, so the video ends up loaded but paused.
		if (VideoPlayDecisionMaker.isAutoPlayAllowed()) {
			jalrefenVideoPlayer.getEventTrackerListener().onEmbedAutoplay();
			jalrefenVideoPlayer.forcePlay(true, false);
		} else {
			jalrefenVideoPlayer.forcePlay(true, false);
			Handler handler = new Handler();
			handler.postDelayed(new TryRunnable() {
				@Override
				public void tryRun() {
					jalrefenVideoPlayer.setSlient(false);
					jalrefenVideoPlayer.pause();
				}
			}, 50);
		}
	}

	/**
	 * onStarting adds keep-screen-on and onCompleted clears it. Fullscreen enter and exit request
	 * an orientation, and the configuration change that follows reaches setVideoMode, which sets
	 * the seekbar background again.
	 */
	private JalrefenVideoPlayerListener jalrefenVideoPlayerListener = new JalrefenVideoPlayerListener() {
		@Override
		public void onStarting() {
			super.onStarting();
			getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		@Override
		public void onCompleted() {
			super.onCompleted();
			getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		@Override
		public void onStarted() {
			super.onStarted();
		}

		@Override
		public void onStopped() {
			super.onStopped();
		}

		@Override
		public void onEnterFullScreen() {
			super.onEnterFullScreen();
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
			jalrefenVideoPlayer.setSeekbarBackground(R.color.transparent);
		}

		@Override
		public void onExitFullScreen() {
			super.onExitFullScreen();
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
			jalrefenVideoPlayer.setSeekbarBackground(R.color.white);
		}

		@Override
		public void onShareClicked() {
			super.onShareClicked();
			// The share event uses the tab's tracking URL both as label and as value.
			JalrefenAnalytics.logEvent(dataLayer, getString(R.string.analytics_value_event_category_engagement_share), getString(R.string.analytics_value_event_action_click), dataLayer.trackingUrl, dataLayer.trackingUrl, true);
		}
	};

	private void loadContent() {
		// The loading view stays shown until either callback hides it.
		loadingView.show();
		addRequestCall(JalrefenSDK.getVideoTab(HApp.getH().app, new ContentCallback() {
			@Override
			public void onSuccessFeed(String contentType, Content content, ArrayList<Feed> feedsResult, ArrayList<Menu> menus, ArrayList<SideMenu> sideMenus, DataLayer dataLayer) {

				if (isViewDestroyed()) {
					return;
				}
				loadingView.hide();
				// Each success builds a fresh list. A VideoRowFeed with null or empty data is
				// dropped, and every other feed keeps its order. Example: [VideoFeed, empty row,
				// row of 3] becomes [VideoFeed, row of 3].
				feedList = new ArrayList<>();
				videoFeed = null;
				for (Feed feed : feedsResult) {
					if (feed instanceof VideoRowFeed) {
						VideoRowFeed feed1 = (VideoRowFeed) feed;
						if (feed1.data == null || feed1.data.size() == 0) {
							continue;
						}
					}
					feedList.add(feed);
				}
				VideosFragment.this.dataLayer = dataLayer;

				// The same DataLayer is shared with the VideoEventTrackingHelper singleton for
				// player event tracking.
				VideoEventTrackingHelper.getInstance().dataLayer = dataLayer;
				// These values are taken only when feedsResult is non-empty and starts with a
				// VideoFeed. This reads the unfiltered result, not feedList.
				if (!feedsResult.isEmpty() && feedsResult.get(0) instanceof VideoFeed) {
					VideoEventTrackingHelper.getInstance().videoUrl = ((VideoFeed) feedsResult.get(0)).url;
					VideoEventTrackingHelper.getInstance().id = ((VideoFeed) feedsResult.get(0)).id;
				}
				// Takes the VideoFeed out of the filtered list and builds the list and player.
				initRecycler();
			}

			@Override
			public void onFailure(ErrorResponse errorResponse) {
				if (isViewDestroyed()) {
					return;
				}
				// Failure only hides the loading view. feedList keeps its old value, which is null
				// on a first load, so the next view creation requests the tab again.
				loadingView.hide();
			}
		}));
	}

	@Override
	protected boolean isTabVisible() {
		return true;
	}

	/**
	 * Passes fragment state to the adapter. getDataLayer returns the current field, so it is null
	 * until a load succeeds.
	 */
	private final CategoryAdapter.CategoryAdapterListener categoryListener = new CategoryAdapter.CategoryAdapterListener() {
		@Override
		public boolean getUserVisibleHint() {
			return VideosFragment.this.getUserVisibleHint();
		}

		@Override
		public boolean isVisible() {
			return VideosFragment.this.isVisible();
		}

		@Override
		public boolean isResumed() {
			return VideosFragment.this.isResumed();
		}

		@Override
		public DataLayer getDataLayer() {
			return dataLayer;
		}

		@Override
		public String getCategoryUrl() {
			return "";
		}
	};
}
