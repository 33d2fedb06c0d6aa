/*
 * Shows a set of content items (news, columns, galleries and ads) as swipeable pages in one detail
 * screen, with back and share buttons and, in slider mode, prev/next arrows and numbered pager
 * dots. onDataReceived stores the input, and onViewCreated then builds the pager from it. Page
 * fragments are kept in fragmentHashMap by pager position through putFragment and
 * removeFragmentFromMap. Share, close and page-change analytics look up the current page's
 * fragment there. A Chronometer times how long the tracked item stays open, and that time goes out
 * as an Insider "content_read" event when the tracked page changes or the fragment is destroyed.
 * Several steps poll every 300 ms with Handler.postDelayed until the child fragments or their data
 * layers exist.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prisator.CoreApp;
import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.helpers.DataTransferObject;
import com.prisator.utils.helpers.UiHelpers;
import com.useinsider.insider.Insider;
import com.useinsider.insider.InsiderEvent;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.adapters.ContentDetailPagerAdapter;
import jalrefen.mobil.android.jalrefen.datatransferobjects.ContentDetailFragmentData;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenAdView;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.SharerHelper;
import jalrefen.mobil.android.jalrefen.utils.SliderAdHelper;
import jalrefen.mobil.android.jalrefen.views.CustomViewPager;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.RemoteMessage;
import jalrefen.mobil.android.jalrefen.views.pagerdots.JalrefenPagerDotItem;
import jalrefen.mobil.android.jalrefen.views.pagerdots.JalrefenPagerDots;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

/**
 * The lifecycle order matters: onDataReceived must supply the lists before onViewCreated, or the
 * screen closes itself at once.
 */
public class ContentDetailFragment extends BaseFragment {

    /**
     * This is the start position from the incoming data. onPageSelected compares against it so
     * that the pager's first selection of this same page does not end or start read tracking.
     */
    private int mCurrentContentPosition;
    /**
     * These are the items shown by the pager, indexed by pager position. The click handler may
     * replace an entry with the content currently held by its NewsDetailFragment.
     */
    private ArrayList<Content> contentItemsList;
    /**
     * This list is used only to turn a slider position into an ad-free position for MainActivity.
     */
    private ArrayList<Content> allContentList;
    /**
     * It is true while the pager is dragging or settling. Back and close clicks are ignored while
     * it is set.
     */
    public boolean mIsPageBackLocked = false;
    private String backText;
    private boolean mIsSlider = false;
    private ContentDetailPagerAdapter contentPagerAdapter;
    private CustomViewPager contentPager;
    /**
     * This is the last selected page, and it is -1 until onViewCreated sets it. onPageSelected
     * reads it as the previous page before overwriting it.
     */
    private int mSelectedPage = -1;
    private TextView backTV;
    private View mHeaderBottomLine;
    private JalrefenPagerDots mContentPagerDots;
    private View contentPageArrows;
    /**
     * It mirrors the arrows' current fade state, so that JalrefenHelper.setAlpha runs only when
     * the state actually changes.
     */
    private boolean mIsContentPageArrowsVisible;
    private ImageView prevArrow;
    private ImageView nextArrow;
    /**
     * Maps pager position to page fragment. It becomes null in onDestroy, and every polling loop
     * stops rescheduling once it sees null.
     */
    public HashMap<Integer, Fragment> fragmentHashMap;
    private ContentDetailFragmentData.CDFragmentType cdFragmentType = ContentDetailFragmentData.CDFragmentType.NORMAL;
    private View headerContentDetail;
    /**
     * The same map instance is handed to the pager adapter, and it is cleared and dropped in
     * onDestroy.
     */
    private HashMap<String, JalrefenAdView> adViewMap = new HashMap<>();
    /**
     * A new one is created for each tracked item in initInsider. Only its base time is read, to
     * compute elapsed seconds.
     */
    Chronometer chronometer;
    /**
     * initInsider sets it once tracking of the current item has started. onPageSelected requires
     * it before reporting read time, then clears it until the next item's data layer arrives.
     */
    private boolean inited = false;
    /**
     * This is the position whose read time is being measured. It lags behind the pager until a
     * selection passes the checks in onPageSelected.
     */
    private int eventCurrentPosition = 0;
    /**
     * Holds the data layer of the tracked item. insiderEvent takes the category and tag from it,
     * or uses empty strings when it is null.
     */
    private DataLayer dataLayer;

    public ContentDetailFragment() {
        // Required empty public constructor
    }

    public static ContentDetailFragment newInstance() {
        return new ContentDetailFragment();
    }

    @Override
    protected void onDataReceived(DataTransferObject dtObject, boolean isStateRestored) {
        // The fields are assigned only when data is present. Without data, contentItemsList stays
        // null and onViewCreated goes back.
        ContentDetailFragmentData data = (ContentDetailFragmentData) dtObject;
        super.onDataReceived(dtObject, isStateRestored);
        if (dtObject != null) {
            contentItemsList = data.filteredContents;
            allContentList=data.externalContents;
            mCurrentContentPosition = data.position;
            backText = data.backName;
            mIsSlider = data.isSlider;
            // A missing fragment type falls back to NORMAL, so the later MODAL check never sees
            // null.
            this.cdFragmentType = data.cdFragmentType == null ? ContentDetailFragmentData.CDFragmentType.NORMAL : data.cdFragmentType;
        }
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configurationsForFragment) {
        super.getConfigurationsForFragment(configurationsForFragment);
        configurationsForFragment.layoutID = R.layout.fragment_content_detail;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a content list nothing can be paged, so the screen leaves before any view or
        // pager is set up.
        if (contentItemsList == null) {
            goBackToPreviousPage();
            return;
        }
        // A fresh map is created on each view creation, so entries from an earlier view do not
        // carry over.
        fragmentHashMap = new HashMap<>();
        backTV = view.findViewById(R.id.content_detail_back);
        backTV.setVisibility(View.VISIBLE);
        backTV.setOnClickListener(mOnClickListener);
        if (backText != null)
            backTV.setText(backText);
        // Modal mode runs after the back text is set. It clears that text and shows a cancel icon
        // in its place.
        if (cdFragmentType == ContentDetailFragmentData.CDFragmentType.MODAL) {
            backTV.setText("");
            backTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_cancel, 0, 0, 0);
        }
        view.findViewById(R.id.content_detail_share_facebook).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.content_detail_share_twitter).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.content_detail_share_whatsapp).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.content_detail_share).setOnClickListener(mOnClickListener);
        headerContentDetail = view.findViewById(R.id.header_detail);
        contentPagerAdapter = new ContentDetailPagerAdapter(this, getChildFragmentManager(), contentItemsList, mIsSlider, mCurrentContentPosition,adViewMap);
        contentPager = view.findViewById(R.id.content_detail_pager);
        contentPager.setOnPageChangeListener(mOnPageChangedListener);
        // This keeps one page on each side of the current one alive.
        contentPager.setOffscreenPageLimit(1);
        contentPager.setAdapter(contentPagerAdapter);
        mHeaderBottomLine = view.findViewById(R.id.header_bottom_line);
        // Slider setup runs before the pager is moved. So the arrow and dot views that
        // onPageSelected uses in slider mode are already set if the move fires it.
        if (mIsSlider) {
            setSliderModeActive(view);
            mHeaderBottomLine.setVisibility(View.GONE);
        }
        // Position 0 is already the pager's first page, so only a non-zero start is applied,
        // without animation.
        if (mCurrentContentPosition != 0)
            contentPager.setCurrentItem(mCurrentContentPosition, false);
        // This is assigned after the move. Any onPageSelected fired by the move still sees -1,
        // which sendPageChangedAction skips because of its index check.
        mSelectedPage = mCurrentContentPosition;
        if (mIsSlider) {
            // This sets the arrows for the start page. For example, with 5 pages starting at 4,
            // the next arrow is hidden, and starting at 0 hides the prev arrow.
            if (mCurrentContentPosition <= 0) {
                prevArrow.setVisibility(View.INVISIBLE);
            }
            if (mCurrentContentPosition >= contentPager.getAdapter().getCount() - 1) {
                nextArrow.setVisibility(View.INVISIBLE);
            }
        }
        eventCurrentPosition = mCurrentContentPosition;
        // Clears the shared completion state before tracking of the first item begins.
        JalrefenHelper.lastCompletionEvent = "";
        // Starts the polling that waits for the first page fragment, then loads its data layer and
        // video.
        checkInitFragmentMap();
    }

    /**
     * This shows the arrows and dots and wires the arrow clicks. It builds one dot per item: ad
     * items get "R" and the rest get a running number. For example, [NEWS, AD_NEWS, NEWS] gives
     * "1", "R", "2".
     */
    private void setSliderModeActive(View view) {

        contentPager.setClipToPadding(true);
        contentPageArrows = view.findViewById(R.id.content_detail_arrows);
        contentPageArrows.setVisibility(View.VISIBLE);
        mIsContentPageArrowsVisible = true;
        prevArrow = view.findViewById(R.id.content_detail_prev);
        prevArrow.setOnClickListener(mOnClickListener);
        nextArrow = view.findViewById(R.id.content_detail_next);
        nextArrow.setOnClickListener(mOnClickListener);
        mContentPagerDots = view.findViewById(R.id.content_detail_dots);
        List<JalrefenPagerDotItem> items = new ArrayList<>();
        int index = 1;
        for (int i = 0; i < contentItemsList.size(); i++) {
            if (contentItemsList.get(i).type == ContentType.AD_NEWS) {
                items.add(new JalrefenPagerDotItem(i, "R", false));
            } else {
                items.add(new JalrefenPagerDotItem(i, "" + index, true));
                index++;
            }
        }
        mContentPagerDots.setVisibility(View.VISIBLE);
        mContentPagerDots.setItems(contentItemsList);
        mContentPagerDots.setDotItems(items);
        mContentPagerDots.selectPosition(mCurrentContentPosition);
    }

    /**
     * The flag is toggled only when the requested state differs, so repeated calls with the same
     * value do nothing.
     */
    public void setArrowsVisibility(boolean isVisible) {
        if (mIsContentPageArrowsVisible != isVisible) {
            JalrefenHelper.setAlpha(contentPageArrows, isVisible);
            mIsContentPageArrowsVisible = !mIsContentPageArrowsVisible;
        }
    }

    private final CustomViewPager.OnPageChangeListener mOnPageChangedListener = new CustomViewPager.OnPageChangeListener() {

        // It stays false until the first selection that passes the check. After that, every
        // selection passes, even one that returns to the start position.
        boolean pageChangeHandled = false;//because it is initially triggered

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mIsSlider) {
                // The arrows fade out while a page is partly scrolled (non-zero pixel offset) and
                // come back once it rests.
                setArrowsVisibility(positionOffsetPixels == 0);
            }
        }

        @Override
        public void onPageSelected(int position) {

            // This ignores the pager's first selection of the start page. Any selection after the
            // first accepted one goes through.
            if (position != mCurrentContentPosition || pageChangeHandled) {
                pageChangeHandled = true;

                // Tracking switches only after the previous item's tracking has started and when
                // the new item has a title. Otherwise the old item stays tracked.
                if (inited && contentItemsList.get(position).title != null) {
                    if (chronometer != null) {
                        // These are whole seconds since initInsider set the base. For example,
                        // 95,000 ms gives 95, which insiderEvent formats as "00:01:35".
                        long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
                        int passedSeconds = (int) elapsedMillis / 1000;
                        // The read time is reported for the item being left
                        // (eventCurrentPosition), with the last completion event recorded for it.
                        insiderEvent(contentItemsList.get(eventCurrentPosition), JalrefenHelper.lastCompletionEvent, passedSeconds);
                        chronometer.stop();
                    }
                    // Moves tracking to the new page, clears inited and polls for its data layer
                    // and video again.
                    eventCurrentPosition = position;
                    inited = false;
                    JalrefenHelper.lastCompletionEvent = "";
                    getCurrentDataLayer();
                    checkCurrentInitVideo();
                }
            }

            // Every selection stops all video players, including the one on the page just shown.
            if (HApp.getH().getVideoRemote() != null) {
                HApp.getH().getVideoRemote().msgToAllPlayers(RemoteMessage.STOP);
            }

            // An arrow click sets this flag, so the change is logged as a click rather than a
            // swipe. The flag is used up by this one selection.
            if (mNextPageChangedActionIsNotSwipe) {
                mNextPageChangedActionIsNotSwipe = false;
                // The event describes the page being left (mSelectedPage), and it counts as
                // forward when the new position is higher.
                sendPageChangedAction(mSelectedPage, mSelectedPage < position, false);
            } else {
                sendPageChangedAction(mSelectedPage, mSelectedPage < position, true);
            }

            if (mIsSlider) {
                mContentPagerDots.selectPosition(position);
                // MainActivity gets the position converted against allContentList through
                // SliderAdHelper.
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setSliderPosition(SliderAdHelper.convertAllContentPositionToAdFreePosition(position, allContentList));
                }
                sendAdViewAction(position);
            }

            if (mIsSlider) {
                // Moving forward shows prev and hides next on the last page. Moving back shows
                // next and hides prev on page 0. For example, with 3 pages, going from 1 to 2
                // hides next.
                if (mSelectedPage < position) {
                    if (position >= contentPager.getAdapter().getCount() - 1) {
                        nextArrow.setVisibility(View.INVISIBLE);
                    } else {
                        nextArrow.setVisibility(View.VISIBLE);
                    }
                    prevArrow.setVisibility(View.VISIBLE);
                } else {
                    if (position <= 0) {
                        prevArrow.setVisibility(View.INVISIBLE);
                    } else {
                        prevArrow.setVisibility(View.VISIBLE);
                    }
                    nextArrow.setVisibility(View.VISIBLE);
                }

            }

            // This must stay last, because every step above treats mSelectedPage as the page being
            // left.
            mSelectedPage = position;
        }

        @Override
        public void onPageScrollStateChanged(int action) {
            switch (action) {
                case 0: // idle
                    // Back and close are allowed again only once the pager rests.
                    mIsPageBackLocked = false;
                    break;
                case 1: // dragging
                case 2: // settling
                    mIsPageBackLocked = true;
                    break;
            }
        }
    };

    /**
     * Returns -3 when no pager exists, that is before onViewCreated or after onDestroy.
     */
    public int getCurrentVisibleItemPosition() {
        return contentPager != null ? contentPager.getCurrentItem() : -3;
    }

    /**
     * Arrow clicks set this flag and onPageSelected clears it. It marks the next page change as a
     * click rather than a swipe.
     */
    private boolean mNextPageChangedActionIsNotSwipe = false;

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Before any click is handled, the current NewsDetailFragment's content is copied back
            // into the list, so sharing uses what that page holds.
            if (fragmentHashMap.get(mSelectedPage) instanceof NewsDetailFragment) {
                contentItemsList.set(mSelectedPage, ((NewsDetailFragment) fragmentHashMap.get(mSelectedPage)).getDetailContent());
            }
            switch (v.getId()) {
                case R.id.content_detail_prev:
                    // The flag is set before the bounds check, and the move is animated only when
                    // a previous page exists.
                    mNextPageChangedActionIsNotSwipe = true;
                    if (contentPager.getCurrentItem() > 0) {
                        contentPager.setCurrentItem(contentPager.getCurrentItem() - 1, true);
                    }
                    break;
                case R.id.content_detail_next:
                    mNextPageChangedActionIsNotSwipe = true;
                    if (contentPager.getCurrentItem() < contentItemsList.size() - 1) {
                        contentPager.setCurrentItem(contentPager.getCurrentItem() + 1, true);
                    }
                    break;
                case R.id.content_detail_back:
                case R.id.content_detail_close:
                    // A click is ignored when UiHelpers.multiClickPrevent flags it for this id
                    // within 500 ms, or while the pager is moving. Exceptions from closing are
                    // swallowed.
                    if (!UiHelpers.multiClickPrevent(v.getId(), 500) && !mIsPageBackLocked) {
                        try{
                            notifyCloseAction();
                            goBackToPreviousPage();
                        }
                        catch (Exception e){

                        }
                    }
                    break;
                case R.id.content_detail_share:
                    // Sharing goes on only when notifyShareAction confirms a registered page with
                    // content. Ad items are never shared.
                    if (!notifyShareAction(CoreApp.getStrWithID(R.string.analytics_value_event_label_detail_share_other))) {
                        break;
                    }
                    if (contentItemsList.get(mSelectedPage).type!=ContentType.AD_NEWS)
                         SharerHelper.share(getContext(), contentItemsList.get(mSelectedPage).title+" "+contentItemsList.get(mSelectedPage).shareURL,contentItemsList.get(mSelectedPage).type.toString());
                    break;
                case R.id.content_detail_share_facebook:
                    if (!notifyShareAction(CoreApp.getStrWithID(R.string.analytics_value_event_label_detail_share_facebook))) {
                        break;
                    }
                    if (contentItemsList.get(mSelectedPage).type!=ContentType.AD_NEWS)
                        SharerHelper.shareWithFacebook(getActivity(), contentItemsList.get(mSelectedPage));
                    break;
                case R.id.content_detail_share_twitter:
                    if (!notifyShareAction(CoreApp.getStrWithID(R.string.analytics_value_event_label_detail_share_twitter))) {
                        break;
                    }
                    if (contentItemsList.get(mSelectedPage).type!=ContentType.AD_NEWS)
                        SharerHelper.shareWithTwitter(getContext(), contentItemsList.get(mSelectedPage).title, contentItemsList.get(mSelectedPage).shareURL,contentItemsList.get(mSelectedPage));
                    break;
                case R.id.content_detail_share_whatsapp:
                    if (!notifyShareAction(CoreApp.getStrWithID(R.string.analytics_value_event_label_detail_share_whatsapp))) {
                        break;
                    }
                    if (contentItemsList.get(mSelectedPage).type!=ContentType.AD_NEWS)
                        SharerHelper.shareWithWhatsapp(getContext(),contentItemsList.get(mSelectedPage).title+" "+contentItemsList.get(mSelectedPage).shareURL,contentItemsList.get(mSelectedPage));
                    break;
            }
        }
    };

    /**
     * It is keyed by pager position, and putting the same position again replaces the earlier
     * fragment.
     */
    public void putFragment(int position, Fragment fragment) {
        fragmentHashMap.put(position, fragment);
    }

    public void removeFragmentFromMap(int position) {
        fragmentHashMap.remove(position);
    }

    /**
     * Returns true when the selected position is in range, has a registered fragment and non-null
     * content. The share event is logged only for a NewsDetailFragment with a data layer, but
     * other pages still return true.
     */
    private boolean notifyShareAction(String label) {
        Content content;
        if (mSelectedPage >= 0 && contentItemsList != null && fragmentHashMap != null && mSelectedPage < contentItemsList.size()) {
            if (fragmentHashMap.containsKey(mSelectedPage)) {
                content = contentItemsList.get(mSelectedPage);
                if (content == null) {
                    return false;
                }
                if (fragmentHashMap.get(mSelectedPage) != null && fragmentHashMap.get(mSelectedPage) instanceof NewsDetailFragment) {
                    if (((NewsDetailFragment) fragmentHashMap.get(mSelectedPage)).getDataLayer() != null) {
                        JalrefenAnalytics.logEvent(((NewsDetailFragment) fragmentHashMap.get(mSelectedPage)).getDataLayer(),
                                CoreApp.getStrWithID(R.string.analytics_value_event_category_share),
                                getAnalyticsCategoryType(content.type),
                                label,
                                ((NewsDetailFragment) fragmentHashMap.get(mSelectedPage)).getDataLayer().trackingUrl, getUserVisibleHint());
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Logs a close event only when the selected page is a NewsDetailFragment with a data layer.
     * The category depends on slider mode.
     */
    private void notifyCloseAction() {
        if (mSelectedPage >= 0 && fragmentHashMap.containsKey(mSelectedPage)) {
            if (fragmentHashMap != null && fragmentHashMap.get(mSelectedPage) != null) {
                if (fragmentHashMap.get(mSelectedPage) instanceof NewsDetailFragment) {
                    NewsDetailFragment currentFragment = (NewsDetailFragment) fragmentHashMap.get(mSelectedPage);
                    if (currentFragment.getDataLayer() != null) {
                        JalrefenAnalytics.logEvent(((NewsDetailFragment) fragmentHashMap.get(mSelectedPage)).getDataLayer(),
                                CoreApp.getStrWithID(mIsSlider ? R.string.analytics_value_event_category_slider_news_detail : R.string.analytics_value_event_category_news_detail),
                                CoreApp.getStrWithID(R.string.analytics_value_event_action_news_detail_close),
                                CoreApp.getStrWithID(R.string.analytics_value_event_label_detail_close_back),
                                ((NewsDetailFragment) fragmentHashMap.get(mSelectedPage)).getDataLayer().trackingUrl, getUserVisibleHint());
                    }
                }
            }
        }
    }

    /**
     * Logs a slider ad view for AD_NEWS items that have a data layer. It first writes the
     * advertisement field into that item's own data layer, so the value stays on the item
     * afterwards.
     */
    private void sendAdViewAction(int position) {
        if (position>=0&& position< contentItemsList.size()) {
            if (contentItemsList.get(position).type != null && contentItemsList.get(position).type == ContentType.AD_NEWS) {
                if (contentItemsList.get(position).dataLayer != null) {
                    DataLayer mainDataLayer = contentItemsList.get(position).dataLayer;
                    mainDataLayer.advertisement = (HApp.getStrWithID(R.string.analytics_key_cd_advertisement_slider_viewed));
                    JalrefenAnalytics.logEvent(mainDataLayer, HApp.getStrWithID(R.string.analytics_value_event_category_advertisement), HApp.getStrWithID(R.string.analytics_value_event_action_slider), HApp.getStrWithID(R.string.analytics_value_event_label_viewed), mainDataLayer.trackingUrl, true);
                }
            }
        }
    }

    /**
     * The data layer comes from a NewsDetailFragment or an AdFragment at the given position. Other
     * fragment types, or a missing data layer, end the call with no event.
     */
    private void sendPageChangedAction(int index, boolean isForward, boolean isSwipe) {
        DataLayer mainDataLayer=null;
        if (index >= 0 && fragmentHashMap != null && fragmentHashMap.containsKey(index) && fragmentHashMap.get(index) != null) {
           if (fragmentHashMap.get(index) instanceof NewsDetailFragment && ((NewsDetailFragment) fragmentHashMap.get(index)).getDataLayer() != null) {
                mainDataLayer = ((NewsDetailFragment) fragmentHashMap.get(index)).getDataLayer();

           }
           else if(fragmentHashMap.get(index) instanceof AdFragment && ((AdFragment) fragmentHashMap.get(index)).getDataLayer() != null) {
               mainDataLayer = ((AdFragment) fragmentHashMap.get(index)).getDataLayer();
           }
           else return;
            JalrefenAnalytics.logEvent(mainDataLayer,
                    getAnalyticsCategoryType(contentItemsList.get(index).type),
                    getAnalyticsAction(isForward, isSwipe),
                    getAnalyticsLabelType(contentItemsList.get(index), mainDataLayer, index),
                    mainDataLayer.trackingUrl, getUserVisibleHint());

        }
    }

    /**
     * Picks the event category from the content type. NEWS depends on slider mode, COLUMN and
     * PHOTO_GALLERY have their own strings, and any other type, null included, gets the
     * news-detail action string.
     */
    private String getAnalyticsCategoryType(ContentType type) {
        if (type == ContentType.NEWS) {
            return CoreApp.getStrWithID(mIsSlider ? R.string.analytics_value_event_category_slider_news_detail : R.string.analytics_value_event_category_news_detail);
        } else if (type == ContentType.COLUMN) {
            return CoreApp.getStrWithID(R.string.analytics_value_event_action_authors);
        } else if (type == ContentType.PHOTO_GALLERY) {
            return CoreApp.getStrWithID(R.string.analytics_value_event_action_gallery_share);
        }
        return CoreApp.getStrWithID(R.string.analytics_value_event_action_news_detail);
    }

    /**
     * Maps direction and gesture to one of four action strings. For example, forward by swipe
     * gives swipe_right, and backward by arrow gives click_left.
     */
    private String getAnalyticsAction(boolean isForward, boolean isSwipe) {
        if (isSwipe) {
            return CoreApp.getStrWithID(isForward ? R.string.analytics_value_event_action_swipe_right : R.string.analytics_value_event_action_swipe_left);
        } else {
            return CoreApp.getStrWithID(isForward ? R.string.analytics_value_event_action_click_right : R.string.analytics_value_event_action_click_left);
        }
    }

    /**
     * In slider mode a NEWS label is the count of non-ad items at indexes 0 through position,
     * which matches the dot numbers. For example, [NEWS, AD_NEWS, NEWS] at position 2 gives "2".
     * Entries that are out of range, null or typeless also add one.
     */
    private String getAnalyticsLabelType(Content content, DataLayer mainDataLayer, int position) {
        if (content.type == ContentType.NEWS) {
            if (mIsSlider) {
                int j = 0;
                for (int i = 0; i < position + 1; i++) {
                    if (i < contentItemsList.size() && contentItemsList.get(i) != null && contentItemsList.get(i).type != null) {
                        if (contentItemsList.get(i).type != ContentType.AD_NEWS) {
                            j++;
                        }
                    } else {
                        j++;
                    }
                }
                return "" + j;
            } else {
                // Outside slider mode the label is the data layer's cd_hcat1 as stored there.
                return mainDataLayer.cd_hcat1;
            }
        } else if (content.type == ContentType.AD_NEWS) {
            // The loop runs through index position. For [NEWS, AD_NEWS, NEWS, AD_NEWS] at
            // position 1, indexes 0 to 1 hold one ad, giving "R1". With no ads counted, the
            // default label is used.
            if (mIsSlider) {
                int j = 0;
                for (int i = 0; i < position + 1; i++) {
                    if (i < contentItemsList.size() && contentItemsList.get(i) != null && contentItemsList.get(i).type != null) {
                        if (contentItemsList.get(i).type == ContentType.AD_NEWS) {
                            j++;
                        }
                    }
                }
                if (j > 0) {
                    return "R" + j;
                }
            }
        }
        // This default covers every type other than NEWS and AD_NEWS, and AD_NEWS outside slider
        // mode.
        return CoreApp.getStrWithID(R.string.analytics_value_event_label_detail);
    }

    @Override
    public boolean isTabVisible() {
        // This screen always reports its tab as not visible.
        return false;
    }

    /**
     * The change is posted to a Handler on the calling thread's looper, so it runs after the
     * current message ends and not inside this call.
     */
    public void setHeaderVisibility(int visibility) {
        Handler handler = new Handler();
        handler.post(new TryRunnable() {
            @Override
            public void tryRun() {
                headerContentDetail.setVisibility(visibility);
                mContentPagerDots.setVisibility(visibility);
                contentPageArrows.setVisibility(visibility);
                mHeaderBottomLine.setVisibility(visibility);
            }
        });
    }


    /**
     * Runs only while the fragment is attached. It restarts timing from now, sends a "started"
     * read event for the tracked item, records that as the last completion event, then sets the
     * news or gallery user attribute.
     */
    private void initInsider(boolean isNews) {
        if (isAdded()) {
            inited = true;
            chronometer = new Chronometer(requireContext());
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.start();
            if (!contentItemsList.isEmpty()) {
                insiderEvent(contentItemsList.get(eventCurrentPosition), JalrefenHelper.COMPLETION_EVENT_STARTED, null);
                JalrefenHelper.lastCompletionEvent = JalrefenHelper.COMPLETION_EVENT_STARTED;
                if (isNews)
                    insiderNewsAttribute(eventCurrentPosition);
                else insiderGalleryAttribute(eventCurrentPosition);
            }
        }
    }

    /**
     * It rechecks every 300 ms until at least one page fragment is registered, then starts
     * tracking once. The loop stops without acting if the map has become null.
     */
    private void checkInitFragmentMap() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fragmentHashMap != null) {
                    if (fragmentHashMap.size() > 0) {
                        getCurrentDataLayer();
                        checkCurrentInitVideo();
                    } else {
                        handler.postDelayed(this, 300);
                    }
                }
            }
        }, 300);
    }

    /**
     * Nothing happens if no fragment is registered at the tracked position yet. News and gallery
     * pages are polled every 300 ms until their data layer exists, which is then stored before
     * tracking starts. Other fragment types never start tracking, so inited stays false.
     */
    private void getCurrentDataLayer() {
        Fragment fragment = fragmentHashMap.get(eventCurrentPosition);
        if (fragment != null) {
            if (fragment instanceof NewsDetailFragment) {
                NewsDetailFragment newsDetailFragment = (NewsDetailFragment) fragment;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (newsDetailFragment.dataLayer != null) {
                            dataLayer = newsDetailFragment.dataLayer;
                            initInsider(true);
                        } else if (fragmentHashMap != null) {
                            handler.postDelayed(this, 300);
                        }
                    }
                }, 300);
            } else if (fragment instanceof SliderPhotoGalleryV1Fragment) {
                SliderPhotoGalleryV1Fragment galleryFragment = (SliderPhotoGalleryV1Fragment) fragment;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (galleryFragment.dataLayer != null) {
                            dataLayer = galleryFragment.dataLayer;
                            initInsider(false);
                        } else if (fragmentHashMap != null) {
                            handler.postDelayed(this, 300);
                        }
                    }
                }, 300);
            }
        }
    }

    /**
     * For a news page, it polls every 300 ms until the page's initVideoPlayer flag is set, then
     * calls initVideoPlayer with that page's current content.
     */
    private void checkCurrentInitVideo() {
        Fragment fragment = fragmentHashMap.get(eventCurrentPosition);
        if (fragment != null) {
            if (fragment instanceof NewsDetailFragment) {
                NewsDetailFragment newsDetailFragment = (NewsDetailFragment) fragment;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (newsDetailFragment.initVideoPlayer) {
                            newsDetailFragment.initVideoPlayer(newsDetailFragment.getDetailContent());
                        } else if (fragmentHashMap != null) {
                            handler.postDelayed(this, 300);
                        }
                    }
                }, 300);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipping runs each time the screen resumes, so returning to an ad page moves on to the
        // next page.
        skipAdView();
    }

    /**
     * If the current item has a non-empty adUnitPath and a later page exists, the pager moves one
     * page forward. For example, at index 2 of 5 with an ad unit set, it moves to 3, and on the
     * last page it stays put.
     */
    private void skipAdView() {
        if (contentPager != null && contentItemsList != null) {
            int currentIndex = contentPager.getCurrentItem();
            if (currentIndex < contentItemsList.size() && contentPager.getAdapter() != null) {
                int nextIndex = currentIndex + 1;
                if (nextIndex < contentPager.getAdapter().getCount() && !TextUtils.isEmpty(contentItemsList.get(currentIndex).adUnitPath)) {
                    contentPager.setCurrentItem(nextIndex);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Reports the tracked item's final read time before the lists are released.
        if (inited && contentItemsList.size() > 0 && chronometer != null) {
            long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
            int passedSeconds = (int) elapsedMillis / 1000;
            insiderEvent(contentItemsList.get(eventCurrentPosition), JalrefenHelper.lastCompletionEvent, passedSeconds);
            chronometer.stop();
        }
        // Asks HApp to clear its image cache through clearPicassoCache.
        HApp.getH().clearPicassoCache();
        if (HApp.getH().getVideoRemote() != null) {
            HApp.getH().getVideoRemote().msgToAllPlayers(RemoteMessage.STOP);
        }
        if (fragmentHashMap != null) {
            fragmentHashMap.clear();
            // Setting this to null makes the pending 300 ms polling loops stop at their next run.
            fragmentHashMap = null;
        }
        if (adViewMap!=null){
            adViewMap.clear();
            adViewMap=null;
        }
        if (contentPagerAdapter != null) {
            contentPagerAdapter.onDestroy();
            contentPagerAdapter = null;
        }
        backTV = null;
        mHeaderBottomLine = null;
        mContentPagerDots = null;
        contentPager = null;
        contentPageArrows = null;
        prevArrow = null;
        nextArrow = null;
        contentItemsList = null;
        backText = null;
        super.onDestroy();
    }

    /**
     * Advances one page with animation unless on the last page. It does not set the not-swipe
     * flag, so analytics logs the move as a swipe.
     */
    public void skipAd() {
        if (contentPager.getCurrentItem() < contentItemsList.size() - 1) {
            contentPager.setCurrentItem(contentPager.getCurrentItem() + 1, true);
        }
    }

    /**
     * Builds a "content_read" event from the item's title and editor, the completion value, and
     * the category and tag from the stored data layer, using empty strings for missing values.
     * Read time is added as HH:MM:SS when a duration is given: 3725 s gives "01:02:05". Any
     * exception drops the event silently.
     */
    private void insiderEvent(Content content, String completionName, Integer duration) {
        try {
            InsiderEvent event = Insider.Instance.tagEvent("content_read");
            event.addParameterWithString("subject_name", content.title != null ? content.title : "");
            event.addParameterWithString("author_name", content.editor != null ? content.editor : "");
            event.addParameterWithString("completion", completionName == null ? "" : completionName);
            if (dataLayer != null) {
                event.addParameterWithString("category_name", dataLayer.cd_hcat1 != null ? dataLayer.cd_hcat1 : "");
                event.addParameterWithString("tag", dataLayer.cd_htag != null ? dataLayer.cd_htag : "");
            } else {
                event.addParameterWithString("category_name", "");
                event.addParameterWithString("tag", "");
            }

            // The content type text "Gallery" is sent as "Galeri", and every other type is sent as
            // it is.
            if (content.type.toString().equals("Gallery")) {
                event.addParameterWithString("content_type", "Galeri");
            } else event.addParameterWithString("content_type", content.type.toString());
            if (duration != null) {
                int hours = duration / 3600;
                int minutes = (duration % 3600) / 60;
                int seconds = duration % 60;

                String timeString = "";
                String hourString = hours < 10 ? "0" + hours : "" + hours;
                String minuteString = minutes < 10 ? "0" + minutes : "" + minutes;
                String secondString = seconds < 10 ? "0" + seconds : "" + seconds;
                timeString = timeString + hourString + ":";
                timeString = timeString + minuteString + ":";
                timeString = timeString + secondString;
                event.addParameterWithString("read_duration", timeString);
            }
            event.build();
        } catch (Exception e) {

        }
    }

    /**
     * An item whose type text is "Author" sets the column attributes. Any other type records the
     * title as the last read article.
     */
    private void insiderNewsAttribute(int position) {
        if (contentItemsList.get(position).type.toString().equals("Author")) {
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_read_column", contentItemsList.get(position).title);
            Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("last_read_columnist", true);
        } else Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_read_article", contentItemsList.get(position).title);
    }

    /**
     * Records the title of the gallery item at the given position as the user's last visited
     * gallery.
     */
    private void insiderGalleryAttribute(int position) {
        Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_visited_gallery", contentItemsList.get(position).title);
    }
}
