/*
 * Draws a row of page dots for a ViewPager directly on this layout's canvas. setViewPager must be
 * called first: it registers a page-change listener, builds the dots from the adapter's page count
 * and marks the current page. Five or fewer pages get one fixed dot each, highlighted by index
 * when a page is selected; more pages get eight floating dots that slide with the scroll fraction
 * and shrink away from the centre. All dots share the view's paints, sizes and centre point, which
 * onMeasure sets and onDraw reads.
 */
package com.prisator.ui.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.prisator.utils.helpers.ConversionHelpers;

import java.util.ArrayList;
import java.util.List;

public class CorePageIndicator extends RelativeLayout {

    /**
     * Page counts up to this value get one static dot per page; any larger count switches to
     * floating mode with INDICATOR_COUNT_MAX dots.
     */
    private static final int INDICATOR_COUNT_MIN = 5;
    private static final int INDICATOR_COUNT_MAX = 8;

    private Paint paintActive = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint paintPassive = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Half-width of the visible band for floating dots; set in initIndicator and compared against
     * each dot's absolute offset from the centre.
     */
    private float indicatorVisibilityDistance;
    private float indicatorSizeHalf;
    private float indicatorSpacing;
    /**
     * Width of one slot, the step between neighbouring dot centres and the unit of floating
     * movement.
     */
    private float totalIndicatorSize;

    private float centerY;
    private float centerX;

    private ViewPager viewPager;
    private List<CoreIndicator> indicators;

    public CorePageIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public CorePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CorePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // RelativeLayout is a ViewGroup, which skips onDraw by default; clearing this flag lets
        // the dots be drawn.
        setWillNotDraw(false);
        paintActive.setStyle(Paint.Style.FILL);
        paintActive.setColor(Color.parseColor("#E5001C"));

        paintPassive.setStyle(Paint.Style.FILL);
        paintPassive.setColor(Color.parseColor("#FFFFFF"));

        indicatorSizeHalf = ConversionHelpers.dpToPx(10) / 2f;
        indicatorSpacing = ConversionHelpers.dpToPx(5);

        // A 10dp dot plus 5dp spacing gives a 15dp slot.
        totalIndicatorSize = indicatorSpacing + indicatorSizeHalf * 2;
    }


    /**
     * Throws ViewPagerNullException or ViewPagerAdapterNullException when the pager or its adapter
     * is missing, before any listener is added or dots are built.
     */
    public void setViewPager(ViewPager vp) {
        this.viewPager = vp;

        if (viewPager == null) {
            throw new ViewPagerNullException();
        }
        if (viewPager.getAdapter() == null) {
            throw new ViewPagerAdapterNullException();
        }

        viewPager.addOnPageChangeListener(onPageChangedListener);
        initIndicator(viewPager.getAdapter().getCount());
        setSelectionForIndicators();
    }

    private void initIndicator(int pageCount) {
        boolean isStaticIndicator = true;
        if (pageCount > INDICATOR_COUNT_MIN) {
            pageCount = INDICATOR_COUNT_MAX;
            isStaticIndicator = false;
        }
        indicators = new ArrayList<>();

        // Uses integer halving: for eight floating dots this is (8/2 - 1) * 15 + 3 = 48dp.
        indicatorVisibilityDistance = (pageCount / 2 - 1) * totalIndicatorSize + totalIndicatorSize * 0.2f;
        // For eight dots the start is -60dp, so centres run -60, -45 ... 45 relative to centerX;
        // with three static dots they are -22.5, -7.5 and 7.5.
        float startOffset = calculateStartOffset(pageCount);

        for (int i = 0; i < pageCount; i++) {
            float offsetX = i * totalIndicatorSize;
            offsetX += startOffset;

            if (isStaticIndicator) {
                indicators.add(new CoreStaticIndicator(offsetX, i));
            } else {
                indicators.add(new CoreFloatingIndicator(offsetX));
            }
        }
    }

    private float calculateStartOffset(int pageCount) {
        return -(pageCount * totalIndicatorSize) / 2;
    }

    /**
     * Passes the pager's current item to every dot; only static dots act on it.
     */
    private void setSelectionForIndicators()
    {
        if (viewPager != null && indicators != null) {
            final int selected = viewPager.getCurrentItem();
            for (CoreIndicator indicator : indicators)
            {
                indicator.setSelection(selected);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division, so the centre lands on a whole pixel, e.g. a 101px width gives 50.
        this.centerX = getMeasuredWidth() / 2;
        this.centerY = getMeasuredHeight() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (indicators == null) {
            return;
        }
        for (CoreIndicator indicator : indicators) {
            indicator.draw(canvas);
        }
    }

    private interface CoreIndicator {
        public void setSelection(int selected);

        public void draw(Canvas canvas);

        public void setPageOffset(float pageOffset);
    }

    /**
     * Position, size and active state are all derived in setPageOffset, so until the first scroll
     * a floating dot keeps full size and is drawn inactive.
     */
    private class CoreFloatingIndicator implements CoreIndicator {
        private float offsetX = 0f;
        private boolean isActive = false;
        private float currentIndicatorSize = indicatorSizeHalf;

        CoreFloatingIndicator(float offsetX) {
            this.offsetX = offsetX;
        }

        @Override
        public void setSelection(int selected) {
            // already handled by PageOffset
        }

        @Override
        public void draw(Canvas canvas) {
            // With the 48dp limit, the dot starting at -60dp is skipped while the other seven are
            // drawn.
            if (Math.abs(offsetX) > indicatorVisibilityDistance) {
                return;
            }
            canvas.drawCircle(centerX + offsetX, centerY, currentIndicatorSize, isActive ? paintActive : paintPassive);
        }

        @Override
        public void setPageOffset(float pageOffset) {
            // Add offset to the total displacement
            offsetX += pageOffset * totalIndicatorSize;
            // Get the distance from the (0;0) and the current (x) position
            float distanceFromStart = Math.abs(offsetX);
            // Get the distance from the (x) position to the end of the slide
            float distanceFromEnd = distanceFromStart - totalIndicatorSize;

            // Size depends on how far the dot lies beyond one slot from the centre, while activity
            // depends on its distance to the centre itself.
            calcCurrentIndicatorSize(distanceFromEnd);
            calcSelection(distanceFromStart);

            invalidate();
        }

        private void calcSelection(float distanceFromStart) {
            // Active only within one radius (5dp) of the centre, so with 15dp spacing at most one
            // dot qualifies.
            isActive = distanceFromStart < indicatorSizeHalf;
        }

        private void calcCurrentIndicatorSize(float distanceFromEnd) {
            if (totalIndicatorSize >= 0f) {
                currentIndicatorSize = indicatorSizeHalf;
            }

            // Dots within one slot of the centre keep full size.
            if (distanceFromEnd <= 0f) {
                // prevent gone and antialias flashing indicator
                currentIndicatorSize = indicatorSizeHalf;
                return;
            }

            // shrink the indicator the further it is from the centre
            float visibility = Math.abs((distanceFromEnd / indicatorVisibilityDistance) - 1f);
            visibility *= indicatorSizeHalf;

            currentIndicatorSize = visibility;
        }
    }

    /**
     * One per page, fixed at its offset; it lights only when its index equals the pager's current
     * item.
     */
    private class CoreStaticIndicator implements CoreIndicator {
        private boolean isActive = false;
        private float offsetX = 0f;
        private int indicatorIndex = 0;
        private int currentSelection = 0;

        CoreStaticIndicator(float offsetX, int index) {
            this.offsetX = offsetX;
            this.indicatorIndex = index;
        }

        @Override
        public void setSelection(int selected) {
            this.currentSelection = selected;
            calcSelection();
            invalidate();
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawCircle(centerX + offsetX, centerY, indicatorSizeHalf, isActive ? paintActive : paintPassive);
        }

        @Override
        public void setPageOffset(float pageOffset)
        {
            // handled by setSelection()
        }

        private void calcSelection() {
            isActive = currentSelection == indicatorIndex;
        }
    }

    private ViewPager.OnPageChangeListener onPageChangedListener = new ViewPager.OnPageChangeListener()
    {

        // Keeps the last positionOffset so each callback applies only the change since the
        // previous one.
        float prevOffset = 0f;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
            if (indicators == null)
            {
                return;
            }

            // Only the change in the scroll fraction is applied, and the position argument is
            // unused. For example, positionOffset going from 0.2 to 0.5 shifts every floating dot
            // by -0.3 * 15 = -4.5dp.
            float pageOffset = prevOffset - positionOffset;
            prevOffset = positionOffset;
            for (CoreIndicator indicator : indicators)
            {
                indicator.setPageOffset(pageOffset);
            }
        }

        @Override
        public void onPageSelected(int position)
        {
            // Static dots update here; floating dots ignore selection and follow only
            // onPageScrolled.
            setSelectionForIndicators();
        }

        @Override
        public void onPageScrollStateChanged(int state){}
    };


    /**
     * Non-static inner classes extending NullPointerException, so callers can catch them either
     * specifically or as a plain NullPointerException.
     */
    public class ViewPagerNullException extends NullPointerException {}

    public class ViewPagerAdapterNullException extends NullPointerException {}
}
