/*
 * Binds the shared notification list to view holders. Each holder is inflated from the item layout
 * and given its position, model and the click listener. Because the list is held by reference,
 * isSeen changes made by the owning view appear once notifyItemChanged rebinds the row.
 */
package jalrefen.mobil.android.jalrefen.views.notificationsview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;

import java.util.List;

class JalrefenNotificationsViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final JalrefenNotificationsViewListener itemClickListener;

    private List<NotificationModel> dataList;

    public JalrefenNotificationsViewAdapter(List<NotificationModel> dataList, JalrefenNotificationsViewListener listener) {
        this.dataList = dataList;
        this.itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JalrefenNotificationsViewHolder(
                LayoutInflater.from(HApp.getAppContext()).inflate(R.layout.item_jalrefen_notification_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions past the end of the list leave the holder unbound instead of throwing.
        if (dataList == null || position >= dataList.size()) {
            return;
        }
        ((JalrefenNotificationsViewHolder) holder).setData(position, dataList.get(position), itemClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
