// Stand-in for PageIndicatorView (not served by the registries reached here): draws one dot a page, the selected one
// filled; the animation type is kept but the stand-in switches dots without animating.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rd.animation.type.AnimationType;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;
    private AnimationType animationType = AnimationType.NONE;

    public PageIndicatorView(Context context) {
        super(context);
    }

    /**
     * Layout XML attributes for the indicator are not read here, unlike the library, so count and
     * selection start at 0.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public void setSelection(int position) {
        selection = Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    /** Selects the given page (the stand-in animates nothing). */
    public void setSelected(int position) {
        setSelection(position);
    }

    /**
     * The type is only stored and onDraw never reads it, whereas the library animates selection
     * changes with the chosen type.
     */
    public void setAnimationType(AnimationType type) {
        animationType = type;
    }

    public AnimationType getAnimationType() {
        return animationType;
    }

    private float dotSize() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = dotSize();
        int width = (int) (count * d * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) d, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = dotSize();
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(d * (2 * i + 1), getHeight() / 2f, d / 2, paint);
        }
    }
}
