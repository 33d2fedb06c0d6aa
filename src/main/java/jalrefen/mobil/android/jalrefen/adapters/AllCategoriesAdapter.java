/*
 * Lists menu categories as RecyclerView rows showing the name and a "new" badge. On tap it wraps
 * the tapped category in CategoryFragmentData, attaches an analytics event and hands it to the
 * page controller to open. The category list is held by reference and read on each bind.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.datatransferobjects.CategoryFragmentData;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.init.Menu;

public class AllCategoriesAdapter extends RecyclerView.Adapter<AllCategoriesAdapter.ViewHolder>{

    private JalrefenPageController pageController;
    private ArrayList<Menu> categories;

    public AllCategoriesAdapter(JalrefenPageController _pageCon, ArrayList<Menu> _categories) {
        pageController = _pageCon;
        categories = _categories;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_all_categories, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Menu category = categories.get(position);

        holder.name.setText(category.getName());

        // Set on every bind, so a recycled row never keeps a stale badge. GONE also drops the
        // badge's space when the category is not new.
        holder.newIcon.setVisibility(category.isNew() ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built per click from the category captured at bind time, and the second argument
                // is false for every category opened from this list.
                CategoryFragmentData categoryFragmentData = new CategoryFragmentData(category, false);
                // The first argument is null and the category name is the event label. Category,
                // action and screen name come from string resources.
                categoryFragmentData.setAnalyticsEvent(null,
                        HApp.getStrWithID(R.string.analytics_value_event_category_navigation_tr),
                        HApp.getStrWithID(R.string.analytics_value_event_action_all_categories),
                        category.getName(),
                        HApp.getStrWithID(R.string.analytics_value_screenname_categories_all));

                pageController.openCategories(categoryFragmentData);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return categories == null ? 0 : categories.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView newIcon;

        private ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.all_categories_item_name);
            newIcon = (ImageView) view.findViewById(R.id.all_categories_new);
        }
    }
}
