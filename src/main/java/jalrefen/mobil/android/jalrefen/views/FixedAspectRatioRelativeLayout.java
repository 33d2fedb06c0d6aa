/*
 * Ignores the height it is offered. It measures itself at the offered width and at a height
 * derived from the two ratio attributes. Both sizes are passed on as exact, so the children lay
 * out inside that box.
 */
package jalrefen.mobil.android.jalrefen.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import jalrefen.mobil.android.jalrefen.R;

/**
 * A RelativeLayout whose height follows its width in a fixed ratio (fixedRatioWidth to
 * fixedRatioHeight, square by default).
 */
public class FixedAspectRatioRelativeLayout extends RelativeLayout {

    /**
     * Both ratio parts stay at least 1, so the division in onMeasure never divides by zero. The
     * one-argument constructor keeps the square default.
     */
    private int mRatioWidth = 1;
    private int mRatioHeight = 1;

    public FixedAspectRatioRelativeLayout(Context context) {
        super(context);
    }

    public FixedAspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixedAspectRatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioRelativeLayout);
        mRatioWidth = Math.max(1, a.getInt(R.styleable.FixedAspectRatioRelativeLayout_fixedRatioWidth, 1));
        mRatioHeight = Math.max(1, a.getInt(R.styleable.FixedAspectRatioRelativeLayout_fixedRatioHeight, 1));
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size is read, so the width is treated as exact whatever the mode of its spec.
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 1080 with a ratio of 16 to 9 gives 1080 * 9 / 16 = 607, rounded down by
        // integer division.
        final int height = width * mRatioHeight / mRatioWidth;
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
