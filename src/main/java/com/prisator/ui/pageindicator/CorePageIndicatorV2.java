/*
 * Draws a row of page dots for a ViewPager and keeps them in step with paging. setViewPager
 * registers a page-change listener and builds the dots from the adapter's page count. Five or
 * fewer pages get one static dot per page, lit when its index equals the current item. More pages
 * get ten floating dots that slide with scroll deltas, shrink with distance from the centre and
 * light when nearest it. Both dot kinds read the enclosing view's paints, sizes and centre;
 * onMeasure sets that centre and onDraw hands the canvas to every dot.
 */
package com.prisator.ui.pageindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.prisator.R;

import java.util.ArrayList;
import java.util.List;

public class CorePageIndicatorV2 extends View {

    /**
     * Page counts up to this value get one static dot per page; any larger count switches to
     * floating dots.
     */
    private static final int INDICATOR_COUNT_MIN = 5;
    /**
     * Number of floating dots built whenever the page count exceeds INDICATOR_COUNT_MIN, whatever
     * the real count is.
     */
    private static final int INDICATOR_COUNT_MAX = 10;


    /**
     * Every dot receives both selection and scroll callbacks; each implementation acts on one of
     * them and ignores the other.
     */
    private interface CoreIndicator {
        void setSelection(int selectedPageIndex);

        void setPageOffset(float offset);

        void draw(Canvas canvas);
    }


    /**
     * Dot whose x offset from the centre moves with page scrolling. It is drawn at full radius
     * within one pitch of the centre, shrinks beyond that and is not drawn past
     * indicatorVisibilityDistance.
     */
    private class CoreFloatingIndicator implements CoreIndicator {

        private float currentIndicatorSize;
        private float offsetX = 0f;
        private boolean isActive = false;


        CoreFloatingIndicator(float offsetX) {
            this.currentIndicatorSize = indicatorSizeHalf;
            this.offsetX = offsetX;
        }

        @Override
        public void setSelection(int selectedPageIndex) {

        }

        @Override
        public void setPageOffset(float offset) {
            // offset is a fraction of a page, so a whole-page delta moves the dot by one pitch;
            // the deltas accumulate in offsetX.
            offsetX += (offset * (totalIndicatorSize));

            float offsetAbs = Math.abs(offsetX);

            // Subtracting one pitch keeps the dots beside the centre at full size, so shrinking
            // starts only past them.
            calcCurrentIndicatorSize(offsetAbs - totalIndicatorSize);
            calcSelection(offsetAbs);
            invalidate();

        }

        @Override
        public void draw(Canvas canvas) {
            // With pitch 15 the visibility distance is 52.5, so dots at -75, -60 and 60 are
            // skipped; the shrink curve reaches zero radius at exactly this distance.
            if (Math.abs(offsetX) > indicatorVisibilityDistance) {
                return;
            }

            canvas.drawCircle(
                    centerX + offsetX,
                    centerY,
                    currentIndicatorSize,
                    isActive ? paintActive : paintPassive
            );
        }

        private void calcSelection(float distance) {
            // Only a dot within half a pitch of the centre is active; with pitch 15, offsets
            // between -7.5 and 7.5 qualify.
            isActive = distance < (totalIndicatorSize) / 2;
        }

        /**
         * Radius falls linearly from indicatorSizeHalf to zero as distance goes from 0 to
         * indicatorSizeDistance. With pitch 15 and radius 5, indicatorSizeDistance is 37.5; an
         * offset of 30 gives distance 15, 15 / 37.5 = 0.4, |0.4 - 1| = 0.6, so the radius is 3.
         */
        private void calcCurrentIndicatorSize(float distance) {

            if (totalIndicatorSize >= 0) {
                currentIndicatorSize = indicatorSizeHalf;
            }

            if (distance <= 0) {
                currentIndicatorSize = indicatorSizeHalf;
                return;
            }

            float distancePercent = Math.abs((distance / indicatorSizeDistance) - 1);

            currentIndicatorSize = (indicatorSizeHalf) * distancePercent;
        }

    }

    /**
     * Dot fixed at one page index; it ignores scrolling and is active only when the current item
     * equals its index.
     */
    private class CoreStaticIndicator implements CoreIndicator {

        private boolean isActive = false;
        private float offsetX = 0f;
        private int indicatorIndex = 0;
        private int currentSelection = 0;

        CoreStaticIndicator(float offsetX, int indicatorIndex) {
            this.offsetX = offsetX;
            this.indicatorIndex = indicatorIndex;
        }

        @Override
        public void setSelection(int selectedPageIndex) {
            this.currentSelection = selectedPageIndex;
            calcSelection();
            invalidate();
        }

        @Override
        public void setPageOffset(float offset) {

        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawCircle(
                    centerX + offsetX,
                    centerY,
                    indicatorSizeHalf,
                    isActive ? paintActive : paintPassive
            );
        }

        private void calcSelection() {
            isActive = currentSelection == indicatorIndex;

        }

    }

    /**
     * Shared by every dot; init sets the fill style and the active and passive colours.
     */
    private Paint paintActive = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint paintPassive = new Paint(Paint.ANTI_ALIAS_FLAG);


    /**
     * Pitch between dot centres: the radius plus two spacings. With the 5 px default both are 5,
     * so the pitch is 15 and the gap between circle edges is 5.
     */
    private float totalIndicatorSize;
    /**
     * Passed as the radius to drawCircle, so the sizeIndicator attribute sets the radius rather
     * than the diameter.
     */
    private float indicatorSizeHalf;
    private float indicatorSpacing;

    /**
     * Both are set in initIndicator as 3.5 and 2.5 times the pitch; they stay 0 until then.
     */
    private float indicatorVisibilityDistance;
    private float indicatorSizeDistance;

    /**
     * Set in onMeasure; every dot's x offset is measured from centerX.
     */
    private float centerX;
    private float centerY;

    private ViewPager viewPager;
    private List<CoreIndicator> indicators;


    private ViewPager.OnPageChangeListener onPageChangedListener = new ViewPager.OnPageChangeListener() {

        // Last positionOffset seen, used to turn absolute scroll positions into per-callback
        // deltas.
        float prevOffset = 0f;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Guards callbacks that arrive before any dots are built.
            if (indicators == null) {
                return;
            }

            // The delta is previous minus current, so a rising positionOffset gives negative
            // deltas and moves floating dots left: 0.2 then 0.5 gives -0.3, a shift of -0.3 pitch.
            float animOffset = (prevOffset - positionOffset);
            prevOffset = positionOffset;

            for (CoreIndicator indicator : indicators) {
                indicator.setPageOffset(animOffset);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Static dots recompute which one is lit; floating dots ignore this and rely on their
            // offsets.
            setSelectionForIndicators();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    };


    /**
     * Inner exception types thrown by setViewPager; both extend NullPointerException, so handlers
     * for that type still catch them.
     */
    public class ViewPagerNullException extends NullPointerException {
    }

    public class ViewPagerAdapterNullException extends NullPointerException {
    }


    public CorePageIndicatorV2(Context context) {
        super(context);
        init(context, null);
    }

    public CorePageIndicatorV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CorePageIndicatorV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {

        // Load attributes
        int defaultIndicatorSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                5,
                context.getResources().getDisplayMetrics());


        // Attributes missing from XML fall back to blue, gray and the 5 dp default converted to
        // whole pixels; with attrs null, every default applies.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CorePageIndicator);
        int colorActive = typedArray.getColor(R.styleable.CorePageIndicator_clrActive, Color.BLUE);
        int colorPassive = typedArray.getColor(R.styleable.CorePageIndicator_clrPassive, Color.GRAY);
        int indicatorSize = typedArray.getDimensionPixelSize(R.styleable.CorePageIndicator_sizeIndicator,
                defaultIndicatorSize);

        // The TypedArray is handed back to the framework here, so every value must be read before
        // this call.
        typedArray.recycle();

        // Init variables
        paintActive.setStyle(Paint.Style.FILL);
        paintActive.setColor(colorActive);

        paintPassive.setStyle(Paint.Style.FILL);
        paintPassive.setColor(colorPassive);

        indicatorSizeHalf = indicatorSize;
        indicatorSpacing = indicatorSize;

        totalIndicatorSize = indicatorSizeHalf + (2 * indicatorSpacing);

        // Layout previews have no ViewPager, so a sample row of dots is built instead.
        if (isInEditMode()) {
            drawDummy();
        }
    }

    /**
     * Must be given a pager that already has an adapter. The page count is read once here, so
     * later adapter changes don't rebuild the dots. The pager is stored before the null checks, so
     * a failing call still replaces the previous reference.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;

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

    /**
     * A count of zero builds no dots, 1 to 5 builds that many static dots, and anything above 5
     * builds 10 floating dots.
     */
    private void initIndicator(int indicatorCount) {
        // Few pages get static dots, more pages get a fixed number of floating dots
        boolean isUsingStaticIndicator = true;
        if (indicatorCount > INDICATOR_COUNT_MIN) {
            indicatorCount = INDICATOR_COUNT_MAX;
            isUsingStaticIndicator = false;
        }

        indicators = new ArrayList<>();

        indicatorVisibilityDistance = 3.5f * totalIndicatorSize;
        indicatorSizeDistance = 2.5f * totalIndicatorSize;

        // Dot i sits at start + pitch × i from centerX. Static dots are centred, so for 3 dots at
        // pitch 15 the offsets are -15, 0 and 15.
        float startOffsetX = calculateStartOffset(indicatorCount)
                + (isUsingStaticIndicator ? totalIndicatorSize / 2 : 0f);

        // Floating dots get no half-pitch shift: for 10 dots at pitch 15 the start is -75, giving
        // offsets -75 to 60. The dot at 0 (index 5) starts active, and only -45 to 45 are visible.
        for (int i = 0; i < indicatorCount; i++) {
            float offsetX = totalIndicatorSize * i;

            if(isUsingStaticIndicator){
                indicators.add(new CoreStaticIndicator(startOffsetX + offsetX, i));
            } else {
                indicators.add(new CoreFloatingIndicator(startOffsetX + offsetX));
            }
        }
    }

    private float calculateStartOffset(int indcatorCount) {
        return -(totalIndicatorSize * indcatorCount) / 2;
    }

    /**
     * Pushes the pager's current item to every dot; it returns early until both a pager and dots
     * exist, as in edit mode.
     */
    private void setSelectionForIndicators() {
        if (viewPager == null || indicators == null) {
            return;
        }

        int index = viewPager.getCurrentItem();

        for (CoreIndicator indicator : indicators) {
            indicator.setSelection(index);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Integer division: a width of 101 gives centerX 50.
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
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

    /**
     * 15 exceeds INDICATOR_COUNT_MIN, so the preview shows the floating layout; the selection call
     * returns early because no pager is set.
     */
    private void drawDummy() {
        initIndicator(15);
        setSelectionForIndicators();
    }

}
