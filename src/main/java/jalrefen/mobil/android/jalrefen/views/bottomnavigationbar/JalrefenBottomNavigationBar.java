/*
 * Builds a white horizontal bar of four equal-width tabs, each a text view with an icon above it,
 * and tracks which tab is selected. On creation it builds default tabs, and regenerateTabItems can
 * rebuild them, creating one view and one item record per tab. A tap goes through
 * performClickOnItem into setSelectedItemInner, which switches item visuals and asks the listener
 * whether to accept; a refusal restores the previous tab. onBackPressed re-syncs the highlight to
 * the listener's selected index without notifying it. The list of items, the current index and the
 * enabled flag are shared across these calls.
 */
package jalrefen.mobil.android.jalrefen.views.bottomnavigationbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prisator.utils.L;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.ArrayList;
import java.util.List;

public class JalrefenBottomNavigationBar extends LinearLayout {

    /**
     * One item per tab in position order, replaced on every regeneration; it stays null when init
     * skips setup in edit mode.
     */
    private List<JalrefenBottomNavigationBarItem> tabItemList;

    /**
     * getSelectedItem supplies the index that onBackPressed restores, and returning false from
     * onTabItemClicked vetoes the new selection.
     */
    public interface JalrefenBottomNavigationBarItemClickListener {
        int getSelectedItem();

        boolean onTabItemClicked(View tabItemView, int position);
    }

    private JalrefenBottomNavigationBarItemClickListener tabItemListener;

    /**
     * -1 means no tab is selected; only setSelectedItemInner changes it.
     */
    private int currentlySelectedIndex = -1;
    /**
     * While false, taps on tabs are ignored; regenerateTabItems turns it on.
     */
    private boolean isItemsEnabled = false;

    public JalrefenBottomNavigationBar(Context context) {
        super(context);
        init(context, null);
    }

    public JalrefenBottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public JalrefenBottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // In the layout editor preview nothing is built, so no app colours or resources are looked
        // up there.
        if (isInEditMode())
            return;

        tabItemList = new ArrayList<>();
        setBackgroundColor(HApp.getColorWithID(R.color.white));

        //Default tab items
        regenerateTabItems(new int[]{
                R.drawable.ic_menu_home_passive,
                R.drawable.ic_menu_home_active,
                R.drawable.ic_menu_authors_passive,
                R.drawable.ic_menu_authors_active,
                R.drawable.ic_menu_reading_passive,
                R.drawable.ic_menu_reading_active,
                R.drawable.ic_menu_videos_passive,
                R.drawable.ic_menu_videos_active
        });
    }

    /**
     * @param tabIconArray Int array must be 2 times bigger, because we need passive and active tab's icon resource id like;
     *                     {passive icon 1, active icon 1, passive icon 2, ...}
     */
    public void regenerateTabItems(int[] tabIconArray) {
        isItemsEnabled = true;

        // A null or empty array is only logged, and the existing tabs are kept.
        if (tabIconArray == null || tabIconArray.length < 1) {
            L.wtf("ERROR : Bottom Navigation Bar : tabIconArray was empty");
            return;
        }

        //This refreshing must be happen, when setting new items. So, get these again
        // Common Variables which means same structure between views
        int passiveTextSize = JalrefenHelper.dpToPx(9.3);
        // Passive and active sizes are equal, so selecting a tab changes its icon, colour and text
        // but not its size.
        int activeTextSize = JalrefenHelper.dpToPx(9.3);
        int passiveTextColor = HApp.getColorWithID(R.color.blue_6e8098);
        int activeTextColor = HApp.getColorWithID(R.color.red_e13132);

        //We need to clear old items
        removeAllViews();
        // generateTabItem appends to this list, so it must be fresh before the new tabs are added
        // or old items would stay in the selection loop.
        tabItemList = new ArrayList<>();

        //Integer array must be same pattern;  passive icon, active icon //
        addView(generateTabItem(tabIconArray[0], passiveTextSize, passiveTextColor, tabIconArray[1], activeTextSize, activeTextColor, "", 0));
        addView(generateTabItem(tabIconArray[2], passiveTextSize, passiveTextColor, tabIconArray[3], activeTextSize, activeTextColor, "", 1));
        addView(generateTabItem(tabIconArray[4], passiveTextSize, passiveTextColor, tabIconArray[5], activeTextSize, activeTextColor, "", 2));
        addView(generateTabItem(tabIconArray[6], passiveTextSize, passiveTextColor, tabIconArray[7], activeTextSize, activeTextColor, "", 3));
    }

    private View generateTabItem(int passiveIconResourceId, int passiveTextSize, int passiveTextColor,
                                 int activeIconResourceId, int activeTextSize, int activeTextColor,
                                 String displayText, int position) {
        final JalrefenTextView tabItem = new JalrefenTextView(HApp.getAppContext());
        // Zero width with weight 1 splits the bar's width evenly among the tabs.
        tabItem.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));

        tabItem.setText(displayText);
        tabItem.setIncludeFontPadding(false);
        // Pixel units because dpToPx has already converted the size.
        tabItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, passiveTextSize);

        tabItem.setCompoundDrawablePadding(JalrefenHelper.dpToPx(0));
        // The icon goes in the top slot, above the text.
        tabItem.setCompoundDrawablesWithIntrinsicBounds(0, passiveIconResourceId, 0, 0);

        tabItem.setTextColor(passiveTextColor);
        tabItem.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tabItem.setPadding(0, JalrefenHelper.dpToPx(9.5), 0, JalrefenHelper.dpToPx(8.5));
        tabItem.setSingleLine();

        //Set ripple effect
        TypedValue outValue = new TypedValue();
        // Resolves the theme's borderless selectable background so each tab shows a touch ripple.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
        tabItem.setBackgroundResource(outValue.resourceId);

        //----- Events -----//
        tabItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isItemsEnabled)
                    return;

                // Without a listener, taps do nothing.
                if (tabItemListener != null)
                    performClickOnItem(position);
            }
        });

        //Save them, so they can be alter later
        tabItemList.add(new JalrefenBottomNavigationBarItem(tabItem,
                passiveIconResourceId, passiveTextSize, passiveTextColor,
                activeIconResourceId, activeTextSize, activeTextColor,
                displayText, position));

        return tabItem;
    }

    public void setTabItemListener(JalrefenBottomNavigationBarItemClickListener tabItemListener) {
        this.tabItemListener = tabItemListener;
    }

    /**
     * Returns false when the listener rejects the tab.
     */
    public boolean performClickOnItem(int position) {
        return setSelectedItemInner(position, true);
    }

    public void onBackPressed() {
        if (tabItemListener != null)
            setSelectedItemInner(tabItemListener.getSelectedItem(), false);
    }

    private boolean setSelectedItemInner(int position, boolean callListener) {
        // With a null list, only negative positions get past this check.
        if (position > -1 && tabItemList == null)
            return false;

        for (JalrefenBottomNavigationBarItem tabitem : tabItemList) {
            if (tabitem.position == position) {
                // Only a change of tab re-runs the selection visuals and animations.
                if (position != currentlySelectedIndex) {
                    tabitem.setSelected(true);
                }

                if (tabItemListener != null && callListener) {
                    // On a veto, the index is cleared to -1 so the recursive call, which does not
                    // notify the listener, re-selects the previous tab. For example, if tab 1 is
                    // current and tab 3 is tapped and refused, the index becomes -1 and the
                    // recursion with 1 selects tab 1, deselects the others and sets the index back
                    // to 1. If nothing was selected before, the recursion matches no tab and
                    // deselects them all.
                    if (!tabItemListener.onTabItemClicked(tabitem.tabItemView, position)) {
                        int previousIndex = currentlySelectedIndex;
                        currentlySelectedIndex = -1;
                        setSelectedItemInner(previousIndex, false);

                        return false;
                    }
                }
            } else {
                // Every non-matching tab is deselected; setSelected does nothing for tabs that are
                // already passive.
                tabitem.setSelected(false);
            }
        }

        // Reached only without a veto.
        currentlySelectedIndex = position;

        return true;
    }

    public void setItemsEnabled(boolean itemsEnabled) {
        // Blocks only taps; performClickOnItem and onBackPressed still change the selection.
        isItemsEnabled = itemsEnabled;
    }

    public boolean getItemsEnabled() {
        return isItemsEnabled;
    }
}
