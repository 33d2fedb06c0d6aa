/*
 * Shows push notification categories in the notification settings screen, giving every row's
 * holder the shared category edit listener. The list is held by reference, not copied.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.NotificationSettingsCategoryViewHolder;
import jalrefen.mobil.android.jalrefen.fragments.NotificationSettingsFragment;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.init.PushCategoryItem;

public class NotificationSettingsCategoryAdapter extends RecyclerView.Adapter<NotificationSettingsCategoryViewHolder> {

    private final ArrayList<PushCategoryItem> dataList;
    private final NotificationSettingsFragment.NotificationSettingsCategoryEditListener notificationSettingsCategoryEditListener;

    public NotificationSettingsCategoryAdapter(ArrayList<PushCategoryItem> dataList, NotificationSettingsFragment.NotificationSettingsCategoryEditListener notificationSettingsCategoryEditListener){
        this.dataList = dataList;
        this.notificationSettingsCategoryEditListener = notificationSettingsCategoryEditListener;
    }

    @Override
    public NotificationSettingsCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_notification_settings with the application context rather than the
        // parent's context.
        return new NotificationSettingsCategoryViewHolder(LayoutInflater.from(HApp.getAppContext()).inflate(R.layout.item_notification_settings, parent, false), notificationSettingsCategoryEditListener);
    }

    @Override
    public void onBindViewHolder(NotificationSettingsCategoryViewHolder holder, int position) {
        // Binding is skipped when the list is null or the position is out of range. The flag marks
        // the final row, for example position 4 of 5 items.
        if (holder != null && dataList != null && position < dataList.size())
            holder.setData(dataList.get(position), dataList.size() - 1 == position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }
}
