/*
 * Adapter wrapper that adds one leading page and visibleCount trailing pages around a real
 * adapter, and turns every position it is given into a real position before delegating. Calls that
 * carry no position pass straight through. Boundary pages move through a SparseArray keyed by
 * inner position: destroyItem fills it, while instantiateItem and notifyDataSetChanged empty it.
 */
package com.prisator.utils.customviews.loopviewpager;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Wraps a pager adapter so LoopViewPager can loop: inner page 0 shows the last real page, inner
 * pages 1..n the real pages, and the visibleCount pages after them the first real pages again.
 * With boundary caching, a page leaving a boundary position is kept and handed back when that
 * position is shown again, instead of being destroyed and made anew.
 */
public class LoopPagerAdapterWrapper extends PagerAdapter {

    private final PagerAdapter mAdapter;
    private final int mVisibleCount;
    /**
     * Keyed by inner position, not real position. An entry exists only between a boundary
     * destroyItem and the next instantiateItem at the same position.
     */
    private final SparseArray<Object> mBoundaryPages = new SparseArray<>();
    private boolean mBoundaryCaching;

    LoopPagerAdapterWrapper(PagerAdapter adapter, int visibleCount) {
        mAdapter = adapter;
        mVisibleCount = visibleCount;
    }

    void setBoundaryCaching(boolean flag) {
        mBoundaryCaching = flag;
    }

    @Override
    public void notifyDataSetChanged() {
        // Cleared before the change is announced, so pages cached before the change are not handed
        // back afterwards; the real adapter's destroyItem is not called for them.
        mBoundaryPages.clear();
        super.notifyDataSetChanged();
    }

    int toRealPosition(int position) {
        int realCount = getRealCount();
        // With an empty real adapter this returns 0 without consulting LoopViewPager.
        return realCount == 0 ? 0 : LoopViewPager.toRealPosition(position, realCount);
    }

    int toInnerPosition(int realPosition) {
        // Maps real pages to inner pages only: real 0 becomes inner 1, and real n-1 becomes inner
        // n.
        return realPosition + 1;
    }

    private boolean isBoundary(int position) {
        // With 3 real pages and visibleCount 2, inner positions 0, 4 and 5 are boundaries, and 1
        // to 3 are not.
        return position == 0 || position > getRealCount();
    }

    @Override
    public int getCount() {
        // With 3 real pages and visibleCount 2 this is 3 + 1 + 2 = 6 inner pages.
        return getRealCount() + 1 + mVisibleCount;
    }

    public int getRealCount() {
        return mAdapter.getCount();
    }

    public PagerAdapter getRealAdapter() {
        return mAdapter;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mBoundaryCaching && isBoundary(position)) {
            Object page = mBoundaryPages.get(position);
            if (page != null) {
                // Removed so that the same cached page is never returned twice.
                mBoundaryPages.remove(position);
                return page;
            }
        }
        // Non-boundary positions, and boundary positions with nothing cached, are built by the
        // real adapter at the mapped position.
        return mAdapter.instantiateItem(container, toRealPosition(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mBoundaryCaching && isBoundary(position)) {
            // The page is kept in place of being destroyed; the real adapter never sees a
            // destroyItem for it.
            mBoundaryPages.put(position, object);
        } else {
            mAdapter.destroyItem(container, toRealPosition(position), object);
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        mAdapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        mAdapter.finishUpdate(container);
    }

    @Override
    public boolean isViewFromObject(android.view.View view, Object object) {
        return mAdapter.isViewFromObject(view, object);
    }

    @Override
    public Parcelable saveState() {
        return mAdapter.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        mAdapter.restoreState(state, loader);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Position-bearing calls get the real position, so the real adapter never sees inner
        // indexes.
        mAdapter.setPrimaryItem(container, toRealPosition(position), object);
    }

    @Override
    public float getPageWidth(int position) {
        return mAdapter.getPageWidth(toRealPosition(position));
    }
}
