/*
 * Lets a ViewDragHelper drag the first child along one axis, away from mDragEdge. On release it
 * slides the child either a whole width or height away or back to zero. mIsSwiping is set when
 * dragging begins and is cleared on a cancel or by finishBySwipe. finishBySwipe acts only while
 * the flag is set, so the activity is finished at most once per swipe. computeScroll keeps the
 * settle animation running frame by frame.
 */
package jalrefen.mobil.android.jalrefen.views.pulltoclose;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Wraps a screen's content so that dragging it away from the drag edge closes the activity: past
 * a third of the screen the content slides out and the activity finishes (unless the listener's
 * onFinishingBySwipe has done that itself); short of it, the content slides back. A touch that
 * starts in the dead zone at the bottom of the screen does not drag.
 */
public class SwipeToCloseLayout extends FrameLayout {

    public enum DragEdge {
        LEFT, TOP, RIGHT, BOTTOM
    }

    public interface SwipeBackListener {
        /**
         * fractionAnchor: how far the content is from its place, relative to the finish distance;
         * fractionScreen: the same relative to the screen.
         */
        void onViewPositionChanged(float fractionAnchor, float fractionScreen);

        void onBeginSwipe();

        void onCancelSwipe();

        /**
         * Returns true when the listener has finished the activity itself.
         */
        boolean onFinishingBySwipe();
    }

    /**
     * Example: for a drag range of 1920 pixels, a release must be more than 640 pixels out to
     * close.
     */
    private static final float FINISH_FRACTION = 1f / 3;

    private final Activity mActivity;
    private final ViewDragHelper mDragHelper;
    private DragEdge mDragEdge = DragEdge.TOP;
    private SwipeBackListener mListener;
    /**
     * The child to drag, picked again on each intercepted touch; onTouchEvent does no dragging
     * until it is set.
     */
    private View mTarget;
    /**
     * Zero turns the dead zone off.
     */
    private int mDeadZoneY = 0;
    private int mScreenHeight = 0;
    private boolean mIsSwiping;

    public SwipeToCloseLayout(Activity activity) {
        super(activity);
        mActivity = activity;
        // A sensitivity of 1 keeps ViewDragHelper's normal touch slop.
        mDragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setDragEdge(DragEdge dragEdge) {
        mDragEdge = dragEdge;
    }

    public void setOnSwipeBackListener(SwipeBackListener listener) {
        mListener = listener;
    }

    /**
     * Touches below screenHeight - deadZoneY do not start a drag.
     */
    public void setDeadZoneY(int deadZoneY, int screenHeight) {
        mDeadZoneY = Math.max(0, deadZoneY);
        mScreenHeight = screenHeight;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || getChildCount() == 0 || isInDeadZone(ev)) {
            return false;
        }
        mTarget = getChildAt(0);
        // If the helper throws IllegalArgumentException, this event is dropped instead of
        // intercepted.
        try {
            return mDragHelper.shouldInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a target, the touch is handled as a plain FrameLayout would handle it.
        if (!isEnabled() || mTarget == null) {
            return super.onTouchEvent(event);
        }
        try {
            mDragHelper.processTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
        // Returning true keeps the rest of the gesture coming to this layout.
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs on each frame while the child is settling; invalidating again asks for the next
        // frame until the child reaches its final place.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private boolean isInDeadZone(MotionEvent ev) {
        // Only a down event can fall in the dead zone, and the check uses the raw screen Y.
        // Example: with a screen height of 1920 and a dead zone of 200, downs below 1720 are not
        // intercepted.
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN && mDeadZoneY > 0 && mScreenHeight > 0
                && ev.getRawY() > mScreenHeight - mDeadZoneY;
    }

    private boolean isVertical() {
        return mDragEdge == DragEdge.TOP || mDragEdge == DragEdge.BOTTOM;
    }

    private int getDragRange() {
        return isVertical() ? getHeight() : getWidth();
    }

    private int getOffset(View child) {
        return isVertical() ? child.getTop() : child.getLeft();
    }

    private final class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == mTarget;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return isVertical() ? getDragRange() : 0;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return isVertical() ? 0 : getDragRange();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if (!isVertical()) {
                return 0;
            }
            // TOP keeps the offset in 0..height, so the content moves down; BOTTOM keeps it in
            // -height..0, so the content moves up.
            return mDragEdge == DragEdge.TOP ? Math.max(0, Math.min(top, getHeight())) : Math.min(0, Math.max(top, -getHeight()));
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (isVertical()) {
                return 0;
            }
            // LEFT keeps the offset in 0..width and RIGHT keeps it in -width..0. The signs match
            // the final positions used in onViewReleased.
            return mDragEdge == DragEdge.LEFT ? Math.max(0, Math.min(left, getWidth())) : Math.min(0, Math.max(left, -getWidth()));
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // onBeginSwipe is reported once per swipe, until a cancel or a finish clears
            // mIsSwiping.
            if (state == ViewDragHelper.STATE_DRAGGING && !mIsSwiping) {
                mIsSwiping = true;
                if (mListener != null) {
                    mListener.onBeginSwipe();
                }
            } else if (state == ViewDragHelper.STATE_IDLE && mTarget != null) {
                // When settling stops with the content a full range away, the swipe is complete.
                final int range = getDragRange();
                if (range > 0 && Math.abs(getOffset(mTarget)) >= range) {
                    finishBySwipe();
                }
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            final int range = getDragRange();
            if (mListener != null && range > 0) {
                final float fractionScreen = Math.abs(getOffset(changedView)) / (float) range;
                // Example: an offset of 320 in a range of 1920 gives fractionScreen 0.1667 and
                // fractionAnchor 0.5. fractionAnchor stays at 1 from 640 pixels on.
                mListener.onViewPositionChanged(Math.min(1f, fractionScreen / FINISH_FRACTION), fractionScreen);
            }
            // The same full-range check for a position change that happens while the helper
            // already reports idle.
            if (range > 0 && Math.abs(getOffset(changedView)) >= range && mDragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
                finishBySwipe();
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            final int range = getDragRange();
            // Velocity is ignored and only the distance at release decides. Example: in a range of
            // 1920, an offset of 700 is more than 640 and finishes; an offset of 600 slides back.
            final boolean finish = Math.abs(getOffset(releasedChild)) > range * FINISH_FRACTION;
            int finalLeft = 0;
            int finalTop = 0;
            if (finish) {
                // TOP and LEFT send the content in the positive direction, and BOTTOM and RIGHT in
                // the negative direction.
                final int sign = mDragEdge == DragEdge.TOP || mDragEdge == DragEdge.LEFT ? 1 : -1;
                if (isVertical()) {
                    finalTop = sign * range;
                } else {
                    finalLeft = sign * range;
                }
            } else {
                mIsSwiping = false;
                if (mListener != null) {
                    mListener.onCancelSwipe();
                }
            }
            // When no settling is needed because the child is already at its target, the finish
            // happens here directly. Otherwise the idle state after settling triggers it.
            if (mDragHelper.settleCapturedViewAt(finalLeft, finalTop)) {
                ViewCompat.postInvalidateOnAnimation(SwipeToCloseLayout.this);
            } else if (finish) {
                finishBySwipe();
            }
        }
    }

    private void finishBySwipe() {
        // Both the idle state change and the position callback can reach this method, and the flag
        // lets only the first one act.
        if (!mIsSwiping) {
            return;
        }
        mIsSwiping = false;
        // overridePendingTransition(0, 0) turns off the closing animation, because the content has
        // already slid away.
        if (mListener == null || !mListener.onFinishingBySwipe()) {
            mActivity.finish();
            mActivity.overridePendingTransition(0, 0);
        }
    }
}
