/*
 * Shows one photo gallery article as a vertical list and reports reading progress to analytics.
 * The fragment gets its article in the arguments and fetches it through JalrefenSDK.getContent,
 * one second after resume. The callback turns the response into a single contentItems list of
 * header, photo, ad, tag and related feed items, which NewsDetailGalleryAdapter renders. The same
 * callback sets the scroll-milestone thresholds that currentVisibleRecyclerPosition later uses to
 * send Insider events. Scrolling logs screen views per photo with a copied DataLayer, and the
 * pause and alive flags stop a second fetch and a fetch after destroy.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prisator.CoreApp;
import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.L;
import com.prisator.utils.TryRunnable;
import com.useinsider.insider.Insider;
import com.useinsider.insider.InsiderEvent;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.adapters.NewsDetailGalleryAdapter;
import jalrefen.mobil.android.jalrefen.features.ads.PublisherRequestConfigurations;
import jalrefen.mobil.android.jalrefen.model.BaseEntity;
import jalrefen.mobil.android.jalrefen.model.GalleryDetailAdsDTO;
import jalrefen.mobil.android.jalrefen.model.GalleryDetailHeaderDTO;
import jalrefen.mobil.android.jalrefen.model.GalleryDetailImageDTO;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.utils.SnackbarHelper;
import jalrefen.mobil.android.jalrefen.utils.VideoEventTrackingHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;

import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.ContentCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.AdType;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.model.content.TaboolaAdFeed;
import tr.com.jalrefen.androidsdk.model.content.TagFeed;
import tr.com.jalrefen.androidsdk.response.content.ContentProperty;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.Files;
import tr.com.jalrefen.androidsdk.response.init.Menu;
import tr.com.jalrefen.androidsdk.response.init.SideMenu;

/**
 * Runs as a child of ContentDetailFragment: touch handling and onResume cast getParentFragment()
 * to that type without a check.
 */
public class SliderPhotoGalleryV1Fragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance and onCreate; IS_INIT_POSITION is written but onCreate
     * never reads it back.
     */
    private static final String CONTENT = "content";
    private static final String IS_SLIDER = "is_slider";
    private static final String IS_INIT_POSITION = "is_init_position";
    private static final String LIST_POSITION = "list_position";
    /**
     * Starts as the argument article, then is replaced by the fully loaded Content in
     * onSuccessFeed, which also attaches the response DataLayer to it.
     */
    private Content mContent;
    private boolean mIsSlider;
    private int mListPosition;
    private LinearLayoutManager mDetailContentLLM;
    private JalrefenLoadingView mLoadingView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Runnable pauseListener;
    private PublisherRequestConfigurations adConfigurations;
    /**
     * Loaded article from the response, or null until a successful load; the ad configuration and
     * the tag row read from it.
     */
    private Content detailContent;
    /**
     * Item list handed to the adapter; it is filled once per successful response and kept across
     * view recreation.
     */
    List<Feed> contentItems = new ArrayList<>();
    NewsDetailGalleryAdapter galleryAdapter;
    /**
     * Set in onPause and never cleared. Once true, onResume stops refetching and onViewCreated
     * rebinds the kept contentItems instead of showing the loader.
     */
    private boolean mIsPaused = false;
    /**
     * Cleared in onDestroy so the delayed fetch posted by onResume does nothing once the fragment
     * is gone.
     */
    private boolean mIsAlive = false;
    public DataLayer dataLayer;
    RecyclerView mRCGallery;
    /**
     * Index of the last header, photo or in-gallery ad row in contentItems; it places the tag row
     * and scales the reading milestones.
     */
    int lastGalleryDetailItemPosition = 0;
    /**
     * Milestones not yet reported; initInsider fills it and currentVisibleRecyclerPosition removes
     * each one as it fires, so each is sent at most once per fill.
     */
    ArrayList<String> eventList = new ArrayList<>();

    /**
     * Item-index thresholds derived from lastGalleryDetailItemPosition by initInsider.
     */
    private int event_25;
    private int event_50;
    private int event_75;
    private int event_100;

    /**
     * Keeps the argument Content; unlike mContent it is not replaced after loading, so Insider
     * events use the article as it was passed in.
     */
    private Content eventContent;


    /**
     * Content must be Serializable to go into the Bundle; listPosition is the key this fragment
     * registers under in the parent on each resume.
     */
    public static SliderPhotoGalleryV1Fragment newInstance(Content content, boolean isSlider, boolean isInitPos, int listPosition) {
        SliderPhotoGalleryV1Fragment fragment = new SliderPhotoGalleryV1Fragment();

        Bundle b = new Bundle();
        b.putSerializable(CONTENT, content);
        b.putBoolean(IS_SLIDER, isSlider);
        b.putBoolean(IS_INIT_POSITION, isInitPos);
        b.putInt(LIST_POSITION, listPosition);
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public boolean isTabVisible() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before the arguments are read so a resume that follows can pass the mIsAlive guard
        // on the delayed fetch.
        mIsAlive = true;

        eventContent = mContent = (Content) getArguments().getSerializable(CONTENT);
        mListPosition = getArguments().getInt(LIST_POSITION);
        mIsSlider = getArguments().getBoolean(IS_SLIDER);
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment conf) {
        super.getConfigurationsForFragment(conf);
        // Layout resource that BaseFragment inflates; it must contain the swipe layout, loading
        // view and RecyclerView looked up in initViews.
        conf.layoutID = R.layout.fragment_slider_photo_gallery_v1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        setListeners();

        // A view recreated after a pause reuses the already built items and shows the list right
        // away. A first view hides the list and shows the loader until the response arrives.
        if (mIsPaused) {
            galleryAdapter.setNewsUrl(mContent.detailURL);
            galleryAdapter.setItems(contentItems);
            setData();
        } else {
            mSwipeRefreshLayout.setVisibility(View.INVISIBLE);

            mLoadingView.show();
        }

        mSwipeRefreshLayout.setColorSchemeResources(R.color.red_ed1c24, R.color.red_ac151b);

    }

    private void initViews(View view) {
        mSwipeRefreshLayout = view.findViewById(R.id.news_detail_gallery_swipe_refresh);
        mLoadingView = view.findViewById(R.id.news_detail_slider_loading);
        mRCGallery = view.findViewById(R.id.rc_view_gallery_detail);
        mDetailContentLLM = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // Touch listener returns false, so it only updates the parent arrows and never consumes
        // the gesture the RecyclerView needs for scrolling.
        mRCGallery.setOnTouchListener(onTouchListener);
        mRCGallery.setLayoutManager(mDetailContentLLM);
        // The adapter gets pageController, the listener below and this fragment, so it reaches
        // data layer, ad settings and visibility through adapterListener.
        galleryAdapter = new NewsDetailGalleryAdapter(getActivity(), pageController, adapterListener, this);
        mRCGallery.setAdapter(galleryAdapter);

        mRCGallery.addOnScrollListener(onScrollListener);
    }
    /**
     * Only makes the list visible; the items themselves are pushed to the adapter in the response
     * callback.
     */
    private void setData() {
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    private void setListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(mSwipeToRefreshListener);
    }

    /**
     * A null DataLayer leaves the previous one in place. The video tracker gets it only while this
     * page is the one the user sees, so a page off screen does not overwrite it.
     */
    private void initializeDataLayer(final DataLayer d) {
        if (d != null) {
            dataLayer = d;

            if (getUserVisibleHint()) {
                VideoEventTrackingHelper.getInstance().dataLayer = d;
            }
        }
    }

    /**
     * Each successful call appends to contentItems, so the fetch is guarded by mIsPaused and
     * mIsAlive in onResume.
     */
    private void requestData() {

        JalrefenSDK.getContent(HApp.getH().app,
                mContent.detailURL,
                mIsSlider,
                "",
                new ContentCallback() {
                    @Override
                    public void onSuccessFeed(String contentType, Content content, ArrayList<Feed> data, ArrayList<Menu> addendum, ArrayList<SideMenu> sideMenus, DataLayer dataLayer) {

                        // A null feed list returns at once and leaves the loader showing with the
                        // list invisible.
                        if (data == null) {
                            return;
                        }

                        // The response can arrive after the view is gone; building items or
                        // touching views then is skipped.
                        if (isViewDestroyed()) {
                            return;
                        }

                        // Ads are pulled out by type before the feed is copied, so each is placed
                        // at a fixed spot instead of where it came in the feed.
                        AdFeed hurbanner3preAd = getAdFeed(data, AdType.BANNER);
                        AdFeed bottomAd = getAdFeed(data, AdType.RECTANGLE);
                        TaboolaAdFeed taboolaAd = getTaboolaAdFeed(data, AdType.TABOOLAADS);

                        detailContent = content;
                        if (detailContent != null) {

                            String newsTitle = null, newsDescription = null;

                            if (!TextUtils.isEmpty(detailContent.title)) {
                                newsTitle = detailContent.title;
                            }

                            if (!TextUtils.isEmpty(detailContent.description)) {
                                newsDescription = detailContent.description;
                            }

                            // A header row is added only for a non-empty title; its description
                            // may stay null when the article has none.
                            if (newsTitle != null) {
                                GalleryDetailHeaderDTO headerDTO = new GalleryDetailHeaderDTO();
                                headerDTO.setTitle(newsTitle);
                                headerDTO.setDescription(newsDescription);
                                contentItems.add(headerDTO);
                            }

                            // One-based counter over photo files only; ad files do not advance it.
                            // Files photo, AdNews, photo give share positions 1 and 2.
                            int sharePosition = 0;
                            if (detailContent.files != null) {

                                for (Files file : content.files) {
                                    // Files whose content type is the literal AdNews become
                                    // in-gallery ad rows carrying the ad unit path and their own
                                    // DataLayer.
                                    if (!TextUtils.isEmpty(file.getContentType()) && file.getContentType().equals("AdNews")) {
                                        GalleryDetailAdsDTO galleryDetailAdsDTO = new GalleryDetailAdsDTO();
                                        galleryDetailAdsDTO.setAdUnitPath(file.getAdUnitPath());
                                        galleryDetailAdsDTO.setContentType(file.getContentType());
                                        galleryDetailAdsDTO.setIxName(file.getIxName());
                                        galleryDetailAdsDTO.setName(file.getName());
                                        galleryDetailAdsDTO.setDataLayer(file.getDataLayer());
                                        contentItems.add(galleryDetailAdsDTO);
                                    } else {
                                        sharePosition = sharePosition + 1;
                                        GalleryDetailImageDTO galleryDetailImageDTO = new GalleryDetailImageDTO();

                                        galleryDetailImageDTO.setTitle(file.getTitle());
                                        galleryDetailImageDTO.setArticleid(file.getArticleid());
                                        galleryDetailImageDTO.setDesc(file.getDesc());
                                        galleryDetailImageDTO.setFileName(file.getFileName());
                                        galleryDetailImageDTO.setQueryParam(file.getQueryParam());
                                        galleryDetailImageDTO.setEmbedVideo(file.getEmbedVideo());
                                        file.setIxName(file.getIxName());
                                        file.setVideo(file.getVideo());
                                        file.setName(file.getName());

                                        // Without a photo object the image row is still added, but
                                        // with no image, title, share URL or share position set on
                                        // it.
                                        if (file.getPhoto() != null) {
                                            galleryDetailImageDTO.setGif(file.getPhoto().isGif());
                                            galleryDetailImageDTO.setPrefix(file.getPhoto().getPrefix());
                                            galleryDetailImageDTO.setSuffix(file.getPhoto().getSuffix());
                                            galleryDetailImageDTO.setRealPhoto(file.getPhoto().isRealPhoto());
                                            galleryDetailImageDTO.setNewsTitle(newsTitle);
                                            galleryDetailImageDTO.setShareUrl(content.shareURL);
                                            galleryDetailImageDTO.setSharePosition(sharePosition);
                                        }
                                        contentItems.add(galleryDetailImageDTO);
                                    }
                                }
                            }

                        }

                        // Related items from the feed follow the gallery rows; every AdFeed and
                        // TaboolaAdFeed is left out here because they were taken aside above.
                        for (int i = 0, size = data.size(); i < size; i++) {
                            Feed item = data.get(i);

                            if (item instanceof AdFeed || item instanceof TaboolaAdFeed) {
                            } else {
                                contentItems.add(item);
                            }

                        }

                        // Banner goes to index 0, ahead of the header, and the rectangle ad goes
                        // to the end.
                        if (hurbanner3preAd != null) {
                            contentItems.add(0, hurbanner3preAd);
                        }
                        if (bottomAd != null) {
                            contentItems.add(bottomAd);
                        }

                        // The Taboola ad is added only when one of its properties named
                        // DisplayStatus has exactly the expected value; a missing property or any
                        // other value hides it.
                        if (taboolaAd != null && taboolaAd.properties != null) {
                            boolean displayStatus = false;
                            for (ContentProperty property : taboolaAd.properties) {
                                if (property.ixName != null && property.ixName.equals("DisplayStatus")) {
                                    if (property.property != null && property.property.value.equals("A\u00e7\u0131k")) {
                                        displayStatus = true;
                                    }
                                }
                            }

                            if (displayStatus == true) {
                                contentItems.add(taboolaAd);
                            }

                        }

                        // Scans after the banner insert, so the index already counts it. With
                        // banner, header, three photos, one related item and a bottom ad, the last
                        // gallery row is index 4 and the tag row goes in at 5.
                        if (detailContent != null) {
                            for (int i = 0; i < contentItems.size(); i++) {
                                Object objpos = contentItems.get(i);
                                if (objpos instanceof GalleryDetailAdsDTO || objpos instanceof GalleryDetailImageDTO || objpos instanceof GalleryDetailHeaderDTO) {
                                    lastGalleryDetailItemPosition = i;
                                }
                            }

                            // With index 0 as the last gallery row, for example a header alone
                            // with no banner, no tag row is inserted.
                            if (lastGalleryDetailItemPosition > 0) {
                                TagFeed tagFeed = new TagFeed();
                                tagFeed.tagList = detailContent.tags;
                                contentItems.add(lastGalleryDetailItemPosition + 1, tagFeed);
                            }

                        }


                        // Milestones are computed only now, after lastGalleryDetailItemPosition
                        // reflects the finished list.
                        initInsider();
                        initializeDataLayer(dataLayer);
                        // Uses the argument article's detailURL, since mContent is replaced by the
                        // loaded content only a few lines later.
                        galleryAdapter.setNewsUrl(mContent.detailURL);
                        galleryAdapter.setItems(contentItems);
                        try {
                            if (content != null) {
                                // The loaded Content replaces the argument one, and the response
                                // DataLayer is attached for later screen logging.
                                mContent = content;
                                mContent.dataLayer = dataLayer;
                                setData();
                                if (mContent.dataLayer != null) {
                                    DataLayer mTempDataLayer = setTempDataLayer(mContent.dataLayer);
                                    // The first photo is logged as the detail URL plus "/1" on
                                    // load; the scroll listener then skips photo 1 on downward
                                    // scrolls.
                                    String trackingURL = mContent.detailURL + "/1";
                                    Log.d("RecyclerView Item", trackingURL);
                                    mTempDataLayer.trackingUrl = trackingURL;
                                    JalrefenAnalytics.logScreen(mTempDataLayer);
                                }

                            }

                            // Loader is hidden even when content is null, but the list then stays
                            // invisible since setData is not reached.
                            mLoadingView.hide();
                        } catch (Exception e) {
                            L.ex(e);
                        }

                    }


                    @Override
                    public void onFailure(ErrorResponse error) {
                        try {
                            mLoadingView.hide();
                        } catch (Exception e) {
                            L.ex(e);
                        }
                    }

                    private PublisherRequestConfigurations publisherRequestConfigurations;

                    // Builds a fresh configuration from mContent on each call and overwrites the
                    // field.
                    private PublisherRequestConfigurations getPublisherRequestConfigurations() {
                        publisherRequestConfigurations = new PublisherRequestConfigurations();
                        publisherRequestConfigurations.mCategoryName = mContent.categoryName;
                        publisherRequestConfigurations.mContentID = mContent.id;
                        publisherRequestConfigurations.mContentUrl = mContent.detailURL;
                        publisherRequestConfigurations.mHurPassID = SharedPreferencesHelper.getUserId();

                        publisherRequestConfigurations.mNotFamilySafe = mContent.notfamilysafe;

                        return publisherRequestConfigurations;
                    }

                });
    }

    private final View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override public boolean onTouch(final View v, final MotionEvent event) {
            if (mIsSlider) {
                // The parent's arrows show only while the first list item is fully visible; any
                // scroll away from the top hides them.
                final int pos = mDetailContentLLM.findFirstCompletelyVisibleItemPosition();

                ((ContentDetailFragment) getParentFragment()).setArrowsVisibility(pos == 0);
            }
            return false;
        }
    };

    /**
     * Pull to refresh does not reload anything: after 1.3 seconds it stops the spinner and shows
     * the already-up-to-date message.
     */
    private final SwipeRefreshLayout.OnRefreshListener mSwipeToRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            HApp.getH().mHandler.postDelayed(new TryRunnable() {
                @Override
                public void tryRun() {
                    mSwipeRefreshLayout.setRefreshing(false);
                    SnackbarHelper.showSnackBar(HApp.getStrWithID(R.string.alerts_news_detail_already_up_to_date),
                            SnackbarHelper.SnackBarType.SNACK_SUCCESS, mSwipeRefreshLayout);
                }
            }, 1300);
        }
    };

    /**
     * Bridge the adapter uses to read this fragment's state and register a pause callback.
     */
    private final NewsDetailGalleryAdapter.NewsDetailGalleryAdapterListener adapterListener =
            new NewsDetailGalleryAdapter.NewsDetailGalleryAdapterListener() {
                @Override
                public DataLayer getDataLayer() {
                    return dataLayer;
                }

                @Override
                public PublisherRequestConfigurations getAdConfigurations() {
                    // Built once and cached. It expects detailContent to have been set by a
                    // successful load. A column whose category name is empty gets the author
                    // prefix string as its category.
                    if (adConfigurations == null) {
                        final String categoryName = detailContent.type == ContentType.COLUMN &&
                                TextUtils.isEmpty(detailContent.categoryName) ?
                                HApp.getStrWithID(R.string.prefix_category_author) :
                                detailContent.categoryName;

                        adConfigurations = new PublisherRequestConfigurations();
                        adConfigurations.mHurPassID = SharedPreferencesHelper.getUserId();
                        adConfigurations.mContentID = detailContent.id;
                        adConfigurations.mCategoryName = categoryName;
                        adConfigurations.mContentUrl = detailContent.detailURL;
                        adConfigurations.mNotFamilySafe = detailContent.notfamilysafe;
                    }

                    return adConfigurations;
                }

                @Override
                public boolean getUserVisibleHint() {
                    // An item counts as visible only when this page and its parent fragment both
                    // report being visible.
                    return SliderPhotoGalleryV1Fragment.this.getUserVisibleHint() &&
                            getParentFragment().getUserVisibleHint();
                }

                @Override
                public boolean isViewDestroyed() {
                    return SliderPhotoGalleryV1Fragment.this.isViewDestroyed();
                }

                @Override
                public Activity getActivity() {
                    return SliderPhotoGalleryV1Fragment.this.getActivity();
                }

                // The runnable stored here is run from onPause before the fragment itself pauses.
                @Override
                public void setPauseListener(final Runnable pauseListener) {
                    SliderPhotoGalleryV1Fragment.this.pauseListener = pauseListener;
                }
            };

    /**
     * Logs a screen view each time a new row becomes the first visible row.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        //Dummy variable for last position
        int tempPosition = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // First visible row may be only partly shown; the position is compared with the last
            // one seen so one row logs once until another replaces it.
            int position = mDetailContentLLM.findFirstVisibleItemPosition();

            if (position != RecyclerView.NO_POSITION && position != tempPosition) {
                tempPosition = position;
                try {
                    // Any error from the lookup or logging is caught and ignored, so scrolling
                    // continues without that log.
                    Feed item = contentItems.get(tempPosition);
                    if (item instanceof BaseEntity) {
                        if (item instanceof GalleryDetailImageDTO) {
                            int sharePosition = ((GalleryDetailImageDTO) item).getSharePosition();
                            // Photo 1 logs only on an upward or still scroll, since the load
                            // already logged "/1"; any other photo logs in both directions.
                            if (dy <= 0 || !(sharePosition == 1)) {
                                // Photos with a null description produce no screen log.
                                if (((GalleryDetailImageDTO) item).getDesc() != null) {

                                    // A copy is changed, so mContent.dataLayer keeps its original
                                    // trackingUrl for the other logs.
                                    DataLayer mTempDataLayer = setTempDataLayer(mContent.dataLayer);

                                    String trackingURL = mContent.detailURL + "/" + sharePosition;
                                    Log.d("RecyclerView Item", trackingURL);
                                    mTempDataLayer.trackingUrl = trackingURL;
                                    JalrefenAnalytics.logScreen(mTempDataLayer);
                                }
                            }

                        }

                    }
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * Reports at most one milestone per call, chosen by band. With thresholds 3, 5, 8, 10,
     * position 4 fires the 25 percent event and position 9 the 75 percent one. Positions outside 3
     * to 10, or an empty list, send nothing.
     */
    public void currentVisibleRecyclerPosition(int position) {

        String completionSTR = "";
        if (position >= event_25 && position <= event_100 &&
                eventList.size() > 0
        ) {
            // Bands are half-open, so a position equal to event_50 falls in the 50 band. A skipped
            // band stays pending and can still fire if a later call lands in it.
            if (position >= event_25 && position < event_50 &&
                    eventList.contains(JalrefenHelper.COMPLETION_EVENT_25)
            ) {
                eventList.remove(JalrefenHelper.COMPLETION_EVENT_25);
                completionSTR = JalrefenHelper.COMPLETION_EVENT_25;
            } else if (position >= event_50 && position < event_75 &&
                    eventList.contains(JalrefenHelper.COMPLETION_EVENT_50)
            ) {
                eventList.remove(JalrefenHelper.COMPLETION_EVENT_50);
                completionSTR = JalrefenHelper.COMPLETION_EVENT_50;
            } else if (position >= event_75 && position < event_100 &&
                    eventList.contains(JalrefenHelper.COMPLETION_EVENT_75)
            ) {
                eventList.remove(JalrefenHelper.COMPLETION_EVENT_75);
                completionSTR = JalrefenHelper.COMPLETION_EVENT_75;
            } else if (position >= event_100 &&
                    eventList.contains(JalrefenHelper.COMPLETION_EVENT_100)
            ) {
                eventList.remove(JalrefenHelper.COMPLETION_EVENT_100);
                completionSTR = JalrefenHelper.COMPLETION_EVENT_100;
            }

            // An empty string means no milestone matched this call; otherwise the event goes to
            // Insider and is stored as the last completion event.
            if (completionSTR.length() > 0) {
                insiderEvent(eventContent, completionSTR);
                JalrefenHelper.lastCompletionEvent = completionSTR;
            }
        }
    }

    /**
     * Math.round rounds halves up: a last gallery index of 10 gives 3, 5, 8 and 10. Each call
     * appends four more pending events to eventList.
     */
    public void initInsider() {
        event_25 = (int) Math.round(lastGalleryDetailItemPosition * 0.25);
        event_50 = (int) Math.round(lastGalleryDetailItemPosition * 0.50);
        event_75 = (int) Math.round(lastGalleryDetailItemPosition * 0.75);
        event_100 = (int) lastGalleryDetailItemPosition;

        eventList.add(JalrefenHelper.COMPLETION_EVENT_25);
        eventList.add(JalrefenHelper.COMPLETION_EVENT_50);
        eventList.add(JalrefenHelper.COMPLETION_EVENT_75);
        eventList.add(JalrefenHelper.COMPLETION_EVENT_100);
    }


    /**
     * Sends a content_read event with title, editor, completion, category and tag, using empty
     * strings for missing values. Any exception, such as a null type, drops the event.
     */
    private void insiderEvent(Content content, String completionStr) {
        try {
            InsiderEvent insiderEvent = Insider.Instance.tagEvent("content_read");

            insiderEvent.addParameterWithString("subject_name", content.title != null ? content.title : "");
            insiderEvent.addParameterWithString("author_name", (content.editor != null ? content.editor : ""));
            insiderEvent.addParameterWithString("completion", completionStr != null ? completionStr : "");

            if (dataLayer != null) {
                insiderEvent.addParameterWithString("category_name", dataLayer.cd_hcat1 != null ? dataLayer.cd_hcat1 : "");
                insiderEvent.addParameterWithString("tag", dataLayer.cd_htag != null ? dataLayer.cd_htag : "");
            } else {
                insiderEvent.addParameterWithString("category_name", "");
                insiderEvent.addParameterWithString("tag", "");
            }

            // The Gallery type is sent as the literal Galeri; every other type is sent under its
            // own name.
            if (content.type.toString().equals("Gallery")) {
                insiderEvent.addParameterWithString("content_type", "Galeri");
            } else {
                insiderEvent.addParameterWithString("content_type", "" + content.type.toString());
            }

            insiderEvent.build();

        } catch (Exception ex) {
        }
    }

    /**
     * Returns the first AdFeed of the given type, or null for a null or empty list or when none
     * matches.
     */
    private AdFeed getAdFeed(ArrayList<Feed> data, AdType adType) {
        if (data != null && data.size() >= 1) {
            for (Feed item : data) {
                if (item instanceof AdFeed) {
                    AdFeed adFeed = (AdFeed) item;
                    if (adFeed.getAdType() == adType) {
                        return adFeed;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same search as getAdFeed but over TaboolaAdFeed, whose type is read from a field.
     */
    private TaboolaAdFeed getTaboolaAdFeed(ArrayList<Feed> data, AdType adType) {
        if (data != null && data.size() >= 1) {
            for (Feed item : data) {
                if (item instanceof TaboolaAdFeed) {
                    TaboolaAdFeed adFeed = (TaboolaAdFeed) item;
                    if (adFeed.adType == adType) {
                        return adFeed;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Every resume logs the current data layer, which is null before the first load.
     */
    @Override
    public void onResume() {
        super.onResume();
        JalrefenAnalytics.logScreen(dataLayer);
        // The fetch is delayed one second and rechecks mIsAlive when it runs. It is skipped with
        // no connection and after any earlier pause, so a page is loaded at most once unless it
        // never paused.
        if (!mIsPaused && JalrefenHelper.checkInternetConnection()) {
            CoreApp.get().mHandler.postDelayed(new TryRunnable() {
                @Override
                public void tryRun() {
                    if (mIsAlive) {
                        requestData();
                    }
                }
            }, 1000);
        }

        // register this fragment with the parent under its list position
        ((ContentDetailFragment) getParentFragment()).putFragment(mListPosition, this);
        // Keeps the screen on and locks portrait while this page is resumed.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        final Activity a = getActivity();
        a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Becoming visible logs the "/1" screen again, but only after a load has attached a
        // DataLayer to mContent.
        if (isVisibleToUser) {
            if (mContent != null && mContent.dataLayer != null) {
                DataLayer mTempDataLayer = setTempDataLayer(mContent.dataLayer);
                String trackingURL = mContent.detailURL + "/1";
                Log.d("asda", trackingURL);
                mTempDataLayer.trackingUrl = trackingURL;

                JalrefenAnalytics.logScreen(mTempDataLayer);
            }

        }
    }

    /**
     * Returns a new DataLayer with each listed field assigned from the source, so setting
     * trackingUrl on the result leaves the source unchanged.
     */
    private DataLayer setTempDataLayer(DataLayer objDL) {
        DataLayer mTempDataLayer = new DataLayer();
        mTempDataLayer.trackingUrl = objDL.trackingUrl;
        mTempDataLayer.advertisement = objDL.advertisement;
        mTempDataLayer.appPageReferral = objDL.appPageReferral;
        mTempDataLayer.baseUrl = objDL.baseUrl;
        mTempDataLayer.cd_hauthor = objDL.cd_hauthor;
        mTempDataLayer.cd_hcat1 = objDL.cd_hcat1;
        mTempDataLayer.cd_hcat2 = objDL.cd_hcat2;
        mTempDataLayer.cd_hcat3 = objDL.cd_hcat3;
        mTempDataLayer.cd_hcat4 = objDL.cd_hcat4;
        mTempDataLayer.cd_hnewsid = objDL.cd_hnewsid;
        mTempDataLayer.cd_hnewstype = objDL.cd_hnewstype;
        mTempDataLayer.cd_hpagetype = objDL.cd_hpagetype;
        mTempDataLayer.cd_hpublishdate = objDL.cd_hpublishdate;
        mTempDataLayer.cd_hpublishtime = objDL.cd_hpublishtime;
        mTempDataLayer.cd_htag = objDL.cd_htag;
        mTempDataLayer.cd_htitle = objDL.cd_htitle;
        mTempDataLayer.clicksAction = objDL.clicksAction;
        mTempDataLayer.clicksArticleID = objDL.clicksArticleID;
        mTempDataLayer.clicksLabel = objDL.clicksLabel;
        mTempDataLayer.clicksQueryParam = objDL.clicksQueryParam;
        mTempDataLayer.eventName = objDL.eventName;
        mTempDataLayer.hcat5 = objDL.hcat5;
        mTempDataLayer.hcat6 = objDL.hcat6;
        mTempDataLayer.hcookieid = objDL.hcookieid;
        mTempDataLayer.hfoto = objDL.hfoto;
        mTempDataLayer.hfotocount = objDL.hfotocount;
        mTempDataLayer.hlogin = objDL.hlogin;
        mTempDataLayer.hvideo = objDL.hvideo;
        mTempDataLayer.hvideoauthor = objDL.hvideoauthor;
        mTempDataLayer.hvideocount = objDL.hvideocount;
        mTempDataLayer.infinite = objDL.infinite;
        mTempDataLayer.label = objDL.label;
        mTempDataLayer.news_category = objDL.news_category;
        mTempDataLayer.optimizelyTestSegment = objDL.optimizelyTestSegment;
        mTempDataLayer.previousPagePath = objDL.previousPagePath;
        mTempDataLayer.portal = objDL.portal;
        mTempDataLayer.queryParam = objDL.queryParam;
        mTempDataLayer.totalImage = objDL.totalImage;
        return mTempDataLayer;
    }

    @Override
    public void onPause() {
        mIsPaused = true;

        // Lets the adapter stop its own work before the fragment pauses; nothing runs if it never
        // registered a listener.
        if (pauseListener != null) {
            pauseListener.run();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cleared first so a delayed fetch that runs after this point does nothing.
        mIsAlive = false;

        mDetailContentLLM = null;
        mSwipeRefreshLayout = null;
        mRCGallery = null;

        super.onDestroy();
    }
}
