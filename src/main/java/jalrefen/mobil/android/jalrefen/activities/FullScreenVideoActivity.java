/*
 * Plays a video full screen in landscape using the player view from the layout and the transfer
 * data passed in. onCreate checks the data, forces landscape and full screen, and sets up the
 * player. It then restores the replay, paused or playing state. A back press, the player's exit
 * button and a finished swipe all go through onExitFullScreen, which pauses the player and reports
 * the play state and position to the listener in the data. With swipe-to-close on, a dimming
 * container wraps the content; a swipe pauses playback, and cancelling the swipe resumes it.
 */
package jalrefen.mobil.android.jalrefen.activities;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prisator.configuration.ConfigurationsForActivity;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.helpers.DataTransferObject;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.datatransferobjects.FullScreenVideoActivityData;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayer;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayerListener;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.PlayerMode;
import jalrefen.mobil.android.jalrefen.views.pulltoclose.SwipeToCloseLayout;

public class FullScreenVideoActivity extends BaseActivity {

	private JalrefenVideoPlayer jalrefenVideoPlayer;
	private FullScreenVideoActivityData data;
	/**
	 * Routes the player's exit-full-screen action into onBackPressed, so it reports through the
	 * same path as a hardware back press.
	 */
	private final JalrefenVideoPlayerListener jalrefenVideoPlayerListener = new JalrefenVideoPlayerListener() {
		@Override
		public void onExitFullScreen() {
			onBackPressed();
		}
	};
	private RelativeLayout rootView;
	/**
	 * Set when a swipe pauses a playing or buffering video; onExitFullScreen then reports the
	 * video as playing, and a cancelled swipe resumes it.
	 */
	private boolean isPausedForSwipe = false;
	private ImageView mShadowImg;
	private Handler darknessHandler;
	private SwipeToCloseLayout mSwipeToCloseView;


	@Override
	protected void onDataReceived(DataTransferObject data, boolean isRestoring) {
		// Stored before the super call, so the overridden setContentView can read
		// isSwipeToCloseEnabled if the base class inflates during that call.
		this.data = (FullScreenVideoActivityData) data;
		super.onDataReceived(data, isRestoring);
	}

	@Override
	protected void getConfigurationsForActivity(ConfigurationsForActivity cfa) {
		cfa.layoutID = R.layout.activity_fullscreen_video;
		cfa.configurationsForActivity.ACTIVITY_CREATE_ANIMATION_ENTER = R.anim.anim_vertical_fragment_in;
		cfa.configurationsForActivity.ACTIVITY_CREATE_ANIMATION_EXIT = 0;
		cfa.configurationsForActivity.ACTIVITY_FINISH_ANIMATION_ENTER = 0;
		cfa.configurationsForActivity.ACTIVITY_FINISH_ANIMATION_EXIT = R.anim.anim_vertical_fragment_out_from_pop;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Android requires window features to be requested before content is set, so this comes
		// before super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		rootView = (RelativeLayout) findViewById(R.id.video_fullscreen_root);
		jalrefenVideoPlayer = (JalrefenVideoPlayer) findViewById(R.id.video_fullscreen_video_player);

		// Leaves at once if the player view or data is missing or the URL is empty; by the last
		// clause, isDataExist is already true because of the earlier null checks.
		if (jalrefenVideoPlayer == null || data == null || (data.jalrefenVideoTransferData == null) || (isDataExist() && TextUtils.isEmpty(data.jalrefenVideoTransferData.videoUrl))) {
			onBackPressed();
			return;
		}

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		jalrefenVideoPlayer.setFullScreenVideoActivity(true);
		jalrefenVideoPlayer.setExternalListener(jalrefenVideoPlayerListener);
		jalrefenVideoPlayer.setVideoTransferData(data.jalrefenVideoTransferData);
		jalrefenVideoPlayer.getmModeSwitchImg().setImageResource(R.drawable.ic_video_embed);

		// Auto-play is cleared on the transfer data after the player has received it.
		data.jalrefenVideoTransferData.isAutoPlayEnabled = false;

		// After 5000 ms, clears the orientation lock flag that onExitFullScreen sets to true on
		// the way out.
		if (data.jalrefenVideoTransferData.isOrientationLocked()) {
			Handler handler = new Handler();
			handler.postDelayed(new TryRunnable() {
				@Override
				public void tryRun() {
					data.jalrefenVideoTransferData.setOrientationLocked(false);
				}
			}, 5000);
		}

		// A finished video shows the replay icon and a paused one shows the play icon; otherwise
		// playback resumes with the saved silent setting.
		if(data.jalrefenVideoTransferData.isReplay()){
			jalrefenVideoPlayer.setPlayPauseImg(R.drawable.ic_video_replay);
		}else if(!data.jalrefenVideoTransferData.isPlaying()){
			jalrefenVideoPlayer.setPlayPauseImg(R.drawable.ic_video_play);
		}else
			jalrefenVideoPlayer.forcePlay(data.jalrefenVideoTransferData.isSilent(),false);

	}

	private boolean isDataExist() {
		return data != null && data.jalrefenVideoTransferData != null;
	}



	@Override
	public void onBackPressed() {

		enableBackgroundDarkness(false, false);
		// Reports the exit before super.onBackPressed, while the player can still give its
		// position.
		onExitFullScreen(0);
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		onClearVideoView();
		enableBackgroundDarkness(false, false);
		super.onDestroy();
	}

	/**
	 * Example: a completed video reports position 0, and a video paused by a swipe reports as
	 * playing even though the player is paused. Both callers pass 0 as the scroll value.
	 */
	private void onExitFullScreen(int scroll) {
		boolean isPlayingPause = jalrefenVideoPlayer.isPlaying() || isPausedForSwipe;
		long currentPosition = jalrefenVideoPlayer.isCompleted()?0:jalrefenVideoPlayer.getCurrentPosition();
		jalrefenVideoPlayer.pause();
		if (data != null && data.fullScreenVideoListener != null) {
			if (data.jalrefenVideoTransferData != null) {
				// The orientation lock is set on the transfer data before the listener receives
				// the exit call.
				data.jalrefenVideoTransferData.setOrientationLocked(true);
			}
			data.fullScreenVideoListener.onExitFullScreen(isPlayingPause, currentPosition, scroll);
		}
	}

	/**
	 * Stops the player and removes every view from the root. A finish by swipe calls this before
	 * onDestroy calls it again.
	 */
	private void onClearVideoView() {
		jalrefenVideoPlayer.stop();
		rootView.removeAllViews();
		rootView.setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		enableBackgroundDarkness(true, true);

		// This field exists only if setContentView built the swipe container.
		if (mSwipeToCloseView != null) {
			mSwipeToCloseView.setDragEdge(SwipeToCloseLayout.DragEdge.TOP);
		}

	}

	private void enableBackgroundDarkness(boolean enable, boolean delayed) {
	}

	private View getContainer(){
		RelativeLayout view = new RelativeLayout(this);
		mSwipeToCloseView = new SwipeToCloseLayout(this);
		mShadowImg = new ImageView(this);
		mSwipeToCloseView.setOnSwipeBackListener(mSwipeToCloseListener);
		mShadowImg.setBackgroundColor(getResources().getColor(R.color.black_alpha_60));
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		view.addView(mShadowImg, params);
		view.addView(mSwipeToCloseView);
		return view;
	}

	@Override
	public void setContentView(int layoutResID) {
		View view = LayoutInflater.from(this).inflate(layoutResID, null);
		// Same wrapping as the View overload below: the inflated layout goes inside the swipe
		// container when swipe-to-close is on.
		if(data != null && data.isSwipeToCloseEnabled){
			super.setContentView(getContainer());
			mSwipeToCloseView.addView(view);
		}else{
			super.setContentView(view);
		}
	}

	@Override
	public void setContentView(View view) {
		if(data != null && data.isSwipeToCloseEnabled){
			super.setContentView(getContainer());
			mSwipeToCloseView.addView(view);
		}else{
			super.setContentView(view);
		}
	}

	private void setVideoMode(Configuration newConfig){
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
			jalrefenVideoPlayer.setFullScreen(PlayerMode.FULL_LAND);
		}else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
			jalrefenVideoPlayer.setFullScreen(PlayerMode.FULL_PORTRAIT);
		}
	}

	private final SwipeToCloseLayout.SwipeBackListener mSwipeToCloseListener = new SwipeToCloseLayout.SwipeBackListener() {
		@Override
		public void onViewPositionChanged(float fractionAnchor, float fractionScreen) {
			if(mShadowImg != null)
				mShadowImg.setAlpha(1.0f - fractionScreen);
		}

		@Override
		public void onBeginSwipe() {
			enableBackgroundDarkness(false, false);
			// Pauses only when the video is playing or buffering, so a cancelled swipe doesn't
			// start a video the user had paused.
			if(jalrefenVideoPlayer != null && ( jalrefenVideoPlayer.isPlaying() || jalrefenVideoPlayer.isBuffering())){
				jalrefenVideoPlayer.pause();
				isPausedForSwipe = true;
			}
		}

		@Override
		public void onCancelSwipe() {
			enableBackgroundDarkness(true, false);

			if(jalrefenVideoPlayer != null && isPausedForSwipe){
				jalrefenVideoPlayer.forcePlay(jalrefenVideoPlayer.isSilent(), false);
				isPausedForSwipe = false;
			}
		}

		@Override
		public boolean onFinishingBySwipe() {
			if(jalrefenVideoPlayer != null && jalrefenVideoPlayer.getEventTrackerListener() != null){
				jalrefenVideoPlayer.getEventTrackerListener().onFullScreenExitWithSwipe();
			}
			enableBackgroundDarkness(false, false);
			onExitFullScreen(0);
			onClearVideoView();
			finish();
			overridePendingTransition(0, 0);
			return true;
		}
	};
}
