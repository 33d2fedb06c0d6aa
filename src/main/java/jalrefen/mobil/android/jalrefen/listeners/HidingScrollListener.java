/*
 * Tracks how far the bar has been pushed out, as mToolbarOffset, from 0 (fully shown) to the bar
 * height (fully hidden), and reports each change to the subclass through onMoved. The offset
 * changes only in onScrolled. When scrolling goes idle, onScrollStateChanged picks the final state
 * and calls onShow or onHide.
 */
package jalrefen.mobil.android.jalrefen.listeners;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves a bar of the given height out of sight while a list scrolls down and back while it scrolls
 * up; when the scroll stops, the bar snaps fully shown or fully hidden.
 */
public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {

    private final int mToolbarHeight;
    private int mToolbarOffset = 0;
    /**
     * The state at the last snap; it picks which of the two rules decides the next snap.
     */
    private boolean mControlsVisible = true;

    public HidingScrollListener(int toolbarHeight) {
        mToolbarHeight = toolbarHeight;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (mControlsVisible) {
                // A shown bar hides once it has been pushed out more than half its height. For a
                // 100 px bar, offset 51 hides it and offset 50 shows it again.
                if (mToolbarOffset > mToolbarHeight / 2) {
                    setInvisible();
                } else {
                    setVisible();
                }
            } else {
                // A hidden bar comes back once more than half of it has been pulled in. For 100
                // px, offset 49 (51 px back) shows it, and offset 50 keeps it hidden.
                if (mToolbarHeight - mToolbarOffset > mToolbarHeight / 2) {
                    setVisible();
                } else {
                    setInvisible();
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A scroll counts only while the offset can still move in that direction, so onMoved does
        // not fire when the bar is already fully out or fully in.
        if ((mToolbarOffset < mToolbarHeight && dy > 0) || (mToolbarOffset > 0 && dy < 0)) {
            // The offset is clamped to the range 0 to the height. With height 100 and offset 90, a
            // dy of 30 gives 100, not 120.
            mToolbarOffset = Math.max(0, Math.min(mToolbarHeight, mToolbarOffset + dy));
            onMoved(mToolbarOffset);
        }
    }

    private void setVisible() {
        // onShow fires only if the bar was at least partly out; the flag is set either way.
        if (mToolbarOffset > 0) {
            onShow();
            mToolbarOffset = 0;
        }
        mControlsVisible = true;
    }

    private void setInvisible() {
        if (mToolbarOffset < mToolbarHeight) {
            onHide();
            mToolbarOffset = mToolbarHeight;
        }
        mControlsVisible = false;
    }

    public abstract void onMoved(int distance);

    public abstract void onShow();

    public abstract void onHide();
}
