/*
 * Keeps a list of dot items and one TextView per item in the same order, plus a selected page
 * position. setItems builds plain numbered items and passes them to setDotItems. setDotItems
 * rebuilds the views and then reapplies the stored selection through selectPosition.
 * selectPosition sets each view's text and colour from its item. The selection is matched against
 * each item's position field, not its index in the row.
 */
package jalrefen.mobil.android.jalrefen.views.pagerdots;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import jalrefen.mobil.android.jalrefen.R;

/**
 * A row of page markers: a dot for each page, and the label of the selected page in its place.
 * Ad pages are drawn in a colour of their own.
 */
public class JalrefenPagerDots extends LinearLayout {

    /**
     * Bullet character shown for each page that is not selected.
     */
    private static final String DOT = "\u2022";

    private final List<JalrefenPagerDotItem> mDotItems = new ArrayList<>();
    /**
     * -1 matches no item until a position has been selected.
     */
    private int mSelectedPosition = -1;

    public JalrefenPagerDots(Context context) {
        super(context);
        init();
    }

    public JalrefenPagerDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * One numbered marker for each page, for pages that get no dot items of their own.
     */
    public void setItems(List<?> items) {
        final List<JalrefenPagerDotItem> dotItems = new ArrayList<>();
        // A null list gives no items and so clears the row. Example: three items give labels "1",
        // "2" and "3" at positions 0 to 2.
        for (int i = 0; items != null && i < items.size(); i++) {
            dotItems.add(new JalrefenPagerDotItem(i, String.valueOf(i + 1), true));
        }
        setDotItems(dotItems);
    }

    public void setDotItems(List<JalrefenPagerDotItem> dotItems) {
        mDotItems.clear();
        removeAllViews();
        if (dotItems != null) {
            mDotItems.addAll(dotItems);
        }
        for (int i = 0; i < mDotItems.size(); i++) {
            final TextView dot = new TextView(getContext());
            dot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            dot.setGravity(Gravity.CENTER);
            // 3 dp of horizontal padding, converted to pixels for this screen's density.
            final int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
            dot.setPadding(padding, 0, padding, 0);
            addView(dot);
        }
        // The old selection is read before it is reset and reapplied, so the new views show the
        // page that was selected before the rebuild.
        final int selected = mSelectedPosition;
        mSelectedPosition = -1;
        selectPosition(selected);
    }

    public void selectPosition(int position) {
        mSelectedPosition = position;
        // Both bounds are checked, so a mismatch between the item count and the child count cannot
        // index past either one.
        for (int i = 0; i < mDotItems.size() && i < getChildCount(); i++) {
            final JalrefenPagerDotItem item = mDotItems.get(i);
            final TextView dot = (TextView) getChildAt(i);
            final boolean selected = item.position == position;
            dot.setText(selected ? item.label : DOT);
            // An ad item is always orange, whether selected or not. A content item is red when
            // selected and grey otherwise.
            dot.setTextColor(ContextCompat.getColor(getContext(),
                    !item.isContent ? R.color.orange_f9b25e : selected ? R.color.red_ed1c24 : R.color.gray_939393));
        }
    }
}
