/*
 * A ViewPager whose swipe paging can be switched off through setPagingEnabled. Both touch handlers
 * treat an IllegalArgumentException from the superclass as "not handled".
 */
package jalrefen.mobil.android.jalrefen.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class JalrefenViewPager extends ViewPager {

    /**
     * Both constructors set this to true, so paging starts enabled.
     */
    private boolean mIsPagingEnabled;

    public JalrefenViewPager(Context context) {
        super(context);

        mIsPagingEnabled = true;
    }

    public JalrefenViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        mIsPagingEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean ret = false;

        try {

            // When paging is disabled the superclass is not called and false is returned, so the
            // event is left unconsumed. An IllegalArgumentException also yields false.
            ret = this.mIsPagingEnabled && super.onTouchEvent(event);
        } catch (IllegalArgumentException ex) {
        }

        return ret;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        boolean ret = false;

        try {

            // Returning false here never steals the gesture, so child views get the touch events.
            ret = this.mIsPagingEnabled && super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException ex) {
        }

        return ret;
    }

    public void setPagingEnabled(boolean enabled) {

        this.mIsPagingEnabled = enabled;
    }
}
