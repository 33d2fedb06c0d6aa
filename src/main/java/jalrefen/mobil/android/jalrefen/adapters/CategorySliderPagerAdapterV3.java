/*
 * Feeds a ViewPager with one inflated card for each ad-free content. Each card loads the content's
 * photo and, when tapped, launches the content detail over the full list. Both lists are held as
 * given and must stay in step: a pager position indexes the ad-free list, and SliderAdHelper maps
 * it to the matching index in the full list. Cards are added to the container when they are
 * created and removed when the pager destroys them.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.databinding.CategoryItemSliderItemV3Binding;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.utils.SliderAdHelper;
import tr.com.jalrefen.androidsdk.model.content.Content;

/**
 * The pages of the card slider: one image card for each content without ads; a card opens the
 * content detail, paging through the whole list (ads included) from that content.
 */
public class CategorySliderPagerAdapterV3 extends PagerAdapter {

    private final JalrefenPageController pageController;
    private final ArrayList<Content> contentListWithoutAds;
    private final ArrayList<Content> allContentList;

    public CategorySliderPagerAdapterV3(JalrefenPageController pageController, ArrayList<Content> contentListWithoutAds,
                                        ArrayList<Content> allContentList) {
        this.pageController = pageController;
        this.contentListWithoutAds = contentListWithoutAds;
        this.allContentList = allContentList;
    }

    @Override
    public int getCount() {
        // A null ad-free list gives an empty pager, so instantiateItem is never asked for a page.
        return contentListWithoutAds == null ? 0 : contentListWithoutAds.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final CategoryItemSliderItemV3Binding binding = CategoryItemSliderItemV3Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
        final Content content = contentListWithoutAds.get(position);
        // Without a photo, the card keeps its inflated image view and nothing is loaded.
        if (content.photo != null) {
            ImageLoader.imageLoader(binding.sliderItemImage, content.photo.getPrefix(), content.photo.getSuffix(), false, true);
        }
        binding.sliderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pager position counts only ad-free contents. It is converted to its index in
                // the full list, so that paging in the detail screen, which includes ads, starts
                // at the tapped content.
                pageController.launchContentDetail(allContentList,
                        SliderAdHelper.convertAdFreePositionToAllContentPosition(position, allContentList), true,
                        binding.sliderItemImage, null, null, null);
            }
        });
        container.addView(binding.getRoot());
        // The root view is the page's key object: isViewFromObject compares against it, and
        // destroyItem removes it.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
