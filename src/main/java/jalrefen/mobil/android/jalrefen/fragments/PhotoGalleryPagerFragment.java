/*
 * Shows a photo gallery as a swipeable pager whose pages are images, embedded video players or ad
 * views, and keeps it in step with the hosting PhotoGalleryActivity. Arguments from newInstance
 * are read in onCreate, and onViewCreated builds the adapter and jumps to the activity's selected
 * position. It also holds back the activity's enter transition until setTransitionImage has loaded
 * the matching image. Every page selection runs through mPageChangedListener, which updates the
 * counter, description and analytics and hands ad state to onPagerItemChanged. That method,
 * together with onAdScreenLock and onAdScreenUnlock, shares the big-ad and lock flags and reports
 * ad events to an optional PhotoGalleryPagerListener, while the lock countdown runs on the
 * app-wide handler.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.L;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.helpers.AppHelpers;
import com.google.android.gms.ads.AdListener;
import com.squareup.picasso.Callback;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.PhotoGalleryActivity;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenAdView;
import jalrefen.mobil.android.jalrefen.features.ads.PublisherRequestConfigurations;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.utils.SharedElementTransitionHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.views.CustomViewPager;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayerListener;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoTransferData;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.PlayerMode;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.mediaad.JalrefenMediaAdVideoPlayer;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.Files;

public class PhotoGalleryPagerFragment extends BaseFragment {

    /**
     * Bundle keys under which newInstance stores the gallery content and the data layer; onCreate
     * reads them back with the same keys.
     */
    private static final String CONTENT = "mGalleryResponse";
    private static final String DATA_LAYER = "data_layer";
    /**
     * Tag set on every JalrefenAdView the adapter builds, so checkIfCurrentItemBiggerAd can find
     * the ad inside a page it located by its position tag.
     */
    private static final String TAG_AD = "TAG_AD";

    private CustomViewPager mPhotoPager;
    private ImageView mTransitionImage;
    private PhotoGalleryPagerAdapter mPhotoGalleryPagerAdapter;
    private Content mGalleryResponse;
    private DataLayer mDataLayer;
    private View mPrevBtn;
    private View mNextBtn;
    private TextView mBigAdCounterTv;
    private TextView mBigAdSkipperTv;

    private PhotoGalleryActivity mGalleryActivity;
    /**
     * Optional receiver of ad events; it stays null until setAdScreenLockListener is called, and
     * every call on it is guarded for null.
     */
    private PhotoGalleryPagerListener mPhotoGalleryPagerListener = null;
    /**
     * Last selected page, compared in onPageSelected to tell forward from backward moves. It
     * starts at 0, so a first selection of page 0 logs no page-change event.
     */
    private int mPreviousPosition = 0;
    /**
     * Cleared by the prev/next buttons just before they change the page, so the next selection is
     * logged as a click; onPageSelected sets it back to true after logging.
     */
    private boolean mIsSwipeAction = true;
    /**
     * Whether the current page holds an ad taller than 250. It is recomputed on every item change
     * and read by onAdScreenUnlock to decide whether the skip label reappears.
     */
    private boolean mIsCurrentItemBiggerAd = false;
    /**
     * True while the onAdScreenLock countdown runs; onPagerItemChanged does not start a new lock
     * while it is true.
     */
    private boolean mIsScreenLockedForAd = false;
    private Transition.TransitionListener mSharedElementTransitionListener = null;
    /**
     * Height of a video player, read one second after the player was added; portraitMode restores
     * this value when leaving full screen. One field serves every video page, so the player that
     * ran its delayed step last sets it.
     */
    private int videoPlayerHeight;

    /**
     * Both values travel as Serializable arguments, which the framework keeps when the fragment is
     * recreated. onCreate reads them back without a null check, so the fragment expects to be
     * created through this method.
     */
    public static PhotoGalleryPagerFragment newInstance(final DataLayer dataLayer, final Content galleryResponse) {
        PhotoGalleryPagerFragment fragment = new PhotoGalleryPagerFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATA_LAYER, dataLayer);
        args.putSerializable(CONTENT, galleryResponse);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment conf) {
        super.getConfigurationsForFragment(conf);

        conf.layoutID = R.layout.fragment_photo_pager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mGalleryResponse = (Content) getArguments().getSerializable(CONTENT);
        mDataLayer = (DataLayer) getArguments().getSerializable(DATA_LAYER);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPhotoPager = (CustomViewPager) view.findViewById(R.id.photo_pager_pager);
        mTransitionImage = (ImageView) view.findViewById(R.id.photo_pager_transition_image);

        mPrevBtn = view.findViewById(R.id.photo_pager_prev);
        mNextBtn = view.findViewById(R.id.photo_pager_next);
        mBigAdCounterTv = (TextView) view.findViewById(R.id.photo_pager_big_ad_counter);
        mBigAdSkipperTv = (TextView) view.findViewById(R.id.photo_pager_big_ad_skipper);

        mPrevBtn.setOnClickListener(mOnClickListener);
        mNextBtn.setOnClickListener(mOnClickListener);
        mBigAdSkipperTv.setOnClickListener(mOnClickListener);

        // One page on each side stays instantiated, so a neighbouring ad starts loading and a
        // neighbouring video player is built before it is swiped in.
        mPhotoPager.setOffscreenPageLimit(1);

        // Without a PhotoGalleryActivity host or a non-null first file, setup stops here. No
        // adapter or page listener is set and mGalleryActivity stays null, which makes
        // setTransitionImage, instantiateItem and onPageSelected return early.
        if (getActivity() == null || !(getActivity() instanceof PhotoGalleryActivity) || mGalleryResponse == null ||
                mGalleryResponse.files == null || mGalleryResponse.files.size() < 1 || mGalleryResponse.files.get(0) == null) {
            return;
        }

        mGalleryActivity = (PhotoGalleryActivity) getActivity();

        mPhotoPager.setOnPageChangeListener(mPageChangedListener);

        mPhotoGalleryPagerAdapter = new PhotoGalleryPagerAdapter(mGalleryResponse.files);
        mPhotoPager.setAdapter(mPhotoGalleryPagerAdapter);
        // Opens at the item the activity has selected, without animation.
        mPhotoPager.setCurrentItem(mGalleryActivity.getAllItemsSelectedPosition(), false);

        // The enter transition is held until setTransitionImage's load callback starts it again,
        // on success or on error, so the shared element does not animate before its image is in
        // place.
        getActivity().supportPostponeEnterTransition();

        setTransitionImage();

        // Selecting item 0 on a pager that already shows item 0 is not reported as a change, so
        // the listener is called directly and the counter, description and analytics still run.
        // mPreviousPosition is also 0, so this logs no direction event.
        if (mGalleryActivity.getAllItemsSelectedPosition() == 0) {
            mPageChangedListener.onPageSelected(0);
        }


        // From Lollipop on, the pager starts transparent and fades to full opacity 300 ms after
        // view creation; any exception raised inside the runnable is logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPhotoPager.setAlpha(0f);

            mPhotoPager.postDelayed(new TryRunnable() {
                @Override
                public void tryRun() {
                    try {
                        mPhotoPager.animate().alpha(1f);
                    } catch (Exception ex) {
                        L.ex(ex);
                    }
                }
            }, 300);
        }
        setSharedElementListener();
    }

    /**
     * Hides the transition image and the pager while the shared-element enter transition runs and
     * shows them again when it ends or is cancelled. The previous listener is removed first, so
     * calling this again after the view is recreated leaves one listener on the transition instead
     * of stacking them.
     */
    private void setSharedElementListener() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getSharedElementEnterTransition() != null) {
                ((Transition) getSharedElementEnterTransition()).removeListener(mSharedElementTransitionListener);

                mSharedElementTransitionListener = new Transition.TransitionListener() {
                    @Override
                    public void onTransitionStart(Transition transition) {
                        mTransitionImage.setVisibility(View.INVISIBLE);
                        mPhotoPager.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        mTransitionImage.setVisibility(View.VISIBLE);
                        mPhotoPager.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onTransitionCancel(Transition transition) {
                        mTransitionImage.setVisibility(View.VISIBLE);
                        mPhotoPager.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onTransitionPause(Transition transition) {

                    }

                    @Override
                    public void onTransitionResume(Transition transition) {

                    }
                };

                ((Transition) getSharedElementEnterTransition()).addListener(mSharedElementTransitionListener);
            }
        } catch (Exception ex) {
            L.ex(ex);
        }
    }

    /**
     * Refreshes the transition image with a name derived from the pager's current item.
     */
    public void setTransitionImage() {
        setTransitionImage("");
    }

    /**
     * Loads the activity's selected item into mTransitionImage and names it for the shared-element
     * transition. The URL is the file name when the item has no photo object; otherwise it is the
     * photo prefix, the aspect-ratio string and the suffix, joined in that order. Both load
     * outcomes restart the postponed enter transition. An empty transitionName makes the name come
     * from the pager's current item mapped to its filtered position.
     */
    public void setTransitionImage(String transitionName) {
        // Read before the null check: the image comes from the activity's selected position, while
        // the derived name comes from this pager position.
        final int pagerCurrentItem = mPhotoPager.getCurrentItem();

        if (mGalleryActivity == null) {
            return;
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null && mGalleryResponse.files != null && mGalleryResponse.files.size() > 0) {
                String fixedAspectRatio = JalrefenHelper.fixedAspectRatio(mTransitionImage);
                String imageUrl = mGalleryResponse.files.get(mGalleryActivity.getAllItemsSelectedPosition()).getPhoto() == null ? mGalleryResponse.files.get(mGalleryActivity.getAllItemsSelectedPosition()).getFileName() : mGalleryResponse.files.get(mGalleryActivity.getAllItemsSelectedPosition()).getPhoto().getPrefix() + fixedAspectRatio + mGalleryResponse.files.get(mGalleryActivity.getAllItemsSelectedPosition()).getPhoto().getSuffix();

                HApp.getPicasso().load(imageUrl).noFade().into(mTransitionImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        try {
                            getActivity().supportStartPostponedEnterTransition();
                        } catch (Exception ex) {
                            L.ex(ex);
                        }
                    }

                    @Override
                    public void onError() {
                        try {
                            getActivity().supportStartPostponedEnterTransition();
                        } catch (Exception ex) {
                            L.ex(ex);
                        }
                    }
                });

                String sharedElTransitionName = SharedElementTransitionHelper.getGallerySharedElementTransitionName(mGalleryActivity.getFilteredItemPositionWithAllItemPosition(pagerCurrentItem));

                if (TextUtils.isEmpty(transitionName)) {
                    mTransitionImage.setTransitionName(sharedElTransitionName);
                } else {
                    mTransitionImage.setTransitionName(transitionName);
                }
            }
        } catch (Exception ex) {
            L.ex(ex);
        }
    }

    /**
     * Jumps without animation, and the page listener runs if the position differs from the current
     * one. The transition image is refreshed afterwards. Before the view exists this does nothing.
     */
    public void setCurrentItem(int position) {
        if (mPhotoPager != null) {
            mPhotoPager.setCurrentItem(position, false);

            setTransitionImage();
        }
    }

    public ImageView getTransitionImage() {
        return mTransitionImage;
    }

    /**
     * Registers the receiver for every PhotoGalleryPagerListener event, including lock and unlock;
     * passing null stops all of them.
     */
    public void setAdScreenLockListener(PhotoGalleryPagerListener photoGalleryPagerListener) {
        mPhotoGalleryPagerListener = photoGalleryPagerListener;
    }

    /**
     * Moves past the current ad item, backwards if the user came from a later item and there is one before it,
     * otherwise forwards.
     */
    private void skipAdView() {
        if (mPhotoPager == null || mGalleryResponse == null || mGalleryResponse.files == null) {
            return;
        }

        final int currentItem = mPhotoPager.getCurrentItem();

        // Returns when the current item is not an ad (empty ad unit path) or is the last page; in
        // both cases the pager stays where it is.
        if (currentItem >= mGalleryResponse.files.size() || mPhotoPager.getAdapter() == null ||
                currentItem + 1 >= mPhotoPager.getAdapter().getCount() ||
                TextUtils.isEmpty(mGalleryResponse.files.get(currentItem).getAdUnitPath())) {
            return;
        }

        if (mPreviousPosition > currentItem && currentItem - 1 >= 0) {
            mPhotoPager.setCurrentItem(currentItem - 1);
        } else if (mPhotoGalleryPagerAdapter.getCount() > currentItem + 1) {
            mPhotoPager.setCurrentItem(currentItem + 1);
        }
    }

    /**
     * Prev is ignored on the first page and next on the last page. Both mark the coming selection
     * as a click before changing the page, and the skip label calls skipAdView.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == mPrevBtn && mPhotoPager.getCurrentItem() != 0) {
                mIsSwipeAction = false;

                mPhotoPager.setCurrentItem(mPhotoPager.getCurrentItem() - 1);
            } else if (view == mNextBtn && mPhotoPager.getCurrentItem() != mPhotoGalleryPagerAdapter.getCount() - 1) {
                mIsSwipeAction = false;

                mPhotoPager.setCurrentItem(mPhotoPager.getCurrentItem() + 1);
            } else if (view == mBigAdSkipperTv) {
                skipAdView();
            }
        }
    };

    /**
     * Builds one view per gallery file: an ad layout for items whose content type is "AdNews", a
     * video player for items with video data, and a padded image otherwise. Each view is also the
     * page object, which is why isViewFromObject compares identity.
     */
    private class PhotoGalleryPagerAdapter extends PagerAdapter {

        private ArrayList<Files> galleryItemList;

        /**
         * Refreshes the transition image and its name for the current item before asking the
         * activity to show the full-screen image.
         */
        private final View.OnClickListener imgOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTransitionImage();

                mGalleryActivity.showFullScreenImage();
            }
        };

        /**
         * Used only for items loaded by file name, where each successful load refreshes the
         * transition image. Items with a photo object go through ImageLoader without this
         * callback.
         */
        private final Callback picassoImageLoaderListener = new Callback() {
            @Override
            public void onSuccess() {
                setTransitionImage();
            }

            @Override
            public void onError() {

            }
        };

        public PhotoGalleryPagerAdapter(ArrayList<Files> galleryItemList) {
            this.galleryItemList = galleryItemList;
        }

        @Override
        public int getCount() {
            return galleryItemList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            if (mGalleryActivity == null) {
                return null;
            }

            int screenHeight = AppHelpers.getScreenHeight();
            // The bottom padding leaves content a band as tall as size_photo_gallery_pager_height
            // when the page spans the screen below the status bar. For example, a screen height of
            // 1920, a status bar of 72 and a dimension of 600 give a padding of 1248, so 600
            // pixels remain at the top.
            final int bottomPadding = (screenHeight - AppHelpers.getStatusBarHeight() - HApp.getDimenWithID(R.dimen.size_photo_gallery_pager_height));

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams adPlaceholderParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Files itemData = galleryItemList.get(position);

            // Here the content type decides the ad layout, while onPageSelected, skipAdView and
            // onAdLoaded treat an item as an ad when its ad unit path is non-empty.
            if (!TextUtils.isEmpty(itemData.getContentType()) && itemData.getContentType().equals("AdNews")) {
                AdFeed adFeedData = new AdFeed();
                PublisherRequestConfigurations configurations = new PublisherRequestConfigurations();

                adFeedData.adTypeName = itemData.getIxName();
                adFeedData.adUrl = itemData.getAdUnitPath();

                // Targeting fields are filled only when the item has its own data layer; otherwise
                // the configuration keeps its defaults.
                if (itemData.getDataLayer() != null) {
                    configurations.mCategoryName = itemData.getDataLayer().cd_hcat1;
                    configurations.mContentID = itemData.getDataLayer().cd_hnewsid;
                    configurations.mContentUrl = itemData.getDataLayer().trackingUrl;
                    configurations.mHurPassID = SharedPreferencesHelper.getUserId();
                }

                final JalrefenAdView adView = new JalrefenAdView(
                        HApp.getAppContext(),
                        adFeedData,
                        configurations);

                // Loading starts as soon as the page is instantiated, which with the offscreen
                // limit of 1 can be one page before the ad is on screen.
                adView.loadAd();
                // Tagged so checkIfCurrentItemBiggerAd can find it; the wrapper view below carries
                // the position tag.
                adView.setTag(TAG_AD);
                adView.addExternalAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // In soft-lock mode, a load during the countdown clears every pending
                        // callback on the shared handler, including the countdown and the timed
                        // unlock, and unlocks at once. Otherwise the listener is told which
                        // position has loaded.
                        if (HConstants.MODE_GALLERY_AD_SCREEN_LOCK.isSoftLock()) {
                            if (mIsScreenLockedForAd) {
                                HApp.getH().mHandler.removeCallbacksAndMessages(null);

                                onAdScreenUnlock();
                            } else {
                                if (mPhotoGalleryPagerListener != null) {
                                    mPhotoGalleryPagerListener.onAdLoaded(position);
                                }
                            }
                        }

                        // Re-evaluates the current page now that an ad size is known, since
                        // checkIfCurrentItemBiggerAd depends on it. With isPageSelected false,
                        // this can report a big ad or hide the labels after one, but it never
                        // starts a lock or shows the counter.
                        onPagerItemChanged(mPhotoPager.getCurrentItem(), !TextUtils.isEmpty(mGalleryResponse.files.get(mPhotoPager.getCurrentItem()).getAdUnitPath()), false);
                    }
                });

                LayoutInflater inflater = LayoutInflater.from(HApp.getAppContext());
                View adPlaceholderView = inflater.inflate(R.layout.fragment_ad_with_placeholder, container, false);

                adPlaceholderView.setLayoutParams(adPlaceholderParams);

                LinearLayout placeholderContainerLl = (LinearLayout) adPlaceholderView.findViewById(R.id.ad_with_placeholder_placeholder_container);
                TextView placeholderTextTv = (TextView) adPlaceholderView.findViewById(R.id.ad_with_placeholder_placeholder_text);
                LinearLayout adContainerLl = (LinearLayout) adPlaceholderView.findViewById(R.id.ad_with_placeholder_ad_container);

                placeholderContainerLl.setGravity(Gravity.CENTER);
                placeholderContainerLl.setPadding(0, 0, 0, 0);

                placeholderTextTv.setTextColor(HApp.getColorWithID(R.color.development_gray));

                adContainerLl.setGravity(Gravity.CENTER);

                // The ad container is emptied before the ad view is added, so it ends up holding
                // only this ad.
                adContainerLl.removeAllViews();

                adContainerLl.addView(adView);

                // The position tag lets checkIfCurrentItemBiggerAd find this page through
                // findViewWithTag.
                adPlaceholderView.setTag(position);

                container.addView(adPlaceholderView);

                return adPlaceholderView;
            }
            if (itemData.getVideo() != null && itemData.getVideo().getData() != null) {
                JalrefenVideoTransferData videoTransferData = new JalrefenVideoTransferData("fromPhotoGallery", itemData.getVideo().getData().getVideoUrl(),
                        itemData.getVideo().getData().getTitle(), 0, 0, 0, false);

                videoTransferData.nextProgressAlertThreshold = 0.02f;
                videoTransferData.mediaAdEmbedUrl = itemData.getVideo().adTagUnitUrlAndroid;
                videoTransferData.setShareUrl(mGalleryResponse.shareURL);

                final JalrefenMediaAdVideoPlayer videoPlayer = new JalrefenMediaAdVideoPlayer(getActivity());

                // The 150 added to the bottom padding matches this layout height, and every
                // full-screen switch passes the same bottomPadding + 150 back to setVideoMode.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150);


                videoPlayer.setVideoTransferData(videoTransferData);
                videoPlayer.setPadding(0, 0, 0, bottomPadding + 150);

                videoPlayer.setSeekbarBackground(R.color.black_191919);
                // Entering full screen forces landscape and switches the player to landscape mode;
                // leaving full screen or sharing forces portrait and restores the embedded layout.
                videoPlayer.setExternalListener(new JalrefenVideoPlayerListener() {

                    @Override
                    public void onExitFullScreen() {
                        super.onExitFullScreen();
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        setVideoMode(videoPlayer, 0, true, bottomPadding + 150);

                    }

                    @Override
                    public void onEnterFullScreen() {
                        super.onEnterFullScreen();

                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        setVideoMode(videoPlayer, 1, true, bottomPadding + 150);

                    }

                    @Override
                    public void onShareClicked() {
                        super.onShareClicked();

                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        setVideoMode(videoPlayer, 0, true, bottomPadding + 150);

                    }
                });
                container.addView(videoPlayer, params);

                // One second after the player is added, its layout height is recorded for
                // portraitMode. The player is then started and paused at once, leaving it showing
                // the play icon.
                new Handler().postDelayed(new TryRunnable() {
                    @Override
                    public void tryRun() {
                        videoPlayerHeight = videoPlayer.getLayoutParams().height;
                        videoPlayer.forcePlay(false, false);
                        videoPlayer.pause();
                        videoPlayer.setPlayPauseImg(R.drawable.ic_video_play);


                    }
                }, 1000);

                return videoPlayer;
            }
            // Plain image page, tagged with its position like ad pages, fitted to the centre and
            // padded by bottomPadding.
            ImageView imageView = new ImageView(getActivity());

            imageView.setTag(position);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setCropToPadding(false);
            imageView.setPadding(0, 0, 0, bottomPadding);
            container.addView(imageView, layoutParams);
            imageView.setOnClickListener(imgOnClickListener);

            // Items without a photo object load their file name directly and refresh the
            // transition image on success; the others load through ImageLoader from prefix and
            // suffix.
            if (galleryItemList.get(position).getPhoto() == null) {
                HApp.getPicasso().load(galleryItemList.get(position).getFileName()).noFade().into(imageView, picassoImageLoaderListener);
            } else {
                ImageLoader.imageLoader(imageView, galleryItemList.get(position).getPhoto().getPrefix(), galleryItemList.get(position).getPhoto().getSuffix(), false, false);
            }
            return imageView;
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

    // orientation: 1 switches to landscape, 0 to portrait
    private void setVideoMode(JalrefenMediaAdVideoPlayer videoPlayer, int orientation, boolean isFullScreen, int bottomPadding) {
        // Any value other than 0 or 1 leaves the player unchanged, and landscape always uses a
        // bottom padding of zero.
        if (orientation == 1) {
            landscapeMode(videoPlayer, 0);

        } else if (orientation == 0) {
            portraitMode(videoPlayer, bottomPadding);

        }
    }

    /**
     * Puts the player into full-screen landscape: it hides the activity details and the prev/next
     * buttons, stretches the player to the screen height and sets the window's full-screen flag.
     * The texture view's params are cast to RelativeLayout.LayoutParams, so its parent must be a
     * RelativeLayout; its bottom margin becomes -20 here and returns to 0 in portraitMode.
     */
    private void landscapeMode(JalrefenMediaAdVideoPlayer videoPlayer, int bottomPadding) {
        videoPlayer.setFullScreen(PlayerMode.FULL_LAND);
        ((PhotoGalleryActivity) getActivity()).hideDetail();
        mPrevBtn.setVisibility(View.GONE);
        mNextBtn.setVisibility(View.GONE);

        int height = AppHelpers.getScreenHeight();
        videoPlayer.getLayoutParams().height = height;
        videoPlayer.setSeekbarBackground(R.color.black_191919);

        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoPlayer.getmTextureView().getLayoutParams();
        params.bottomMargin = -20;
        videoPlayer.setPadding(0, 0, 0, bottomPadding);
        videoPlayer.getmTextureView().setLayoutParams(params);
    }

    /**
     * Reverses landscapeMode: it restores embedded mode, shows the details and buttons and clears
     * the full-screen flag. The height comes from videoPlayerHeight, which is 0 until some player
     * has run its one-second delayed step.
     */
    private void portraitMode(JalrefenMediaAdVideoPlayer videoPlayer, int bottomPadding) {
        videoPlayer.setFullScreen(PlayerMode.EMBED);
        ((PhotoGalleryActivity) getActivity()).showDetail();


        mPrevBtn.setVisibility(View.VISIBLE);
        mNextBtn.setVisibility(View.VISIBLE);
        videoPlayer.getLayoutParams().height = videoPlayerHeight;
        videoPlayer.setSeekbarBackground(R.color.black_191919);

        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoPlayer.getmTextureView().getLayoutParams();
        params.bottomMargin = 0;
        videoPlayer.setPadding(0, 0, 0, bottomPadding);
        videoPlayer.getmTextureView().setLayoutParams(params);

    }

    /**
     * Changes only the enabled state of prev/next; their visibility is handled by the lock and
     * unlock methods and the video modes.
     */
    public void disableComponents() {
        mPrevBtn.setEnabled(false);
        mNextBtn.setEnabled(false);
    }

    public void enableComponents() {
        mPrevBtn.setEnabled(true);
        mNextBtn.setEnabled(true);
    }

    /**
     * Central ad-state update, called with isPageSelected true from onPageSelected and false from
     * onAdLoaded. The previous big-ad and lock flags are saved first because the branches below
     * act on the change between states, not just on the new state.
     */
    private void onPagerItemChanged(int position, boolean isAd, boolean isPageSelected) {
        boolean isCurrentItemBiggerAdPreviousState = mIsCurrentItemBiggerAd;
        boolean isScreenLockedForAdPreviousState = mIsScreenLockedForAd;

        mIsCurrentItemBiggerAd = checkIfCurrentItemBiggerAd(position);

        if (mPhotoGalleryPagerListener != null) {
            // Locking needs both the listener's approval for this index and an ad item. Without a
            // listener, the lock flag keeps its last value and isAd is not reported.
            mIsScreenLockedForAd = mPhotoGalleryPagerListener.shouldLockScreenForIndex(position) && isAd;

            mPhotoGalleryPagerListener.isAd(isAd);
        }

        if (mIsCurrentItemBiggerAd) {
            if (mPhotoGalleryPagerListener != null) {
                mPhotoGalleryPagerListener.onAdAppeared(true);
            }

            // A lock already in progress is not restarted, and a big ad that is not locked shows
            // the skip label instead of the counter.
            if (!isScreenLockedForAdPreviousState && isPageSelected) {
                if (mIsScreenLockedForAd) {
                    mBigAdCounterTv.setVisibility(View.VISIBLE);
                    mBigAdSkipperTv.setVisibility(View.GONE);

                    onAdScreenLock();
                } else {
                    mBigAdCounterTv.setVisibility(View.GONE);
                    mBigAdSkipperTv.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Leaving a big ad hides both labels and reports its disappearance, even when the call
            // comes from onAdLoaded.
            if (isCurrentItemBiggerAdPreviousState) {
                mBigAdCounterTv.setVisibility(View.GONE);
                mBigAdSkipperTv.setVisibility(View.GONE);

                if (mPhotoGalleryPagerListener != null) {
                    mPhotoGalleryPagerListener.onAdDisappeared(true);
                }
            } else {
                // Small ads and plain items are reported only on real page selections; a small ad
                // can still start the lock, but without the counter label.
                if (isPageSelected) {
                    if (isAd) {
                        if (mPhotoGalleryPagerListener != null) {
                            mPhotoGalleryPagerListener.onAdAppeared(false);
                        }

                        if (mIsScreenLockedForAd) {
                            onAdScreenLock();
                        }
                    } else {
                        if (mPhotoGalleryPagerListener != null) {
                            mPhotoGalleryPagerListener.onAdDisappeared(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * A page counts as a big ad only when its view is instantiated and contains a tagged
     * JalrefenAdView with a publisher view whose ad height exceeds 250. A 300x250 ad is not big,
     * while a 300x600 one is. Pages not yet built, or without an ad, return false.
     */
    private boolean checkIfCurrentItemBiggerAd(int position) {
        if (mPhotoPager != null) {
            View viewAtPosition = mPhotoPager.findViewWithTag(position);

            if (viewAtPosition != null) {
                View adViewTag = viewAtPosition.findViewWithTag(TAG_AD);

                if (adViewTag != null && adViewTag instanceof JalrefenAdView) {
                    JalrefenAdView adViewInstance = ((JalrefenAdView) adViewTag);

                    if (adViewInstance.getPublisherAdView() != null && adViewInstance.getPublisherAdView().getAdSize().getHeight() > 250) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Locks the pager for two seconds while the ad is shown, counting down each second.
     */
    private void onAdScreenLock() {
        if (getActivity() == null || !(getActivity() instanceof PhotoGalleryActivity)) {
            return;
        }

        final PhotoGalleryActivity photoGalleryActivity = (PhotoGalleryActivity) getActivity();
        // The "%%" placeholder is replaced by the seconds left, starting at 2, and the text is
        // shown both in the counter view and in the activity's counter.
        final String adLockString = HApp.getStrWithID(R.string.photogallery_ad_item_lock).replace("%%", "2");

        photoGalleryActivity.setCount(adLockString);
        mBigAdCounterTv.setText(adLockString);

        if (mPhotoGalleryPagerListener != null) {
            mPhotoGalleryPagerListener.onAdScreenLock();
        }

        mPrevBtn.setVisibility(View.GONE);
        mNextBtn.setVisibility(View.GONE);

        // The loop runs once, with secsLeft 1, so the text shows 1 at 1000 ms. At 2000 ms the lock
        // flag is cleared and onAdScreenUnlock runs. Both callbacks sit on the app-wide handler,
        // so clearing it in onAdLoaded cancels both.
        for (int secsLeft = 1; secsLeft < 2; secsLeft++) {
            final int finalTimeLeft = 2 - secsLeft;

            HApp.getH().mHandler.postDelayed(new TryRunnable() {
                @Override
                public void tryRun() {
                    try {
                        String adLock = HApp.getStrWithID(R.string.photogallery_ad_item_lock).replace("%%", String.valueOf(finalTimeLeft));

                        mBigAdCounterTv.setText(adLock);

                        photoGalleryActivity.setCount(adLock);
                    } catch (Exception ex) {
                        L.ex(ex);
                    }
                }
            }, secsLeft * 1000);
        }

        HApp.getH().mHandler.postDelayed(new TryRunnable() {
            @Override
            public void tryRun() {
                mIsScreenLockedForAd = false;

                onAdScreenUnlock();
            }
        }, 2000L);
    }

    /**
     * Ends a lock: notifies the listener, shows the skip label again for big ads, shows prev/next
     * and replaces the counter text in both places with the untimed ad string. It leaves
     * mIsScreenLockedForAd to its callers, which clear or recompute it.
     */
    private void onAdScreenUnlock() {
        if (getActivity() == null || !(getActivity() instanceof PhotoGalleryActivity)) {
            return;
        }

        final PhotoGalleryActivity photoGalleryActivity = (PhotoGalleryActivity) getActivity();

        if (mPhotoGalleryPagerListener != null) {
            mPhotoGalleryPagerListener.onAdScreenUnlock();
        }

        if (mIsCurrentItemBiggerAd) {
            mBigAdCounterTv.setVisibility(View.GONE);
            mBigAdSkipperTv.setVisibility(View.VISIBLE);
        }

        mPrevBtn.setVisibility(View.VISIBLE);
        mNextBtn.setVisibility(View.VISIBLE);

        final String adStringWithoutTimer = HApp.getStrWithID(R.string.photogallery_ad_item);

        mBigAdCounterTv.setText(adStringWithoutTimer);

        photoGalleryActivity.setCount(adStringWithoutTimer);
    }

    /**
     * Drives each page selection: it updates the tracking URL, logs direction changes, sets the
     * counter and description, delegates ad state to onPagerItemChanged and dims the buttons at
     * both ends.
     */
    private final CustomViewPager.OnPageChangeListener mPageChangedListener = new CustomViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (mGalleryActivity == null) {
                return;
            }

            // For example, detailURL "d" and position 2 give "d-3". The ad branch logs with the
            // item's own tracking URL instead.
            mDataLayer.trackingUrl = mGalleryResponse.detailURL + "-" + (position + 1);

            // Re-selecting the same position logs nothing. The swipe flag resets after each logged
            // change, so only the selection right after a button press counts as a click.
            if (mPreviousPosition != position) {
                sendPageChangedAction(position, mPreviousPosition < position, mIsSwipeAction);

                mIsSwipeAction = true;
                mPreviousPosition = position;
            }

            String description = mGalleryResponse.files.get(position).getDesc();

            // The counter counts only non-ad items because the pager position is mapped to its
            // filtered position: filtered index 2 with sizeWithoutAd 10 shows "3 / 10". Ad pages
            // overwrite this text just below.
            String itemCountStr = (mGalleryActivity.getFilteredItemPositionWithAllItemPosition(position) + 1) + " / " + mGalleryResponse.sizeWithoutAd;

            mGalleryActivity.setCount(itemCountStr);

            // Ad pages log an advertisement view with their own data layer, if present. Other
            // pages record the click fields in the shared data layer and log a screen view.
            if (!TextUtils.isEmpty(mGalleryResponse.files.get(position).getAdUnitPath())) {
                mGalleryActivity.setCount(HApp.getStrWithID(R.string.photogallery_ad_item));

                onPagerItemChanged(position, true, true);

                DataLayer mAdDataLayer = mGalleryResponse.files.get(position).getDataLayer();

                if (mAdDataLayer != null) {
                mAdDataLayer.advertisement = HApp.getStrWithID(R.string.analytics_key_cd_advertisement_gallery_viewed);

                JalrefenAnalytics.logEvent(mAdDataLayer, HApp.getStrWithID(R.string.analytics_value_event_category_advertisement),
                        HApp.getStrWithID(R.string.analytics_value_event_action_photo_gallery_detail),
                        HApp.getStrWithID(R.string.analytics_value_event_label_viewed),
                        mAdDataLayer.trackingUrl,
                        true);
                }
            } else {
                onPagerItemChanged(position, false, true);

                mDataLayer.clicksArticleID = mGalleryResponse.files.get(position).getArticleid();
                mDataLayer.clicksQueryParam = mGalleryResponse.files.get(position).getQueryParam();
                mDataLayer.clicksAction = "NewsPhotoGallery";

                JalrefenAnalytics.logScreen(mDataLayer);
            }

            mGalleryActivity.setDescription(description);
            // Stored in the activity, where setTransitionImage reads it to pick the image to load.
            mGalleryActivity.setAllItemsSelectedPosition(position);

            // Buttons at either end are dimmed to 40% opacity rather than hidden, and the click
            // listener ignores them there.
            mPrevBtn.setAlpha(position == 0 ? 0.4f : 1.0f);
            mNextBtn.setAlpha(position == mPhotoGalleryPagerAdapter.getCount() - 1 ? 0.4f : 1.0f);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Logs one of four labels chosen by direction and source: moving from 3 to 4 by a button press
     * gives click right, and moving from 4 to 3 by a swipe gives swipe left. Nothing is logged for
     * a negative position or when there is no data layer.
     */
    private void sendPageChangedAction(int currentItemPosition, boolean forwardClick, boolean fromSwipe) {
        if (currentItemPosition < 0 || mDataLayer == null) {
            return;
        }

        String directionString = forwardClick ? (fromSwipe ? HApp.getStrWithID(R.string.analytics_value_event_label_gallery_swipe_right) :
                HApp.getStrWithID(R.string.analytics_value_event_label_gallery_click_right)) : (fromSwipe ?
                HApp.getStrWithID(R.string.analytics_value_event_label_gallery_swipe_left) :
                HApp.getStrWithID(R.string.analytics_value_event_label_gallery_click_left));

        JalrefenAnalytics.logEvent(mDataLayer, HApp.getStrWithID(R.string.analytics_value_event_category_photo_gallery),
                HApp.getStrWithID(R.string.analytics_value_event_action_gallery_swipe),
                directionString,
                mDataLayer.trackingUrl, getUserVisibleHint());
    }

    @Override
    public boolean isTabVisible() {
        return false;
    }

    /**
     * The fragment calls shouldLockScreenForIndex and isAd on every item change, and onAdAppeared
     * or onAdDisappeared with whether the ad is big. It calls onAdLoaded for a loaded ad in
     * soft-lock mode when no lock runs, and onAdScreenLock or onAdScreenUnlock when a lock starts
     * or ends.
     */
    public interface PhotoGalleryPagerListener {
        boolean shouldLockScreenForIndex(int position);

        void onAdAppeared(boolean isBig);

        void onAdDisappeared(boolean wasBig);

        void onAdLoaded(int position);

        void isAd(boolean isAd);

        void onAdScreenLock();

        void onAdScreenUnlock();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning to the fragment with an ad on screen moves past it, unless that ad is on the
        // last page.
        skipAdView();
    }
}
