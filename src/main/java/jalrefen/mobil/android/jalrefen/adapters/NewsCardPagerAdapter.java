/*
 * Supplies ViewPager pages of news cards, each 80% of the pager's width so that part of the next
 * card shows. instantiateItem inflates a fresh card on every call and fills its title, image and
 * optional sponsor. It then adds the card to the container and returns the view itself as the page
 * key, which isViewFromObject compares by identity and destroyItem removes. Tapping a card routes
 * by content type to the detail screen or to an external page.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;

public class NewsCardPagerAdapter extends PagerAdapter {

    private JalrefenPageController pageController;
    private ArrayList<Content> contents;

    public NewsCardPagerAdapter (final JalrefenPageController pageController, ArrayList<Content> contents) {
        this.pageController = pageController;
        this.contents = contents;
    }

    @Override
    public int getCount() {
        // Null contents means zero pages, so the pager never asks instantiateItem for one.
        return contents == null ? 0 : contents.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_news_card, container, false);
        View clickableView = itemView.findViewById(R.id.item_news_card_clickable);
        Content mContent = contents.get(position);
        JalrefenTextView textView = (JalrefenTextView) itemView.findViewById(R.id.news_card_item_title);
        textView.setText(mContent.title);

        final ImageView imageView = (ImageView) itemView.findViewById(R.id.news_card_item_image);
        // Without a photo, the image view keeps whatever the layout sets.
        if (mContent.photo != null) {
            ImageLoader.imageLoader(imageView, mContent.photo.getPrefix(), mContent.photo.getSuffix());
        }

        // The sponsor image is shown only when both flags are set. Because each page is inflated
        // fresh rather than recycled, no card needs a reset to hide it.
        if (mContent.isBrandAndStories && mContent.showSponsor) {
            ImageView sponsorImageView = (ImageView) itemView.findViewById(R.id.news_card_item_sponsor_image);
            sponsorImageView.setVisibility(View.VISIBLE);
            TextView sponsorHeaderTextView = (TextView) itemView.findViewById(R.id.news_card_item_sponsor);
            sponsorHeaderTextView.setText(mContent.sponsorText);
        }

        clickableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read from the list at tap time, using the position captured when the
                // page was created.
                ContentType type = contents.get(position).type;
                switch (type) {
                    case PHOTO_GALLERY:
                        // Galleries open the detail screen starting at index 0 with a back label,
                        // whatever card was tapped.
                        pageController.launchContentDetail(contents, 0, false, null, HApp.getStrWithID(R.string.back), null, null);
                        break;
                    case NEWS:
                    case COLUMN:
                        // News and columns open at the tapped index and pass the card's image view
                        // along; types other than these and EXTERNAL do nothing.
                        pageController.launchContentDetail(contents, position, false, imageView, null, null, null);
                        break;
                    case EXTERNAL:
                        pageController.openExternal(contents.get(position).detailURL);
                        break;
                    default:
                        break;
                }
            }
        });

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public float getPageWidth(int position) {
        return 0.8F;
    }
}
