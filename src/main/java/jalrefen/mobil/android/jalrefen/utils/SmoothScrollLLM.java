/*
 * Keeps a LinearLayoutManager but routes smoothScrollToPosition through one LinearSmoothScroller
 * built in the constructor. The scroller moves at a fixed time per inch. It stops with the target
 * item pushed in from the left edge by half of the space left beside one category item, minus 20
 * dp. The display width is read once, at construction, to derive that offset.
 */
package jalrefen.mobil.android.jalrefen.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;

public class SmoothScrollLLM extends LinearLayoutManager {

    /**
     * Divided by densityDpi in calculateSpeedPerPixel, so at 480 dpi each pixel takes 50 / 480 ≈
     * 0.104 ms whatever the screen density.
     */
    private final static float MILLISECONDS_PER_INCH = 50f;

    private LinearSmoothScroller smoothScroller;
    /**
     * For a 1080 px wide display and a 300 px item, this is (1080 - 300) / 2 = 390 px.
     */
    private int scrollOffset;

    public SmoothScrollLLM(Context context) {
        super(context);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        scrollOffset = (displayMetrics.widthPixels - HApp.getDimenWithID(R.dimen.category_horizontal_recycler_item_width)) / 2;

        // One instance serves every call to smoothScrollToPosition, and each call only resets its
        // target position.
        smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates to the layout manager, so the direction follows its orientation and
                // reverse-layout setting.
                return SmoothScrollLLM.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

            // The snap preference passed in is ignored, and -1 (SNAP_TO_START) is forced. The base
            // dx aligns the view's start with the parent's start before the offset is added.
            @Override
            public int calculateDxToMakeVisible(View view, int snapPreference) {
                //We are adding some extra distance here because we must scroll not to left of the
                //screen but to center of the screen, where the selected category would be.
                return super.calculateDxToMakeVisible(view, -1) + scrollOffset - JalrefenHelper.dpToPx(20);
            }
        };
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The recyclerView and state arguments are not used.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
