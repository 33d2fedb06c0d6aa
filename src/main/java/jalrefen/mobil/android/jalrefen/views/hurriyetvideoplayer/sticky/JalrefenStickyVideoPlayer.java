/*
 * A video player variant that starts in sticky mode, turns its mode-switch button into a close
 * button and takes over playback passed on from another player. remoteInitAndPlayWith stores the
 * transferred data, reports that the sticky player appeared, and then fades the view in. After the
 * fade it resumes playback at the transferred position, but only once the view has a nonzero size.
 * A STOP remote message that arrives while the player is visible fades the player out and notifies
 * the external sticky listener instead of reaching the base player.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prisator.utils.TryRunnable;
import com.prisator.utils.animations.ReadyAnimations;
import com.prisator.utils.helpers.UiHelpers;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayer;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoTransferData;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.PlayerMode;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.RemoteMessage;

public class JalrefenStickyVideoPlayer extends JalrefenVideoPlayer {

    private static final int IC_CLOSE_STICKY = R.drawable.ic_white_close;

    public JalrefenStickyVideoPlayer(Context context) {
        super(context);
    }

    public JalrefenStickyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JalrefenStickyVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected PlayerMode getDefaultVideoMode() {
        return PlayerMode.STICKY;
    }

    /**
     * The sticky styling is applied right after the base initialisation, each time a view of this
     * type is set up.
     */
    @Override
    protected void init(Context context) {
        super.init(context);

        enableStickyMode();
    }

    /**
     * Restyles the switch image as an 88-unit square close icon with 22-unit padding on a
     * translucent black background. It lets the root wrap its content with a 100-unit minimum
     * height, and calls adjustControllers last, after all sizes are set.
     */
    public void enableStickyMode() {
        mModeSwitchImg.setImageResource(IC_CLOSE_STICKY);
        mModeSwitchImg.setBackgroundResource(R.color.black_alpha_80);
        mModeSwitchImg.getLayoutParams().width = HApp.getDimenWithID(R.dimen.unit88);
        mModeSwitchImg.getLayoutParams().height = HApp.getDimenWithID(R.dimen.unit88);
        mRootView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mRootView.setMinimumHeight(HApp.getDimenWithID(R.dimen.unit100));
        int padding = HApp.getDimenWithID(R.dimen.unit22);
        mModeSwitchImg.setPadding(padding, padding, padding, padding);
        // The parent's padding is cleared only when the button carries RelativeLayout params, and
        // the cast assumes the parent is that layout.
        if (((mModeSwitchImg.getLayoutParams()) instanceof RelativeLayout.LayoutParams)) {
            RelativeLayout layout = ((RelativeLayout) mModeSwitchImg.getParent());
            layout.setPadding(0, 0, 0, 0);
        }
        adjustControllers();
    }

    @Override
    public void remoteInitAndPlayWith(final JalrefenVideoTransferData videoTransferData) {
        setVideoTransferData(videoTransferData);

        // Event Tracker
        if (getEventTrackerListener() != null) {
            getEventTrackerListener().onStickyAppeared();
        }

        // A zero width or height means the view has not been laid out yet. In that case the show
        // is deferred until layout is ready and a layout pass is requested, so the fade never runs
        // on an unmeasured view.
        if (getWidth() > 0 && getHeight() > 0) {
            showStickyPlayer(videoTransferData);
        } else {
            UiHelpers.notifyWhenLayoutIsReady(JalrefenStickyVideoPlayer.this, new TryRunnable() {
                @Override
                public void tryRun() {
                    showStickyPlayer(videoTransferData);
                }
            });
            requestLayout();
        }
    }

    @Override
    public void remoteMessage(RemoteMessage remoteMessage) {
        // Only STOP on a visible player is intercepted here; STOP on a hidden player and every
        // other message go to the base handler.
        if (isVisible() && remoteMessage == RemoteMessage.STOP) {
            hideStickyPlayer();
        } else {
            super.remoteMessage(remoteMessage);
        }
    }

    private void showStickyPlayer(final JalrefenVideoTransferData videoTransferData) {
        // The seek to the transferred position and the forced play happen inside the fade-in
        // callback, not before the animation starts.
        ReadyAnimations.fadeInSlideAlpha(this, 0.1f, new TryRunnable() {
            @Override
            public void tryRun() {
                try {
                    setCurrentPosition(videoTransferData.currentPosition);

                    forcePlay(false, false);
                } catch (Exception e) {
                }
            }
        });
    }

    private void hideStickyPlayer() {
        // Eğer biz gizlenmeden önce açılmak üzere bir handler başlattıysak...
        ReadyAnimations.clearHandler();

        // Playback is stopped and the sticky listener is told before the fade-out starts, so
        // neither waits on the animation.
        stop();

        if (getExternalStickyListener() != null) {
            getExternalStickyListener().onStickyClose();
        }

        ReadyAnimations.fadeOutSlideAlpha(JalrefenStickyVideoPlayer.this, 0.1f, true, null);
    }
}
