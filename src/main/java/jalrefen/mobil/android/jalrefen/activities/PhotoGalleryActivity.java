/*
 * Hosts a photo gallery for one content item whose files, including "AdNews" entries, arrive
 * through intent extras. The gallery fragment container switches between a swipeable pager
 * fragment and a grid fragment, with a header bar and a description area layered over it. Pager
 * callbacks drive a screen lock around ad pages, a bottom banner ad and the visibility of the
 * overlays, while a swipe-to-close wrapper built in setContentView fades a shadow as the user
 * drags. Two index spaces are kept apart: the all-items index counts every file, and the filtered
 * index skips "AdNews" entries, with conversion methods between them. Analytics events are logged
 * for clicks, gestures, sharing and exit.
 */
package jalrefen.mobil.android.jalrefen.activities;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prisator.configuration.ConfigurationsForActivity;
import com.prisator.utils.L;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.animations.AnimationHelpers;
import com.prisator.utils.helpers.AppHelpers;
import com.prisator.utils.helpers.TypefaceHelpers;
import com.prisator.utils.helpers.UiHelpers;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.datatransferobjects.FullScreenPhotoPagerFragmentData;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenAdView;
import jalrefen.mobil.android.jalrefen.features.ads.PublisherRequestConfigurations;
import jalrefen.mobil.android.jalrefen.fragments.FullScreenPhotoPagerFragment;
import jalrefen.mobil.android.jalrefen.fragments.PhotoGalleryGridFragment;
import jalrefen.mobil.android.jalrefen.fragments.PhotoGalleryPagerFragment;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentController;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentEnum;
import jalrefen.mobil.android.jalrefen.utils.CustomTypefaceSpan;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.SharedElementTransitionHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.utils.SharerHelper;
import jalrefen.mobil.android.jalrefen.views.pulltoclose.SwipeToCloseLayout;

import java.util.ArrayList;
import java.util.HashMap;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.AdType;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.Files;

public class PhotoGalleryActivity extends BaseActivity{

    /**
     * Intent extra keys read by initData; the caller must put a DataLayer, a Content, a position
     * and a feed list under these names.
     */
    public static final String DATA_LAYER = "dataLayer";
    public static String POSITION = "position";
    public static String CONTENT = "content";
    public static String FEEDS = "feeds";
    /**
     * Selected position as an index into mContent.files counting every entry, "AdNews" ones
     * included; the pager fragments and the grid work with the filtered index instead.
     */
    private int mAllItemsSelectedPosition = 0;
    private Content mContent;
    private DataLayer mDataLayer;
    private ImageView mCloseBtn;
    private ImageView mShareBtn;
    private TextView mGridItemCountTv;
    private TextView mGridTitleTv;
    private TextView mOpenGridBtn;
    private ScrollView mDescriptionSv;
    private TextView mDescriptionTv;
    private ViewGroup mHeaderAreaVg;
    private ViewGroup mDetailAreaVg;
    private ViewGroup mFragmentContainer;
    private SwipeToCloseLayout mSwipeToCloseView;
    private ImageView mShadowImg;
    /**
     * Positions already seen, by an ad load or a lock check; the stored value is always true, so
     * only the key matters.
     */
    private HashMap<Integer, Boolean> mAdScreenLockMap = new HashMap<>();
    /**
     * Set by lockScreen and cleared by unlockScreen; while true, switchBetweenGridAndPager and
     * showFullScreenImage do nothing.
     */
    private boolean mIsScreenLocked = false;
    /**
     * Counter prefix such as "3 / 12" that goes at the start of the description text and is styled
     * by getCountInDesc.
     */
    private String mCount = "";
    private JalrefenAdView bottomAdView;
    private PublisherRequestConfigurations publisherRequestConfigurations;
    private LinearLayout bottomAdViewContainer;
    /**
     * Feeds searched by getAdFeed for the bottom banner; initData replaces a missing list with an
     * empty one.
     */
    private ArrayList<Feed> mFeeds;
    /**
     * Handles clicks for close, open-grid and share; the description view also uses this listener
     * but matches none of the branches, so its clicks do nothing here.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == mCloseBtn) {
                onBackPressed();
                JalrefenAnalytics.logEvent(mDataLayer,
                        getString(R.string.analytics_value_event_category_photo_gallery),
                        getString(R.string.analytics_value_event_action_detail),
                        getString(R.string.analytics_value_event_label_photo_gallery_close_click),
                        mContent.detailURL, true);
            }

            // Before the pager hands over to the grid, the tracking URL is pointed at the detail
            // URL and a screen view is logged.
            if (view == mOpenGridBtn) {
                JalrefenAnalytics.logEvent(mDataLayer,
                        getString(R.string.analytics_value_event_category_photo_gallery),
                        getString(R.string.analytics_value_event_action_detail),
                        getString(R.string.analytics_value_event_label_photo_gallery_show_all_photos),
                        mContent.detailURL, true);

                mDataLayer.trackingUrl = mContent.detailURL;
                JalrefenAnalytics.logScreen(mDataLayer);
                Fragment currentFragment = getCurrentFragment();
                // The grid opens only from the pager; the pager's transition image is saved for
                // the shared-element transition that switchBetweenGridAndPager starts.
                if (currentFragment != null && currentFragment instanceof PhotoGalleryPagerFragment) {
                    PhotoGalleryPagerFragment pagerFragment = (PhotoGalleryPagerFragment) currentFragment;
                    SharedElementTransitionHelper.tempSetSharedElementTransitionView(pagerFragment.getTransitionImage());
                    // Converts the all-items position to the filtered index, because
                    // switchBetweenGridAndPager expects a filtered position and converts it back.
                    switchBetweenGridAndPager(true, getFilteredItemPositionWithAllItemPosition(mAllItemsSelectedPosition));
                }
            } else if (view == mShareBtn) {
                JalrefenAnalytics.logEvent(mDataLayer,
                        getString(R.string.analytics_value_event_category_share),
                        getString(R.string.analytics_value_event_action_gallery_share),
                        getString(R.string.analytics_value_event_label_detail_share_native),
                        mContent.detailURL, true);

                // The file is looked up by the all-items index, so the position must lie inside
                // mContent.files.
                String galleryPhotoFileName = mContent.files.get(mAllItemsSelectedPosition).getFileName();
                // Sharing proceeds when the file has a name or its content type is not "AdNews";
                // the shared text is the title, a space and the share URL.
                if (galleryPhotoFileName != null || !mContent.files.get(mAllItemsSelectedPosition).getContentType().equals("AdNews"))
                    SharerHelper.share(PhotoGalleryActivity.this, mContent.title + " " + mContent.shareURL, mContent.type.toString());
            }
        }
    };
    /**
     * Receives ad and paging events from the pager fragment and turns them into screen locks,
     * banner changes and overlay animations.
     */
    private final PhotoGalleryPagerFragment.PhotoGalleryPagerListener mPhotoGalleryPagerListener = new PhotoGalleryPagerFragment.PhotoGalleryPagerListener() {
        @Override
        public void onAdScreenLock() {
            lockScreen(true);
        }

        @Override
        public void onAdScreenUnlock() {
            // Passing false keeps the share and grid buttons disabled; onAdDisappeared re-enables
            // them.
            unlockScreen(false, true);
        }

        @Override
        public void onAdLoaded(int position) {
            // Records the position so that a later shouldLockScreenForIndex call for the same
            // position returns false.
            if (!mAdScreenLockMap.containsKey(position)) {
                mAdScreenLockMap.put(position, true);
            }
        }

        @Override
        public boolean shouldLockScreenForIndex(int index) {
            // Locking applies only in force-lock or soft-lock mode, and only the first time an
            // index is checked. For example, the first check for index 5 stores it and returns
            // true, and every later check returns false.
            if ((HConstants.MODE_GALLERY_AD_SCREEN_LOCK.isForceLock() || HConstants.MODE_GALLERY_AD_SCREEN_LOCK.isSoftLock())
                && mAdScreenLockMap != null) {
                if (!mAdScreenLockMap.containsKey(index)) {
                    mAdScreenLockMap.put(index, true);
                    return true;
                }
            }

            return false;
        }

        @Override
        public void isAd(boolean removeAd) {
            // The first call builds and loads the banner whether or not removeAd is set; later
            // calls only hide it or rebuild it.
            if (bottomAdView == null) {
                AdFeed bannerAd = getAdFeed(mFeeds, AdType.BANNER);
                bottomAdView = new JalrefenAdView(PhotoGalleryActivity.this, bannerAd, getPublisherRequestConfigurations());
                bottomAdView.setMeasureInfoEnabled(true);
                bottomAdViewContainer.addView(bottomAdView);
                bottomAdView.loadAd();
            } else {
                // Removing empties and hides the container, and bottomAdView keeps the old
                // reference, so the next non-remove call takes the GONE branch and builds a fresh
                // banner.
                if(removeAd) {
                    bottomAdViewContainer.removeAllViews();
                    bottomAdViewContainer.setVisibility(View.GONE);
                } else {
                    // When the container is already visible and no removal is asked for, the
                    // banner currently shown stays in place.
                    if (bottomAdViewContainer.getVisibility() == View.GONE) {
                        bottomAdViewContainer.setVisibility(View.VISIBLE);
                        bottomAdViewContainer.removeAllViews();
                        // getAdFeed returns null when no BANNER feed is present, and that null is
                        // passed to the ad view.
                        AdFeed bannerAd = getAdFeed(mFeeds, AdType.BANNER);
                        bottomAdView = new JalrefenAdView(PhotoGalleryActivity.this, bannerAd, getPublisherRequestConfigurations());
                        bottomAdView.setMeasureInfoEnabled(true);
                        bottomAdViewContainer.addView(bottomAdView);
                        bottomAdView.loadAd();
                    }
                }
            }
        }

        @Override
        public void onAdAppeared(boolean fromLeft) {
            // Only the detail area is hidden (header false, detail true); the share and grid
            // buttons are disabled with animation in every case.
            if(fromLeft) {
                hideContents(null, false,true);
            }
            lockShareAndGridBtn(true);
        }

        @Override
        public void onAdDisappeared(boolean fromRight) {
            if(fromRight) {
                // showContents locks the screen until its detail fade-in ends; the unlock that
                // follows re-enables the buttons with animation.
                showContents(true, false);
            }
            unlockShareAndGridBtn(true);
        }
    };
    private final FullScreenPhotoPagerFragment.FullScreenPhotoPagerListener mFullPagerListener = new FullScreenPhotoPagerFragment.FullScreenPhotoPagerListener() {
        @Override
        public void onBackPressed(String transitionImage) {
            // The container is hidden during the full-screen shared-element transition, and
            // becomes visible again after a 400 ms delay so the returning transition can run
            // first.
            if (mFragmentContainer != null) {
                mFragmentContainer.postDelayed(new TryRunnable() {
                    @Override
                    public void tryRun() {
                        mFragmentContainer.setVisibility(View.VISIBLE);
                    }
                }, 400);
            }
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment != null && currentFragment instanceof PhotoGalleryPagerFragment) {
                PhotoGalleryPagerFragment pagerFragment = (PhotoGalleryPagerFragment) currentFragment;
                // Restores the pager to the all-items position that the full-screen pager last
                // reported through onCurrentItemChanged.
                pagerFragment.setCurrentItem(mAllItemsSelectedPosition);
                pagerFragment.setTransitionImage(transitionImage);

            }
        }

        @Override
        public void onCurrentItemChanged(int position) {
            // The full-screen pager reports a filtered index, which is converted here to the
            // all-items index.
            setAllItemsSelectedPosition(getAllItemsPositionWithFilteredItemsPosition(position));
        }
    };
    private final SwipeToCloseLayout.SwipeBackListener mSwipeToCloseListener = new SwipeToCloseLayout.SwipeBackListener() {
        @Override
        public boolean onFinishingBySwipe() {
            JalrefenAnalytics.logEvent(mDataLayer,
                    HApp.getStrWithID(R.string.analytics_value_event_category_photo_gallery),
                    HApp.getStrWithID(R.string.analytics_value_event_action_photo_gallery_gesture),
                    HApp.getStrWithID(R.string.analytics_value_event_label_photo_gallery_exit),
                    mContent.detailURL, true);

            // Logs the swipe exit and returns false to the swipe layout.
            return false;
        }

        @Override
        public void onBeginSwipe() {

        }

        @Override
        public void onViewPositionChanged(float fractionAnchor, float fractionScreen) {
            // The shadow behind the content fades as the drag progresses; for example,
            // fractionScreen 0.25 gives alpha 0.75 and a full-screen drag gives 0.
            mShadowImg.setAlpha(1 - fractionScreen);
        }


        @Override
        public void onCancelSwipe() {

        }
    };

    @Override
    protected void getConfigurationsForActivity(ConfigurationsForActivity configurationsForActivity) {
        // Sets the layout and the activity animations: a vertical slide-in on create and a
        // vertical slide-out on finish, with no animation for the other two slots.
        configurationsForActivity.layoutID = R.layout.activity_photo_gallery;
        configurationsForActivity.configurationsForActivity.ACTIVITY_CREATE_ANIMATION_ENTER = R.anim.anim_vertical_fragment_in;
        configurationsForActivity.configurationsForActivity.ACTIVITY_CREATE_ANIMATION_EXIT = 0;
        configurationsForActivity.configurationsForActivity.ACTIVITY_FINISH_ANIMATION_ENTER = 0;
        configurationsForActivity.configurationsForActivity.ACTIVITY_FINISH_ANIMATION_EXIT = R.anim.anim_vertical_fragment_out_from_pop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, so this call
        // comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        mCloseBtn.setOnClickListener(mOnClickListener);
        mOpenGridBtn.setOnClickListener(mOnClickListener);
        mShareBtn.setOnClickListener(mOnClickListener);
        mDescriptionTv.setOnClickListener(mOnClickListener);
        // Missing content or data layer closes the activity before any fragment is added; initData
        // may already have called finish when there were no extras.
        if (mContent == null || mDataLayer == null) {
            onBackPressed();
            return;
        }
        PhotoGalleryPagerFragment pagerFragment = PhotoGalleryPagerFragment.newInstance(mDataLayer, mContent);
        pagerFragment.setAdScreenLockListener(mPhotoGalleryPagerListener);
        // commitAllowingStateLoss avoids the exception that a normal commit throws when the state
        // has already been saved.
        getSupportFragmentManager().beginTransaction().add(mFragmentContainer.getId(), pagerFragment).commitAllowingStateLoss();
    }

    private void initViews() {
        mCloseBtn = (ImageView) findViewById(R.id.photo_gallery_close);
        mShareBtn = (ImageView) findViewById(R.id.photo_gallery_share);
        mOpenGridBtn = (TextView) findViewById(R.id.photo_gallery_open_grid);
        mGridTitleTv = (TextView) findViewById(R.id.photo_gallery_grid_title);
        mGridItemCountTv = (TextView) findViewById(R.id.photo_gallery_grid_item_count);
        mHeaderAreaVg = (ViewGroup) findViewById(R.id.photo_gallery_header);
        mDetailAreaVg = (ViewGroup) findViewById(R.id.photo_gallery_details);
        mFragmentContainer = (ViewGroup) findViewById(R.id.photo_gallery_container);
        mDescriptionTv = (TextView) findViewById(R.id.photo_gallery_description);
        mDescriptionSv = (ScrollView) findViewById(R.id.photo_gallery_description_scroll);
        // Tints the close and share icons white.
        UiHelpers.setColorFilterForDrawable(HApp.getH().getResources().getColor(R.color.white), mCloseBtn);
        UiHelpers.setColorFilterForDrawable(HApp.getH().getResources().getColor(R.color.white), mShareBtn);
        bottomAdViewContainer = (LinearLayout) findViewById(R.id.bottom_ad_view_container);
        // Empties the ad container so the first isAd call starts from a clean container.
        bottomAdViewContainer.removeAllViews();
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        mDataLayer = (DataLayer) extras.getSerializable(DATA_LAYER);
        mContent = (Content) extras.getSerializable(CONTENT);
        mAllItemsSelectedPosition = extras.getInt(POSITION, 0);
        // Unchecked cast; the extra must hold an ArrayList of Feed objects or be absent.
        mFeeds = (ArrayList<Feed>) extras.getSerializable(FEEDS);
        if (mContent == null) {
            return;
        }
        // totalImage is set only on a data layer that came with the intent; a newly created one
        // below leaves it unset.
        if (mDataLayer != null) {
            mDataLayer.totalImage = "" + mContent.files.size();
        }
        if(mDataLayer == null) {
            mDataLayer = new DataLayer();
        }
        // The tracking URL falls back to the content detail URL only when it is empty, so a value
        // supplied by the caller is kept.
        if(TextUtils.isEmpty(mDataLayer.trackingUrl)) {
            mDataLayer.trackingUrl = mContent.detailURL;
        }
        if(mFeeds == null) {
            mFeeds = new ArrayList<Feed>();
        }
    }

    /**
     * Blocks user interaction: pager components, swipe-to-close, description scrolling and the two
     * buttons; mSwipeToCloseView must already exist from setContentView.
     */
    private void lockScreen(boolean showControlAnimated) {
        mIsScreenLocked = true;
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof PhotoGalleryPagerFragment) {
            PhotoGalleryPagerFragment pagerFragment = (PhotoGalleryPagerFragment) currentFragment;
            pagerFragment.disableComponents();
        }
        mSwipeToCloseView.setEnabled(false);
        mDescriptionSv.setEnabled(false);
        lockShareAndGridBtn(showControlAnimated);
    }

    /**
     * Swipe-to-close and scrolling are always re-enabled; the flag only decides whether the share
     * and grid buttons are re-enabled as well.
     */
    private void unlockScreen(boolean swipeToCloseEnabled, boolean showControlAnimated) {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof PhotoGalleryPagerFragment) {
            PhotoGalleryPagerFragment pagerFragment = (PhotoGalleryPagerFragment) currentFragment;
            pagerFragment.enableComponents();
        }
        mSwipeToCloseView.setEnabled(true);
        mDescriptionSv.setEnabled(true);
        mIsScreenLocked = false;
        if (swipeToCloseEnabled) {
            unlockShareAndGridBtn(showControlAnimated);
        }
    }

    private void lockShareAndGridBtn(boolean showControlAnimated) {
        // Both buttons are always toggled together, so the grid button's state stands for both,
        // and repeated calls do not restart the fade.
        if (mOpenGridBtn.isEnabled()) {
            if (showControlAnimated) {
                AnimationHelpers.alphaAnimation(1f, 0.1f, 0, 500, true, mOpenGridBtn, null);
                AnimationHelpers.alphaAnimation(1f, 0.1f, 0, 500, true, mShareBtn, null);
            }
            mOpenGridBtn.setEnabled(false);
            mShareBtn.setEnabled(false);
        }
    }

    private void unlockShareAndGridBtn(boolean showControlAnimated) {
        // Mirror of lockShareAndGridBtn: it acts only when the buttons are disabled, fading them
        // from 0.1 back to 1.
        if (!mOpenGridBtn.isEnabled()) {
            if (showControlAnimated) {
                AnimationHelpers.alphaAnimation(0.1f, 1f, 0, 500, true, mOpenGridBtn, null);
                AnimationHelpers.alphaAnimation(0.1f, 1f, 0, 500, true, mShareBtn, null);
            }
            mOpenGridBtn.setEnabled(true);
            mShareBtn.setEnabled(true);
        }
    }

    /**
     * When isPagerFragment is false, the overlays are shown only if the pager is the current
     * fragment; onResume calls it that way so the grid does not get the detail area back.
     */
    private void showContents(boolean isPagerFragment, boolean showTopAnimated) {
        try {
            Fragment currentFragment = getCurrentFragment();
            if (!isPagerFragment && (currentFragment == null || !(currentFragment instanceof PhotoGalleryPagerFragment))) {
                return;
            }
            // The screen stays locked during the 250 ms fade-in; tryRunnable unlocks it, buttons
            // included, when the detail animation ends.
            lockScreen(false);
            TryRunnable tryRunnable = new TryRunnable() {
                @Override
                public void tryRun() {
                    PhotoGalleryActivity.this.unlockScreen(true, false);
                }
            };


            // The header is animated only on request, and otherwise its visibility is left as it
            // is. Its Y offset starts at -1 while the detail area's starts at 1, so the two enter
            // from opposite sides.
            if (showTopAnimated) {
                mHeaderAreaVg.setVisibility(View.VISIBLE);
                AnimationHelpers.startSetAnimation(mHeaderAreaVg, null,
                        AnimationHelpers.alphaAnimation(0f, 1f, 0, 250, false, null, null),
                        AnimationHelpers.translateAlignedToSelf(0f, 0f, -1f, 0f, 0, 250, false, null, null));
            }
            mDetailAreaVg.setVisibility(View.VISIBLE);
            AnimationHelpers.startSetAnimation(mDetailAreaVg, tryRunnable,
                    AnimationHelpers.alphaAnimation(0f, 1f, 0, 250, false, null, null),
                    AnimationHelpers.translateAlignedToSelf(0f, 0f, 1f, 0f, 0, 250, false, null, null));
        } catch (Exception e) {
            L.ex(e);
        }

    }

    /**
     * Fades out the requested areas and then runs externalRunnable. When neither requested area is
     * visible, no animation starts, so the runnable and the GONE updates do not run.
     */
    private void hideContents(final Runnable externalRunnable, final boolean shouldHideHeaderArea, final boolean shouldHideDetailArea) {
        try {
            TryRunnable tryRunnable = new TryRunnable() {
                @Override
                public void tryRun() {
                    try {
                        if (shouldHideHeaderArea) {
                            mHeaderAreaVg.setVisibility(View.GONE);
                        }
                        if (shouldHideDetailArea) {
                            mDetailAreaVg.setVisibility(View.GONE);
                        }
                        if (externalRunnable != null) {
                            externalRunnable.run();
                        }
                    } catch (Exception e) {
                        L.ex(e);
                    }
                }
            };
            if (mHeaderAreaVg.getVisibility() == View.VISIBLE && shouldHideHeaderArea) {
                // When both areas are hidden, the end action is attached only to the detail
                // animation, so the visibility changes and externalRunnable run once, after the
                // detail fade ends.
                AnimationHelpers.startSetAnimation(mHeaderAreaVg, shouldHideDetailArea ? null : tryRunnable,
                        AnimationHelpers.alphaAnimation(1f, 0f, 0, 250, false, null, null),
                        AnimationHelpers.translateAlignedToSelf(0f, 0f, 0f, -1f, 0, 250, false, null, null));
            }
            if (mDetailAreaVg.getVisibility() == View.VISIBLE && shouldHideDetailArea) {
                AnimationHelpers.startSetAnimation(mDetailAreaVg, tryRunnable,
                        AnimationHelpers.alphaAnimation(1f, 0f, 0, 250, false, null, null),
                        AnimationHelpers.translateAlignedToSelf(0f, 0f, 0f, 1f, 0, 250, false, null, null));
            }
        } catch (Exception e) {
            L.ex(e);
        }

    }

    private void animateTopArea(boolean gridIsShowing) {
        // Cancels fades still running from an earlier toggle, so their end actions cannot change
        // visibility after this switch.
        mGridItemCountTv.clearAnimation();
        mGridTitleTv.clearAnimation();
        mOpenGridBtn.clearAnimation();
        if (gridIsShowing) {
            mGridItemCountTv.setVisibility(View.VISIBLE);
            mGridTitleTv.setVisibility(View.VISIBLE);
            // Opening the grid fades the open-grid button out and removes it at the end, then
            // fades in the title and count after a 250 ms delay so the two do not overlap.
            AnimationHelpers.alphaAnimation(1f, 0f, 0, 500, false, mOpenGridBtn, new TryRunnable() {
                @Override
                public void tryRun() {
                    mOpenGridBtn.setVisibility(View.GONE);
                }
            });
            AnimationHelpers.alphaAnimation(0f, 1f, 250, 500, false, mGridItemCountTv, null);
            AnimationHelpers.alphaAnimation(0f, 1f, 250, 500, false, mGridTitleTv, null);
        } else {
            // Returning to the pager does the reverse: title and count fade out and are removed,
            // and the button fades back in after 250 ms.
            mOpenGridBtn.setVisibility(View.VISIBLE);
            AnimationHelpers.alphaAnimation(1f, 0f, 0, 500, false, mGridItemCountTv, null);
            AnimationHelpers.alphaAnimation(1f, 0f, 0, 500, false, mGridTitleTv, new TryRunnable() {
                @Override
                public void tryRun() {
                    mGridItemCountTv.setVisibility(View.GONE);
                    mGridTitleTv.setVisibility(View.GONE);
                }
            });
            AnimationHelpers.alphaAnimation(0f, 1f, 250, 500, false, mOpenGridBtn, null);
        }
    }

    /**
     * position is a filtered index, and it is stored as an all-items index. While the screen is
     * locked the call is ignored, so nothing changes.
     */
    public void switchBetweenGridAndPager(boolean isOpeningGrid, final int position) {
        if (mIsScreenLocked) {
            return;
        }
        mAllItemsSelectedPosition = getAllItemsPositionWithFilteredItemsPosition(position);
        if (isOpeningGrid) {
            mSwipeToCloseView.setEnabled(false);
            hideContents(null, false, true);
            mGridTitleTv.setText(mContent.title);
            // The item count replaces "%%" in the string resource with sizeWithoutAd; for example,
            // with 12 such items each "%%" becomes "12".
            mGridItemCountTv.setText(HApp.getStrWithID(R.string.photogallery_grid_item_count).replace("%%", "" + mContent.sizeWithoutAd));
        } else {
            mSwipeToCloseView.setEnabled(true);
            showContents(true, false);
            // The counter uses the filtered position, so position 2 with 12 items gives "3 / 12",
            // while the description comes from the file at the all-items index.
            mCount = (position + 1) + " / " + String.valueOf(mContent.sizeWithoutAd);
            mDescriptionTv.setText(getCountInDesc(mCount + " " + mContent.files.get(mAllItemsSelectedPosition).getDesc().trim(), mCount.length()));
        }
        animateTopArea(isOpeningGrid);

        Fragment mainFragment;
        if (isOpeningGrid) {
            mainFragment = PhotoGalleryGridFragment.newInstance(mContent, mDataLayer);
        } else {
            mainFragment = PhotoGalleryPagerFragment.newInstance(mDataLayer, mContent);
            ((PhotoGalleryPagerFragment) mainFragment).setAdScreenLockListener(mPhotoGalleryPagerListener);
        }

        // From Lollipop on, the swap uses the shared element saved by the pager or grid, named
        // after the filtered position; the helper is cleared right after the commit so a stale
        // view is not reused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Transition enterTransition = TransitionInflater.from(this).inflateTransition(R.transition.launch_slider_news_transform);
            mainFragment.setSharedElementEnterTransition(enterTransition);
            mainFragment.setEnterTransition(TransitionInflater.from(this).inflateTransition(android.R.transition.fade));
            View contentImageView = SharedElementTransitionHelper.getSharedElement();
            String transitionName = SharedElementTransitionHelper.getGallerySharedElementTransitionName(position);
            getSupportFragmentManager().beginTransaction()
                    .replace(mFragmentContainer.getId(), mainFragment)
                    .addSharedElement(contentImageView, transitionName)
                    .commitAllowingStateLoss();
            SharedElementTransitionHelper.clear();
        } else {
            getSupportFragmentManager().beginTransaction().replace(mFragmentContainer.getId(), mainFragment).commitAllowingStateLoss();

        }
    }

    /**
     * Hides both overlays at once without animation; showDetail shows them again.
     */
    public void hideDetail() {
        mHeaderAreaVg.setVisibility(View.GONE);
        mDetailAreaVg.setVisibility(View.GONE);
    }

    public void showDetail() {
        mHeaderAreaVg.setVisibility(View.VISIBLE);
        mDetailAreaVg.setVisibility(View.VISIBLE);
    }

    public void showFullScreenImage() {
        // Acts only when the header is showing and nothing holds the lock. The screen is locked,
        // both overlays fade out, and the full-screen pager opens only once the fade has finished.
        if (mHeaderAreaVg.getVisibility() == View.VISIBLE && !mIsScreenLocked) {
            lockScreen(false);
            hideContents(new TryRunnable() {
                @Override
                public void tryRun() {
                    try {
                        PhotoGalleryPagerFragment pagerFragment = (PhotoGalleryPagerFragment) getCurrentFragment();
                        if (pagerFragment != null) {
                            // The full-screen pager receives the filtered index and reports
                            // changes back through mFullPagerListener.
                            int currentFilteredItemPosition = getFilteredItemPositionWithAllItemPosition(mAllItemsSelectedPosition);
                            FullScreenPhotoPagerFragmentData fullScreenPhotoPagerFragmentData = new FullScreenPhotoPagerFragmentData(mDataLayer, mContent, currentFilteredItemPosition, mFullPagerListener);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                // From Lollipop on, the gallery container is made INVISIBLE and
                                // the pager image is saved for a shared-element transition;
                                // mFullPagerListener.onBackPressed shows the container again.
                                mFragmentContainer.setVisibility(View.INVISIBLE);
                                SharedElementTransitionHelper.tempSetSharedElementTransitionView(pagerFragment.getTransitionImage());
                                fullScreenPhotoPagerFragmentData.isUsingSharedElementTransition = true;
                            } else {
                                fullScreenPhotoPagerFragmentData.isUsesEnterAnimation = false;
                            }
                            JalrefenFragmentController.replaceOnActivity(PhotoGalleryActivity.this, JalrefenFragmentEnum.FULL_SCREEN_IMAGE_PAGER, FullScreenPhotoPagerActivity.class, fullScreenPhotoPagerFragmentData);
                            unlockScreen(true, false);
                        }
                    } catch (Exception e) {
                        L.ex(e);
                    }
                }
            }, true, true);
        }
    }

    private void notifyExitEvent() {
        // Nothing is logged when the activity closed for lack of content.
        if (mContent == null) return;

        // The event label is the 1-based all-items position; for example, index 4 is logged as
        // "5".
        JalrefenAnalytics.logEvent(mDataLayer,
                HApp.getStrWithID(R.string.analytics_value_event_category_photo_gallery),
                HApp.getStrWithID(R.string.analytics_value_event_action_photo_gallery_exit),
                "" + (mAllItemsSelectedPosition + 1),
                mContent.detailURL, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Swipe-to-close reacts to drags from the top edge, and the overlays are shown again when
        // the pager is current.
        if (mSwipeToCloseView != null)
            mSwipeToCloseView.setDragEdge(SwipeToCloseLayout.DragEdge.TOP);
        showContents(false, true);
    }

    @Override
    protected void onDestroy() {
        notifyExitEvent();
        super.onDestroy();
    }

    /**
     * Wraps the layout in the root container, so the inflated layout becomes a child of the
     * swipe-to-close view. This is also where mSwipeToCloseView and mShadowImg are created, so
     * they are null until a setContentView call.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(getContainer());
        View contentView = LayoutInflater.from(this).inflate(layoutResID, null);
        mSwipeToCloseView.addView(contentView);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(getContainer());
        mSwipeToCloseView.addView(view);
    }

    /**
     * Builds a RelativeLayout with the shadow image first, so it sits behind the swipe layout, and
     * the swipe layout on top.
     */
    private View getContainer() {
        RelativeLayout rootContainer = new RelativeLayout(this);
        mSwipeToCloseView = new SwipeToCloseLayout(this);
        mShadowImg = new ImageView(this);
        // The screen height minus the pager height dimension is passed to the swipe layout
        // together with the full height; for example, 1920 and 600 give 1320 and 1920.
        int deadZone = AppHelpers.getScreenHeight() - HApp.getDimenWithID(R.dimen.size_photo_gallery_pager_height);
        mSwipeToCloseView.setDeadZoneY(deadZone, AppHelpers.getScreenHeight());
        mSwipeToCloseView.setOnSwipeBackListener(mSwipeToCloseListener);
        mShadowImg.setBackgroundColor(getResources().getColor(R.color.black_alpha_60));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rootContainer.addView(mShadowImg, layoutParams);
        rootContainer.addView(mSwipeToCloseView);
        return rootContainer;
    }

    /**
     * Must be called before setDescription, because the description is prefixed with mCount.
     */
    public void setCount(String count) {
        mCount = count;
    }

    /**
     * An empty or null description hides the view. Otherwise the counter and the trimmed text are
     * set, and the scroll is reset to the top for the new text.
     */
    public void setDescription(String desc) {
        if (TextUtils.isEmpty(desc)) {
            mDescriptionTv.setVisibility(View.GONE);
        } else {
            mDescriptionTv.setVisibility(View.VISIBLE);
            mDescriptionTv.setText(getCountInDesc(mCount + " " + desc.trim(), mCount.length()));
            mDescriptionTv.scrollTo(0, 0);
        }
    }

    public void setAllItemsSelectedPosition(int allItemsSelectedPosition) {
        mAllItemsSelectedPosition = allItemsSelectedPosition;
    }

    public int getAllItemsSelectedPosition() {
        return mAllItemsSelectedPosition;
    }

    /**
     * Returns null once the fragment manager is destroyed, otherwise whatever fragment sits in the
     * gallery container, which may be the pager, the grid or null.
     */
    private Fragment getCurrentFragment() {
        if (getSupportFragmentManager() == null || getSupportFragmentManager().isDestroyed())
            return null;
        else
            return getSupportFragmentManager().findFragmentById(mFragmentContainer.getId());
    }

    /**
     * Converts an all-items index to a filtered index by counting the non-"AdNews" files before
     * it. With files [P, P, Ad, P], position 3 gives 2. Position 2 lands on the ad, which maps to
     * the photo before it, 1. A position past the end gives the count of all non-"AdNews" files.
     */
    public int getFilteredItemPositionWithAllItemPosition(int position) {
        if (mContent.files != null) {
            int resultIndex = 0;
            int realIndex = 0;
            for (Files file : mContent.files) {

                if (realIndex == position) {

                    // An "AdNews" entry maps to the filtered index of the preceding photo; an ad
                    // at position 0 stays 0.
                    if (!TextUtils.isEmpty(file.getContentType()) && file.getContentType().equals("AdNews") && resultIndex > 0) {
                        resultIndex = resultIndex - 1;
                    }
                    break;
                }
                if (TextUtils.isEmpty(file.getContentType()) || !file.getContentType().equals("AdNews"))
                    resultIndex++;
                realIndex++;
            }

            return resultIndex;
        }
        return 0;
    }

    /**
     * Converts a filtered index back to an all-items index by walking non-"AdNews" files until
     * position of them are passed, then adding the "AdNews" entries seen. With [P, P, Ad, P],
     * position 2 gives 2 + 1 = 3, and with [Ad, P], position 0 gives 1.
     */
    public int getAllItemsPositionWithFilteredItemsPosition(int position) {
        if (mContent.files != null) {
            int realIndex = 0;
            int startIndex = 0;
            for (Files file : mContent.files) {
                if (!TextUtils.isEmpty(file.getContentType()) && file.getContentType().equals("AdNews"))
                    startIndex++;
                else {
                    if (realIndex >= position) {
                        break;
                    }
                    realIndex++;
                }
            }

            return realIndex + startIndex;
        }
        return 0;
    }

    /**
     * Styles only the first countLength characters, the counter prefix. For example, for "3 / 12
     * Some text" and length 6, "3 / 12" is white and in the typeface from the font_museo_700
     * resource.
     */
    private Spannable getCountInDesc(String desc, int countLength) {
        Typeface museo700 = TypefaceHelpers.get(HApp.getStrWithID(R.string.font_museo_700));
        Spannable word = new SpannableString(desc);
        word.setSpan(new ForegroundColorSpan(Color.WHITE), 0, countLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With an inclusive end, text inserted at the end of the counter also takes the typeface
        // span.
        word.setSpan(new CustomTypefaceSpan("", museo700), 0, countLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return word;
    }

    /**
     * Returns the first feed that is an AdFeed of the requested type, or null when there is none
     * or the list is null or empty.
     */
    private AdFeed getAdFeed(ArrayList<Feed> dataList, AdType adType) {
        AdFeed result = null;

        if (dataList != null && dataList.size() >= 1) {
            for (Feed item : dataList) {
                if (item instanceof AdFeed && ((AdFeed) item).getAdType() == adType) {
                    result = (AdFeed) item;
                    break;
                }
            }
        }

        return result;
    }

    private PublisherRequestConfigurations getPublisherRequestConfigurations() {
        // A new configuration is built on every call and also stored in the field, replacing the
        // previous one; it carries content category, id, URL, family-safe flag and the stored user
        // id.
        publisherRequestConfigurations = new PublisherRequestConfigurations();
        publisherRequestConfigurations.mCategoryName = mContent.categoryName;
        publisherRequestConfigurations.mContentID = mContent.id;
        publisherRequestConfigurations.mContentUrl = mContent.detailURL;
        publisherRequestConfigurations.mHurPassID = SharedPreferencesHelper.getUserId();
        publisherRequestConfigurations.mNotFamilySafe = mContent.notfamilysafe;
        return publisherRequestConfigurations;
    }
}
