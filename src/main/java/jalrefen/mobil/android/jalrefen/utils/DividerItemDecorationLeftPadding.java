/*
 * Draws a line below every visible RecyclerView child, starting at a fixed left inset taken from a
 * dimension resource and ending at the parent's right padding.
 */
package jalrefen.mobil.android.jalrefen.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;

public class DividerItemDecorationLeftPadding extends RecyclerView.ItemDecoration {

    private Drawable mDivider;


    public DividerItemDecorationLeftPadding(Context context) {
        mDivider = ContextCompat.getDrawable(context,R.drawable.divider_line_search_author);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The left edge is the resource value alone; the parent's left padding is not added to it.
        int left = HApp.getDimenWithID(R.dimen.unit50);
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line starts right under the child's bottom margin; no item offsets are reserved,
            // so it is drawn over whatever lies below, and the last child gets one as well.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }


}
