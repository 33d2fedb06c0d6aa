/*
 * A ViewPager that loops. An adapter with more than one page is wrapped in
 * LoopPagerAdapterWrapper, and getAdapter, getCurrentItem and setCurrentItem translate between the
 * wrapper's inner positions and the caller's real ones. A listener registered on the base class in
 * init receives every page callback. When the pager rests on a boundary page, that listener jumps
 * to the matching real page, and it forwards real positions to the listener given to
 * setOnPageChangeListener. The visible child count, page spacing and initial offset are read from
 * XML attributes at construction.
 */
package com.prisator.utils.customviews.loopviewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prisator.R;

public class LoopViewPager extends ViewPager {
    private boolean mBoundaryCaching = DEFAULT_BOUNDARY_CASHING;
    private static final boolean DEFAULT_BOUNDARY_CASHING = true;

    ViewPager.OnPageChangeListener mOuterPageChangeListener;
    private PagerAdapter mAdapter;
    /**
     * Kept per pager; setAdapter may lower it to the page count.
     */
    public int mVisibleChildCount = 1;
    private int mHorizontalSpaceBetweenPages;
    private int mInitialHorizontalOffset;

    public LoopViewPager(Context context) {
        super(context);
        init(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Shifts a position down by one and wraps it into 0..count-1: with count 3, position 0 gives
     * -1 + 3 = 2, and position 4 gives 3 % 3 = 0.
     */
    public static int toRealPosition(int position, int count) {
        position = position - 1;
        if (position < 0) {
            position += count;
        } else {
            position %= count;
        }
        return position;
    }

    public void setBoundaryCaching(boolean flag) {
        mBoundaryCaching = flag;
        // The flag is also passed to an adapter that is already wrapped, so it takes effect
        // without setting the adapter again.
        if (mAdapter != null && mAdapter instanceof LoopPagerAdapterWrapper) {
            ((LoopPagerAdapterWrapper) mAdapter).setBoundaryCaching(mBoundaryCaching);
        }
    }

    private boolean mMatchHeightToWidth;

    public void setMatchHeightToWidth(boolean value) {
        mMatchHeightToWidth = value;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (mMatchHeightToWidth) {
            // The flag is cleared so that the height is matched to the width only once, on the
            // first size change after it is set.
            mMatchHeightToWidth = false;
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = w;
            // A layout asked for during this layout pass would be dropped, so it is asked for after it.
            post(this::requestLayout);
        }

    }

    @Override
    public void setAdapter(PagerAdapter adapter) {

        // The adapter must not be null, because its count is read first. With one page or none it
        // is used unwrapped, so there is no looping and the outer listener gets no callbacks.
        if (adapter.getCount() <= 1) {
            mAdapter = adapter;
        } else {
            if (adapter.getCount() < mVisibleChildCount) {
                // There cannot be more visible pages than real ones: with 2 pages and
                // mVisibleChildCount 3, the count becomes 2, and it stays lowered for later
                // adapters.
                mVisibleChildCount = adapter.getCount();
            }

            mAdapter = new LoopPagerAdapterWrapper(adapter, mVisibleChildCount);
            ((LoopPagerAdapterWrapper) mAdapter).setBoundaryCaching(mBoundaryCaching);
        }

        super.setAdapter(mAdapter);

        // Page 0 here is a real position, and the override maps it to the wrapper's inner
        // position.
        setCurrentItem(0, false);
    }

    @Override
    public PagerAdapter getAdapter() {
        // Callers get back the adapter they passed in, not the wrapper.
        return mAdapter != null && mAdapter instanceof LoopPagerAdapterWrapper ? ((LoopPagerAdapterWrapper) mAdapter).getRealAdapter() : mAdapter;
    }

    @Override
    public int getCurrentItem() {
        // Returns the real position, or always 0 when the adapter is unwrapped or not set.
        return mAdapter != null && mAdapter instanceof LoopPagerAdapterWrapper ? ((LoopPagerAdapterWrapper) mAdapter).toRealPosition(super.getCurrentItem()) : 0;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter instanceof LoopPagerAdapterWrapper) {
            item = ((LoopPagerAdapterWrapper) mAdapter).toInnerPosition(item);
            super.setCurrentItem(item, smoothScroll);
        } else {
            super.setCurrentItem(item, smoothScroll);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // Compares real positions and, only when they differ, scrolls there with animation.
        if (getCurrentItem() != item)
            setCurrentItem(item, true);
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // The listener is only stored; the internal listener registered in init calls it with real
        // positions.
        mOuterPageChangeListener = listener;
    }


    private void init(Context context, AttributeSet attrs) {

        // The internal listener is registered on the base class directly, because this class's own
        // setOnPageChangeListener only stores the outer listener.
        super.setOnPageChangeListener(onPageChangeListener);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoopViewPager);
        // Attributes left unset give one visible page and no spacing or offset.
        setVisibleChildCount(a.getInt(R.styleable.LoopViewPager_visibleChildCount, 1));
        setHorizontalPageSpace(a.getDimensionPixelSize(R.styleable.LoopViewPager_horizontalSpaceBetweenPages, 0));
        setInitialHorizontalOffset(a.getDimensionPixelSize(R.styleable.LoopViewPager_initialHorizontalOffset, 0));
        a.recycle();
    }


    @SuppressWarnings("unused")
    public void setVisibleChildCount(int visibleChildCount) {
        mVisibleChildCount = visibleChildCount;
    }


    @SuppressWarnings("unused")
    public void setHorizontalPageSpace(int horizontalPageSpace) {
        mHorizontalSpaceBetweenPages = horizontalPageSpace;
    }

    @SuppressWarnings("unused")
    public void setInitialHorizontalOffset(int initialHorizontalOffset) {
        mInitialHorizontalOffset = initialHorizontalOffset;
    }


    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        /**
         * the last real position reported to the outer listener
         */
        private float mPreviousPosition = -1;
        // Starts at -1 so that the first scroll callback cannot trigger a boundary jump.
        private float mPreviousOffset = -1;

        @Override
        public void onPageSelected(int position) {

            if (mAdapter instanceof LoopPagerAdapterWrapper) {
                int realPosition = ((LoopPagerAdapterWrapper) mAdapter).toRealPosition(position);

                // A selection that lands on the same real page as the last one reported is not
                // forwarded again.
                if (mPreviousPosition != realPosition) {
                    mPreviousPosition = realPosition;

                    if (mOuterPageChangeListener != null) {
                        mOuterPageChangeListener.onPageSelected(realPosition);
                    }

                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            if (mAdapter instanceof LoopPagerAdapterWrapper) {

                int realPosition = ((LoopPagerAdapterWrapper) mAdapter).toRealPosition(position);

                // Two zero offsets in a row, on inner page 0 or on the page mVisibleChildCount
                // from the end, mean the pager has settled on a boundary page. It then jumps
                // without animation to the matching real page.
                if (positionOffset == 0
                        && mPreviousOffset == 0
                        && (position == 0 || position == mAdapter.getCount() - mVisibleChildCount)) {

                    setCurrentItem(realPosition, false);
                }

                mPreviousOffset = positionOffset;
                if (mOuterPageChangeListener != null) {
                    // The outer listener gets the real position, with the offsets unchanged.
                    mOuterPageChangeListener.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (mAdapter instanceof LoopPagerAdapterWrapper) {
                int position = LoopViewPager.super.getCurrentItem();
                int realPosition = ((LoopPagerAdapterWrapper) mAdapter).toRealPosition(position);

                // Once scrolling is idle on a boundary page, jump to the
                // matching real page so the pager keeps looping.
                if (state == ViewPager.SCROLL_STATE_IDLE
                        && (position == 0 || position == mAdapter.getCount() - mVisibleChildCount)) {

                    setCurrentItem(realPosition, false);

                }

                if (mOuterPageChangeListener != null) {
                    mOuterPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        }
    };
}
