package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.R;

import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsHeaderFeed;

/**
 * Related news header için redirect view'in atandığı viewholder
 * <p/>
 */
public class RelatedNewsHeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView headerTv;

    /**
     * Viewları findview işlemini yapar
     *
     * @param view : Üzerinden find view'in aldığı view
     */
    public RelatedNewsHeaderViewHolder(View view) {
        super(view);

        headerTv = view.findViewById(R.id.related_news_header_txt);
    }

    /**
     * ViewHolder'a gerekli veriyi set edip gösterir
     *
     * @param dataObject : RelatedNewsHeaderFeed tipinde data edilebilecek data
     */
    public void setData(Feed dataObject) {
        // Any other feed type leaves the header text from an earlier bind.
        if (dataObject == null || !(dataObject instanceof RelatedNewsHeaderFeed)) return;
        final RelatedNewsHeaderFeed data = (RelatedNewsHeaderFeed) dataObject;

        headerTv.setText(data.title);
    }
}
