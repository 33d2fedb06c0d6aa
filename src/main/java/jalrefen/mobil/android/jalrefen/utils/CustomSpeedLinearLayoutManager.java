/*
 * Linear layout manager whose smooth scrolls run at an adjustable speed, given in milliseconds per
 * inch and turned into milliseconds per pixel for the screen density.
 */
package jalrefen.mobil.android.jalrefen.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CustomSpeedLinearLayoutManager extends LinearLayoutManager
{
    /**
     * Time in milliseconds to scroll one inch; higher values give slower scrolling.
     */
    private float scrollSpeedInMsPerInch = 300F;

    public CustomSpeedLinearLayoutManager(Context context)
    {
        super(context);
    }

    public CustomSpeedLinearLayoutManager(Context context, int orientation, boolean reverseLayout)
    {
        super(context, orientation, reverseLayout);
    }

    public CustomSpeedLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollSpeedInMsPerInch(int scrollSpeedInMsPerInch)
    {
        this.scrollSpeedInMsPerInch = scrollSpeedInMsPerInch;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position)
    {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition)
            {
                // The direction comes from this layout manager, which takes its orientation and
                // layout direction into account.
                return CustomSpeedLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Converts inches to pixels: at 480 dpi and 300 ms per inch each pixel takes 0.625
                // ms, so a 1000-pixel scroll lasts about 625 ms.
                return scrollSpeedInMsPerInch/displayMetrics.densityDpi;
            }
        };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
