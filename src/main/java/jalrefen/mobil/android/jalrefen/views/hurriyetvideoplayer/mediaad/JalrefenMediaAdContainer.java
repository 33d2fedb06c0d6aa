/*
 * Relative layout used as an ad container that reads one boolean styleable attribute when it is
 * built. When measured, it gives the layout exact width and height equal to whatever sizes the
 * parent offered. Every constructor goes through init, so the flag is set before the first
 * measure.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.mediaad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import jalrefen.mobil.android.jalrefen.R;

public class JalrefenMediaAdContainer extends RelativeLayout {

    /**
     * Set once from the styleable attribute in init; onMeasure branches on it.
     */
    private boolean modifyWidthBasedOnHeight;

    public JalrefenMediaAdContainer(Context context) {
        super(context);
        init(context, null);
    }

    public JalrefenMediaAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public JalrefenMediaAdContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Index 0 is the first attribute of the JalrefenMediaAdContainer styleable. It defaults to
     * false when absent or when attrs is null.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.JalrefenMediaAdContainer);
        modifyWidthBasedOnHeight = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }

    /**
     * Whatever the parent's mode is (UNSPECIFIED, AT_MOST or EXACTLY), the offered sizes are
     * rewrapped as EXACTLY, so the container takes its full offer. For example, a width of 1080
     * offered as AT_MOST is measured as exactly 1080.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int recommendedWidth = MeasureSpec.getSize(widthMeasureSpec);
        int recommendedHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (modifyWidthBasedOnHeight) {
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(recommendedWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(recommendedHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(recommendedWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(recommendedHeight, MeasureSpec.EXACTLY));
        }
    }
}
