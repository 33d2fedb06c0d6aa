/*
 * Binds the footer under a related-news list: a single text line that, when the feed carries a
 * redirectUrl, shows a fixed label and opens that address as a category page on tap. Without a
 * redirectUrl the line is collapsed instead of removed.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.datatransferobjects.CategoryFragmentData;

import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsFooterFeed;
import tr.com.jalrefen.androidsdk.response.init.Menu;

/**
 * Related news footer için redirect view'in atandığı viewholder
 * <p/>
 */
public class RelatedNewsFooterViewHolder extends RecyclerView.ViewHolder {
    private final JalrefenPageController pageController;
    private final TextView subTitleTv;

    /**
     * Viewları findview işlemini yapar
     *
     * @param view : Üzerinden find view'in aldığı view
     */
    public RelatedNewsFooterViewHolder(View view, JalrefenPageController pageController) {
        super(view);
        this.pageController = pageController;

        subTitleTv = view.findViewById(R.id.related_news_sub_header_txt);
    }

    /**
     * ViewHolder'a gerekli veriyi set edip gösterir
     *
     * @param dataObject : RelatedNewsFooterFeed tipinde data edilebilecek data
     */
    public void setData(Feed dataObject) {
        if (dataObject == null || !(dataObject instanceof RelatedNewsFooterFeed)) return;
        final RelatedNewsFooterFeed data = (RelatedNewsFooterFeed) dataObject;

        // A height of 1 rather than GONE keeps the view in the layout while making it practically
        // invisible; the else branch restores WRAP_CONTENT so a recycled holder grows back.
        if (TextUtils.isEmpty(data.redirectUrl)) { // Hide
            subTitleTv.getLayoutParams().height = 1;
        } else {
            subTitleTv.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
            // The label is fixed here and also written back into the feed's title, replacing
            // whatever title the feed carried.
            data.title = "Tümünü Gör";
            subTitleTv.setText(data.title);
            subTitleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pageController == null || TextUtils.isEmpty(data.redirectUrl)) return;
                    // A new Menu with only its url set is enough to describe the target; it is
                    // wrapped in CategoryFragmentData with the flag false.
                    Menu subMenu = new Menu();
                    subMenu.setUrl(data.redirectUrl); // Set url to menu
                    CategoryFragmentData cData = new CategoryFragmentData(subMenu, false);
                    pageController.openCategories(cData); // Open category fragment
                }
            });
        }
    }
}
