/*
 * Shows each selectable item's text in a RecyclerView row and reports taps to a listener with the
 * row's position. The adapter holds the caller's own list, not a copy, and treats a null list as
 * empty.
 */
package jalrefen.mobil.android.jalrefen.features.stringselector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;

import java.util.List;

public class JalrefenStringSelectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface StringSelectorItemClickListener {

        void onItemClick(View caller, int position);
    }

    private final List<JalrefenStringSelectableItem> dataList;

    private StringSelectorItemClickListener stringSelectorItemClickListener;

    /**
     * The listener may be null; taps are then ignored by the check in setData.
     */
    public JalrefenStringSelectorAdapter(final List<JalrefenStringSelectableItem> data, final StringSelectorItemClickListener stringSelectorItemClickListener) {
        this.dataList = data;
        this.stringSelectorItemClickListener = stringSelectorItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new ViewHolder(LayoutInflater.from(HApp.getAppContext()).inflate(R.layout.item_jalrefen_string_selector, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ViewHolder) viewHolder).setData(dataList.get(i), i);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, and RecyclerView only binds positions below this count, so
        // dataList.get never sees a null list.
        return dataList == null ? 0 : dataList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.item_jalrefen_string_selector_text);
        }

        /**
         * Each bind attaches a new click listener, replacing the one left from the row's previous
         * item. It captures the bound position i and passes it, with the text view as caller, to
         * onItemClick.
         */
        private void setData(JalrefenStringSelectableItem item, final int i) {
            this.textView.setText(item.itemText);
            this.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (stringSelectorItemClickListener != null) stringSelectorItemClickListener.onItemClick(textView, i);
                }
            });
        }
    }

}
