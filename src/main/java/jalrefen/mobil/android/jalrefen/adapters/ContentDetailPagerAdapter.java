/*
 * Supplies the pages of a content-detail ViewPager, choosing a detail fragment for each Content by
 * its type. Each fragment is told whether it is the page the pager opens on and whether slider
 * mode is on. Ad pages also get the shared ad-view map and a flag marking the last page.
 * destroyItem removes the page from the owning fragment's map before the base class destroys it,
 * and onDestroy clears and releases the list and the map.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import jalrefen.mobil.android.jalrefen.features.ads.JalrefenAdView;
import jalrefen.mobil.android.jalrefen.fragments.AdFragment;
import jalrefen.mobil.android.jalrefen.fragments.ContentDetailFragment;
import jalrefen.mobil.android.jalrefen.fragments.NewsDetailFragment;
import jalrefen.mobil.android.jalrefen.fragments.SliderPhotoGalleryV1Fragment;

import java.util.ArrayList;
import java.util.HashMap;

import tr.com.jalrefen.androidsdk.model.content.Content;

public class ContentDetailPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Content> mContents;
    private final ContentDetailFragment fragment;
    private boolean mIsSlider;
    private int mInitPosition;
    /**
     * Shared map of ad views handed to every AdFragment; onDestroy clears this same map instance.
     */
    private HashMap<String, JalrefenAdView> mAdViewMap;

    public ContentDetailPagerAdapter(ContentDetailFragment fragment, FragmentManager fm, ArrayList<Content> contents,
                                     boolean isSlider, int initPosition, HashMap<String, JalrefenAdView> adViewMap) {
        super(fm);
        this.fragment = fragment;
        mContents = contents;
        mIsSlider = isSlider;
        mInitPosition = initPosition;
        mAdViewMap = adViewMap;
    }

    @Override
    public int getCount() {
        return mContents == null ? 0 : mContents.size();
    }

    @Override
    public Fragment getItem(int i) {
        // This local shadows the field of the same name, which holds the owning fragment.
        Fragment fragment;

        Content content = mContents.get(i);
        // Picks a fragment by content type. NEWS, COLUMN and any unlisted type all map to
        // NewsDetailFragment. Example: with mInitPosition 2, only the page at index 2 receives
        // true as its initial-page flag.
        switch (content.type) {
            case PHOTO_GALLERY:
                fragment = SliderPhotoGalleryV1Fragment.newInstance(content, mIsSlider, mInitPosition == i, i);
                break;
            case NEWS:
            case COLUMN:
                fragment = NewsDetailFragment.newInstance(content, mIsSlider, mInitPosition == i, i);
                break;
            case AD_NEWS:
                // The last argument is true only for the final page; for a list of 5 items, an
                // AD_NEWS item at index 4 gets true.
                fragment = AdFragment.newInstance(content, mIsSlider, mInitPosition == i, i, mAdViewMap, i == mContents.size() - 1);
                break;
            default:
                fragment = NewsDetailFragment.newInstance(content, mIsSlider, mInitPosition == i, i);
                break;
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            // The owning fragment's map entry is removed before the base class destroys the page.
            // Removal requires the key to be present.
            if (fragment.fragmentHashMap.containsKey(position)) {
                fragment.removeFragmentFromMap(position);
            }
            super.destroyItem(container, position, object);
        } catch (Exception ignored) {

        }
    }

    /**
     * Clears the caller's list and ad map, not copies, and then drops them. After this, getCount
     * returns 0, and getItem would fail on the null list.
     */
    public void onDestroy() {
        if (mContents != null) {
            mContents.clear();
            mContents = null;
        }
        if(mAdViewMap != null){
            mAdViewMap.clear();
            mAdViewMap = null;
        }
    }
}
