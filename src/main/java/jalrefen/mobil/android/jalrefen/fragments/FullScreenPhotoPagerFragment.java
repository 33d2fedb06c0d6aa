/*
 * Shows a list of gallery files full screen in a swipeable ViewPager, with one zoomable PhotoView
 * per page. The data object arrives through onDataReceived and is kept in mData. onViewCreated
 * wires the buttons, the adapter and the page listener only when mData is set. The adapter tags
 * each page view with its Integer position. The page listener uses that tag and mPreviousPosition
 * to reset the old page's zoom, pick the swipe direction for analytics and update the tracking
 * URL. A tap on a photo or outside it, and the close button, all leave through the activity's back
 * press.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.ui.base.CoreFragment;
import com.prisator.utils.L;
import com.prisator.utils.helpers.DataTransferObject;
import com.prisator.utils.helpers.UiHelpers;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.FullScreenPhotoPagerActivity;
import jalrefen.mobil.android.jalrefen.datatransferobjects.FullScreenPhotoPagerFragmentData;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.utils.SharerHelper;

import java.util.List;

import tr.com.jalrefen.androidsdk.response.content.Files;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class FullScreenPhotoPagerFragment extends CoreFragment {

    // Views
    private View mTopArea;
    private ImageView mCloseBtn, mShareBtn;
    private ViewPager mPager;

    // Vars
    private FullScreenPhotoPagerFragmentData mData;

    /**
     * Index of the page last shown. onPageSelected reads it to find the old view by its tag and to
     * compare against the new index for the swipe direction.
     */
    private int mPreviousPosition = 0;

    public static CoreFragment newInstance() {
        return new FullScreenPhotoPagerFragment();
    }

    @Override
    protected void onDataReceived(DataTransferObject data, boolean isOrientationChanged) {
        mData = (FullScreenPhotoPagerFragmentData) data;

        super.onDataReceived(data, isOrientationChanged);
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configurations) {
        configurations.layoutID = R.layout.fragment_fullscreen_photo_pager;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /*
            Init views
         */
        mTopArea = view.findViewById(R.id.full_screen_photo_pager_header);
        mCloseBtn = (ImageView) view.findViewById(R.id.full_screen_photo_pager_close);
        mShareBtn = (ImageView) view.findViewById(R.id.full_screen_photo_pager_share);
        mPager = (ViewPager) view.findViewById(R.id.full_screen_photo_pager);

        /*
        If there is a data
         */
        if (mData != null) {
            /*
            Init views data
             */
            if (mData.isTopAreaEnabled)
                mTopArea.setVisibility(View.VISIBLE);
            mCloseBtn.setOnClickListener(mOnClickListener);
            mShareBtn.setOnClickListener(mOnClickListener);
            // With no adapter the pager has no pages, and setCurrentItem below has nothing to move
            // to.
            mPager.setAdapter(getPagerAdapter());
            mPager.setCurrentItem(mData.initialSelectedPosition, false);
            // Recorded before the listener is attached on the next line. So this initial jump is
            // never logged as a swipe, and the first real swipe is compared against the starting
            // page.
            mPreviousPosition = mPager.getCurrentItem();
            mPager.addOnPageChangeListener(mOnPageChangedListener);
        }

        //Set colors
        UiHelpers.setColorFilterForDrawable(HApp.getH().getResources().getColor(R.color.white), mCloseBtn);
        UiHelpers.setColorFilterForDrawable(HApp.getH().getResources().getColor(R.color.white), mShareBtn);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mData != null)
            mData.onEnterBundle();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mData != null)
            mData.onExitBundle();
    }

    /**
     * Photo pager page changed listener
     */
    private final ViewPager.OnPageChangeListener mOnPageChangedListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Reset zoom of the previously shown photo
            View view = mPager.findViewWithTag(mPreviousPosition);
            // findViewWithTag matches the Integer tag set in instantiateItem, so moving from page
            // 2 to page 3 finds the view tagged 2. If that page has already been destroyed the
            // lookup gives null, and no zoom is reset.
            if (view != null && view instanceof PhotoView) {
                ((PhotoView) view).setScale(1.0f, true);
            }
            /*
            Adjust to currently selected image
             */
            if (mData != null && getActivity() != null && getActivity() instanceof FullScreenPhotoPagerActivity)
                ((FullScreenPhotoPagerActivity) getActivity()).prepareForNextSharedElementTransition(mPager.getCurrentItem());
            try {
                if (mData != null) {
                    if (mData.content != null) {
                        // Pages are numbered from 1 in the tracking URL: position 0 gives
                        // detailURL followed by -1, and position 4 gives -5.
                        mData.dataLayer.trackingUrl = mData.content.detailURL + "-" + (position + 1);
                        // A move to a higher index counts as a swipe right: from 1 to 2 sends the
                        // right label, from 2 to 1 the left one. Reselecting the same index sends
                        // nothing.
                        if (mPreviousPosition != position) {
                            /*
                            Set analytics action
                             */
                            sendPageChangedAction(position, mPreviousPosition < position, true);
                            mPreviousPosition = position;
                        }
                    }
                }
            } catch (Exception e) {
                // The exception is only logged, so the listener below is still told about the new
                // page.
                L.ex(e);
            }
            if (mData != null && mData.mFullScreenPhotoPagerListener != null)
                mData.mFullScreenPhotoPagerListener.onCurrentItemChanged(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * On click listener for buttons
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (v == mCloseBtn) {
                    getActivity().onBackPressed();
                } else if (v == mShareBtn) {
                    // Sharing happens only when both title and URL are non-empty. The shared text
                    // joins them with a single space, and the content type is passed as a third
                    // argument.
                    if (!TextUtils.isEmpty(mData.shareTitle) && !TextUtils.isEmpty(mData.shareUrl)) {
                        SharerHelper.share(getActivity(), mData.shareTitle + " " + mData.shareUrl, mData.content.type.toString());
                    }
                }
            } catch (Exception e) {
                L.ex(e);
            }
        }
    };

    /**
     * Get photo pager adapter if has, else return null
     */
    private PhotoPagerAdapter getPagerAdapter() {
        // Returns null when the list is null or empty, leaving the pager without an adapter.
        if (mData != null && mData.filteredGalleryItemList != null && mData.filteredGalleryItemList.size() > 0) {
            return new PhotoPagerAdapter(mData.filteredGalleryItemList);
        }

        return null;
    }

    /**
     * Send analytics event for a gallery swipe
     */
    private void sendPageChangedAction(int position, boolean isSwipeRight, boolean isPageChanged) {
        // A negative position sends nothing, and no event is sent without mData or its dataLayer.
        if (position >= 0) {
            if (mData != null && mData.dataLayer != null) {
                String label;
                if (isSwipeRight) {
                    label = HApp.getStrWithID(R.string.analytics_value_event_label_gallery_swipe_right);
                } else {
                    label = HApp.getStrWithID(R.string.analytics_value_event_label_gallery_swipe_left);
                }
                // The current trackingUrl, already updated for the new page by onPageSelected, is
                // sent as the event's URL, with getUserVisibleHint() as the last argument.
                JalrefenAnalytics.logEvent(mData.dataLayer,
                        HApp.getStrWithID(R.string.analytics_value_event_category_photo_gallery),
                        HApp.getStrWithID(R.string.analytics_value_event_action_full_screen_gallery),
                        label,
                        mData.dataLayer.trackingUrl,
                        getUserVisibleHint());
            }
        }
    }

    /**
     * Pager adapter that shows each gallery item as a zoomable photo.
     */
    class PhotoPagerAdapter extends PagerAdapter {
        private List<Files> galleryItemList;

        public PhotoPagerAdapter(List<Files> galleryItemList) {
            this.galleryItemList = galleryItemList;
        }

        /**
         * A tap on the photo and a tap outside it both end in onPhotoClicked, so either one closes
         * the pager.
         */
        private final PhotoViewAttacher.OnPhotoTapListener imgOnTabListener = new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                onPhotoClicked();
            }

            public void onOutsidePhotoTap() {
                onPhotoClicked();
            }
        };

        @Override
        public int getCount() {
            return galleryItemList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A new PhotoView is built for every page and fills the container, fitted to centre
            // without cropping to padding.
            PhotoView layout = new PhotoView(container.getContext());

            layout.setLayoutParams(params);
            layout.setScaleType(ImageView.ScaleType.FIT_CENTER);
            layout.setCropToPadding(false);
            layout.setOnPhotoTapListener(imgOnTabListener);
            // Files with photo data load through ImageLoader using its prefix and suffix. Other
            // files fall back to Picasso, which loads the file name directly without the fade-in.
            if (galleryItemList.get(position).getPhoto() != null) {
                ImageLoader.imageLoader(layout, galleryItemList.get(position).getPhoto().getPrefix(), galleryItemList.get(position).getPhoto().getSuffix(), false, false);
            } else {
                HApp.getPicasso().load(galleryItemList.get(position).getFileName()).noFade().into(layout);
            }

            container.addView(layout, params);
            // The tag is the boxed position that onPageSelected later looks up; changing it breaks
            // the zoom reset.
            layout.setTag(position);
            // The view itself is the page key, which is why isViewFromObject compares by identity
            // and destroyItem casts it back to a View.
            return layout;
        }

        private void onPhotoClicked() {
            // The hosting activity is told first, then the fragment backs out; any exception in
            // either step is logged and swallowed.
            try {
                ((FullScreenPhotoPagerActivity) getActivity()).onPhotoClicked();

                if (getActivity() != null)
                    getActivity().onBackPressed();
            } catch (Exception e) {
                L.ex(e);
            }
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

    /**
     * Callbacks for whoever hosts the pager. onPageSelected calls onCurrentItemChanged through the
     * data object's listener with each newly selected index.
     */
    public interface FullScreenPhotoPagerListener {
        void onCurrentItemChanged(int position);

        void onBackPressed(String backResult);
    }
}
