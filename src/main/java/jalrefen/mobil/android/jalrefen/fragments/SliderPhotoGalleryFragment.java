/*
 * Renders one content item as a photo gallery page: a title, up to three preview images, editor,
 * date, description, and optional banner and rectangle ads. The item passed to newInstance is read
 * in onCreate, and onViewCreated shows a loading view. The first onResume schedules requestData,
 * whose SDK callback swaps in the fetched content, fills the views through setData, adds ads, and
 * logs a screen view. mIsPaused and mIsAlive decide whether data is re-requested or a delayed
 * request may still run. Tapping any preview image logs a click and opens the full gallery.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prisator.CoreApp;
import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.L;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.helpers.UiHelpers;
import com.squareup.picasso.Picasso;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenAdView;
import jalrefen.mobil.android.jalrefen.features.ads.PublisherRequestConfigurations;
import jalrefen.mobil.android.jalrefen.utils.AppLaunchType;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.utils.SharedElementTransitionHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.utils.SnackbarHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;

import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.ContentCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.AdType;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.Files;
import tr.com.jalrefen.androidsdk.response.content.Photo;
import tr.com.jalrefen.androidsdk.response.init.Menu;
import tr.com.jalrefen.androidsdk.response.init.SideMenu;

public class SliderPhotoGalleryFragment extends BaseFragment {

    /**
     * Argument keys that newInstance uses to write the Bundle; onCreate reads back only CONTENT
     * and LIST_POSITION.
     */
    private static final String CONTENT = "content";
    private static final String IS_SLIDER = "is_slider";
    private static final String IS_INIT_POSITION = "is_init_position";
    private static final String LIST_POSITION = "list_position";

    private ViewGroup bannerAdContainer;
    private ViewGroup rectangleAdContainer;
    private JalrefenAdView bannerAdView;
    private JalrefenAdView rectangleAdView;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private JalrefenLoadingView mLoadingView;
    private TextView mTitleTv;
    private ViewGroup mImageContainerVg;
    private ImageView mImg0;
    private ImageView mImg1;
    private ImageView mImg2;
    private TextView mDescriptionTv;
    private TextView mEditorTv;
    private TextView mDateTv;
    private View mSwipeTutorial;

    /**
     * Rebuilt by setData from mContent.files with "AdNews" entries removed; loadImage indexes into
     * it, so setData must fill it before any loadImage call.
     */
    private List<Files> mPhotoFiles;
    /**
     * Slot of this page in the parent ContentDetailFragment, passed to putFragment on every
     * resume.
     */
    private int mListPosition;
    private Content mContent;

    /**
     * Set on the first onPause and never cleared, so a later resume skips requestData and a
     * recreated view renders straight from mContent.
     */
    private boolean mIsPaused = false;
    /**
     * True from onCreate until onDestroy; the delayed request posted in onResume checks it so a
     * destroyed fragment does not fetch.
     */
    private boolean mIsAlive = false;
    /**
     * Analytics data layer from the last successful fetch; null until then, which makes
     * sendLogScreenEvent do nothing.
     */
    private DataLayer dataLayer=null;

    public static SliderPhotoGalleryFragment newInstance(final Content content, final boolean isSlider, final boolean isInitPosition, final int listPosition) {
        final SliderPhotoGalleryFragment sliderPhotoGalleryFragment = new SliderPhotoGalleryFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(CONTENT, content);
        bundle.putBoolean(IS_SLIDER, isSlider);
        bundle.putBoolean(IS_INIT_POSITION, isInitPosition);
        bundle.putInt(LIST_POSITION, listPosition);
        sliderPhotoGalleryFragment.setArguments(bundle);
        return sliderPhotoGalleryFragment;
    }

    /**
     * Pull-to-refresh does not reload anything: after 1300 ms it stops the spinner and shows an
     * "already up to date" snackbar.
     */
    private final SwipeRefreshLayout.OnRefreshListener mSwipeToRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            HApp.getH().mHandler.postDelayed(new TryRunnable() {
                @Override
                public void tryRun() {
                    mSwipeRefreshLayout.setRefreshing(false);
                    SnackbarHelper.showSnackBar(HApp.getStrWithID(R.string.alerts_news_detail_already_up_to_date), SnackbarHelper.SnackBarType.SNACK_SUCCESS, mSwipeRefreshLayout);
                }
            }, 1300);
        }
    };

    /**
     * All three preview images open the full gallery at position 0, not at the tapped image's
     * index; each tap is logged first.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (v == mImg0) {
                notifyItemClickEvent();
                pageController.launchPhotoGallery(mContent, 0);

            } else if (v == mImg1) {
                notifyItemClickEvent();
                pageController.launchPhotoGallery(mContent, 0);

            } else if (v == mImg2) {
                notifyItemClickEvent();
                pageController.launchPhotoGallery(mContent, 0);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsAlive = true;
        // This is the content passed to newInstance, and it may later be replaced by the fetched
        // content in onSuccessFeed.
        mContent = (Content) getArguments().getSerializable(CONTENT);
        mListPosition = getArguments().getInt(LIST_POSITION);
    }

    @Override
    protected void getConfigurationsForFragment(final ConfigurationsForFragment configurationsForFragment) {
        super.getConfigurationsForFragment(configurationsForFragment);
        configurationsForFragment.layoutID = R.layout.fragment_slider_photo_gallery;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        setListeners();
        // After a pause the fragment already holds data, so it renders at once; on first creation
        // the content stays invisible behind the loading view until onSuccessFeed calls setData.
        if (mIsPaused) {
            setData();
        } else {
            mSwipeRefreshLayout.setVisibility(View.INVISIBLE);
            mLoadingView.show();
        }

        mSwipeRefreshLayout.setColorSchemeResources(R.color.red_ed1c24, R.color.red_ac151b);
        // Once the container has a measured width, its height is set to 66% of it, for example a
        // width of 1080 px gives (int) 712.8 = 712 px.
        UiHelpers.notifyWhenLayoutIsReady(mImageContainerVg, new TryRunnable() {
            @Override
            public void tryRun() {
                mImageContainerVg.getLayoutParams().height = (int) (mImageContainerVg.getWidth() * 0.66F);
                mImageContainerVg.requestLayout();
            }
        });
    }

    private void initViews(final View parentView) {
        bannerAdContainer=parentView.findViewById(R.id.slider_gallery_banner_ad_container);
        rectangleAdContainer=parentView.findViewById(R.id.slider_gallery_rectangle_ad_container);
        mSwipeRefreshLayout = (SwipeRefreshLayout) parentView.findViewById(R.id.news_detail_gallery_swipe_refresh);
        mLoadingView = (JalrefenLoadingView) parentView.findViewById(R.id.news_detail_slider_loading);
        mTitleTv = (TextView) parentView.findViewById(R.id.slider_gallery_title);
        mImageContainerVg = (ViewGroup) parentView.findViewById(R.id.slider_gallery_image_container);
        mImg0 = (ImageView) parentView.findViewById(R.id.slider_gallery_image_0);
        mImg1 = (ImageView) parentView.findViewById(R.id.slider_gallery_image_1);
        mImg2 = (ImageView) parentView.findViewById(R.id.slider_gallery_image_2);
        mDescriptionTv = (TextView) parentView.findViewById(R.id.slider_gallery_description);
        mEditorTv = (TextView) parentView.findViewById(R.id.slider_gallery_editor);
        mDateTv = (TextView) parentView.findViewById(R.id.slider_gallery_date);

        mSwipeTutorial = parentView.findViewById(R.id.slider_photo_gallery_swipe_tutorial);
        // The tutorial view is shown or hidden only by the compile-time constant, and its arrow
        // and hand icons are tinted red and black only when it is shown.
        if (HConstants.IS_DETAIL_SWIPE_TUTORIAL_ENABLED) {
            mSwipeTutorial.setVisibility(View.VISIBLE);
        } else {
            mSwipeTutorial.setVisibility(View.GONE);
        }
        if (HConstants.IS_DETAIL_SWIPE_TUTORIAL_ENABLED) {
            UiHelpers.setColorFilterForDrawable(HApp.getH().getResources().getColor(R.color.red_ed1c24), (ImageView) parentView.findViewById(R.id.content_swipe_tutorial_arrow));
            UiHelpers.setColorFilterForDrawable(HApp.getH().getResources().getColor(R.color.black), (ImageView) parentView.findViewById(R.id.content_swipe_tutorial_hand));
        }
    }


    private void setData() {
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        // The stored text size sets the description directly and the title six units larger, for
        // example a preference of 16 gives a title of 22 and a description of 16.
        final int textSizePref = SharedPreferencesHelper.getNewsTextSize();
        mPhotoFiles = getPhotoFilesOnly();
        mTitleTv.setTextSize(textSizePref + 6);
        mTitleTv.setText(mContent.title);
        loadImage(mImg0, 0);
        loadImage(mImg1, 1);
        loadImage(mImg2, 2);
        mEditorTv.setText(mContent.editor);
        // Date display prefers modifiedDate, falls back to date, and hides the field when both are
        // empty.
        if (!TextUtils.isEmpty(mContent.modifiedDate)) {
            mDateTv.setVisibility(View.VISIBLE);
            mDateTv.setText(mContent.modifiedDate);
        } else if (!TextUtils.isEmpty(mContent.date)) {
            mDateTv.setVisibility(View.VISIBLE);
            mDateTv.setText(mContent.date);
        } else {
            mDateTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mContent.description)) {
            mDescriptionTv.setVisibility(View.VISIBLE);
            mDescriptionTv.setTextSize(textSizePref);
            mDescriptionTv.setText(mContent.description);
        } else {
            mDescriptionTv.setVisibility(View.GONE);
        }
    }

    /**
     * Fills one of the three fixed slots; an index past the end of mPhotoFiles, such as index 2
     * with two photos, gets only the placeholder drawable.
     */
    private void loadImage(final ImageView imageView, final int index) {
        final Picasso picasso = HApp.getPicasso();
        if (index < mPhotoFiles.size()) {
            // On API 21 and above each slot gets an index-based transition name, so the gallery
            // screen can animate the matching image as a shared element.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                imageView.setTransitionName(SharedElementTransitionHelper.getGallerySharedElementTransitionName(index));
            }
            Photo photo = mPhotoFiles.get(index).getPhoto();
            // Prefix and suffix both present use the two-argument loader, a photo with an empty
            // prefix or suffix uses the five-argument loader with both flags false, and a missing
            // photo falls back to loading the file name with Picasso.
            if (photo != null && !TextUtils.isEmpty(photo.getPrefix()) && !TextUtils.isEmpty(photo.getSuffix())) {
                ImageLoader.imageLoader(imageView, photo.getPrefix(), photo.getSuffix());
            } else if (mPhotoFiles.get(index).getPhoto() != null) {
                ImageLoader.imageLoader(imageView, mPhotoFiles.get(index).getPhoto().getPrefix(), mPhotoFiles.get(index).getPhoto().getSuffix(), false, false);
            } else {
                picasso.load(mPhotoFiles.get(index).getFileName())
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(imageView);
            }
        } else {
            picasso.load(R.drawable.placeholder)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(imageView);
        }
    }

    private void setListeners() {
        mImg0.setOnClickListener(mOnClickListener);
        mImg1.setOnClickListener(mOnClickListener);
        mImg2.setOnClickListener(mOnClickListener);
        mSwipeRefreshLayout.setOnRefreshListener(mSwipeToRefreshListener);
    }

    private void requestData() {
        // Old ads are removed and both containers hidden before each request, so ads appear only
        // if the new response contains ad feeds.
        bannerAdView = null;
        bannerAdContainer.removeAllViews();
        rectangleAdContainer.removeAllViews();
        bannerAdContainer.setVisibility(View.GONE);
        rectangleAdContainer.setVisibility(View.GONE);
        JalrefenSDK.getContent(HApp.getH().app, mContent.detailURL, true, "", new ContentCallback() {
            private PublisherRequestConfigurations publisherRequestConfigurations;

            @Override
            public void onSuccessFeed(final String contentType, final Content content, final ArrayList<Feed> otherFeeds, final ArrayList<Menu> instantMenus, final ArrayList<SideMenu> sideMenus, final DataLayer dataLayer) {
                // A null feed list ends the callback before the loading view is hidden, and a
                // destroyed view ends it before any view is touched.
                if (otherFeeds == null) { return; }
                if (isViewDestroyed()) { return; }
                // Each ad slot takes the first ad feed of its type, and a slot is shown only when
                // such a feed exists.
                final AdFeed adFeedBanner = getAdFeed(otherFeeds, AdType.BANNER);
                final AdFeed adFeedRectangle = getAdFeed(otherFeeds, AdType.RECTANGLE);
                if (adFeedBanner != null) {
                    // getPublisherRequestConfigurations reads mContent before the fetched content
                    // replaces it below, so ad targeting uses the content the page already held.
                    bannerAdView = new JalrefenAdView(getContext(), adFeedBanner, getPublisherRequestConfigurations());
                    bannerAdContainer.setVisibility(View.VISIBLE);
                    bannerAdContainer.addView(bannerAdView);
                    bannerAdView.loadAd();
                }
                if (adFeedRectangle != null) {
                    rectangleAdView = new JalrefenAdView(getContext(), adFeedRectangle, getPublisherRequestConfigurations());
                    rectangleAdContainer.setVisibility(View.VISIBLE);
                    rectangleAdContainer.addView(rectangleAdView);
                    rectangleAdView.loadAd();
                }
                try {
                    if (content != null) {
                        // The fetched content replaces the argument copy and carries the data
                        // layer, which notifyItemClickEvent later reads for its event.
                        mContent = content;
                        mContent.dataLayer = dataLayer;
                        setData();
                    }
                    // The data layer is stored before sendLogScreenEvent runs, so the screen view
                    // is logged now if the page is already visible.
                    SliderPhotoGalleryFragment.this.dataLayer = dataLayer;
                    sendLogScreenEvent(getUserVisibleHint());
                    mLoadingView.hide();
                } catch (Exception e) {
                    L.ex(e);
                }
            }

            @Override
            public void onFailure(final ErrorResponse error) {
                try {
                    // On failure only the loading view is hidden; the content stays invisible
                    // because setData is not called.
                    mLoadingView.hide();
                } catch (Exception e) {
                    L.ex(e);
                }
            }

            // Builds a new configuration on each call, so the banner and rectangle ads each get
            // their own object filled from mContent and the stored user id.
            private PublisherRequestConfigurations getPublisherRequestConfigurations(){
                publisherRequestConfigurations=new PublisherRequestConfigurations();
                publisherRequestConfigurations.mCategoryName=mContent.categoryName;
                publisherRequestConfigurations.mContentID=mContent.id;
                publisherRequestConfigurations.mContentUrl=mContent.detailURL;
                publisherRequestConfigurations.mHurPassID= SharedPreferencesHelper.getUserId();
                publisherRequestConfigurations.mNotFamilySafe=mContent.notfamilysafe;
                return publisherRequestConfigurations;
            }
        });
    }

    /**
     * Returns the first AdFeed whose type matches, skipping other feed kinds; a null or empty
     * list, or no match, gives null.
     */
    private AdFeed getAdFeed(final ArrayList<Feed> feeds, AdType adType) {
        if (feeds == null || feeds.size() < 1) { return null; }
        for (final Feed feed : feeds) {
            if (feed instanceof AdFeed) {
                if (((AdFeed) feed).getAdType() == adType) {
                    return (AdFeed) feed;
                }
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is requested only on the first resume and only when a connection is available;
        // without one, the loading view stays shown.
        if (!mIsPaused) {
            if (JalrefenHelper.checkInternetConnection()) {
                // The request runs after one second and only if the fragment is still alive by
                // then.
                CoreApp.get().mHandler.postDelayed(new TryRunnable() {
                    @Override
                    public void tryRun() {
                        if (mIsAlive) {
                            requestData();
                        }
                    }
                }, 1000);
            }
        }
        ((ContentDetailFragment) getParentFragment()).putFragment(mListPosition, this);
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
        if (rectangleAdView!=null){
            rectangleAdView.resume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible triggers a screen log, but before a successful fetch dataLayer is null
        // and nothing is sent; onSuccessFeed then logs with the current hint.
        sendLogScreenEvent(isVisibleToUser);
    }

    @Override
    public void onPause() {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        if (rectangleAdView!=null){
            rectangleAdView.pause();
        }
        // Marks the fragment as paused so later resumes and view recreation reuse the loaded data
        // instead of fetching again.
        mIsPaused = true;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (bannerAdView != null)
            bannerAdView.destroy();
        if (rectangleAdView!=null)
            rectangleAdView.destroy();
        // Clearing the flag stops a delayed requestData that was posted in onResume but has not
        // run yet.
        mIsAlive = false;
        super.onDestroy();
    }

    @Override
    public boolean isTabVisible() {
        return false;
    }

    private void notifyItemClickEvent() {
        try {
            // Before a successful fetch mContent.dataLayer may be null, which throws here; the
            // catch logs it and no event is sent.
            JalrefenAnalytics.logEvent(mContent.dataLayer, HApp.getStrWithID(R.string.analytics_value_event_category_photo_gallery),
                    HApp.getStrWithID(R.string.analytics_value_event_action_news_detail),
                    HApp.getStrWithID(R.string.analytics_value_event_label_slider_gallery_click),
                    mContent.dataLayer.trackingUrl, true);
        } catch (Exception e) {
            L.ex(e);
        }
    }

    private List<Files> getPhotoFilesOnly() {
        List<Files> photoFileList = new ArrayList<>();
        if (mContent == null || mContent.files == null) {
            return photoFileList;
        }
        for (final Files files : mContent.files) {
            // Entries whose content type is exactly "AdNews" are skipped; entries with a null
            // content type are kept.
            if (files.getContentType() != null && files.getContentType().equals("AdNews")) { continue; }
            photoFileList.add(files);
        }
        return photoFileList;
    }


    /**
     * Logs the screen view with the analytics data layer when the page is visible.
     **/
    private void sendLogScreenEvent(boolean isVisibleToUser) {
        // The stored data layer is changed in place on each call: a push launch sets its click
        // label to "push", and the news id is copied into the clicked article id before logging.
        if (isVisibleToUser && dataLayer != null) {
            if (AppLaunchType.isPush(JalrefenAnalytics.getAppLaunchType())) {
                dataLayer.clicksLabel = "push";
            }
            dataLayer.clicksArticleID = dataLayer.cd_hnewsid;
            JalrefenAnalytics.logScreen(dataLayer);
        }
    }
}
