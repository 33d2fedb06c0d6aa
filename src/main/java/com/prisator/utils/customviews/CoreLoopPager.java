/*
 * A ViewPager that loops without end. It wraps the given adapter in an inner adapter that reports
 * Integer.MAX_VALUE pages and maps each page index back with a modulo of the real count. Paging
 * starts at 1000 times the real count, so the user can also swipe backwards. setCurrentItem,
 * getCurrentItem and the wrapped page change listeners convert between real and looped indices;
 * setAdapter must come before setCurrentItem, since both read the real adapter's count.
 * setPagingEnabled switches touch paging on and off.
 */
package com.prisator.utils.customviews;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CoreLoopPager extends ViewPager {

	/**
	 * The caller's adapter. The inner adapter forwards every call to it, with positions reduced
	 * modulo its count.
	 */
	private PagerAdapter realAdapter;
	private boolean enabled;
	
	public CoreLoopPager(Context context, AttributeSet attrs){
		super(context, attrs);
		this.enabled = true;
	}
	
	public CoreLoopPager(Context context) {
		super(context);
		this.enabled = true;
	}
	
	public void setAdapter(PagerAdapter adapter) {
	    
		// A null adapter is ignored, so the previous adapter stays in place.
		if(adapter == null)
			return;
		
		realAdapter = adapter;
        super.setAdapter(new CoreLoopPagerAdapter());

        // With 5 real pages the pager starts at 5000, which maps to real page 0 and leaves 5000
        // pages to swipe back through.
        setCurrentItem(getLoopPosition(0, realAdapter.getCount()));
    }

    public void setCurrentItem(int item) {
        // item is a real index. For example, item 2 of 5 goes to 5002, so the jump is measured
        // from the starting block, not from the page currently shown.
        final int realPosition = getLoopPosition(item, realAdapter.getCount());
        super.setCurrentItem(realPosition);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        final int realPosition = getLoopPosition(item, realAdapter.getCount());
        super.setCurrentItem(realPosition ,smoothScroll);
    }

    @Override
    public int getCurrentItem() {
        // The zero check keeps the modulo from dividing by zero. For example, looped page 5003
        // with 5 real pages reports 3.
        return realAdapter.getCount() == 0 ? super.getCurrentItem() : getRealPosition(super.getCurrentItem(), realAdapter.getCount());
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Listeners are wrapped so they receive real positions; for example, 5003 becomes 3.
        super.addOnPageChangeListener(new CoreLoopOnPageChangedListener(listener));
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        super.setOnPageChangeListener(new CoreLoopOnPageChangedListener(listener));
    }

    private static int getRealPosition(int position, int realCount){
        return position % realCount;
    }

    private static int getLoopPosition(int position, int realCount){
        // Offsets the real index by 1000 copies of the adapter, so looped pages lie well inside
        // the Integer.MAX_VALUE range in both directions.
        return 1000 * realCount + position;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	
    	// While disabled, both touch methods return false, so swipes are neither intercepted nor
    	// handled and no paging happens.
    	if(enabled){
    		return super.onTouchEvent(event);
    	}
    	return false;
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
    	
    	if(enabled){
    		return super.onInterceptTouchEvent(event);
    	}
    	return false;
    }
    
    public void setPagingEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private class CoreLoopPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Integer.MAX_VALUE pages give the loop; an empty real adapter reports 0, so no page
            // is ever built and no modulo by zero runs.
            return realAdapter.getCount() > 0 ? Integer.MAX_VALUE : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // For example, with 5 real pages, looped position 5007 builds real page 2.
            final int realPosition = getRealPosition(position, realAdapter.getCount());
            return realAdapter.instantiateItem(container, realPosition);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            final int realPosition = getRealPosition(position, realAdapter.getCount());
            realAdapter.destroyItem(container, realPosition, object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            realAdapter.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return realAdapter.isViewFromObject(view, object);
        }

        /**
         * Saved state passes straight through, with no position mapping.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            realAdapter.restoreState(state, loader);
        }

        @Override
        public Parcelable saveState() {
            return realAdapter.saveState();
        }

        @Override
        public void startUpdate(ViewGroup container) {
            realAdapter.startUpdate(container);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Only the position is mapped; the page object passes through unchanged.
            realAdapter.setPrimaryItem(container, getRealPosition(position, realAdapter.getCount()), object);
        }
    }

    /**
     * Converts looped positions to real ones before calling the caller's listener. The scroll
     * state is passed unchanged because it carries no position.
     */
    private class CoreLoopOnPageChangedListener implements ViewPager.OnPageChangeListener {

        private ViewPager.OnPageChangeListener realOnPageChangedListener;

        public CoreLoopOnPageChangedListener(ViewPager.OnPageChangeListener onPageChangeListener) {
            this.realOnPageChangedListener = onPageChangeListener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            realOnPageChangedListener.onPageScrolled(getRealPosition(position, realAdapter.getCount()), positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            realOnPageChangedListener.onPageSelected(getRealPosition(position, realAdapter.getCount()));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            realOnPageChangedListener.onPageScrollStateChanged(state);
        }
    }
}
