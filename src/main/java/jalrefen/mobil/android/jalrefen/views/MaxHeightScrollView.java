/*
 * A ScrollView whose height is capped by a maximum read from the MaxHeightScrollView styleable,
 * with a 160 dp fallback. onMeasure replaces the parent's height constraint with that cap on every
 * measure pass.
 */
package jalrefen.mobil.android.jalrefen.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.prisator.utils.helpers.ConversionHelpers;

import jalrefen.mobil.android.jalrefen.R;

public class MaxHeightScrollView extends ScrollView {

    /**
     * Given in dp. It is converted to pixels by ConversionHelpers.dpToPx only when the styleable
     * attribute is absent.
     */
    private final int defaultHeight = 160;
    /**
     * Held in pixels and used as the AT_MOST bound in onMeasure.
     */
    private int maxHeight;


    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor preview, init is skipped and the styleable is not read.
        if(!isInEditMode()){
            init(context,attrs);
        }
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if(!isInEditMode()){
            init(context,attrs);
        }
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(!isInEditMode()){
            init(context,attrs);
        }
    }

    private void init(Context context, AttributeSet attrs){
        if(attrs!=null){
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
            // getDimensionPixelSize reads the first styleable attribute as pixels. The dp fallback
            // is truncated to int.
            maxHeight = a.getDimensionPixelSize(0, (int)ConversionHelpers.dpToPx(defaultHeight));
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced. The view is never taller than maxHeight pixels,
        // even when the parent offers more or asks for an exact height.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight,
                View.MeasureSpec.AT_MOST);
        // With AT_MOST, shorter content keeps its own height and taller content scrolls. Example:
        // with maxHeight 300 px, 500 px of content measures 300 and scrolls, while 200 px of
        // content measures 200.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
