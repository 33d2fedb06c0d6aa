/*
 * Binds a fixed row of three element views to a feed's video items. Items fill the places from the
 * left, and any place left over is made invisible and loses its click listener. A feed that is not
 * a VideoRowFeed leaves the whole row empty. Each bound place either loads its photo or clears the
 * old one, because holders are reused for other rows. A tap builds a Content from the item, logs
 * an analytics click when a data layer was passed in, and then opens either the content detail
 * with that single content or the video detail screen.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.databinding.ItemCategoryVideoItemsRowBinding;
import jalrefen.mobil.android.jalrefen.databinding.LayoutCategoryVideoItemsRowElementBinding;
import jalrefen.mobil.android.jalrefen.datatransferobjects.VideoDetailActivityData;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.VideoRowFeed;
import tr.com.jalrefen.androidsdk.response.content.VideoRowItem;

/**
 * A row of up to three videos of a category feed: each shows its image and title, a gallery mark
 * for photo galleries, and opens the video's detail screen (a gallery opens in the content detail).
 * Places the row has no item for are hidden.
 */
class CategoryVideoRowViewHolder extends RecyclerView.ViewHolder {

    private final ItemCategoryVideoItemsRowBinding binding;
    private final JalrefenPageController pageController;
    private final DataLayer dataLayer;

    CategoryVideoRowViewHolder(View view, JalrefenPageController pageController, DataLayer dataLayer) {
        super(view);
        this.binding = ItemCategoryVideoItemsRowBinding.bind(view);
        this.pageController = pageController;
        this.dataLayer = dataLayer;
    }

    void setData(Feed feed) {
        // The three places are fixed, so items after the third are not shown.
        final LayoutCategoryVideoItemsRowElementBinding[] elements = {binding.categoryVideoItemsRowElement0,
                binding.categoryVideoItemsRowElement1, binding.categoryVideoItemsRowElement2};
        // Any other feed type counts as having no items, which hides every place.
        final ArrayList<VideoRowItem> items = feed instanceof VideoRowFeed ? ((VideoRowFeed) feed).data : new ArrayList<VideoRowItem>();
        for (int i = 0; i < elements.length; i++) {
            if (i < items.size()) {
                bindElement(elements[i], items.get(i));
            } else {
                // INVISIBLE keeps the empty place's space in the layout, unlike GONE, so the shown
                // items stay where they are.
                elements[i].getRoot().setVisibility(View.INVISIBLE);
                // The listener from an earlier bind is removed, so a hidden place cannot open a
                // stale item.
                elements[i].getRoot().setOnClickListener(null);
            }
        }
    }

    /**
     * Only margin-aware layout params can carry the margin; with other params, or none, nothing
     * changes.
     */
    void setBottomMargin(int bottomMargin) {
        final ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = bottomMargin;
            itemView.setLayoutParams(params);
        }
    }

    private void bindElement(LayoutCategoryVideoItemsRowElementBinding element, final VideoRowItem item) {
        // A place that an earlier bind of this reused holder hid is shown again.
        element.getRoot().setVisibility(View.VISIBLE);
        element.categoryVideoItemsRowElementTxt.setText(item.title);
        element.categoryVideoItemsRowElementGallery.setVisibility(item.contentType == ContentType.PHOTO_GALLERY ? View.VISIBLE : View.GONE);
        if (item.photo != null) {
            ImageLoader.imageLoader(element.categoryVideoItemsRowElementImg, item.photo.getPrefix(), item.photo.getSuffix(), true, true);
        } else {
            // Cancelling the pending load keeps an earlier item's image from landing in this
            // reused view after it has been cleared.
            HApp.getPicasso().cancelRequest(element.categoryVideoItemsRowElementImg);
            element.categoryVideoItemsRowElementImg.setImageDrawable(null);
        }
        element.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screens take a Content, so the row item's fields are copied into a
                // new one; fields with no counterpart in the item keep their defaults.
                final Content content = new Content();
                content.title = item.title;
                content.detailURL = item.url;
                content.videoURL = item.sourceUrl;
                content.photo = item.photo;
                content.duration = item.duration;
                content.type = item.contentType;
                // Without a data layer the click is not logged, but the content still opens.
                if (dataLayer != null) {
                    JalrefenAnalytics.logEvent(dataLayer, HApp.getStrWithID(R.string.analytics_value_event_category_video),
                            HApp.getStrWithID(R.string.analytics_value_event_action_click),
                            HApp.getStrWithID(R.string.analytics_value_event_label_video_click), dataLayer.trackingUrl, true);
                }
                // A gallery opens in the content detail as a one-item list at index 0; every other
                // type goes to the video detail screen.
                if (item.contentType == ContentType.PHOTO_GALLERY) {
                    final ArrayList<Content> list = new ArrayList<>();
                    list.add(content);
                    pageController.launchContentDetail(list, 0, true, null, null, null, null);
                } else {
                    pageController.launchVideoDetailActivity(new VideoDetailActivityData(content));
                }
            }
        });
    }
}
