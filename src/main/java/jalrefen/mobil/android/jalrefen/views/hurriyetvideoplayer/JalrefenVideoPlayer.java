/*
 * Hosts an ExoPlayer video inside a RelativeLayout. The video draws onto a TextureView under
 * play/pause, skip, share, full-screen and title controls, and timed handlers hide those controls
 * after five seconds. Playback starts through play(), autoPlay() or forcePlay(), which build the
 * player lazily via initPlayer() and prepare a media source from the stored
 * JalrefenVideoTransferData; mPlayType carries a start request until the player exists. ExoPlayer
 * callbacks set mPlayerState, which the visibility code and the remote-controller methods read. A
 * fail-safe check restarts playback stuck in preparing or buffering, a countdown timer sends
 * watch-progress milestones, and internalEventTrackerListener fans each lifecycle event out to up
 * to three listeners.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisator.CoreApp;
import com.prisator.utils.L;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.helpers.AppHelpers;
import com.prisator.utils.helpers.UiHelpers;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.squareup.picasso.Picasso;
import com.useinsider.insider.Insider;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.OnSwipeTouchListener;
import jalrefen.mobil.android.jalrefen.utils.SharerHelper;
import jalrefen.mobil.android.jalrefen.utils.VideoEventTrackingHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.controller.CustomVideoControllerView;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.PlayType;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.PlayerMode;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.PlayerState;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.RemoteMessage;

import java.util.ArrayList;

/**
 * Implements the remote-controller interface so that other players can pause, stop or start this
 * one by message; its state queries answer from mPlayerState rather than from ExoPlayer.
 */
public class JalrefenVideoPlayer extends RelativeLayout implements JalrefenVideoPlayerRemoteController {

    /**
     * Not final: setVideoTransferData can replace it with a custom embed play icon, and every
     * later reset to the play icon then uses the replacement.
     */
    private int IC_PLAY = R.drawable.ic_video_play;
    private int IC_PLAY_SILENT = R.drawable.ic_mute;
    private int IC_PAUSE = R.drawable.ic_video_pause;
    private int IC_REPLAY = R.drawable.ic_video_replay;
    private final int IC_FULL_SCREEN = R.drawable.ic_video_full_screen;
    private final int IC_EMBED_SCREEN = R.drawable.ic_video_embed;
    /**
     * Delay after which runFailSafeBuffering checks whether playback is still preparing or
     * buffering and, if so, restarts it.
     */
    private final long FAIL_SAFE_BUFFERING_DURATION = 6000L;
    private final long FADE_OUT_DURATION = 5000L;
    private JalrefenTextView mTitleTv;
    private TextView mIdTv;
    private TextureView mTextureView;
    private View mPlayerTouchableLayer;
    private ImageView mPlayPauseImg;
    private ImageView mSkipNextImg;
    private ImageView mSkipPreviousImg;
    private ImageView mThumbImg;
    private RelativeLayout mTitleArea;
    protected RelativeLayout mExtraContentView;
    protected ImageView mModeSwitchImg;
    protected ViewGroup mRootView;
    private RelativeLayout mFixedAspectRatioView;
    private ProgressBar progressBar;
    private RelativeLayout relControlView;

    private CustomVideoControllerView mCustomMediaControllerView;
    /**
     * Null until initPlayer builds it, and null again after stop() releases it.
     */
    private SimpleExoPlayer mExoPlayer;
    private LinearLayout linTimeFullscreen;
    /**
     * Metadata and saved position of the current video; it can be null until setVideoTransferData,
     * which is why ensureVideoTransferData runs before the writes to it.
     */
    private JalrefenVideoTransferData videoTransferData;
    private JalrefenVideoPlayerListener eventTrackerListener;
    private JalrefenVideoPlayerListener externalPlayerListener;
    private JalrefenVideoPlayerListener externalStickyListener;
    /**
     * Number of fail-safe restarts in a row; a new check is scheduled only while it is below 4,
     * and STATE_READY resets it to 0.
     */
    private int failSafeRetryCount;

    /**
     * Milestone timer, created each time playback turns to playing and cancelled when it stops.
     */
    private CountDownTimer timer;
    /**
     * Both flags are only ever set to true, so the started and %100 analytics events go out at
     * most once per view instance.
     */
    private boolean insiderStartedStatus = false;
    private boolean insiderEndStatus = false;
    String VIDEO_EVENT_STARTED = "started";
    String VIDEO_EVENT_25 = "%25";
    String VIDEO_EVENT_50 = "%50";
    String VIDEO_EVENT_75 = "%75";
    String VIDEO_EVENT_100 = "%100";
    /**
     * Pending 25/50/75 milestones, filled on the first start and emptied as each is sent, so each
     * one fires once.
     */
    ArrayList<String> eventList = new ArrayList<>();

    /**
     * Player state as this view sees it, set by ExoPlayer callbacks and by pause/stop/forcePlay,
     * and read by the control-visibility decisions.
     */
    private PlayerState mPlayerState = PlayerState.STOPPED;
    private PlayerMode mPlayerMode = PlayerMode.EMBED;
    /**
     * Start request recorded while no player exists; initPlayer consumes it after building the
     * ExoPlayer.
     */
    private PlayType mPlayType = PlayType.NONE;
    private boolean mIsSilent = false;
    private View seekbarBackground;
    private boolean isFullScreenVideoActivity;
    /**
     * True from the end of playback until the next start; it makes the next start rebuild the
     * released player and play from the beginning.
     */
    private boolean isReplay;
    private ImageView shareImg;

    public JalrefenVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public JalrefenVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JalrefenVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called from every constructor. In the layout editor it stops once the views are added, so
     * the preview shows the bare layout without listeners or controller wiring.
     */
    protected void init(Context context) {
        mPlayerMode = getDefaultVideoMode();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false; addView below attaches the tree once all child
        // references have been looked up.
        View thisLayout = inflater.inflate(R.layout.layout_jalrefen_video_player, this, false);
        mRootView = thisLayout.findViewById(R.id.rel_jalrefen_video_player);
        mFixedAspectRatioView = mRootView.findViewById(R.id.jalrefen_video_player_fixed_root);
        mTextureView = mRootView.findViewById(R.id.jalrefen_video_player);
        mPlayerTouchableLayer = mRootView.findViewById(R.id.jalrefen_video_player_click_area);
        mPlayPauseImg = mRootView.findViewById(R.id.jalrefen_video_player_play_pause);
        mSkipNextImg = mRootView.findViewById(R.id.jalrefen_video_player_skip_next);
        mSkipPreviousImg = mRootView.findViewById(R.id.jalrefen_video_player_skip_previous);
        mModeSwitchImg = mRootView.findViewById(R.id.jalrefen_video_player_fullscreen);
        mThumbImg = mRootView.findViewById(R.id.jalrefen_video_player_thumb);
        mTitleArea = mRootView.findViewById(R.id.rel_topbar_video);
        mTitleTv = mRootView.findViewById(R.id.jalrefen_video_player_title);
        mIdTv = mRootView.findViewById(R.id.jalrefen_video_player_id);
        mCustomMediaControllerView = mRootView.findViewById(R.id.jalrefen_video_player_controller);
        linTimeFullscreen = mRootView.findViewById(R.id.lin_time_fullscreen);
        shareImg = mRootView.findViewById(R.id.video_fullscreen_share_img);

        progressBar = mRootView.findViewById(R.id.jalrefen_video_player_extra_content_loading);
        seekbarBackground = mRootView.findViewById(R.id.seekbar_background);
        relControlView = mRootView.findViewById(R.id.rel_controls);
        mExtraContentView = mRootView.findViewById(R.id.jalrefen_video_player_extra_content_area);

        addView(thisLayout);

        if (isInEditMode()) {
            return;
        }

        // The controller calls back into this view through mCustomMediaControllerInterface; it
        // starts hidden and adjustControllers or a tap shows it.
        mCustomMediaControllerView.setMediaPlayer(mCustomMediaControllerInterface);
        mCustomMediaControllerView.setVisibility(GONE);

        increaseClickArea(this, shareImg);
        mPlayPauseImg.setOnClickListener(mOnClickListener);
        mModeSwitchImg.setOnClickListener(mOnClickListener);
        // Skip taps go straight to the external listener.
        mSkipNextImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                externalPlayerListener.onSkipNextClicked();
            }
        });
        mSkipPreviousImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                externalPlayerListener.onSkipPreviousClicked();
            }
        });
        setTitleAreaStatus(true);

        // With autoplay allowed, tvHandler hides the title after five seconds; otherwise the
        // player starts unmuted with the idle controls laid out.
        if (VideoPlayDecisionMaker.isAutoPlayAllowed())
            tvHandler.postDelayed(new tvRunnable(), 5000);
        else {
            disableSilentMode();
            adjustControllers();
        }
        initOnClickEvents(context);

    }

    public ImageView getmModeSwitchImg() {
        return mModeSwitchImg;
    }

    public JalrefenTextView getmTitleTv() {
        return mTitleTv;
    }

    public RelativeLayout getmTitleArea() {
        return mTitleArea;
    }

    /**
     * true shows the play button, the skip buttons that the data allows and the controller, plus
     * share only in full screen; false hides all of them, with share INVISIBLE rather than GONE.
     */
    private void setUIStatus(boolean status) {
        if (status) {
            mPlayPauseImg.setVisibility(VISIBLE);
            isVideoHaveNextPrevBtn();
            mCustomMediaControllerView.setVisibility(VISIBLE);
            if (isFullScreenVideoActivity() || mPlayerMode.isFullLand()) {
                shareImg.setVisibility(VISIBLE);
            }
        } else {
            mPlayPauseImg.setVisibility(GONE);
            mSkipNextImg.setVisibility(GONE);
            mSkipPreviousImg.setVisibility(GONE);
            mCustomMediaControllerView.setVisibility(GONE);
            shareImg.setVisibility(INVISIBLE);

        }
    }

    /**
     * Does nothing while the play/pause button is visible, so the title is never hidden while that
     * button is on screen. Hiding also clears the title area's background, and showing does not
     * restore it.
     */
    private void setTitleAreaStatus(boolean status) {
        if (getmPlayPauseImg().getVisibility() == VISIBLE) {
            return;
        }
        if (status) {
            getmTitleTv().setVisibility(VISIBLE);
        } else {
            getmTitleTv().setVisibility(GONE);
            mTitleArea.setBackground(null);
        }
    }

    /**
     * Grows the child's touch target by 250 px on every side. For example, a 48x48 button at
     * (100,100) gets the hit rectangle (-150,-150)-(398,398). The delegate is set on the child's
     * parent and replaces any delegate that parent already had.
     */
    private void increaseClickArea(final View parent, final View child) {
        // Posted so that getHitRect reads the child's bounds after layout has placed it.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                child.getHitRect(bounds);
                bounds.top -= 250;
                bounds.bottom += 250;
                bounds.left -= 250;
                bounds.right += 250;
                TouchDelegate touchDelegate = new TouchDelegate(bounds, child);
                if (View.class.isInstance(child.getParent())) {
                    ((View) child.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    public void setSeekbarBackground(int drawableId) {
        seekbarBackground.setBackgroundResource(drawableId);
    }

    /**
     * Wires the share button, the time/full-screen strip and the touch layer; the last two run the
     * same show/hide toggle for the controls.
     */
    public void initOnClickEvents(final Context context) {

        shareImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enlarged TouchDelegate area forwards touches even while the button is
                // INVISIBLE, so this check drops taps made while share is hidden.
                if (shareImg.getVisibility() == VISIBLE) {
                    externalPlayerListener.onShareClicked();
                    // Shared text is the title and the share URL separated by a space.
                    String newsTitle = videoTransferData.title + " " + videoTransferData.getShareUrl();
                    SharerHelper.share(context, newsTitle, "video");
                }
            }
        });

        linTimeFullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In silent mode the first tap only unmutes and does not toggle the controls.
                if (isSilent()) {
                    disableSilentMode();
                    adjustControllers();
                } else {
                    // While playing, a tap toggles the controls: if the button is showing,
                    // everything hides; otherwise the controls show with the pause icon and a hide
                    // is scheduled five seconds later.
                    if (isPlaying()) {
                        mPlayPauseImg.setImageResource(IC_PAUSE);

                        if (mPlayPauseImg.getVisibility() == VISIBLE) {
                            mPlayPauseImg.setVisibility(GONE);
                            mSkipNextImg.setVisibility(GONE);
                            mSkipPreviousImg.setVisibility(GONE);
                            mCustomMediaControllerView.setVisibility(GONE);
                            shareImg.setVisibility(INVISIBLE);
                            setTitleAreaStatus(false);
                        } else {
                            if (isFullScreenVideoActivity() || mPlayerMode.isFullLand()) {
                                setTitleAreaStatus(true);
                            }
                            playPauseHandler.postDelayed(new playPauseRunnable(), 5000);
                            if (isFullScreenVideoActivity()) {
                                shareImg.setVisibility(VISIBLE);
                            }
                            mPlayPauseImg.setVisibility(VISIBLE);

                            if (videoTransferData.isVideoDetail() || mPlayerMode.isFullLand()) {
                                isVideoHaveNextPrevBtn();
                            }

                            // Once playback has completed, this tap does not bring the seek
                            // controller back.
                            if (!isReplay) {
                                mCustomMediaControllerView.setVisibility(VISIBLE);
                            }
                        }
                    } else {

                        // When not playing the same toggle applies, but no automatic hide is
                        // scheduled, and in the replay state the button, controller and title are
                        // all forced visible.
                        if (mPlayPauseImg.getVisibility() == VISIBLE) {
                            mPlayPauseImg.setVisibility(GONE);
                            mSkipNextImg.setVisibility(GONE);
                            mSkipPreviousImg.setVisibility(GONE);
                            mCustomMediaControllerView.setVisibility(GONE);
                            shareImg.setVisibility(INVISIBLE);
                            setTitleAreaStatus(false);
                        } else {
                            if (isFullScreenVideoActivity() || mPlayerMode.isFullLand()) {
                                setTitleAreaStatus(true);
                            }
                            mPlayPauseImg.setVisibility(VISIBLE);
                            isVideoHaveNextPrevBtn();
                            if (isFullScreenVideoActivity() || mPlayerMode.isFullLand()) {
                                shareImg.setVisibility(VISIBLE);
                            }
                            mCustomMediaControllerView.setVisibility(VISIBLE);
                            if (isReplay) {
                                mPlayPauseImg.setVisibility(VISIBLE);
                                mCustomMediaControllerView.setVisibility(VISIBLE);
                                setTitleAreaStatus(true);
                            }
                        }

                    }

                }


            }
        });

        // Only ACTION_DOWN toggles the controls. Every event still reaches the swipe detector's
        // onTouch, and returning true keeps the move and up events of the gesture coming to this
        // listener.
        mPlayerTouchableLayer.setOnTouchListener(new OnSwipeTouchListener(getContext()) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isSilent()) {
                        disableSilentMode();
                        adjustControllers();
                        // Unmuting uses up the tap, and the swipe detector's result is returned
                        // instead of running the toggle.
                        return super.onTouch(v, event);
                    }
                    if (isPlaying()) {
                        mPlayPauseImg.setImageResource(IC_PAUSE);

                        if (mPlayPauseImg.getVisibility() == VISIBLE) {
                            mPlayPauseImg.setVisibility(GONE);
                            mSkipNextImg.setVisibility(GONE);
                            mSkipPreviousImg.setVisibility(GONE);
                            mCustomMediaControllerView.setVisibility(GONE);
                            shareImg.setVisibility(INVISIBLE);
                            setTitleAreaStatus(false);
                        } else {
                            if (isFullScreenVideoActivity() || mPlayerMode.isFullLand()) {
                                setTitleAreaStatus(true);
                            }
                            playPauseHandler.postDelayed(new playPauseRunnable(), 5000);
                            if (isFullScreenVideoActivity() || mPlayerMode.isFullLand()) {
                                shareImg.setVisibility(VISIBLE);
                            }

                            mPlayPauseImg.setVisibility(VISIBLE);

                            if (videoTransferData.isVideoDetail()) {
                                isVideoHaveNextPrevBtn();
                            }

                            if (!isReplay) {
                                mCustomMediaControllerView.setVisibility(VISIBLE);
                                // Here show() is called as well as setVisibility, unlike in the
                                // time strip's handler.
                                mCustomMediaControllerView.show();
                            }
                        }
                    } else {

                        if (mPlayPauseImg.getVisibility() == VISIBLE) {
                            mPlayPauseImg.setVisibility(GONE);
                            mSkipNextImg.setVisibility(GONE);
                            mSkipPreviousImg.setVisibility(GONE);
                            mCustomMediaControllerView.setVisibility(GONE);
                            shareImg.setVisibility(INVISIBLE);
                            setTitleAreaStatus(false);
                        } else {
                            if (isFullScreenVideoActivity() || mPlayerMode.isFullLand()) {
                                setTitleAreaStatus(true);
                            }
                            mPlayPauseImg.setVisibility(VISIBLE);
                            isVideoHaveNextPrevBtn();
                            if (isFullScreenVideoActivity() || mPlayerMode.isFullLand()) {
                                shareImg.setVisibility(VISIBLE);
                            }
                            mCustomMediaControllerView.setVisibility(VISIBLE);
                            if (isReplay) {
                                mPlayPauseImg.setVisibility(VISIBLE);
                                mCustomMediaControllerView.setVisibility(VISIBLE);
                                setTitleAreaStatus(true);
                            }
                        }

                    }
                }
                super.onTouch(v, event);
                return true;
            }

            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
                // Swiping right goes to the next video and swiping left to the previous one; both
                // do nothing when no external listener is set.
                if (externalPlayerListener != null) externalPlayerListener.onSkipNextClicked();
            }

            @Override
            public void onSwipeLeft() {
                super.onSwipeLeft();
                if (externalPlayerListener != null) externalPlayerListener.onSkipPreviousClicked();
            }
        });
    }

    /**
     * Empty here; setFullScreen calls it right after changing the mode, so a subclass can override
     * it to adjust its layout.
     */
    protected void adjustToLandscapeOrPortrait() {

    }

    /**
     * Read once in init, so a subclass can start in another mode by overriding it.
     */
    protected PlayerMode getDefaultVideoMode() {
        return PlayerMode.EMBED;
    }

    /**
     * Builds a fresh ExoPlayer, sets the state to INITIALIZED and then runs any start request
     * stored in mPlayType. Example: play() with no player stores SOFT and calls this method; the
     * SOFT branch calls play() again, which now finds the player and goes on to forcePlay.
     */
    private void initPlayer() {
        // mRmtId stays -1 until this line; it prefixes every diagnostic and is what getVideoId
        // returns.
        mRmtId = HApp.getH().getVideoRemote().getUniquePlayerID();

        if (CoreApp.isDevEnabled() && HConstants.IS_VIDEO_DEVELOPMENT_MODE_ENABLED) {
            mIdTv.setVisibility(VISIBLE);
            mIdTv.setText(String.valueOf(mRmtId));
        }

        initExoPlayer();

        setPlayerState(PlayerState.INITIALIZED);

        // In full-landscape mode the skip buttons sit 300 px in from the edges; other modes use
        // 100 px.
        if (mPlayerMode == PlayerMode.FULL_LAND) {
            setMarginNextPrevImg(300);
        } else {
            setMarginNextPrevImg(100);
        }
        // In the replay state any stored start request is dropped, so the rebuilt player stays
        // idle until it is started again.
        if (isReplay()) {
            mPlayType = PlayType.NONE;
        }
        switch (mPlayType) {
            case AUTO:
                autoPlay();
                break;
            case SOFT:
                play();
                break;
            case FORCE:
                forcePlay(mIsSilent, false);
                break;
            default:
                break;
        }
    }

    /**
     * The next button gets only a right margin and the previous button only a left margin, in
     * pixels.
     */
    public void setMarginNextPrevImg(int marginRight) {
        setMargins(mSkipNextImg, 0, 0, marginRight, 0);
        setMargins(mSkipPreviousImg, marginRight, 0, 0, 0);
    }

    private void setMargins(View view, int left, int top, int right, int bottom) {
        // The cast requires both skip buttons to sit in a RelativeLayout; requestLayout applies
        // the new margins.
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) view.getLayoutParams();
        p.setMargins(left, top, right, bottom);
        view.requestLayout();
    }

    /**
     * Shows each skip button only when the transfer data reports a video in that direction; with
     * no data the buttons are left as they are.
     */
    public void isVideoHaveNextPrevBtn() {
        if (videoTransferData != null) {
            if (videoTransferData.isHaveNextVideo()) {
                mSkipNextImg.setVisibility(VISIBLE);
            } else {
                mSkipNextImg.setVisibility(GONE);
            }
            if (videoTransferData.isHavePreviousVideo()) {
                mSkipPreviousImg.setVisibility(VISIBLE);
            } else {
                mSkipPreviousImg.setVisibility(GONE);
            }
        }
    }

    /**
     * Ignored when the player is paused, stopped, initialized or completed.
     */
    public final void pause() {
        if (mPlayerState.isPlaying() || mPlayerState.isBuffering() || mPlayerState.isPreparing()) {
            onPause();
        }
    }

    /**
     * The fail-safe check is cancelled first so that it cannot restart a video that was just
     * paused. The position is saved so the transfer data shows where playback stopped. With no
     * player this returns before anything changes.
     */
    private void onPause() {
        cancelFailSafeBuffering("Pause");

        if (mExoPlayer == null) {
            return;
        }

        mExoPlayer.setPlayWhenReady(false);

        setPlayerState(PlayerState.PAUSED);

        ensureVideoTransferData();
        videoTransferData.currentPosition = getCurrentPosition();

        if (isSilent()) {
            mPlayPauseImg.setImageResource(IC_PLAY_SILENT);
            mCustomMediaControllerView.hide();
        } else {
            mPlayPauseImg.setImageResource(IC_PLAY);
        }

        adjustControllers();

        if (internalEventTrackerListener != null) {
            internalEventTrackerListener.onPaused();
        }
    }

    public final void stop() {
        onStop();
    }

    /**
     * Releases the player completely, so the next start must build a new one through initPlayer.
     * The stored position resets to 0, and a stopped video starts over unless a caller writes a
     * position back afterwards, as the fail-safe does.
     */
    private void onStop() {
        cancelFailSafeBuffering("Stop");

        if (mExoPlayer == null) {
            return;
        }

        mExoPlayer.setPlayWhenReady(false);
        mExoPlayer.stop();
        mExoPlayer.release();
        // clearView uses mExoPlayer, so it has to run before the field is set to null.
        clearView();
        mExoPlayer = null;

        setPlayerState(PlayerState.STOPPED);

        mCustomMediaControllerView.reset();

        ensureVideoTransferData();
        videoTransferData.currentPosition = 0;
        mPlayPauseImg.setImageResource(IC_PLAY);
        mThumbImg.setVisibility(VISIBLE);
        mCustomMediaControllerView.setVisibility(GONE);

        adjustControllers();

        if (internalEventTrackerListener != null) {
            internalEventTrackerListener.onStopped();
        }
    }

    /**
     * End-of-video handling: stops and releases the player, shows the thumbnail with the replay
     * icon and the title, hides the texture and sets isReplay, so the next play rebuilds the
     * player from the start. The %100 milestone is sent here, at most once.
     */
    protected void onCompletedVideo() {
        // removeMessages(0) also drops runnables queued by postDelayed, because those messages
        // carry what 0, so any pending title hide is cancelled and the title stays up on the end
        // screen.
        tvHandler.removeMessages(0);
        setTitleAreaStatus(true);
        stop();
        mThumbImg.setVisibility(VISIBLE);
        mPlayPauseImg.setVisibility(VISIBLE);

        if (isFullScreenVideoActivity() || getVideoMode() == PlayerMode.FULL_LAND) {
            shareImg.setVisibility(VISIBLE);
        }
        mCustomMediaControllerView.setVisibility(VISIBLE);
        mPlayPauseImg.setImageResource(IC_REPLAY);
        mModeSwitchImg.setVisibility(VISIBLE);
        mCustomMediaControllerView.show();
        if (videoTransferData.isVideoDetail()) {
            isVideoHaveNextPrevBtn();
        }

        isReplay = true;

        getmTitleTv().setVisibility(VISIBLE);
        mTextureView.setVisibility(GONE);

        internalEventTrackerListener.onCompleted();

        if (!insiderEndStatus) {
            insiderEvent(VIDEO_EVENT_100);
            insiderEndStatus = true;
        }
    }

    /**
     * Starts muted only when this view is idle, more than 80% of its width is on screen and the
     * remote reports no running player. For example, a 1000 px wide view needs more than 800 px
     * visible.
     */
    public void autoPlay() {
        if (!isPlaying() && !isBuffering() && this.isHorizontalVisibilityPercentageMoreThan(80) && HApp.getH().getVideoRemote().getRunningVideoPlayerCount() == 0) {
            internalEventTrackerListener.onEmbedAutoplay();

            // The pending request is cleared because this call carries it out.
            mPlayType = PlayType.NONE;
            hideMediaController();
            adjustControllers();
            forcePlay(true, false);
        }
    }

    /**
     * Soft start: with no player it hands over to initPlayer; otherwise it starts only when no
     * other player is running, keeping the current mute setting.
     */
    public final void play() {
        if (mExoPlayer == null) {
            mPlayType = PlayType.SOFT;
            initPlayer();
            return;
        }
        if (HApp.getH().getVideoRemote().getRunningVideoPlayerCount() == 0) {
            mPlayType = PlayType.NONE;
            forcePlay(mIsSilent, false);
        }
    }

    /**
     * Starts playback whatever other players are doing. silent sets the volume, and autoPlay lets
     * a player already set to play run the start path again with the autoplay UI. There are three
     * paths: the replay state rebuilds the player, a missing player stores FORCE, and a live
     * player either resumes from pause or prepares a new source.
     */
    public void forcePlay(boolean silent, boolean autoPlay) {
        mIsSilent = silent;

        // After completion the player has been released, so it is rebuilt with FORCE stored;
        // initPlayer's FORCE branch calls back into this method with isReplay now false.
        if (isReplay) {
            isReplay = false;
            mPlayType = PlayType.FORCE;
            initPlayer();
            if (videoTransferData.isVideoDetail()) {
                isVideoHaveNextPrevBtn();
            }
            mPlayPauseImg.setVisibility(VISIBLE);
            mSkipNextImg.setVisibility(GONE);
            mSkipPreviousImg.setVisibility(GONE);
            mCustomMediaControllerView.setVisibility(VISIBLE);
            playPauseHandler.removeMessages(0);
            playPauseHandler.postDelayed(new playPauseRunnable(), 5000);
            return;
        }

        if (mExoPlayer == null) {
            mPlayType = PlayType.FORCE;
            // Non-sticky players wait for onLayoutReady to build the player and carry out the
            // FORCE request; sticky players build it now.
            if (mPlayerMode.isSticky()) {
                initPlayer();
            }
            return;
        }

        if (mIsSilent) {
            mPlayPauseImg.setImageResource(IC_PLAY_SILENT);
            mCustomMediaControllerView.hide();
        } else {
            mPlayPauseImg.setImageResource(IC_PLAY);
        }

        // A second manual start while the player is already set to play does nothing.
        if (mExoPlayer.getPlayWhenReady() && !autoPlay) {
            return;
        }

        //Stop all other VGs
        if (HApp.getH().getVideoRemote().getRunningVideoPlayerCount() != 0) {
            HApp.getH().getVideoRemote().msgToAllEmbedPlayers(RemoteMessage.PAUSE);

            // An embed start also stops the sticky player; sticky and full-screen starts do not
            // send it STOP.
            if (!mPlayerMode.isSticky() && !mPlayerMode.isFullScreen()) {
                HApp.getH().getVideoRemote().getStickyVideoRemoteController().remoteMessage(RemoteMessage.STOP);
            }
        }

        mTextureView.setVisibility(VISIBLE);
        mThumbImg.setVisibility(GONE);
        if (autoPlay) {
            mPlayPauseImg.setVisibility(GONE);
            mSkipNextImg.setVisibility(GONE);
            mSkipPreviousImg.setVisibility(GONE);
        }
        // From pause the existing source resumes. Any other state (initialized, stopped,
        // buffering) and every autoplay call build and prepare a new media source.
        if (mPlayerState.isPaused() && !autoPlay) {
            setPlayerState(PlayerState.PREPARING);
            mExoPlayer.setPlayWhenReady(true);
        } else {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(getContext()).build();
            DataSource.Factory mediaDataSourceFactory = buildDataSourceFactory(true, bandwidthMeter);
            ensureVideoTransferData();
            // The empty extension lets buildMediaSource infer the type from the URL's last path
            // segment.
            final MediaSource MediaSource = buildMediaSource(videoTransferData.getVideoUri(), "", bandwidthMeter, mediaDataSourceFactory);
            if (MediaSource == null) {
                L.e("Video Player : Failed to force play : VideoUrl was null.");
                return;
            }

            // Prepare
            mExoPlayer.prepare(MediaSource);

            // Seeking before play starts resumes from the stored position, for example 42000 ms
            // saved by the fail-safe restart.
            if (videoTransferData.currentPosition > 0) {
                mExoPlayer.seekTo(videoTransferData.currentPosition);
            }

            // Start
            mExoPlayer.setPlayWhenReady(true);
            setPlayerState(PlayerState.PREPARING);
        }

        mPlayType = PlayType.NONE;

        adjustControllers();
        adjustVolume();
        // Each start arms the fail-safe check, which fires after 6 s unless pause, stop or the end
        // of the video cancels it.
        runFailSafeBuffering();

        internalEventTrackerListener.onStarting();

        if (autoPlay) {
            setTitleAreaStatus(true);
            showViews();
            isVideoHaveNextPrevBtn();
            mCustomMediaControllerView.show();
            if (getmPlayerMode() == PlayerMode.FULL_LAND) {
                shareImg.setVisibility(VISIBLE);
            }
            tvHandler.postDelayed(new tvRunnable(), 5000);
        }

        // Skip buttons stay hidden outside the detail screen and while the duration is still
        // unknown (0).
        if (!videoTransferData.isVideoDetail() || getDuration() == 0) {
            mSkipNextImg.setVisibility(GONE);
            mSkipPreviousImg.setVisibility(GONE);
        }
        // Every start hides share; the tap handlers show it again together with the controls.
        shareImg.setVisibility(INVISIBLE);
    }


    /**
     * Builds the player with adaptive track selection and a custom buffer policy, and binds its
     * video output to mTextureView.
     */
    private void initExoPlayer() {
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector MediaTrackSelector = new DefaultTrackSelector(this.getContext(), trackSelectionFactory);
        //LoadControl
        DefaultAllocator MediaAllocator = new DefaultAllocator(true, 13107200);
        // Buffers at least 30 s and at most 35 s ahead, starts once 1.5 s is buffered, and resumes
        // after a rebuffer once 5 s is buffered.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setAllocator(MediaAllocator)
                .setBufferDurationsMs(30000, 35000, 1500, 5000)
                .build();

        //Exo Player
        mExoPlayer = new SimpleExoPlayer.Builder(this.getContext())
                .setTrackSelector(MediaTrackSelector)
                .setLoadControl(loadControl)
                .build();
        // Removing before adding keeps the listener registered only once; on a freshly built
        // player the removal finds nothing.
        mExoPlayer.removeListener(mExoPlayerListener);
        mExoPlayer.addListener(mExoPlayerListener);
        mExoPlayer.addVideoListener(mExoPlayerVideoListener);
        mExoPlayer.setPlayWhenReady(false);
        // scale to fit with cropping
        mExoPlayer.setVideoScalingMode(2);
        mExoPlayer.setVideoTextureView(mTextureView);
    }

    /**
     * Scales the texture to the video's shape and centres it. Example: a 1080x1080 view and a
     * 1920x1080 video give ratio 0.5625 and a height of 607; because 1080 > 607, the size is
     * 1080x607, offset (0, 236).
     */
    private void adjustAspectRatio(int videoWidth, int videoHeight) {
        int viewWidth = mTextureView.getWidth();
        int viewHeight = mTextureView.getHeight();
        double aspectRatio = (double) videoHeight / videoWidth;

        int newWidth, newHeight;
        if (viewHeight > (int) (viewWidth * aspectRatio)) {
            // limited by narrow width; restrict height
            newWidth = viewWidth;
            newHeight = (int) (viewWidth * aspectRatio);
        } else {
            // limited by short height; restrict width
            newHeight = viewHeight;
            newWidth = (int) (viewHeight / aspectRatio);
        }
        int xoff = (viewWidth - newWidth) / 2;
        int yoff = (viewHeight - newHeight) / 2;

        // Calculating the matrix
        Matrix txform = new Matrix();
        mTextureView.getTransform(txform);
        txform.setScale((float) newWidth / viewWidth, (float) newHeight / viewHeight);
        txform.postTranslate(xoff, yoff);
        mTextureView.setTransform(txform);
    }

    /**
     * Counts down the remaining play time in 1 s ticks. Each tick turns the position into a whole
     * percentage and sends each 25/50/75 milestone once while its band is current.
     */
    private void startTimer(Long duration) {
        timer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mExoPlayer != null) {
                    long elapsedDuration = mExoPlayer.getCurrentPosition();
                    long totalDuration = mExoPlayer.getDuration();

                    // Integer percentage: for example 30500 ms of 120000 ms gives 25, which falls
                    // in the 25–49 band and sends %25 if it is still pending.
                    long currentPosition = (elapsedDuration * 100) / totalDuration; //to find out percentage

                    String eventName = "";
                    if (eventList.size() > 0) {
                        // Bands are checked in order. A milestone whose band passes with no tick
                        // inside it stays pending and is sent only if playback comes back to that
                        // band; for example, a seek from 20% to 60% sends %50 and leaves %25
                        // pending.
                        if (currentPosition >= 25 && currentPosition <= 99) {
                            if (currentPosition <= 49 && eventList.contains(VIDEO_EVENT_25)) {
                                eventName = VIDEO_EVENT_25;
                                eventList.remove(VIDEO_EVENT_25);
                            } else if (currentPosition >= 50 && currentPosition <= 74 && eventList.contains(VIDEO_EVENT_50)) {
                                eventName = VIDEO_EVENT_50;
                                eventList.remove(VIDEO_EVENT_50);
                            } else if (currentPosition >= 75 && eventList.contains(VIDEO_EVENT_75)) {
                                eventName = VIDEO_EVENT_75;
                                eventList.remove(VIDEO_EVENT_75);
                                // After %75 no further milestone is tracked here, so the timer
                                // stops; %100 comes from onCompletedVideo.
                                timer.cancel();
                            }

                            if (eventName.length() > 0) {
                                insiderEvent(eventName);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Chooses the source type from the extension: for example index.m3u8 gives HLS, .mpd gives
     * DASH, and a plain .mp4 falls to the extractor source. A null uri returns null, which
     * forcePlay treats as a failed start.
     */
    private MediaSource buildMediaSource(Uri uri, String overrideExtension, DefaultBandwidthMeter bandwidthMeter, DataSource.Factory mediaDataSourceFactory) {
        if (uri == null) {
            return null;
        }

        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(uri)
                .build();
        int type = Util.inferContentType(!TextUtils.isEmpty(overrideExtension) ? "." + overrideExtension
                : uri.getLastPathSegment());
        switch (type) {
            case C.TYPE_DASH:
                // DASH manifests load through a factory without the bandwidth meter while segments
                // use the metered one; SmoothStreaming uses the meter for both.
                return new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                        buildDataSourceFactory(false, bandwidthMeter)).createMediaSource(mediaItem);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(
                        new DefaultSsChunkSource.Factory(mediaDataSourceFactory),
                        buildDataSourceFactory(true, bandwidthMeter)).createMediaSource(mediaItem);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(mediaItem);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource(uri, mediaDataSourceFactory,
                        new DefaultExtractorsFactory(), null, null);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * Passing false drops the meter, so that factory reports no transfers to it.
     */
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter, DefaultBandwidthMeter bandwidthMeter) {
        return buildDataSourceFactory(useBandwidthMeter ? bandwidthMeter : null);
    }

    private DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultDataSourceFactory(this.getContext(), bandwidthMeter, buildHttpDataSourceFactory());
    }

    private HttpDataSource.Factory buildHttpDataSourceFactory() {
        // Every HTTP request carries the fixed user agent set here.
        return new DefaultHttpDataSource.Factory().setUserAgent("Jalrefen");
    }

    /**
     * Handles the play/pause and mode-switch buttons. In silent mode outside the replay state, any
     * tap only unmutes.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isSilent() && !isReplay()) {
                disableSilentMode();
                adjustControllers();
            } else {

                switch (mPlayerMode) {
                    case EMBED:
                    case FULL_LAND:
                    case FULL_PORTRAIT:
                        // EMBED and both full-screen modes share this branch; the direction of the
                        // switch depends on the current mode and the activity flag.
                        if (v == mModeSwitchImg) {
                            /* --> Click on Fullscreen icon */

                            internalEventTrackerListener.onEmbedManualStartToFullScreen();
                            // Entering full screen moves the skip buttons to 300 px and shows
                            // share; leaving restores 100 px and hides share. The external
                            // listener performs the mode change itself.
                            if (mPlayerMode != PlayerMode.FULL_LAND && !isFullScreenVideoActivity()) {
                                setMarginNextPrevImg(300);
                                externalPlayerListener.onEnterFullScreen();
                                shareImg.setVisibility(VISIBLE);
                            } else {
                                setMarginNextPrevImg(100);
                                externalPlayerListener.onExitFullScreen();
                                shareImg.setVisibility(INVISIBLE);
                            }
                        } else if (v == mPlayPauseImg) {
                            /* --> Click on Play or Pause icon  */

                            if (!isPlaying()) {
                                if (getDuration() == 0) {
                                    setTitleAreaStatus(true);
                                }
                                // Without autoplay the title hides at once; with autoplay,
                                // tvHandler hides it after five seconds.
                                if (!videoTransferData.isAutoPlayEnabled) {
                                    setTitleAreaStatus(false);
                                } else {
                                    tvHandler.postDelayed(new tvRunnable(), 5000);
                                }

                                // From the end screen the player is rebuilt with a FORCE request,
                                // and the pause icon shows straight away.
                                if (isReplay) {
                                    isReplay = false;
                                    mPlayType = PlayType.FORCE;
                                    setTitleAreaStatus(true);
                                    mPlayPauseImg.setVisibility(VISIBLE);
                                    mPlayPauseImg.setImageResource(IC_PAUSE);
                                    mCustomMediaControllerView.setVisibility(VISIBLE);
                                    // Clearing both handlers first leaves only the fresh
                                    // five-second hides pending.
                                    tvHandler.removeMessages(0);
                                    playPauseHandler.removeMessages(0);
                                    tvHandler.postDelayed(new tvRunnable(), 5000);
                                    playPauseHandler.postDelayed(new playPauseRunnable(), 5000);
                                    initPlayer();
                                } else {
                                    isVideoHaveNextPrevBtn();
                                    play();
                                    if (isFullScreenVideoActivity() || mPlayerMode == PlayerMode.FULL_LAND) {
                                        shareImg.setVisibility(VISIBLE);
                                    }
                                    tvHandler.removeMessages(0);
                                    playPauseHandler.removeMessages(0);
                                    tvHandler.postDelayed(new tvRunnable(), 5000);
                                    playPauseHandler.postDelayed(new playPauseRunnable(), 5000);

                                }
                            } else {

                                // Pausing goes out as a remote message to the embed players;
                                // pause() is not called directly here.
                                HApp.getH().getVideoRemote().msgToAllEmbedPlayers(RemoteMessage.PAUSE);

                                mPlayPauseImg.setImageResource(IC_PLAY);
                                mPlayPauseImg.setVisibility(VISIBLE);

                                if (isFullScreenVideoActivity() || mPlayerMode == PlayerMode.FULL_LAND) {
                                    shareImg.setVisibility(VISIBLE);
                                    setTitleAreaStatus(true);
                                }

                                if (videoTransferData.isVideoDetail()) {
                                    isVideoHaveNextPrevBtn();
                                }

                                mCustomMediaControllerView.setVisibility(VISIBLE);
                            }

                        }

                        break;
                    case STICKY:
                        // In sticky mode the mode-switch button acts as close and stops the sticky
                        // player through the remote; any other button enters full screen.
                        if (v == mModeSwitchImg) {
                            /* --> Click on Close icon */
                            HApp.getH().getVideoRemote().getStickyVideoRemoteController().remoteMessage(RemoteMessage.STOP);
                        } else {
                            /* --> Click on Fullscreen icon */
                            internalEventTrackerListener.onStickyFullScreen();
                            enableFullScreen();
                        }

                        break;
                }

            }
        }
    };

    /**
     * Schedules one check 6 s ahead in place of any earlier one; at most four restarts happen
     * before a STATE_READY resets the count. If the check finds the view attached and still
     * preparing or buffering, it restarts playback from the current position.
     */
    private void runFailSafeBuffering() {
        if (failSafeRetryCount < 4) {
            // cancelFailSafeBuffering clears every callback on mHandler, including any
            // layout-ready runnable that onAttachedToWindow queued there.
            cancelFailSafeBuffering("");

            if (shouldLog()) {
                L.wtf(mRmtId + " : Activate fail safe buffering - " + mRmtId);
            }

            mHandler.postDelayed(new TryRunnable() {
                @Override
                public void tryRun() {
                    try {
                        if (shouldLog()) {
                            L.wtf(mRmtId + " : Check fail safe buffering\n"
                                    + "RmtID         : " + mRmtId + "\n"
                                    + "PlayBackState : " + mExoPlayer.getPlaybackState());
                        }

                        // mIsAttachedToTheWindow is set true only by the layout-ready runnable in
                        // onAttachedToWindow and set false on detach.
                        if (mIsAttachedToTheWindow && (mPlayerState.isPreparing() || mPlayerState.isBuffering())) {

                            if (shouldLog()) {
                                L.wtf(mRmtId + " : Run fail safe buffering - " + mRmtId);
                                L.wtf(mRmtId + " : Fail safe retry count - " + failSafeRetryCount);
                            }

                            failSafeRetryCount++;

                            // The position is read before stop(), because stop releases the player
                            // and zeroes the stored position; it is written back after initPlayer
                            // so the following play() seeks to it.
                            long currentPosition = mExoPlayer.getCurrentPosition();

                            stop();
                            initPlayer();
                            ensureVideoTransferData();

                            videoTransferData.currentPosition = currentPosition;
                            // play() starts only when no other player is running; its forcePlay
                            // arms the next check, which counts toward the limit.
                            play();
                        }
                    } catch (Exception e) {
                    }
                }
            }, FAIL_SAFE_BUFFERING_DURATION);
        }
    }

    /**
     * Removes every callback and message on mHandler, not just the fail-safe check; the label only
     * shows up in diagnostics.
     */
    private void cancelFailSafeBuffering(String msgIfShould) {
        if (null == mHandler) {
            return;
        }

        if (shouldLog() && !TextUtils.isEmpty(msgIfShould)) {
            L.wtf(mRmtId + " : Cancel fail safe buffering : " + msgIfShould);
        }

        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Turns ExoPlayer callbacks into mPlayerState, control visibility, retry resets and analytics
     * events.
     */
    private final Player.EventListener mExoPlayerListener = new Player.EventListener() {
        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            if (shouldLog()) {
                L.wtf(mRmtId + " : Loading state : " + isLoading);
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (isPlaying) {
                // The countdown length is the remaining time: for example 120000 − 30000 = 90000
                // ms gives 90 one-second ticks.
                Long duration = mExoPlayer.getDuration() - mExoPlayer.getCurrentPosition();
                startTimer(duration);
            } else {
                if (timer != null) {
                    timer.cancel();
                }
            }
        }

        // Each state change first hides the spinner and restores the controls; the buffering
        // branch then reverses that.
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            progressBar.setVisibility(GONE);
            relControlView.setVisibility(VISIBLE);
            mCustomMediaControllerView.setVisibility(VISIBLE);


            // While the extra content area has no height, the play/pause button is forced visible.
            if (mExtraContentView.getHeight() == 0) {
                getmPlayPauseImg().setVisibility(VISIBLE);
            }

            switch (playbackState) {
                case Player.STATE_IDLE: {
                    setPlayerState(PlayerState.STOPPED);
                    break;
                }
                case Player.STATE_BUFFERING: {
                    setPlayerState(PlayerState.BUFFERING);

                    // The spinner appears only when autoplay is allowed; otherwise buffering shows
                    // neither a spinner nor the controls.
                    if (VideoPlayDecisionMaker.isAutoPlayAllowed()) {
                        progressBar.setVisibility(VISIBLE);
                    } else {
                        progressBar.setVisibility(GONE);
                    }
                    relControlView.setVisibility(GONE);
                    mCustomMediaControllerView.setVisibility(GONE);
                    break;
                }
                case Player.STATE_READY: {
                    // A ready state ends the current run of fail-safe retries.
                    failSafeRetryCount = 0;
                    mThumbImg.setVisibility(GONE);

                    // READY with playWhenReady false means the player is ready but paused.
                    if (mExoPlayer != null && playWhenReady) {
                        setPlayerState(PlayerState.PLAYING);

                        internalEventTrackerListener.onStarted();

                        // The started event and the milestone list are set up only on this view's
                        // first start.
                        if (!insiderStartedStatus) {
                            insiderEvent(VIDEO_EVENT_STARTED);

                            eventList.add(VIDEO_EVENT_25);
                            eventList.add(VIDEO_EVENT_50);
                            eventList.add(VIDEO_EVENT_75);

                            insiderStartedStatus = true;
                        }

                    } else {
                        setPlayerState(PlayerState.PAUSED);
                    }
                    break;
                }
                case Player.STATE_ENDED: {
                    // The COMPLETED check runs the end-of-video handling once, even if ENDED is
                    // reported again before the state changes.
                    if (!mPlayerState.isCompleted()) {
                        setPlayerState(PlayerState.COMPLETED);
                        cancelFailSafeBuffering("Ended");
                        onCompletedVideo();
                    }
                    break;
                }
            }
            updateDevelopmentText();
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            if (shouldLog()) {
                L.wtf(mRmtId + " : PlayerError : " + error.getMessage());
            }
        }
    };

    /**
     * A new video size only requests a layout pass; no transform is applied here.
     */
    private final VideoListener mExoPlayerVideoListener = new VideoListener() {
        @Override
        public void onVideoSizeChanged(int width, int height, int unAppliedRotationDegrees, float pixelWidthHeightRatio) {
            requestLayout();
        }
    };

    private void adjustSize(final int width, final int height) {
    }

    public void hideMediaController() {
        if (mCustomMediaControllerView == null) {
            return;
        }
        mCustomMediaControllerView.hide();
    }

    /**
     * Hides the controller, then shows the controls that fit the current mode and state; it runs
     * after pause, stop, start, unmute and mode changes.
     */
    public void adjustControllers() {
        hideMediaController();
        showControllers();
    }

    private void showControllers() {
        switch (mPlayerMode) {
            case EMBED:
                // Silent embed: the mute icon stands in for play, and the controller stays hidden
                // until a tap unmutes.
                if (mIsSilent) {
                    mPlayPauseImg.setImageResource(IC_PLAY_SILENT);
                    mPlayPauseImg.setVisibility(VISIBLE);
                    mCustomMediaControllerView.hide();
                } else if (mPlayerState.isPreparing() || mPlayerState.isBuffering()
                        || mPlayerState.isPlaying() || mPlayerState.isPaused()) {
                    mModeSwitchImg.setVisibility(VISIBLE);
                    mCustomMediaControllerView.show(0);
                } else {
                    // Idle embed (stopped, initialized or completed) shows the play button; in the
                    // full-screen activity a hide is also scheduled, which acts only if the video
                    // is playing by then.
                    mPlayPauseImg.setVisibility(VISIBLE);
                    if (isFullScreenVideoActivity()) {
                        playPauseHandler.postDelayed(new playPauseRunnable(), 5000);
                    }
                    mModeSwitchImg.setVisibility(VISIBLE);
                    mCustomMediaControllerView.show(0);
                }
                break;
            case FULL_PORTRAIT:
                mModeSwitchImg.setVisibility(VISIBLE);
                mCustomMediaControllerView.show(0);
                mCustomMediaControllerView.disableTransparentMode();
                break;
            case FULL_LAND:
                // When playing in landscape with the title up, performClick runs this layout's own
                // click listener, and the controller turns transparent.
                if (isPlaying() || isBuffering()) {
                    if (getmTitleTv().getVisibility() == VISIBLE) {
                        performClick();
                    }
                    mCustomMediaControllerView.enableTransparentMode();
                } else {
                    mModeSwitchImg.setVisibility(VISIBLE);
                    mCustomMediaControllerView.disableTransparentMode();
                }
                mCustomMediaControllerView.show(0);
                break;
            // Sticky mode shows only the mode-switch button, which acts as close.
            case STICKY:
                mModeSwitchImg.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Null is ignored, so the previous state stays.
     */
    private void setPlayerState(PlayerState state) {
        if (state == null) {
            return;
        }

        if (shouldLog()) {
            L.wtf(mRmtId + " : SetPlayerState - oldState : " + mPlayerState + " | newState : " + state);
        }

        mPlayerState = state;
    }

    /**
     * An empty title keeps whatever text is already shown.
     */
    private void setStrTitle(final String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }

        getmTitleTv().setText(title);
    }

    /**
     * Null leaves the thumbnail untouched, and so do the full-screen modes. An empty URL shows a
     * placeholder and any other string is loaded with Picasso; the marker "fromPhotoGallery" also
     * hides the image view.
     */
    private void setThumbImage(final String imgUrl) {
        if (imgUrl != null) {
            final Picasso picasso = HApp.getPicasso();
            if (mPlayerMode.isFullScreen()) {
                return;
            }
            mThumbImg.setVisibility(VISIBLE);
            if (imgUrl.equals("fromPhotoGallery")) {
                mThumbImg.setVisibility(GONE);
            }
            if (TextUtils.isEmpty(imgUrl)) {
                mThumbImg.setImageResource(0);
                mThumbImg.setBackgroundResource(R.drawable.placeholder_black_with_logo);
            } else {
                mThumbImg.setBackground(null);
                picasso.load(Uri.parse(imgUrl)).noFade().into(mThumbImg);
            }
        }
    }

    /**
     * Autoplay is requested only when both the caller and VideoPlayDecisionMaker allow it;
     * otherwise any stored request is cleared.
     */
    private void setAutoPlayEnabled(final boolean enable) {
        final boolean enableWithAutoPlayPermit = enable && VideoPlayDecisionMaker.isAutoPlayAllowed();
        mPlayType = enableWithAutoPlayPermit ? PlayType.AUTO : PlayType.NONE;
    }

    /**
     * Stores the position for the next source preparation and moves the controller's display to
     * it; the player itself is not seeked.
     */
    public final void setCurrentPosition(final long currentPosition) {
        ensureVideoTransferData();
        videoTransferData.currentPosition = currentPosition;
        mCustomMediaControllerView.setCurrentPosition(currentPosition);
    }

    /**
     * Seeks the live player to the stored position. If the thumbnail still covers the video, it
     * calls forcePlay and then pause, so playback is prepared at that position but left paused.
     */
    public final void seekToCurrentPosition() {
        if (mExoPlayer == null) {
            return;
        }
        ensureVideoTransferData();
        mExoPlayer.seekTo(videoTransferData.currentPosition);

        adjustControllers();

        if (mThumbImg.getVisibility() == VISIBLE) {
            forcePlay(false, false);
            pause();

            if (shouldLog()) {
                L.wtf(mRmtId + " : SeekToCurrentPosition - Play Pause finished.");
            }
        }
    }

    /**
     * Switches the mode and restyles the mode button: full screen always shows the title, while
     * embed shows it only in the replay state. The pending title hide is cancelled, and a controls
     * hide is scheduled five seconds later.
     */
    public void setFullScreen(PlayerMode mode) {
        mPlayerMode = mode;

        adjustToLandscapeOrPortrait();

        tvHandler.removeMessages(0);
        playPauseHandler.removeMessages(0);
        playPauseHandler.postDelayed(new playPauseRunnable(), 5000);

        // The tracker is fetched here if missing, because the enter and exit calls below use it
        // directly.
        if (eventTrackerListener == null) {
            setEventTrackerListener();
        }

        if (mPlayerMode.isFullScreen()) {
            mModeSwitchImg.setImageResource(IC_EMBED_SCREEN);
            mModeSwitchImg.setBackground(null);
            mModeSwitchImg.setVisibility(VISIBLE);
            eventTrackerListener.onEnterFullScreen();
            setTitleAreaStatus(true);
        } else {
            mModeSwitchImg.setImageResource(IC_FULL_SCREEN);
            eventTrackerListener.onExitFullScreen();
            mModeSwitchImg.setVisibility(GONE);
            if (isReplay) {
                setTitleAreaStatus(true);
            } else {
                setTitleAreaStatus(false);
            }
        }

        adjustControllers();
    }

    public void setEventTrackerListener() {
        eventTrackerListener = VideoEventTrackingHelper.getInstance().jalrefenVideoPlayerEventListener;
    }

    public void setExternalListener(JalrefenVideoPlayerListener listener) {
        externalPlayerListener = listener;
    }

    public void setExternalStickyListener(JalrefenVideoPlayerListener listener) {
        externalStickyListener = listener;
    }

    /**
     * Binds new video metadata: title, autoplay request, mute flag, thumbnail, position and
     * tracker. In the full-screen activity a video that is not playing is started and then paused
     * 500 ms later, so it is prepared but waits for a tap.
     */
    public void setVideoTransferData(JalrefenVideoTransferData data) {
        if (data == null) {
            return;
        }
        videoTransferData = data;

        setStrTitle(videoTransferData.title);

        // A replayed video never autoplays.
        if (videoTransferData.isReplay()) {
            setAutoPlayEnabled(false);
        } else {
            setAutoPlayEnabled(data.isAutoPlayEnabled);
        }

        mIsSilent = data.isSilent();

        setThumbImage(data.thumbUrl);
        setCurrentPosition(data.currentPosition);
        setEventTrackerListener();

        if (data.aspectRatioWidth > 0 && data.aspectRatioHeight > 0) {
            adjustSize(data.aspectRatioWidth, data.aspectRatioHeight);
        }

        // -1 marks no custom icon; a custom icon also replaces IC_PLAY for later resets.
        if (getVideoMode().isEmbed() && videoTransferData.customEmbedPlayIcon != -1) {
            IC_PLAY = videoTransferData.customEmbedPlayIcon;
            mPlayPauseImg.setImageResource(videoTransferData.customEmbedPlayIcon);
        }

        if (!mIsSilent) {
            disableSilentMode();
            adjustControllers();
        }
        if (!videoTransferData.isPlaying() && isFullScreenVideoActivity()) {
            mPlayType = PlayType.NONE;
            mPlayPauseImg.setImageResource(IC_PLAY);
            forcePlay(isSilent(), false);
            // new Handler() binds to the calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pause();
                    showViews();
                }
            }, 500);
        } else {
            showViews();
        }
        if (isFullScreenVideoActivity()) {
            shareImg.setVisibility(VISIBLE);
        } else {
            shareImg.setVisibility(INVISIBLE);
        }
    }

    /**
     * Shows the play button and the title, and the controller only in the full-screen activity.
     */
    private void showViews() {
        mPlayPauseImg.setVisibility(VISIBLE);
        setTitleAreaStatus(true);
        if (isFullScreenVideoActivity()) {
            mCustomMediaControllerView.setVisibility(VISIBLE);
        }
    }

    /**
     * Tells a full-screen request apart from a play request through isPlay.
     */
    public enum CustomEmbedAction {
        FULL_SCREEN,
        PLAY;

        public boolean isPlay() {
            return this == PLAY;
        }
    }

    public final String getTitle() {
        ensureVideoTransferData();
        return videoTransferData.title;
    }

    public final String getStrUrl() {
        ensureVideoTransferData();
        return videoTransferData.videoUrl;
    }

    /**
     * ExoPlayer reports a negative value (C.TIME_UNSET) while the length is unknown; callers get 0
     * instead, and also 0 when there is no player.
     */
    public long getDuration() {
        if (mExoPlayer == null) {
            return 0;
        }
        if (mExoPlayer.getDuration() < 0) {
            return 0;
        }
        return mExoPlayer.getDuration();
    }

    public final long getCurrentPosition() {
        return mExoPlayer != null ? mExoPlayer.getCurrentPosition() : 0;
    }

    /**
     * Refreshes the stored position from the live player before returning, so callers read where
     * playback is now.
     */
    public JalrefenVideoTransferData getVideoTransferData() {
        ensureVideoTransferData();

        if (mExoPlayer != null) {
            videoTransferData.currentPosition = getCurrentPosition();
        }

        return videoTransferData;
    }

    public JalrefenVideoPlayerListener getExternalStickyListener() {
        return externalStickyListener;
    }

    public JalrefenVideoPlayerListener getEventTrackerListener() {
        return eventTrackerListener;
    }

    public JalrefenVideoPlayerListener getExternalListener() {
        return externalPlayerListener;
    }

    public PlayerMode getVideoMode() {
        return mPlayerMode;
    }

    public PlayerState getVideoState() {
        return mPlayerState;
    }

    public PlayType getPlayMode() {
        return mPlayType;
    }

    /**
     * From a non-full-screen mode it pauses the sticky player, stops the embeds and reports the
     * change; setFullScreen changes mPlayerMode itself.
     */
    protected void enableFullScreen() {
        if (!mPlayerMode.isFullScreen()) {
            HApp.getH().getVideoRemote().getStickyVideoRemoteController().remoteMessage(RemoteMessage.PAUSE);
            HApp.getH().getVideoRemote().msgToAllEmbedPlayers(RemoteMessage.STOP);
            internalEventTrackerListener.onEnterFullScreen();
        }
        adjustControllers();
    }

    /**
     * A button exit is reported only when currently in full screen; the plain exit event is sent
     * either way.
     */
    private void disableFullScreen() {
        if (mPlayerMode.isFullScreen()) {
            internalEventTrackerListener.onFullScreenExitWithButton();
        }
        internalEventTrackerListener.onExitFullScreen();

        adjustControllers();
    }


    /**
     * Unmutes and returns true when a muted video was playing: the volume comes up, the pause icon
     * and controller show, and a hide is scheduled five seconds later. Otherwise it only clears
     * the flag and refreshes the controls.
     */
    private boolean disableSilentMode() {
        if (mIsSilent && mPlayerState.isPlaying()) {
            mIsSilent = false;
            adjustVolume();
            adjustControllers();

            mPlayPauseImg.setImageResource(IC_PAUSE);
            mPlayPauseImg.setVisibility(VISIBLE);
            if (isFullScreenVideoActivity()) {
                shareImg.setVisibility(VISIBLE);
            }

            if (videoTransferData.isVideoDetail()) {
                isVideoHaveNextPrevBtn();
            }

            mCustomMediaControllerView.setVisibility(VISIBLE);
            playPauseHandler.postDelayed(new playPauseRunnable(), 5000);
            return true;
        }

        mIsSilent = false;
        adjustControllers();
        return false;
    }

    public boolean isSilent() {
        return mIsSilent;
    }

    public void setSlient(boolean slient) {
        mIsSilent = slient;
    }


    /**
     * Placeholder data so getters and position writes never meet null; setVideoTransferData
     * replaces it.
     */
    private void ensureVideoTransferData() {
        if (videoTransferData == null) {
            videoTransferData = new JalrefenVideoTransferData("", "", "", 0, 4, 3, false);
        }
    }

    /**
     * Volume becomes 0 when muted by the flag or the ringer and full otherwise; with no player it
     * does nothing.
     */
    private void adjustVolume() {
        try {
            // A silent or vibrate ringer mutes playback exactly like silent mode does.
            int ringerMode = HApp.getH().getRingerMode();
            boolean isSoundMuted = ringerMode == AudioManager.RINGER_MODE_SILENT || ringerMode == AudioManager.RINGER_MODE_VIBRATE;

            if (mExoPlayer != null) {
                if (mIsSilent || isSoundMuted) {
                    mPlayPauseImg.setImageResource(IC_PLAY_SILENT);
                    mCustomMediaControllerView.hide();
                    mExoPlayer.setVolume(0f);
                } else {
                    mPlayPauseImg.setImageResource(IC_PAUSE);
                    mExoPlayer.setVolume(1f);
                }
            }
        } catch (final Exception e) {
        }
    }

    @Override
    public long getVideoId() {
        return mRmtId;
    }

    /**
     * Applies the title and thumbnail, requests a forced unmuted start, then stores the position;
     * if no player exists yet, this stored position is what the later forcePlay from initPlayer
     * seeks to.
     */
    @Override
    public void remoteInitAndPlayWith(JalrefenVideoTransferData data) {
        if (data != null) {
            setStrTitle(data.title);
            setThumbImage(data.thumbUrl);
            remoteMessage(RemoteMessage.FORCE_PLAY);
            setCurrentPosition(data.currentPosition);
        }
    }

    @Override
    public boolean isPlaying() {
        return mPlayerState.isPlaying();
    }

    @Override
    public boolean isBuffering() {
        return mPlayerState.isBuffering() || mPlayerState.isPreparing();
    }

    @Override
    public boolean isCompleted() {
        return mPlayerState.isCompleted();
    }

    @Override
    public void remoteMessage(RemoteMessage msg) {
        switch (msg) {
            case PAUSE:
                pause();
                break;
            case PLAY:
                play();
                break;
            case AUTO_PLAY:
                // Autoplay requests are dropped when VideoPlayDecisionMaker disallows autoplay.
                if (!VideoPlayDecisionMaker.isAutoPlayAllowed()) {
                    break;
                }
                autoPlay();
                break;
            case FORCE_PLAY:
                forcePlay(false, false);
                break;
            case FORCE_PLAY_SILENT:
                forcePlay(true, false);
                break;
            case STOP:
                // STOP acts only while playing: a player showing more than 80% of its height is
                // paused, otherwise it is fully stopped and released.
                if (!isPlaying()) {
                    break;
                }

                if (isVerticalVisibilityPercentageMoreThan(80)) {
                    pause();
                } else {
                    stop();
                }

                break;
            // Activity pause records that it paused playback, so the matching resume restarts it
            // with the same mute setting; a player that was idle stays idle.
            case ACTIVITY_PAUSE:
                if (!isPlaying() && !isBuffering()) {
                    break;
                }
                pause();
                mIsPausedByActivity = true;
                break;
            case ACTIVITY_RESUME:
                if (mIsPausedByActivity) {
                    mIsPausedByActivity = false;
                    forcePlay(mIsSilent, false);
                }
                break;
            case SOUND_PROFILE_CHANGED:
                adjustVolume();
                break;
            case FRAGMENT_VISIBILITY_ON:
                isFragmentVisible = true;
                break;

            case FRAGMENT_VISIBILITY_OFF:
                isFragmentVisible = false;
                break;


        }
    }

    /**
     * Reflects only this view's own visibility flag, not its ancestors or its position on screen.
     */
    @Override
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }


    ///////////////////////////// ANDROID LIFE CYCLE //////////////////////////////////

    private Rect visibleRect = new Rect();
    /**
     * Created on the thread that builds the view; it carries the fail-safe check and the
     * attach-time layout runnable.
     */
    private Handler mHandler = new Handler();
    private long mRmtId = -1;
    private boolean mIsAttachedToTheWindow = false;
    private boolean isDetached = false;
    /**
     * Whether playback was running at the last detach, so that reattaching resumes it.
     */
    private boolean isPlayWhenDetach = false;
    protected boolean mIsPausedByActivity = false;
    public boolean isFragmentVisible;

    /**
     * Sticky players skip all of this. A first attach sets up the player once the view has a size;
     * a reattach after detach only restarts playback if it was playing when detached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isInEditMode()) {
            return;
        }

        if (mPlayerMode.isSticky()) {
            return;
        }

        // A view with a size has been laid out, so setup can start now; otherwise setup waits for
        // layout.
        boolean layoutSizeKnown = getWidth() > 0 && getHeight() > 0;

        if (layoutSizeKnown) {
            if (shouldLog()) {
                L.wtf(mRmtId + " : HVP - Attached Size > 0");
            }
            // Returning from a detach: the player was released then, and play() builds it again
            // only if it was playing.
            if (isDetached) {
                if (isPlayWhenDetach) {
                    play();
                }
                isDetached = false;
                isPlayWhenDetach = false;
            } else {
                onLayoutReady();
            }
        } else {
            if (shouldLog()) {
                L.wtf(mRmtId + " : HVP - Attached Size Unknown");
            }

            // Posted to the handler and also registered for layout, so it can run twice. The flag
            // check lets only the first run call onLayoutReady, and that run also clears the
            // handler's queue.
            final TryRunnable layoutReadyRunnable = new TryRunnable() {
                @Override
                public void tryRun() {
                    if (mIsAttachedToTheWindow) {
                        return;
                    }

                    if (shouldLog()) {
                        L.wtf(mRmtId + " : HVP - Attached Layout Ready");
                    }

                    mIsAttachedToTheWindow = true;
                    mHandler.removeCallbacksAndMessages(null);
                    onLayoutReady();
                }
            };
            if (isDetached) {
                if (isPlayWhenDetach) {
                    play();
                }
                isDetached = false;
                isPlayWhenDetach = false;
            } else {
                mHandler.post(layoutReadyRunnable);
                UiHelpers.notifyWhenLayoutIsReady(this, layoutReadyRunnable);
                requestLayout();
            }
        }
    }

    /**
     * Builds the player, registers this view through addVideoPlayerRemoteController and lays out
     * the controls.
     */
    public void onLayoutReady() {
        isDetached = false;
        initPlayer();
        HApp.getH().getVideoRemote().addVideoPlayerRemoteController(this);
        adjustControllers();
    }

    public void setIsFragmentVisible(boolean isFragmentVisible) {
        this.isFragmentVisible = isFragmentVisible;
    }

    /**
     * Records whether it was playing, stops and releases the player and marks the view detached;
     * sticky players return before the controls refresh.
     */
    @Override
    protected void onDetachedFromWindow() {
        mIsAttachedToTheWindow = false;
        // Listeners hear about the detach before the player is stopped.
        internalEventTrackerListener.onDetaching();
        isPlayWhenDetach = isPlaying();

        if (isFragmentVisible) {
            stop();
        } else {
            stop();
        }
        isDetached = true;

        if (mPlayerMode.isSticky()) {
            return;
        }

        adjustControllers();
        HApp.getH().getVideoRemote();
        super.onDetachedFromWindow();
    }


    /**
     * Sends each event to the tracker, the sticky listener and the external listener in that
     * order, skipping any that is null.
     */
    private final JalrefenVideoPlayerListener internalEventTrackerListener = new JalrefenVideoPlayerListener() {
        @Override
        public void onStarting() {
            if (eventTrackerListener != null) {
                eventTrackerListener.onStarting();
            }

            if (externalStickyListener != null) {
                externalStickyListener.onStarting();
            }

            if (externalPlayerListener != null) {
                externalPlayerListener.onStarting();
            }
        }

        @Override
        public void onStarted() {
            if (eventTrackerListener != null) {
                eventTrackerListener.onStarted();
            }

            if (externalStickyListener != null) {
                externalStickyListener.onStarted();
            }

            if (externalPlayerListener != null) {
                externalPlayerListener.onStarted();
            }
        }

        @Override
        public void onCompleted() {
            if (eventTrackerListener != null) {
                eventTrackerListener.onCompleted();
            }

            if (externalStickyListener != null) {
                externalStickyListener.onCompleted();
            }

            if (externalPlayerListener != null) {
                externalPlayerListener.onCompleted();
            }

            // Resets the progress threshold so that a replay reports progress from the start.
            videoTransferData.nextProgressAlertThreshold = 0f;
        }

        @Override
        public void onPaused() {
            if (eventTrackerListener != null) {
                eventTrackerListener.onPaused();
            }

            if (externalStickyListener != null) {
                externalStickyListener.onPaused();
            }

            if (externalPlayerListener != null) {
                externalPlayerListener.onPaused();
            }
        }

        @Override
        public void onStopped() {
            if (eventTrackerListener != null) {
                eventTrackerListener.onStopped();
            }

            if (externalStickyListener != null) {
                externalStickyListener.onStopped();
            }

            if (externalPlayerListener != null) {
                externalPlayerListener.onStopped();
            }
        }

        // Only the tracker's return value becomes the next threshold; with no tracker it is 0, so
        // every later progress update passes.
        @Override
        public float onProgressChanged(float percentage) {
            float eventTrackerNewAlertThreshold = 0f;
            if (eventTrackerListener != null) {
                eventTrackerNewAlertThreshold = eventTrackerListener.onProgressChanged(percentage);
            }
            if (externalStickyListener != null) {
                externalStickyListener.onProgressChanged(percentage);
            }
            if (externalPlayerListener != null) {
                externalPlayerListener.onProgressChanged(percentage);
            }
            return eventTrackerNewAlertThreshold;
        }

        @Override
        public void onExitFullScreen() {
            if (eventTrackerListener != null) {
                eventTrackerListener.onExitFullScreen();
            }

            if (externalStickyListener != null) {
                externalStickyListener.onExitFullScreen();
            }

            if (externalPlayerListener != null) {
                externalPlayerListener.onExitFullScreen();
            }
            // Leaving full screen also hides the share button.
            shareImg.setVisibility(INVISIBLE);
        }

        @Override
        public void onEnterFullScreen() {
            if (eventTrackerListener != null) {
                eventTrackerListener.onEnterFullScreen();
            }

            if (externalStickyListener != null) {
                externalStickyListener.onEnterFullScreen();
            }

            if (externalPlayerListener != null) {
                externalPlayerListener.onEnterFullScreen();
            }
        }

        @Override
        public void onDetaching() {
            if (eventTrackerListener != null) {
                eventTrackerListener.onDetaching();
            }

            if (externalStickyListener != null) {
                externalStickyListener.onDetaching();
            }

            if (externalPlayerListener != null) {
                externalPlayerListener.onDetaching();
            }
        }

        @Override
        public void onEmbedAutoplay() {
            if (eventTrackerListener != null) {
                eventTrackerListener.onEmbedAutoplay();
            }

            if (externalStickyListener != null) {
                externalStickyListener.onEmbedAutoplay();
            }

            if (externalPlayerListener != null) {
                externalPlayerListener.onEmbedAutoplay();
            }
        }

        @Override
        public void onEmbedAutoPlayToFullScreen() {
            if (eventTrackerListener != null) {
                eventTrackerListener.onEmbedAutoPlayToFullScreen();
            }

            if (externalStickyListener != null) {
                externalStickyListener.onEmbedAutoPlayToFullScreen();
            }

            if (externalPlayerListener != null) {
                externalPlayerListener.onEmbedAutoPlayToFullScreen();
            }
        }

        @Override
        public void onEmbedManualStartToFullScreen() {
            if (eventTrackerListener != null) {
                eventTrackerListener.onEmbedManualStartToFullScreen();
            }

            if (externalStickyListener != null) {
                externalStickyListener.onEmbedManualStartToFullScreen();
            }

            if (externalPlayerListener != null) {
                externalPlayerListener.onEmbedManualStartToFullScreen();
            }
        }

        @Override
        public void onFullScreenExitWithButton() {
            if (eventTrackerListener != null) {
                eventTrackerListener.onFullScreenExitWithButton();
            }

            if (externalStickyListener != null) {
                externalStickyListener.onFullScreenExitWithButton();
            }

            if (externalPlayerListener != null) {
                externalPlayerListener.onFullScreenExitWithButton();
            }
        }

        @Override
        public void onFullScreenExitWithSwipe() {
            if (eventTrackerListener != null) {
                eventTrackerListener.onFullScreenExitWithSwipe();
            }

            if (externalStickyListener != null) {
                externalStickyListener.onFullScreenExitWithSwipe();
            }

            if (externalPlayerListener != null) {
                externalPlayerListener.onFullScreenExitWithSwipe();
            }
        }

        @Override
        public void onStickyAppeared() {
            if (eventTrackerListener != null) {
                eventTrackerListener.onStickyAppeared();
            }

            if (externalStickyListener != null) {
                externalStickyListener.onStickyAppeared();
            }

            if (externalPlayerListener != null) {
                externalPlayerListener.onStickyAppeared();
            }
        }

        @Override
        public void onStickyFullScreen() {
            if (eventTrackerListener != null) {
                eventTrackerListener.onStickyFullScreen();
            }

            if (externalStickyListener != null) {
                externalStickyListener.onStickyFullScreen();
            }

            if (externalPlayerListener != null) {
                externalPlayerListener.onStickyFullScreen();
            }
        }

        @Override
        public void onStickyClose() {
            if (eventTrackerListener != null) {
                eventTrackerListener.onStickyClose();
            }

            if (externalStickyListener != null) {
                externalStickyListener.onStickyClose();
            }

            if (externalPlayerListener != null) {
                externalPlayerListener.onStickyClose();
            }
        }
    };
    /**
     * Bridge used by the seek controller: play, pause, seek and position queries come back into
     * this view.
     */
    private final CustomVideoControllerView.MediaPlayerControl mCustomMediaControllerInterface = new CustomVideoControllerView.MediaPlayerControl() {
        @Override
        public void start() {
            // Play from the controller on an idle embed goes through the play button's click
            // handling, so the replay and title logic runs too.
            if (mPlayerMode.isEmbed() && !isPlaying() && !isBuffering()) {
                mPlayPauseImg.performClick();
            } else {
                play();
            }
        }

        @Override
        public void pause() {
            JalrefenVideoPlayer.this.pause();
        }

        @Override
        public long getDuration() {
            return JalrefenVideoPlayer.this.getDuration();
        }

        @Override
        public long getCurrentPosition() {
            // The controller polls this, which keeps the development overlay current.
            updateDevelopmentText();
            return JalrefenVideoPlayer.this.getCurrentPosition();
        }

        @Override
        public void seekTo(long pos) {
            ensureVideoTransferData();
            videoTransferData.currentPosition = pos;
            seekToCurrentPosition();
        }

        // Reports playWhenReady, so a buffering player that is set to play counts as playing here,
        // unlike the view's own isPlaying.
        @Override
        public boolean isPlaying() {
            return mExoPlayer != null && mExoPlayer.getPlayWhenReady();
        }

        @Override
        public int getBufferPercentage() {
            return 0;
        }

        @Override
        public void onProgressChanged(float percentage) {
            ensureVideoTransferData();
            // Throttles progress reports: with a threshold of 50, updates at 30 and 40 are dropped
            // and the next one at 50 or above is forwarded, and its return value sets the new
            // threshold.
            if (percentage >= videoTransferData.nextProgressAlertThreshold) {
                videoTransferData.nextProgressAlertThreshold = internalEventTrackerListener.onProgressChanged(percentage);
            }
        }
    };

    /**
     * Compares the on-screen height with the given percentage of the full height; for example, 400
     * px tall at 80 needs more than 320 px visible. An unmeasured view returns false.
     */
    public boolean isVerticalVisibilityPercentageMoreThan(int visibilityPercentage) {
        if (getHeight() < 1) {
            return false;
        }

        boolean visible = getGlobalVisibleRect(visibleRect);

        if (shouldLog()) {
            L.wtf(mRmtId + " : VisibleHeight : " + visibleRect.height(),
                    "ActualHeight : " + getHeight(),
                    "VisibilityLimit : " + getHeight() * (visibilityPercentage / 100));
        }

        return visible && visibleRect.height() > getHeight() * (visibilityPercentage / 100.f);
    }


    /**
     * True only when both the left and the right edge lie between 0 and the screen width.
     */
    public boolean isHorizontallyWithinScreen() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        if (
                (location[0] >= 0 && location[0] + getWidth() <= AppHelpers.getScreenWidth()))
            return true;
        else
            return false;
    }

    /**
     * Same test on width: a 1000 px wide view at 80 needs more than 800 px visible, and an
     * unmeasured view returns false.
     */
    public boolean isHorizontalVisibilityPercentageMoreThan(int visibilityPercentage) {
        if (getWidth() < 1) {
            return false;
        }

        boolean visible = getGlobalVisibleRect(visibleRect);

        if (shouldLog()) {
            L.wtf(mRmtId + " : VisibleWidth : " + visibleRect.width(),
                    "ActualWidth : " + getWidth(),
                    "VisibilityLimit : " + getWidth() * (visibilityPercentage / 100));
        }


        return visible && visibleRect.width() > getWidth() * (visibilityPercentage / 100.f);
    }

    /**
     * Sends what 0 to playPauseHandler once its delay has passed;
     * playPauseHandler.removeMessages(0) cancels both the queued runnable and the message.
     */
    private class playPauseRunnable implements Runnable {
        @Override
        public void run() {
            playPauseHandler.sendEmptyMessage(0);
        }
    }

    private class tvRunnable implements Runnable {
        @Override
        public void run() {
            tvHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Hides the title on message 0; setTitleAreaStatus skips this while the play button shows.
     */
    private Handler tvHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setTitleAreaStatus(false);

        }
    };

    /**
     * Hides the controls and title only if the video is still playing when the message arrives; a
     * paused player keeps them.
     */
    private Handler playPauseHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isPlaying()) {
                setUIStatus(false);
                setTitleAreaStatus(false);
            }
        }
    };

    /**
     * Detaches the surface from the player and leaves the texture view GONE; forcePlay makes it
     * visible again on the next start.
     */
    public void clearView() {
        mExoPlayer.clearVideoSurface();
        mTextureView.destroyDrawingCache();
        mTextureView.setVisibility(View.GONE);
        mTextureView.setVisibility(View.VISIBLE);
        mTextureView.setVisibility(View.GONE);
    }


    ///////////////////////// DEVELOPMENT UTILS ///////////////////////////////
    private void updateDevelopmentText() {
        // Shown only in dev builds with the video development flag, in the id view that initPlayer
        // makes visible.
        if (CoreApp.isDevEnabled() && HConstants.IS_VIDEO_DEVELOPMENT_MODE_ENABLED) {
            mIdTv.setText(new StringBuilder()
                    .append("RmtID:").append(mRmtId).append("\n")
                    .append("Pstat:").append(mPlayerState.toString()).append("\n")
                    .append("Pmode:").append(mPlayerMode.toString()).append("\n")
                    .append("Ptype:").append(mPlayType.toString()).append("\n")
                    .append("Audio:").append(mIsSilent ? "Silent" : "Laud")
                    .toString());
        }
    }

    /**
     * Diagnostics go out only in dev builds with video player logging turned on.
     */
    private boolean shouldLog() {
        return CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_VIDEO_PLAYER;
    }


    public ImageView getmThumbImg() {
        return mThumbImg;
    }

    public void setmThumbImg(ImageView mThumbImg) {
        this.mThumbImg = mThumbImg;
    }

    public boolean ismIsSilent() {
        return mIsSilent;
    }

    public PlayerMode getmPlayerMode() {
        return mPlayerMode;
    }

    public void setmPlayerMode(PlayerMode mPlayerMode) {
        this.mPlayerMode = mPlayerMode;
    }

    public RelativeLayout getmFixedAspectRatioView() {
        return mFixedAspectRatioView;
    }

    public boolean isFullScreenVideoActivity() {
        return isFullScreenVideoActivity;
    }

    /**
     * setVideoTransferData reads this flag, so setting it first makes that call take the
     * full-screen path.
     */
    public void setFullScreenVideoActivity(boolean fullScreenVideoActivity) {
        isFullScreenVideoActivity = fullScreenVideoActivity;
    }

    public boolean isReplay() {
        return isReplay;
    }

    public TextureView getmTextureView() {
        return mTextureView;
    }

    public ImageView getmPlayPauseImg() {
        return mPlayPauseImg;
    }

    public CustomVideoControllerView getmCustomMediaControllerView() {
        return mCustomMediaControllerView;
    }

    public ImageView getShareImg() {
        return shareImg;
    }

    public void setNextImgVisibility(int status) {
        mSkipNextImg.setVisibility(status);
    }

    public void setPreviousImgVisibility(int status) {
        mSkipPreviousImg.setVisibility(status);
    }

    public void setPlayPauseImg(int resId) {
        mPlayPauseImg.setImageResource(resId);
    }

    /**
     * Sends a video_watched event with the video title and the milestone label; it reads
     * videoTransferData directly, so that data must be set.
     */
    private void insiderEvent(String completion) {
        Insider.Instance.tagEvent("video_watched")
                .addParameterWithString("subject_name", videoTransferData.title)
                .addParameterWithString("completion", completion)
                .build();
    }

}
