/*
 * Shows a horizontal strip of small image-and-text cells inside one list row and opens a page when
 * a cell is tapped. setData copies the feed's entries into a list shared with the inner adapter,
 * swapping a favorite-author entry for the authors stored in ClientData, then asks the adapter to
 * redraw. The adapter reads that list by position and hands each entry to an item holder. The item
 * holder fills the image and text and binds a click that builds an Author, Menu or Content from
 * the entry and passes it to the page controller.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.clientdata.ClientData;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.datatransferobjects.CategoryFragmentData;
import jalrefen.mobil.android.jalrefen.utils.DividerItemDecoration;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.MiniSliderFeed;
import tr.com.jalrefen.androidsdk.response.authors.Author;
import tr.com.jalrefen.androidsdk.response.content.ContentView;
import tr.com.jalrefen.androidsdk.response.init.Menu;

public class MiniSliderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set once in the constructor; setData does nothing if it or its adapter is missing.
     */
    private RecyclerView recyclerView;
    /**
     * Owned by this holder and read directly by the inner adapter, with no copy, so every rebuild
     * must end with notifyDataSetChanged.
     */
    private List<ContentView> miniSliderItemDataList = new ArrayList<>();
    /**
     * Fetched once from the app singleton when the holder is built; the cell click handler ignores
     * taps while it is null.
     */
    private JalrefenPageController pageController = HApp.getH().getPageController();

    public MiniSliderViewHolder(View itemView) {
        super(itemView);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.category_item_mini_slider_recycler);
        // Horizontal and not reversed, so the first feed entry is at the left edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(HApp.getAppContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(HApp.getDrawableWithID(R.drawable.divider_mini_slider)));
        // One adapter per holder, reused for every setData call.
        recyclerView.setAdapter(new MiniSliderAdapter());
    }

    /**
     * Rebuilds the list from the feed; miniSliderFeed and its data must be non-null. Null entries
     * before a favorite author entry are still added, and the item holder's setData blanks their cells.
     */
    public void setData(MiniSliderFeed miniSliderFeed) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        // Cleared first so entries from the previously bound feed do not remain.
        miniSliderItemDataList.clear();
        // Example: feed [A, null, FAVORITE_AUTHOR, B] with stored authors X and Y gives [A, null,
        // X, Y]; B is dropped because the favorite author entry ends the loop. With no stored
        // authors the result is [A, null].
        for (ContentView contentView : miniSliderFeed.data) {
            if (contentView != null && contentView.contentTypeEnum == ContentType.FAVORITE_AUTHOR) {
                // The favorite author entry is replaced by the stored favorite authors and ends the list
                List<Author> favoritAuthorList = (List<Author>) ClientData.loadData(HApp.getAppContext(), "102");
                // A missing or empty stored list adds nothing, but the loop still stops.
                if (favoritAuthorList != null && !favoritAuthorList.isEmpty()) {
                    for (int j = 0; j < favoritAuthorList.size(); j++) {
                        // Null stored authors are skipped, unlike null feed entries, which are
                        // kept.
                        if (favoritAuthorList.get(j) != null) {
                            miniSliderItemDataList.add(ContentView.from(favoritAuthorList.get(j)));
                        }
                    }
                }
                break;
            }
            // Kept as is, including null, which the item holder shows as a blank cell.
            miniSliderItemDataList.add(contentView);
        }
        // Full refresh, since the list is rebuilt from scratch each time.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Has a single view type, so every cell is a MiniSliderItemViewHolder.
     */
    private class MiniSliderAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent is passed for layout params, but attachToRoot is false because
            // RecyclerView attaches the view itself.
            return new MiniSliderItemViewHolder(LayoutInflater.from(HApp.getAppContext()).inflate(R.layout.item_mini_slider, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only this type.
            MiniSliderItemViewHolder viewHolder = (MiniSliderItemViewHolder) holder;
            ContentView miniSliderItem = miniSliderItemDataList.get(position);
            viewHolder.setData(miniSliderItem);
        }

        @Override
        public int getItemCount() {
            return miniSliderItemDataList == null ? 0 : miniSliderItemDataList.size();
        }
    }

    private class MiniSliderItemViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private ImageView imageView;
        private TextView textView;

        private MiniSliderItemViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            imageView = (ImageView) itemView.findViewById(R.id.item_mini_slider_img);
            textView = (TextView) itemView.findViewById(R.id.item_mini_slider_text);
        }

        public void setData(final ContentView miniSliderItem) {
            // If the layout lacks either view, nothing is bound.
            if (imageView == null || textView == null)
                return;
            // Holders are reused, so a null entry clears the image, the text and the click so the
            // cell neither shows nor opens the previous entry.
            if (miniSliderItem == null) {
                imageView.setImageDrawable(null);
                textView.setText(null);
                rootView.setOnClickListener(null);
                return;
            }

            // An image is loaded when the photo has a non-empty prefix or suffix; otherwise the
            // old image is cleared.
            if (miniSliderItem.photo != null
                    && (!TextUtils.isEmpty(miniSliderItem.photo.getPrefix())
                    || !TextUtils.isEmpty(miniSliderItem.photo.getSuffix()))) {
                ImageLoader.imageLoader(imageView, miniSliderItem.photo.getPrefix(), miniSliderItem.photo.getSuffix(), false, true);
            } else {
                imageView.setImageDrawable(null);
            }

            // Text is cleared when empty so a reused cell does not keep the previous label.
            if (!TextUtils.isEmpty(miniSliderItem.getVisibleText())) {
                textView.setText(miniSliderItem.getVisibleText());
            } else {
                textView.setText(null);
            }

            // The listener captures this entry, so each bind replaces the previous entry's action.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageController == null)
                        return;
                    // Only the four listed types act on a tap; any other type, such as
                    // FAVORITE_AUTHOR, does nothing.
                    switch (miniSliderItem.contentTypeEnum) {
                        case AUTHOR_PROFILE:
                            // Builds an Author from the entry's own id, names and photo so the
                            // author page can open without a lookup.
                            Author author = new Author();
                            author.setUniqueId(miniSliderItem.uniqueId);
                            author.setFirstName(miniSliderItem.firstName);
                            author.setLastName(miniSliderItem.lastName);
                            author.setPhoto(miniSliderItem.photo);
                            author.setUniqueId(miniSliderItem.uniqueId);
                            pageController.launchAuthor(author, true, null);
                            break;
                        case CATEGORY: {
                            // The entry's name becomes the category title and its reroute address
                            // the category URL.
                            Menu menu = new Menu();
                            menu.setCustomName(miniSliderItem.name);
                            menu.setUrl(miniSliderItem.getRerouteAddress());
                            CategoryFragmentData data = new CategoryFragmentData(menu, false);
                            pageController.openCategories(data);
                            break;
                        }
                        case NEWS:
                            // A one-element list opened at index 0, so the detail screen shows
                            // only this entry. The COLUMN case differs only in the content type.
                            ArrayList<Content> detailList = new ArrayList<>();
                            Content content2 = new Content();
                            content2.detailURL = miniSliderItem.getRerouteAddress();
                            content2.type = ContentType.NEWS;
                            detailList.add(content2);
                            pageController.launchContentDetail(detailList, 0, false, null, null, null, null);
                            break;
                        case COLUMN: {
                            ArrayList<Content> details = new ArrayList<>();
                            Content content = new Content();
                            content.detailURL = miniSliderItem.getRerouteAddress();
                            content.type = ContentType.COLUMN;
                            details.add(content);
                            pageController.launchContentDetail(details, 0, false, null, null, null, null);
                            break;
                        }
                    }
                }
            });
        }
    }
}
