/*
 * Draws a divider drawable between items of a RecyclerView that uses a linear layout.
 * getItemOffsets reserves room before every item except the first, and onDrawOver paints the
 * divider into that room: horizontal lines for vertical lists and vertical lines for horizontal
 * ones. The drawable comes either from the theme's list divider attribute or from the caller; with
 * no drawable nothing is reserved or drawn. Any other kind of layout manager makes getOrientation
 * throw.
 */
package jalrefen.mobil.android.jalrefen.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Herhangi bir recyclerView için kullanılabilecek divider item decoration dosyasıdır.
 *
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    // uses the system default divider
    private static final int[] ATTRS = new int[] { android.R.attr.listDivider };
    /**
     * May be null when the theme defines no list divider, so both callbacks check it first.
     */
    private Drawable mDivider;

    public DividerItemDecoration(Context context, AttributeSet attrs) {
        // ATTRS holds a single attribute, so index 0 is the list divider; the TypedArray has to be
        // recycled once it has been read.
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    public DividerItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        if (null == mDivider) {
            return; // Divider yoksa hicbir sey cizme
        }

        // An adapter position below 1 covers the first item and also views with no adapter
        // position, such as views being removed; neither gets an offset.
        if (recyclerView.getChildAdapterPosition(view) < 1) {
            return; // Ilk ogenin ustune divider koymuyoruz
        }

        // The offset equals the divider's thickness: its height above each item in vertical lists,
        // or its width to the left in horizontal ones.
        if (getOrientation(recyclerView) == LinearLayoutManager.VERTICAL) {
            rect.top = mDivider.getIntrinsicHeight();
        } else {
            rect.left = mDivider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        if (null == mDivider) {
            super.onDrawOver(canvas, recyclerView, state);
            return;
        }

        // DrawHorizontally
        if (getOrientation(recyclerView) == LinearLayoutManager.VERTICAL) {
            int left = recyclerView.getPaddingLeft();
            int right = recyclerView.getWidth() - recyclerView.getPaddingRight();
            final int childCount = recyclerView.getChildCount();


            // Index 1 skips the first attached child, counted among views on screen rather than by
            // adapter position.
            for (int i = 1; i < childCount; i++) {
                final View child = recyclerView.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                int hdp = mDivider.getIntrinsicHeight();

                // The line ends at the child's top edge minus its top margin and spans the
                // drawable's intrinsic height above it.
                int top = child.getTop() - params.topMargin - hdp;
                int bottom = top + hdp;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
        } else { //  DrawVertically
            int top = recyclerView.getPaddingTop();
            int bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
            final int childCount = recyclerView.getChildCount();

            for (int i = 1; i < childCount; i++) {
                final View child = recyclerView.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int vdp = mDivider.getIntrinsicWidth();

                // The line ends at the child's left edge minus its left margin and spans the
                // drawable's intrinsic width to its left.
                int left = child.getLeft() - params.leftMargin - vdp;
                int right = left + vdp;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
        }
    }

    private int getOrientation(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }
}
