/*
 * Checks LoopViewPager with a three-page adapter whose pages are TextViews labelled with their
 * position. The around helper lays the pager out at 300 by 200 pixels. It then reads the labels of
 * the children that sit one page width left of, at and right of the current scroll. A looping
 * layout at the first page therefore reads ["2","0","1"]. The tests cover both ends of the loop, a
 * drag past the last page after a second pager is created, and a pager whose height is set to
 * match its width.
 */
package com.prisator.utils.customviews.loopviewpager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** LoopViewPager's pages loop: the last page stands left of the first, and the first right of the last. */
@RunWith(RobolectricTestRunner.class)
public class LoopViewPagerTest {

    private final PagerAdapter pages = new PagerAdapter() {
        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The label is the adapter position, so the labels show which position each child
            // holds.
            TextView page = new TextView(container.getContext());
            page.setText(String.valueOf(position));
            container.addView(page);
            // The page view itself is the key object, which isViewFromObject matches by identity.
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };

    /** The pages left of, at and right of the current position. */
    private static List<String> around(LoopViewPager pager) {
        // Exact 300 by 200 specs make each page 300 pixels wide, the step used by the offsets
        // below.
        pager.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 300, 200);
        List<String> texts = new ArrayList<>();
        // Offsets form the outer loop, so labels come out left, current, right; a child at none of
        // those three edges is skipped.
        for (int offset = -1; offset <= 1; offset++) {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getScrollX() + offset * 300) texts.add(((TextView) pager.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void pagesLoopPastBothEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoopViewPager pager = new LoopViewPager(activity);
        activity.setContentView(pager);
        pager.setAdapter(pages);
        // At item 0, the page on the left is the last one, 2.
        assertEquals(List.of("2", "0", "1"), around(pager));
        assertEquals(0, pager.getCurrentItem());

        // false jumps straight to the page without a scroll animation.
        pager.setCurrentItem(2, false);
        // At item 2, the page on the right is the first one, 0.
        assertEquals(List.of("1", "2", "0"), around(pager));
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void anotherPagerLeavesThisOneLooping() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoopViewPager pager = new LoopViewPager(activity);
        activity.setContentView(pager);
        pager.setAdapter(pages);
        pager.setCurrentItem(2, false);
        // Lays the pager out at its last page before the second pager is created.
        around(pager);
        // a second pager showing two pages at a time
        new LoopViewPager(activity).setVisibleChildCount(2);

        // a swipe from the last page on to the first: the pages still go on beyond it
        pager.beginFakeDrag();
        // Dragging by -200 moves the content left by two thirds of a page, toward the next page.
        pager.fakeDragBy(-200);
        pager.endFakeDrag();
        Canvas screen = new Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms, about 960 ms, each idling the looper and drawing the window so the
        // settling scroll can run to its end.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(screen);
        }
        // The drag past the last page lands on page 0, with page 2 still on its left.
        assertEquals(List.of("2", "0", "1"), around(pager));
    }

    @Test
    public void heightMatchedToWidthIsLaidOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoopViewPager pager = new LoopViewPager(activity);
        pager.setMatchHeightToWidth(true);
        FrameLayout frame = new FrameLayout(activity);
        // The layout params ask for a height of 100 pixels, so equal sides show that matching the
        // width overrides it.
        frame.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 100));
        activity.setContentView(frame);
        pager.setAdapter(pages);
        // Runs the pending layout pass, so width and height hold real values.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pager.getWidth(), pager.getHeight());
    }
}
