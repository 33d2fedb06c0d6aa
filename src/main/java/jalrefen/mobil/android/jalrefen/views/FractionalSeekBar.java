package jalrefen.mobil.android.jalrefen.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar of a few fixed slots: its progress is the index of the chosen slot, from 0 to the
 * range count less one.
 */
public class FractionalSeekBar extends AppCompatSeekBar {

    private int mRangeCount = 1;

    public FractionalSeekBar(Context context) {
        super(context);
    }

    public FractionalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FractionalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRangeCount(int rangeCount) {
        mRangeCount = Math.max(1, rangeCount);
        setMax(mRangeCount - 1);
    }

    public void setInitialIndex(int index) {
        setProgress(Math.max(0, Math.min(mRangeCount - 1, index)));
    }

    public int getCurrentIndex() {
        return getProgress();
    }

    /**
     * The x position of each slot's centre, in this view's coordinates.
     */
    public float[] getSlotPositions() {
        final float[] positions = new float[mRangeCount];
        final int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < mRangeCount; i++) {
            positions[i] = getPaddingLeft() + (mRangeCount == 1 ? 0f : (float) trackWidth * i / (mRangeCount - 1));
        }
        return positions;
    }
}
