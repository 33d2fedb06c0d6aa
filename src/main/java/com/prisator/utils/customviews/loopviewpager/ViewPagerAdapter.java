/*
 * A PagerAdapter whose page keys are the page views themselves. instantiateItem adds the
 * subclass's view to the pager and returns it, isViewFromObject compares by identity, and
 * destroyItem removes that same view.
 */
package com.prisator.utils.customviews.loopviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerAdapter extends PagerAdapter {

    /**
     * Returns the view to show for the given position; it is added to the pager.
     */
    public abstract View getView(int position, ViewPager pager);

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final ViewPager pager = (ViewPager) container;
        // The container must be a ViewPager, and the returned view must not already have a parent,
        // since addView rejects a view that does.
        View view = getView(position, pager);

        pager.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
