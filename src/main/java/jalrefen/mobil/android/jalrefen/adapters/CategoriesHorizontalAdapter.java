/*
 * Binds a horizontal list of Menu entries as category tabs, labelling each with its custom name
 * when one is set and otherwise with its name. Taps are forwarded to the TabItemClickListener
 * given by setTabItemClickListener, together with the tab's adapter position.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.init.Menu;

public class CategoriesHorizontalAdapter extends RecyclerView.Adapter<CategoriesHorizontalAdapter.ViewHolder> {

    /**
     * A null list gives an empty strip; positions index this list directly.
     */
    private ArrayList<Menu> items;
    private TabItemClickListener tabItemClickListener;

    public CategoriesHorizontalAdapter(ArrayList<Menu> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = setLayout(viewGroup);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        bindViews(viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setTabItemClickListener(TabItemClickListener tabItemClickListener) {
        this.tabItemClickListener = tabItemClickListener;
    }

    private static View setLayout(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false);
    }

    /**
     * The null-holder guard returns before any view is touched.
     */
    private void bindViews(final ViewHolder h, int i) {
        if (h == null) {
            return;
        }

        Menu menu = items.get(i);

        // container is the holder's root view, so both branches size the same view. The
        // all-categories entry wraps its content, and every other tab gets the fixed unit160
        // width.
        if (h.container != null && h.container.getLayoutParams() != null) {
            if (!TextUtils.isEmpty(menu.getIxName()) && menu.getIxName().equals("custom_ix_name_all_categories")) {
                h.itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                h.container.getLayoutParams().width = HApp.getDimenWithID(R.dimen.unit160);
            }
        }

        String tabName;

        // An empty or null custom name falls back to the menu's own name.
        if (!TextUtils.isEmpty(menu.getCustomName())) {
            tabName = menu.getCustomName();
        } else {
            tabName = menu.getName();
        }

        h.name.setText(tabName);
        h.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabItemClickListener != null) {
                    // The adapter position is read at tap time rather than the bound index, so it
                    // stays correct if items moved since binding; nothing is sent when no listener
                    // is set.
                    tabItemClickListener.onTabItemClick(h.getAdapterPosition());
                }
            }
        });
    }

    /**
     * The whole inflated item serves as the clickable container.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public JalrefenTextView name;

        public ViewHolder(View view) {
            super(view);
            this.container = view;
            this.name = (JalrefenTextView) view.findViewById(R.id.category_tab_item_name);
        }

    }

    public interface TabItemClickListener {
        void onTabItemClick(int position);
    }
}
