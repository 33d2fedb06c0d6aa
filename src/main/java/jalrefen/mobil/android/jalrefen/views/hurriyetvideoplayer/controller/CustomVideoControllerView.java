/*
 * Playback control bar with a play/pause button, a seek bar scaled 0 to 1000, elapsed and
 * remaining time labels and a full-screen button, driven through the MediaPlayerControl that the
 * host passes to setMediaPlayer. A handler refreshes progress about once per second of playback,
 * aligned to the next whole second, and stops rescheduling when playback pauses or the user drags.
 * show and hide toggle the panel, and the default timeout of 0 schedules no automatic fade.
 * Dragging the seek bar only previews the time; the actual seek happens when the touch ends.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.controller;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import jalrefen.mobil.android.jalrefen.R;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.Locale;

public class CustomVideoControllerView extends RelativeLayout {
    /**
     * A value of 0 means "show without fading", because show schedules FADE_OUT only for non-zero
     * timeouts.
     */
    private static final int sDefaultTimeout = 0;
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;
    private MediaPlayerControl mMediaPlayerController;
    private View rootView;
    private RelativeLayout relMediaPlayer;
    private boolean mShowing;
    private ImageView mPauseButton;
    private SeekBar mProgress;
    private TextView mRemainingTimeTv;
    private TextView mElapsedTimeTv;
    private boolean mDragging;
    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;
    private Drawable mProgressDrawableFull;
    private Drawable mProgressDrawableOpac;
    private ImageView fullScreen;
    private Handler mHandler = new MessageHandler(this);
    /**
     * Target of the next seek. It is captured when a drag starts, updated while dragging and
     * passed to seekTo when the touch ends.
     */
    private long mCurrentPosition = 0;

    public CustomVideoControllerView(Context context) {
        super(context);
        init();
    }

    public CustomVideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomVideoControllerView(
            Context context,
            AttributeSet attrs,
            int defStyle
    ) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Inflated with a null parent and then added as the single child at the end of init, so
        // the XML root's layout params are dropped and addView supplies defaults.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.custom_video_controller, null);
        relMediaPlayer = rootView.findViewById(R.id.rel_media_player);
        mPauseButton = rootView.findViewById(R.id.player_pause);
        mProgress = rootView.findViewById(R.id.mediacontroller_progress);
        mRemainingTimeTv = rootView.findViewById(R.id.time);
        mElapsedTimeTv = rootView.findViewById(R.id.time_end);
        fullScreen = rootView.findViewById(R.id.jalrefen_video_player_fullscreen);
        mPauseButton.setOnClickListener(mPauseListener);

        // The bar works in thousandths of the duration. setProgress and the seek listener both
        // scale by 1000.
        mProgress.setMax(1000);
        mProgress.setOnSeekBarChangeListener(mSeekListener);
        mProgress.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops scrolling parents from taking over the drag. Returning false still lets
                // the SeekBar handle the touch itself.
                mProgress.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        mProgressDrawableFull = getContext().getResources().getDrawable(R.drawable.seekbar_progress);
        mProgressDrawableOpac = getContext().getResources().getDrawable(R.drawable.seekbar_progress_alpha);
        increaseClickArea(this, mProgress); // increase the click area of the seek bar view

        addView(rootView);
    }

    private void increaseClickArea(final View parent, final View view){
        // Posted so it runs after layout, when getHitRect returns real bounds instead of an empty
        // rect.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                // Grows the hit area by 160 pixels on each side. A view holds only one touch
                // delegate, so this replaces any delegate the seek bar's parent already had.
                rect.top -= 160;
                rect.bottom += 160;
                rect.left -= 160;
                rect.right += 160;
                TouchDelegate touchDelegate = new TouchDelegate(rect, view);
                if (View.class.isInstance(view.getParent()))
                    ((View) view.getParent()).setTouchDelegate(touchDelegate);
            }
        });
    }

    public void setMediaPlayer(MediaPlayerControl player) {
        this.mMediaPlayerController = player;
        updatePausePlay();
    }

    public void show() {
        this.show(sDefaultTimeout);
    }

    public void show(int timeout) {
        // The visibility changes run only when the panel was hidden. The icon refresh, progress
        // kick and fade timer below run on every call.
        if (!mShowing && relMediaPlayer != null) {
            relMediaPlayer.setVisibility(View.VISIBLE);
            fullScreen.setVisibility(View.VISIBLE);
            mElapsedTimeTv.setVisibility(View.VISIBLE);
            setProgress();
            if (mPauseButton != null) {
                mPauseButton.requestFocus();
            }
            mShowing = true;
        }
        updatePausePlay();
        // Restarts the refresh loop; MessageHandler keeps rescheduling it only while playing.
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
        Message msg = mHandler.obtainMessage(FADE_OUT);
        // A non-zero timeout replaces any pending fade; for example, show(3000) hides the panel 3
        // s later. show(0) leaves an already queued fade in place.
        if (timeout != 0) {
            mHandler.removeMessages(FADE_OUT);
            mHandler.sendMessageDelayed(msg, timeout);
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void hide() {
        if (relMediaPlayer == null) {
            return;
        }
        mElapsedTimeTv.setVisibility(View.GONE);
        fullScreen.setVisibility(View.GONE);
        relMediaPlayer.setVisibility(View.GONE);
        // Progress keeps refreshing while the panel is hidden, so the labels are current when it
        // is shown again.
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
        mShowing = false;
    }

    /**
     * The shared builder is cleared first because Formatter appends to it. Example: 3725000 ms
     * gives 1:02:05, and 65000 ms gives 01:05.
     */
    private String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;

        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;


        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Returns the position in ms. When no player is set or a drag is in progress, it returns 0 and
     * leaves the bar and labels untouched, so the drag preview is not overwritten.
     */
    private long setProgress() {
        if (mMediaPlayerController == null || mDragging) {
            return 0;
        }
        long position = mMediaPlayerController.getCurrentPosition();
        long duration = mMediaPlayerController.getDuration();
        if (duration > 0) {
            // At or before the start, listeners get an explicit 0 before the real fraction. For
            // example, position 30000 of 120000 ms reports 0.25.
            if (position <= 0) {
                mMediaPlayerController.onProgressChanged(0);
            }

            mMediaPlayerController.onProgressChanged((float) position / (float) duration);
        }

        // The player is queried again here. When the duration is unknown, the remaining time shows
        // as 0.
        long remainingTime = duration > 0 ? mMediaPlayerController.getDuration() - mMediaPlayerController.getCurrentPosition() : 0;
        if (mProgress != null) {
            if (duration > 0) {
                // Long arithmetic keeps 1000 times the position from overflowing. For example,
                // 30000 of 120000 ms gives 250 of 1000.
                long pos = 1000L * position / duration;
                mProgress.setProgress((int) pos);
            }
            int percent = mMediaPlayerController.getBufferPercentage();
            // Buffer percent (0 to 100) maps onto the 0 to 1000 scale; for example, 40 becomes
            // 400.
            mProgress.setSecondaryProgress(percent * 10);
        }

        if (mRemainingTimeTv != null)
            mRemainingTimeTv.setText(stringForTime(remainingTime));
        if (mElapsedTimeTv != null)
            mElapsedTimeTv.setText(stringForTime(mMediaPlayerController.getCurrentPosition()));

        return position;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch shows the panel and consumes the event, so it does not reach views behind.
        show(sDefaultTimeout);
        return true;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        show(sDefaultTimeout);
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With no player attached, every key is swallowed.
        if (mMediaPlayerController == null) {
            return true;
        }

        int keyCode = event.getKeyCode();
        // Only the first down event acts, so key repeats and key-up events do not toggle playback
        // again.
        final boolean uniqueDown = (event.getRepeatCount() == 0)
                && (event.getAction() == KeyEvent.ACTION_DOWN);
        // Hook, play/pause and space toggle playback. The dedicated play, pause and stop keys act
        // only when they would change the current state.
        if(keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_SPACE) {
            if(uniqueDown) {
                doPauseResume();
                show(sDefaultTimeout);
                if(mPauseButton != null) {
                    mPauseButton.requestFocus();
                }
            }

            return true;
        } else if(keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            if(uniqueDown && !mMediaPlayerController.isPlaying()) {
                mMediaPlayerController.start();
                updatePausePlay();
                show(sDefaultTimeout);
            }

            return true;
        } else if(keyCode == KeyEvent.KEYCODE_MEDIA_STOP
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            if(uniqueDown && mMediaPlayerController.isPlaying()) {
                mMediaPlayerController.pause();
                updatePausePlay();
                show(sDefaultTimeout);
            }

            return true;
        } else if(keyCode != KeyEvent.KEYCODE_VOLUME_DOWN
                && keyCode != KeyEvent.KEYCODE_VOLUME_UP
                && keyCode != KeyEvent.KEYCODE_VOLUME_MUTE) {
            if(keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_MENU) {
                show(sDefaultTimeout);
                return super.dispatchKeyEvent(event);
            } else {
                if(uniqueDown) {
                    hide();
                }

                return true;
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * The controller is used without a null check, so setMediaPlayer must run before a click can
     * arrive. The icon is refreshed through show calling updatePausePlay.
     */
    private OnClickListener mPauseListener = new OnClickListener() {
        public void onClick(View v) {
            if (mMediaPlayerController.isPlaying()) {
                mMediaPlayerController.pause();
            } else {
                mMediaPlayerController.start();
            }
            show(sDefaultTimeout);
        }
    };

    private void updatePausePlay() {
        if (rootView == null || mPauseButton == null || mMediaPlayerController == null)
            return;

        // While playing, the gradient background is removed; when paused, it is drawn behind the
        // controls.
        if (mMediaPlayerController.isPlaying()) {
            relMediaPlayer.setBackground(null);
            mPauseButton.setImageResource(R.drawable.mp_pause);
        } else {
            relMediaPlayer.setBackgroundResource(R.drawable.media_player_gradient_background);
            mPauseButton.setImageResource(R.drawable.mp_play);
        }
    }

    private void doPauseResume() {
        if (mMediaPlayerController == null) {
            return;
        }

        if (mMediaPlayerController.isPlaying()) {
            mMediaPlayerController.pause();
        } else {
            mMediaPlayerController.start();
        }
        updatePausePlay();
    }

    public void disableTransparentMode() {
    }

    public void enableTransparentMode() {
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Children are disabled explicitly because disabling this layout alone does not stop them
        // taking clicks.
        if (mPauseButton != null) {
            mPauseButton.setEnabled(enabled);
        }
        if (mProgress != null) {
            mProgress.setEnabled(enabled);
        }
        super.setEnabled(enabled);
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(CustomVideoControllerView.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(CustomVideoControllerView.class.getName());
    }

    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        public void onStartTrackingTouch(SeekBar bar) {
            // Dims the thumb during the drag. mutate keeps the alpha change from affecting other
            // users of the same drawable state.
            mProgress.getThumb().mutate().setAlpha(125);
            if (mMediaPlayerController != null) {
                mCurrentPosition = mMediaPlayerController.getCurrentPosition();
            }
            show(sDefaultTimeout);
            // While mDragging is set, setProgress does nothing and the loop stops rescheduling.
            // Removing queued refreshes keeps a pending one from firing mid-drag.
            mDragging = true;
            mHandler.removeMessages(SHOW_PROGRESS);
        }

        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (mMediaPlayerController == null) {
                return;
            }

            if (!fromuser) {
                // We're not interested in programmatically generated changes to
                // the progress bar's position.
                return;
            }

            // Example: progress 500 on a 120000 ms video previews 60000 ms, shown as 01:00.
            long newposition = (mMediaPlayerController.getDuration() * progress) / 1000L;

            if (mElapsedTimeTv != null) {
                mCurrentPosition = newposition;
                mElapsedTimeTv.setText(stringForTime(newposition));
            }
        }

        // If the thumb was never moved, this seeks to the position captured when the touch
        // started.
        public void onStopTrackingTouch(SeekBar bar) {
            mMediaPlayerController.seekTo(mCurrentPosition);
            mProgress.getThumb().mutate().setAlpha(255);
            // Cleared before setProgress, which would otherwise return 0 without redrawing.
            mDragging = false;
            setProgress();
            updatePausePlay();
            show(sDefaultTimeout);

            // Ensure that progress is properly updated in the future,
            // the call to show() does not guarantee this because it is a
            // no-op if we are already showing.
            mHandler.sendEmptyMessage(SHOW_PROGRESS);
        }
    };

    /**
     * Stores the next seek target, then redraws from the player; the bar reflects the player's own
     * position, not this value.
     */
    public void setCurrentPosition(long currentPosition) {
        mCurrentPosition = currentPosition;
        setProgress();
    }

    /**
     * Clears only the seek target and the bar. The time labels and secondary progress keep their
     * values until the next setProgress.
     */
    public void reset() {
        mCurrentPosition = 0;
        mProgress.setProgress(0);
    }

    /**
     * Message codes are handled here and dropped once the view has been collected or has no
     * player.
     */
    private static class MessageHandler extends Handler {
        private final WeakReference<CustomVideoControllerView> mView;

        MessageHandler(CustomVideoControllerView view) {
            mView = new WeakReference<>(view);
        }
        @Override
        public void handleMessage(Message msg) {
            CustomVideoControllerView view = mView.get();
            if (view == null || view.mMediaPlayerController == null) {
                return;
            }

            long pos;
            switch (msg.what) {
                case FADE_OUT:
                    view.hide();
                    break;
                case SHOW_PROGRESS:
                    pos = view.setProgress();
                    // The loop ends when playback pauses or a drag begins. show, hide and
                    // onStopTrackingTouch restart it.
                    if (!view.mDragging && view.mMediaPlayerController.isPlaying()) {
                        msg = obtainMessage(SHOW_PROGRESS);
                        // Waits until the next whole second of playback. For example, at 12300 ms
                        // it waits 700 ms, and at an exact second it waits 1000 ms.
                        long delayMs = (1000 - (pos % 1000));
                        sendMessageDelayed(msg, delayMs);
                    }
                    break;
            }
        }
    }

    /**
     * Implemented by the host player. setProgress feeds onProgressChanged with position divided by
     * duration.
     */
    public interface MediaPlayerControl {
        void start();

        void pause();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long timeInMillis);

        boolean isPlaying();

        int getBufferPercentage();

        void onProgressChanged(float progress);
    }
}
