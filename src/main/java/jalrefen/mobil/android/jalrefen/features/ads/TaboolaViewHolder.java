/*
 * Binds a Taboola recommendation widget in a RecyclerView row to a page URL. Gallery pages and
 * article pages use different mode, page type and placement settings. After setting everything up,
 * it asks the widget to fetch content.
 */
package jalrefen.mobil.android.jalrefen.features.ads;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taboola.android.TaboolaWidget;
import com.taboola.android.utils.SdkDetailsHelper;

import jalrefen.mobil.android.jalrefen.R;

import java.util.HashMap;

public class TaboolaViewHolder extends RecyclerView.ViewHolder {
    TaboolaWidget taboolaView;

    public TaboolaViewHolder(View itemView) {
        super(itemView);

        taboolaView = itemView.findViewById(R.id.taboola_view);
    }

    public void setData(Context context, String url, boolean clickedFromGallery) {

        // The gallery and article branches set the same publisher and target type; they differ
        // only in mode, page type and placement.
        if (clickedFromGallery) {
            taboolaView.setPublisher("example-publisher-id");
            taboolaView.setMode("alternating-thumbnails-a");
            taboolaView.setPageType("photo");
            taboolaView.setPlacement("Below Gallery Thumbnails");
            taboolaView.setTargetType("mix");
        } else {
            taboolaView.setPublisher("example-publisher-id");
            taboolaView.setMode("thumbs-feed-01");
            taboolaView.setPageType("article");
            taboolaView.setPlacement("App Below Articles Jalrefen Android");
            taboolaView.setTargetType("mix");
        }
        // A url without "https:" anywhere in it is treated as a site path and gets the site origin
        // put in front. For example, "/news/1" becomes an absolute https address.
        if (!url.contains("https:")) {
            url = "https://www.jalrefen.com.tr" + url;
        }
        taboolaView.setPageUrl(url);

        // Sets the row to twice the display height. This changes the existing layout params in
        // place, so the widget must already have layout params.
        taboolaView.getLayoutParams().height = SdkDetailsHelper.getDisplayHeight(context) * 2;

        HashMap<String, String> extraProperty = new HashMap<>();
        extraProperty.put("enableHorizontalScroll", "true");
        taboolaView.setExtraProperties(extraProperty);
        // Lets the widget take over scrolling, together with the horizontal-scroll property set
        // just above.
        taboolaView.setInterceptScroll(true);
        taboolaView.fetchContent();
    }
}
