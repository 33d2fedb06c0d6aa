/*
 * An ImageView that, when mIsResizable is true and a drawable is set, takes its width from the
 * measure spec and its height from the drawable's aspect ratio, rounding up; otherwise it measures
 * normally.
 */
package com.prisator.utils.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {

    public boolean mIsResizable = true;

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (mIsResizable && d != null) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // For a 400 by 300 drawable at width 1080: 1080 * 300 / 400 = 810.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
