/*
 * Shows a single article's detail page as a child of ContentDetailFragment, which receives it
 * through putFragment under its list position. onCreate reads the article passed in by newInstance
 * and builds the read-aloud text. onViewCreated wires the views and either shows the loading view
 * or builds the adapter straight away. onResume schedules loadContent one second later.
 * loadContent fetches the article through JalrefenSDK, then rebuilds the feed list (ads, tutorial
 * footer, editor tags), the adapter, the header, the analytics layer and the scroll-completion
 * tracking. A floating menu offers text size, read-aloud and reading-list actions, and four shared
 * flags let touches on the content dismiss whichever panel the menu opened.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prisator.CoreApp;
import com.prisator.clientdata.ClientData;
import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.L;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.animations.AnimationHelpers;
import com.prisator.utils.helpers.AppHelpers;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.useinsider.insider.Insider;
import com.useinsider.insider.InsiderEvent;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.adapters.NewsDetailAdapter;
import jalrefen.mobil.android.jalrefen.database.ReadingListDB;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenAdListener;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenAdView;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenInterstitialAdListener;
import jalrefen.mobil.android.jalrefen.features.ads.PublisherRequestConfigurations;
import jalrefen.mobil.android.jalrefen.model.EditorTagFeed;
import jalrefen.mobil.android.jalrefen.model.ReadingList;
import jalrefen.mobil.android.jalrefen.model.SwipeTutorialFeed;
import jalrefen.mobil.android.jalrefen.utils.AppLaunchType;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.utils.RecyclerViewScrollTrackingHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.utils.SnackbarHelper;
import jalrefen.mobil.android.jalrefen.utils.VideoEventTrackingHelper;
import jalrefen.mobil.android.jalrefen.views.FractionalSeekBar;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayer;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayerListener;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoTransferData;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.VideoPlayDecisionMaker;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.PlayerMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.ContentCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.AdType;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.EditorTag;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.HtmlNode;
import tr.com.jalrefen.androidsdk.response.init.Menu;
import tr.com.jalrefen.androidsdk.response.init.SideMenu;

/**
 * Fragment for one article page. It also serves as the OnInitListener for the TextToSpeech engine
 * that prepareTextToSpeech creates, so engine setup finishes in onInit.
 */
public class NewsDetailFragment extends BaseFragment implements TextToSpeech.OnInitListener {

    public static final String TAG = "NewsDetailFragment";
    /**
     * Bundle keys. newInstance writes them and onCreate reads them back, so both sides must use
     * these same constants.
     */
    private static final String ARTICLE = "article";
    private static final String IS_SLIDER = "is_slider";
    private static final String IS_INIT_POSITION = "is_init_position";
    private static final String LIST_POSITION = "list_position";
    /**
     * Delays in milliseconds handed to toggleFAB. A tap on the main button uses the short delay;
     * closing the menu when the page loses visibility uses none.
     */
    private static final int ANIMATION_DELAY = 50;
    private static final int NO_DELAY = 0;
    /**
     * Analytics layer from the last successful load. It stays null until loadContent succeeds,
     * which is why every analytics call in this class checks it first.
     */
    public DataLayer dataLayer;
    /**
     * Set to true in onSuccessFeed when the loaded content has a spot video.
     */
    public boolean initVideoPlayer = false;
    ReadingListDB mReadingListDB;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView detailContentRV;
    private LinearLayoutManager mDetailContentLLM;
    private NewsDetailAdapter contentAdapter;
    private Content detailContent;
    private Content eventContent;
    private CoordinatorLayout mFABCoordinatorLayout;
    private FloatingActionButton mFAB;
    private FloatingActionButton mFABTextSize;
    private FloatingActionButton mFABVoiceReading;
    private FloatingActionButton mFABReadingList;
    /**
     * Handed to toggleFAB as the completion callback of the reading-list button's open animation.
     */
    private Runnable mFabTutorialStarter = null;
    private View vFABBackground;
    private ImageView toggleTTS;
    private RelativeLayout mFABTextSizeSeekBarArea;
    private FractionalSeekBar mFABTextSizeSeekBar;
    private JalrefenTextView txtSeekBarDescriptive;
    private LinearLayout linSeekBarDescriptive;
    private LinearLayout linFractional;
    /**
     * mIsFABOpen, mIsTTSRunning, mShouldFABClose and mIsTrackStopped together decide, in
     * onTouchListener and setUserVisibleHint, whether a touch or a visibility change should
     * dismiss the text-size panel or the read-aloud toggle and bring the menu back.
     */
    private boolean mIsFABOpen;
    private boolean mIsTTSRunning;
    private boolean mShouldFABClose;
    /**
     * True whenever no seek bar drag is in progress. onProgressChanged uses it to decide whether
     * it has to take the pre-change size snapshot itself.
     */
    private boolean mIsTrackStopped = true; // SeekBar
    private boolean mIsSlider;
    private boolean mIsInitPosition;
    private int detailPagerItemPosition;
    /**
     * Set in onPause and not cleared anywhere in this class. Once it is true, onResume stops
     * scheduling reloads and initViews builds the adapter straight away.
     */
    private boolean mIsPaused;
    /**
     * True from onCreate until onDestroy. The delayed reload posted in onResume checks it, so the
     * load is skipped if the fragment has been destroyed in the meantime.
     */
    private boolean mIsAlive = false;
    private JalrefenLoadingView mLoadingView;
    private TextToSpeech mTextToSpeech;
    private int lastKnownScrollState = 0;
    private int descriptiveLeftMargin;
    /**
     * Text passed to the speech engine. onCreate builds it from the argument content, and
     * processHtmlNodes rebuilds it after each successful load.
     */
    private String strNews;
    /**
     * Labels parallel to mFABTextSizeSeekBarValues. Both arrays are indexed by seek bar slot, so
     * slot i pairs value i with label i.
     */
    private String[] mFABTextSizeSeekBarValuesDesc;
    /**
     * Text size held before the current change. onStopTrackingTouch compares it with the new size
     * to choose the plus or minus analytics label.
     */
    private int mFABTextSizeSeekBarValueTemp;
    private int mFABTextSizeSeekBarValueCurrentInt;
    private int[] mFABTextSizeSeekBarValues;
    private String mFABTextSizeSeekBarValueCurrentString;
    /**
     * Creation time in milliseconds. sendAppSpeedEvent reports the elapsed time once, then sets
     * this to -1 so later loads send nothing.
     */
    private long appSpeedPageLoadTimer = 0;
    /**
     * Extra adapter rows shown beside the article details, such as ads, the swipe tutorial footer
     * and editor tags. Each loadContent replaces the list.
     */
    private ArrayList<Feed> feedList;
    private TextView tvReadListInformationText;
    private RecyclerViewScrollTrackingHelper scrollTrackingHelper;
    private Animation mFABCloseAnimation;
    private Animation mFadeInAnimation;
    private Animation mFadeOutAnimation;
    private NestedScrollView scrollView;
    /**
     * modifiedDate from the previous load. It starts empty, so the first pull-to-refresh always
     * reports the article as already up to date.
     */
    private String mPreviousModifiedDate = "";
    private ImageView headerImage;
    private WebView webView;
    private LinearLayout newsDetailTitleContainer;
    private JalrefenTextView newsDetailTitle;
    /**
     * Supplied by the adapter through setPauseListener and run in onPause.
     */
    private Runnable pauseListener;
    /**
     * Set once a load has returned details. Until then dbOperations refuses reading-list changes
     * and shows a failure toast instead.
     */
    private boolean mIsSucceededToLoadDetails;
    private View noDataText;
    private PublisherRequestConfigurations adConfigurations;
    private AbsoluteLayout itemAdViewContainer;
    private JalrefenVideoPlayer jalrefenVideoPlayer;
    /**
     * Embedded player height, captured 500 ms after the view is created. portraitMode writes it
     * back when leaving full screen.
     */
    private int videoPlayerHeight;
    private boolean m_iAmVisible;
    /**
     * Lazily filled cache; see getUserSegmentIdList.
     */
    private List<String> userSegmentIdList;

    /**
     * Starting the timer at construction means the reported page-load time covers view creation,
     * the delayed reload and the network fetch.
     */
    public NewsDetailFragment() {
        super();
        appSpeedPageLoadTimer = System.currentTimeMillis();
    }

    /**
     * Packs the article (as a Serializable), the slider flag, the initial-position flag and the
     * pager position into the arguments bundle, which the framework keeps across fragment
     * recreation.
     */
    public static NewsDetailFragment newInstance(Content content, boolean isSlider, boolean isInitPosition, int position) {
        NewsDetailFragment newsDetailFragment = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(NewsDetailFragment.ARTICLE, content);
        args.putBoolean(NewsDetailFragment.IS_SLIDER, isSlider);
        args.putBoolean(NewsDetailFragment.IS_INIT_POSITION, isInitPosition);
        args.putInt(NewsDetailFragment.LIST_POSITION, position);
        newsDetailFragment.setArguments(args);
        return newsDetailFragment;
    }

    /**
     * Supplies the layout to BaseFragment and lets the sensor choose the orientation. loadContent
     * and onResume later force portrait for non-video pages.
     */
    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configurations) {
        super.getConfigurationsForFragment(configurations);
        configurations.layoutID = R.layout.fragment_news_detail;

        // Let the sensor decide the orientation initially.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsAlive = true;
        // Requires arguments set by newInstance; with no arguments, getArguments returns null and
        // this line throws.
        detailContent = (Content) getArguments().getSerializable(ARTICLE);
        mIsSlider = getArguments().getBoolean(IS_SLIDER);
        mIsInitPosition = getArguments().getBoolean(IS_INIT_POSITION);
        detailPagerItemPosition = getArguments().getInt(LIST_POSITION);
        // Builds the read-aloud text from the title, a blank line, the description, then each
        // "Text" node followed by a newline. For example, title A, description B and nodes Text x,
        // Image, Text y give "A\n\n Bx\n y\n ". There is no separator between the description and
        // the first node.
        strNews = detailContent.title + "\n\n " + detailContent.description;
        eventContent = detailContent;
        if (detailContent.details != null && detailContent.details.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (HtmlNode htmlNode : detailContent.details) {
                if (htmlNode.getType() != null && htmlNode.getType().equals("Text")) {
                    sb.append(htmlNode.getText());
                    sb.append("\n ");
                }
            }
            strNews += sb.toString();
        }
        // Preparing ReadingListDB
        mReadingListDB = new ReadingListDB();
        // Stored text size and its label. The seek bar listener updates both, and processHtmlNodes
        // and the adapter read the size from preferences.
        mFABTextSizeSeekBarValueCurrentInt = SharedPreferencesHelper.getNewsTextSize();
        mFABTextSizeSeekBarValueCurrentString = SharedPreferencesHelper.getNewsTextSizeDesc();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViews must run first, because initViews and initAnimations use the fields it fills.
        findViews(view);
        initViews();
        initAnimations();

        // Reads the player's layout height half a second after creation rather than immediately.
        // portraitMode restores the value saved here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                videoPlayerHeight = jalrefenVideoPlayer.getLayoutParams().height;

            }
        }, 500);
    }

    private void findViews(View v) {
        // The view counter in this layout is always hidden on this page.
        v.findViewById(R.id.fragment_news_detail_current_views).setVisibility(View.GONE);

        noDataText = v.findViewById(R.id.news_detail_no_data);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.news_detail_swipe_refresh);
        detailContentRV = (RecyclerView) v.findViewById(R.id.news_detail_detail_content_recycler_view);
        mFABCoordinatorLayout = (CoordinatorLayout) v.findViewById(R.id.coordinator_fab);
        mFAB = (FloatingActionButton) v.findViewById(R.id.fab_main);
        mFABTextSize = (FloatingActionButton) v.findViewById(R.id.fab_text_size);
        mFABVoiceReading = (FloatingActionButton) v.findViewById(R.id.fab_voice_reading);
        mFABReadingList = (FloatingActionButton) v.findViewById(R.id.fab_reading_list);
        vFABBackground = v.findViewById(R.id.lin_fab_background);
        toggleTTS = (ImageView) v.findViewById(R.id.toggle_tts);
        mFABTextSizeSeekBarArea = (RelativeLayout) v.findViewById(R.id.rel_text_size);
        mFABTextSizeSeekBar = (FractionalSeekBar) v.findViewById(R.id.seekbar_text_size);
        txtSeekBarDescriptive = (JalrefenTextView) v.findViewById(R.id.txt_seekbar_descriptive);
        linSeekBarDescriptive = (LinearLayout) v.findViewById(R.id.lin_seekbar_descriptive);
        linFractional = (LinearLayout) v.findViewById(R.id.lin_fractional);
        mLoadingView = (JalrefenLoadingView) v.findViewById(R.id.news_detail_loading);
        tvReadListInformationText = (TextView) v.findViewById(R.id.tv_information);
        jalrefenVideoPlayer = v.findViewById(R.id.item_news_detail_header_video);
        headerImage = (ImageView) v.findViewById(R.id.item_news_detail_header_image);
        scrollView = (NestedScrollView) v.findViewById(R.id.scroll_news_detail);
        newsDetailTitle = (JalrefenTextView) v.findViewById(R.id.news_detail_title);
        newsDetailTitleContainer = (LinearLayout) v.findViewById(R.id.news_detail_title_container);
        itemAdViewContainer = v.findViewById(R.id.item_ad_container);
    }

    private void initViews() {

        // Pull-to-refresh waits 300 ms (see swipeToRefreshLayoutListener) and then runs
        // loadContent.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.red_ed1c24, R.color.red_ac151b);
        mSwipeRefreshLayout.setOnRefreshListener(swipeToRefreshLayoutListener);

        mDetailContentLLM = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        detailContentRV.setLayoutManager(mDetailContentLLM);
        // This touch listener is what dismisses an open text-size panel or read-aloud toggle when
        // the user touches the article.
        detailContentRV.setOnTouchListener(onTouchListener);

        // Scrolling is handled by the enclosing NestedScrollView.
        detailContentRV.setNestedScrollingEnabled(false);

        // In slider mode, drop the left, top and right padding and keep the bottom one
        if (mIsSlider) {
            detailContentRV.setPadding(0, 0, 0, detailContentRV.getPaddingBottom());
        }

        mFAB.setOnClickListener(onClickListener);
        mFABTextSize.setOnClickListener(onClickListener);
        mFABVoiceReading.setOnClickListener(onClickListener);
        mFABReadingList.setOnClickListener(onClickListener);
        toggleTTS.setOnClickListener(onClickListener);

        // The else branch runs when the fragment is paused, or when the device is offline, offline
        // authors are enabled and the content is a COLUMN. In that case the adapter is built at
        // once from the argument content, with no loading view and no feed rows. In every other
        // case the loading view waits for the reload scheduled by onResume.
        if (!mIsPaused && (JalrefenHelper.checkInternetConnection() ||
                (!SharedPreferencesHelper.getOfflineAuthorsActive() || this.detailContent.type != ContentType.COLUMN))) {
            mLoadingView.show();
        } else {
            initializeAdapter(false);
        }

        seekBarOperations();

    }

    /**
     * Linear search for the first match. It returns 0 when the value is absent or the array is
     * empty. For example, with [12, 14, 16], 16 gives 2 and 15 gives 0, so an unknown stored size
     * maps to the first slot.
     */
    public int getArrayIndex(int[] array, int value) {

        int index = 0;

        for (int i = 0; i < array.length; i++) {

            if (array[i] == value) {
                index = i;
                break;
            }
        }

        return index;
    }

    public DataLayer getDataLayer() {
        return this.dataLayer;
    }

    /**
     * Loaded from ClientData on first use through an unchecked cast. A null result is not cached,
     * so the load repeats on later calls.
     */
    private List<String> getUserSegmentIdList() {
        if (userSegmentIdList == null) {
            userSegmentIdList = (List<String>) ClientData.loadData(HApp.getAppContext(), "115");
        }
        return userSegmentIdList;
    }

    /**
     * The ID is TAG followed by the parent's visible position, for example "NewsDetailFragment3".
     * It ends in -2 when the parent is not a ContentDetailFragment. Interstitial ads are requested
     * under this ID.
     */
    private String getCurrentPageID() {
        return NewsDetailFragment.TAG + (getParentFragment() instanceof ContentDetailFragment ?
                ((ContentDetailFragment) getParentFragment()).getCurrentVisibleItemPosition() : -2);
    }

    /**
     * Chooses the analytics category: slider or normal news detail for NEWS, authors for COLUMN,
     * and the news-detail action string for every other type.
     */
    private String getAnalyticsCategoryType(ContentType contentType) {
        String analyticsCategoryType;
        // Send log with values according to contentType
        if (contentType == ContentType.NEWS) {
            analyticsCategoryType = HApp.getStrWithID(mIsSlider ? R.string.analytics_value_event_category_slider_news_detail : R.string.analytics_value_event_category_news_detail);
        } else if (contentType == ContentType.COLUMN) {
            analyticsCategoryType = HApp.getStrWithID(R.string.analytics_value_event_category_authors);
        } else {
            analyticsCategoryType = HApp.getStrWithID(R.string.analytics_value_event_action_news_detail);
        }
        return analyticsCategoryType;
    }


    // ************************ Start TEXT SIZE ********************************
    private void seekBarOperations() {
        // Setting TextSize
        mFABTextSizeSeekBarValues = getActivity().getResources().getIntArray(R.array.text_size);
        // The value and label arrays must have the same length, because every seek bar index is
        // used to read both of them.
        mFABTextSizeSeekBarValuesDesc = getActivity().getResources().getStringArray(R.array.text_size_description);
        // One seek bar slot per text size value.
        mFABTextSizeSeekBar.setRangeCount(mFABTextSizeSeekBarValues.length);

        // Puts the thumb on the slot of the stored size; an unknown size lands on slot 0 through
        // getArrayIndex.
        mFABTextSizeSeekBar.setInitialIndex(getArrayIndex(mFABTextSizeSeekBarValues, SharedPreferencesHelper.getNewsTextSize()));

        // Position the descriptive label once the seek bar has been laid out
        mFABTextSizeSeekBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mFABTextSizeSeekBar != null) {
                    mFABTextSizeSeekBar.getViewTreeObserver().removeOnGlobalLayoutListener(this); // onGlobalLayout method not run more than once along lifecycle
                }
                // Positioning the label needs the measured widths of the seek bar and the label,
                // which exist only after layout. That is why this runs from a global layout
                // callback.
                setMarginSeekbar();
            }
        });


        // While the panel is visible, the parent is told not to intercept, so a horizontal drag is
        // not taken by an enclosing scroller. Returning false lets the seek bar still handle the
        // event itself.
        mFABTextSizeSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mFABTextSizeSeekBarArea.getVisibility() == View.VISIBLE) {
                    mFABTextSizeSeekBar.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        mFABTextSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Only user input changes the text size; programmatic progress changes are
                // ignored.
                if (fromUser) {
                    try {
                        setMarginSeekbar();

                        // During a drag, onStartTrackingTouch has already taken the snapshot.
                        // Changes that arrive with no drag in progress take it here instead.
                        if (mIsTrackStopped)
                            mFABTextSizeSeekBarValueTemp = mFABTextSizeSeekBarValueCurrentInt; // TextSize
                        // Progress is used directly as an index into both arrays. An out-of-range
                        // index throws, and the catch below swallows it.
                        mFABTextSizeSeekBarValueCurrentInt = mFABTextSizeSeekBarValues[progress]; // TextSize
                        mFABTextSizeSeekBarValueCurrentString = mFABTextSizeSeekBarValuesDesc[progress];

                        // Change SeekBar Descriptive
                        txtSeekBarDescriptive.setText(mFABTextSizeSeekBarValuesDesc[progress]);
                        txtSeekBarDescriptive.invalidate();
                        // TextSize
                        SharedPreferencesHelper.setNewsTextSize(mFABTextSizeSeekBarValueCurrentInt);
                        SharedPreferencesHelper.setNewsTextSizeDesc(mFABTextSizeSeekBarValueCurrentString);
                        // Rebinding makes the adapter rows pick up the new size. If the adapter
                        // does not exist yet, this throws after the preferences are already saved,
                        // and the catch hides it.
                        contentAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsTrackStopped = false;
                mFABTextSizeSeekBarValueTemp = mFABTextSizeSeekBarValueCurrentInt;
                if (mFABTextSizeSeekBarArea.getVisibility() == View.VISIBLE) {
                    mFABTextSizeSeekBar.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIsTrackStopped = true;
                try {
                    // Takes the final size from the seek bar's current slot, not from the last
                    // progress value. Only the size is saved here; onProgressChanged already saved
                    // the label.
                    mFABTextSizeSeekBarValueCurrentInt = mFABTextSizeSeekBarValues[mFABTextSizeSeekBar.getCurrentIndex()];
                    // TextSize
                    SharedPreferencesHelper.setNewsTextSize(mFABTextSizeSeekBarValueCurrentInt);
                    contentAdapter.notifyDataSetChanged();

                    if (dataLayer != null) {
                        // For example, a snapshot of 16 and a new size of 18 log the plus label,
                        // 18 to 16 logs minus, and equal sizes log nothing.
                        if (mFABTextSizeSeekBarValueTemp < mFABTextSizeSeekBarValueCurrentInt) { // In case of increase, send plus(+) in event label
                            JalrefenAnalytics.logEvent(dataLayer, getAnalyticsCategoryType(detailContent.type),
                                    HApp.getStrWithID(R.string.analytics_value_event_action_footer_font_size),
                                    HApp.getStrWithID(R.string.analytics_value_event_label_footer_font_size_plus),
                                    dataLayer.trackingUrl, getUserVisibleHint());
                        } else if (mFABTextSizeSeekBarValueTemp > mFABTextSizeSeekBarValueCurrentInt) { // In case of decrease, send minus(-) in event label
                            JalrefenAnalytics.logEvent(dataLayer, getAnalyticsCategoryType(detailContent.type),
                                    HApp.getStrWithID(R.string.analytics_value_event_action_footer_font_size),
                                    HApp.getStrWithID(R.string.analytics_value_event_label_footer_font_size_minus),
                                    dataLayer.trackingUrl, getUserVisibleHint());
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        linFractional.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Moves the touch left by the unit96 dimension, the same offset setMarginSeekbar
                // adds back, and flattens Y. The seek bar then receives touches from the wider row
                // in its own coordinates.
                motionEvent.setLocation(motionEvent.getX() - HApp.getDimenWithID(R.dimen.unit96), 0);
                return mFABTextSizeSeekBar.onTouchEvent(motionEvent);
            }
        });
    }

    private void setMarginSeekbar() {
        try {
            txtSeekBarDescriptive.setText(mFABTextSizeSeekBarValuesDesc[mFABTextSizeSeekBar.getCurrentIndex()]);
            txtSeekBarDescriptive.invalidate();
            // The label's left margin is the slot's X position, minus half the label width, plus
            // the unit96 offset. For example, a slot at 200 px and a 60 px wide label give 170 px
            // plus that offset. Any failure, such as a missing slot array, leaves the label where
            // it was.
            descriptiveLeftMargin = (int) mFABTextSizeSeekBar.getSlotPositions()[mFABTextSizeSeekBar.getCurrentIndex()];
            LinearLayout.LayoutParams eventLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            descriptiveLeftMargin = descriptiveLeftMargin - (linSeekBarDescriptive.getWidth() / 2) + HApp.getDimenWithID(R.dimen.unit96);
            eventLayoutParams.setMargins(descriptiveLeftMargin, 0, 0, 0);
            linSeekBarDescriptive.setLayoutParams(eventLayoutParams);
        } catch (Exception e) {
        }
    }
    // ************************ END TEXT SIZE ********************************

    // ***************************OPERATIONS FOR READING LIST***************************

    private void saveOrDeleteNews(boolean isDelete) {
        // Adds the article to the reading list or removes it, keyed by its detail URL;
        // dbOperations decides which.
        if (!isDelete) { // Add to reading list
            saveNews(detailContent);
        } else { // Remove from reading list
            deleteNews(detailContent.detailURL);
        }
    }

    private SwipeRefreshLayout.OnRefreshListener swipeToRefreshLayoutListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Waits 300 ms on the app handler before reloading. The spinner is stopped later, in
            // showRefreshSnack or onFailure.
            HApp.getH().mHandler.postDelayed(new TryRunnable() {
                @Override
                public void tryRun() {
                    loadContent();
                }
            }, 300);
        }
    };

    private void loadContent() {

        // Empties the previous list object before replacing it with a fresh one.
        if (feedList != null)
            feedList.clear();
        feedList = new ArrayList<>();

        // Fetches the article by its detail URL, passing the slider flag. The callbacks may run
        // after the fragment has gone, hence the guards inside them.
        JalrefenSDK.getContent(HApp.getH().app, this.detailContent.detailURL, mIsSlider, "", new ContentCallback() {
            @Override
            public void onSuccessFeed(String contentType, Content content, ArrayList<Feed> feeds, ArrayList<Menu> menus, ArrayList<SideMenu> sideMenus, DataLayer layer) {

                // Drops the result if the fragment is detached or its activity is missing or
                // finishing, because the code below touches views and the activity.
                if (isDetached() || getContext() == null || getActivity() == null || getActivity().isFinishing())
                    return;

                noDataText.setVisibility(View.GONE);
                detailContentRV.setVisibility(View.VISIBLE);
                // The server's feed rows are used only when non-empty; otherwise the empty list
                // created above stays.
                if (feeds != null && feeds.size() > 0) {
                    feedList = feeds;
                }
                noDataText.setVisibility(View.GONE);
                detailContentRV.setVisibility(View.VISIBLE);


                // A response without details only hides the loading view. Everything below needs
                // content.details.
                if (content != null && content.details != null) {

                    mIsSucceededToLoadDetails = true;
                    detailContent = content;
                    // Must run before anything else reads detailContent's date, because
                    // showRefreshSnack compares against the previous date and then overwrites it.
                    showRefreshSnack(detailContent);

                    // For COLUMN content with ads enabled, this replaces feedList with the cached
                    // ad feeds and discards the server's rows.
                    prepareAuthorAds();

                    // The layer must be stored before the screen log, the scroll tracker and the
                    // app-speed event, which all read dataLayer.
                    initializeDataLayer(layer);

                    // When NewsDetail fragment is user visible hint true (selected by ViewPager), detail screen log sent.
                    sendLogScreenEvent();
                    // The interstitial is requested only when this page is resumed and its menu is
                    // visible, so off-screen pager neighbours do not trigger it.
                    if (isResumed() && isMenuVisible())
                        requestInterstitial();

                    initializeScrollTrackingHelper();

                    // The adapter is rebuilt with the new content. addFirstAds below uses
                    // contentAdapter, so this call must come first.
                    initializeAdapter(true);

                    sendAppSpeedEvent(dataLayer);

                    // The title is drawn 6 sp larger than the body size; a stored size of 16 gives
                    // 22.
                    newsDetailTitle.setTextSize(SharedPreferencesHelper.getNewsTextSize() + 6);
                    newsDetailTitle.setText(detailContent.title);

                    // Three header layouts. A spot video hides the image, and the player itself is
                    // not configured here. Other non-column content forces portrait and shows the
                    // photo. COLUMN content hides the video, and also hides the header and title
                    // when the category name is "Yazarlar".
                    if (content.spotVideo) {

                        headerImage.setVisibility(View.GONE);
                        newsDetailTitleContainer.setVisibility(View.VISIBLE);
                        initVideoPlayer = true;


                    } else {
                        if (content.type != ContentType.COLUMN) {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            jalrefenVideoPlayer.setVisibility(View.GONE);
                            newsDetailTitleContainer.setVisibility(View.VISIBLE);
                            headerImage.setVisibility(View.VISIBLE);

                            if (detailContent.photo != null) {
                                // In dev builds with the force-GIF flag on, a fixed test GIF
                                // replaces the article photo.
                                if (HApp.isDevEnabled() && HConstants.IS_FORCE_GIF_ENABLED) {
                                    ImageLoader.gifLoader(headerImage, "http://img.example/i/test/75/",
                                            "/598420406d77453b284fc9ec.gif", false, true);
                                } else {
                                    if (detailContent.photo.isGif()) {
                                        ImageLoader.gifLoader(headerImage, detailContent.photo.getPrefix(), detailContent.photo.getSuffix(), false, false);
                                    } else {
                                        ImageLoader.imageLoader(headerImage, detailContent.photo.getPrefix(), detailContent.photo.getSuffix(), false, false, false);
                                    }
                                }
                            }
                        } else {

                            jalrefenVideoPlayer.setVisibility(View.GONE);

                            if (content.categoryName != null && content.categoryName.equals("Yazarlar")) {
                                headerImage.setVisibility(View.GONE);
                                newsDetailTitleContainer.setVisibility(View.GONE);
                            } else {
                                headerImage.setVisibility(View.VISIBLE);
                                newsDetailTitleContainer.setVisibility(View.VISIBLE);
                            }

                            if (detailContent.photo != null) {

                                if (HApp.isDevEnabled() && HConstants.IS_FORCE_GIF_ENABLED) {
                                    ImageLoader.gifLoader(headerImage, "http://img.example/i/test/75/",
                                            "/598420406d77453b284fc9ec.gif", false, true);
                                } else {
                                    if (detailContent.photo.isGif()) {
                                        ImageLoader.gifLoader(headerImage, detailContent.photo.getPrefix(), detailContent.photo.getSuffix(), false, false);
                                    } else {
                                        ImageLoader.imageLoader(headerImage, detailContent.photo.getPrefix(), detailContent.photo.getSuffix(), false, false, false);
                                    }
                                }
                            }

                            newsDetailTitle.setVisibility(View.VISIBLE);

                        }

                    }

                    // The banner and the tutorial footer are handled after the adapter is built.
                    // addFirstAds pulls the first banner out of feedList and places it in its own
                    // container.
                    addFirstAds();
                    addSwipeTutorialFooter();

                    // Editor tags are appended to the end of feedList as EditorTagFeed rows.
                    if (content.editorTags != null && content.editorTags.size() > 0) {
                        addEditorTags(content.editorTags);
                    }
                    // Rebuilds the read-aloud text from the freshly loaded nodes and applies user
                    // segments to Video nodes.
                    processHtmlNodes();
                    setReadingListIcon();

                    if (content.details.size() > 0) {
                        for (int i = 0; i < detailContent.details.size(); i++) {
                            HtmlNode htmlNode = detailContent.details.get(i);
                            if (htmlNode.getType() != null && htmlNode.getType().equals("Video")) {
                                htmlNode.replaceUserSegments(getUserSegmentIdList());
                            }
                        }
                    }

                    // On the slider's initial page, the position is logged one-based, so position
                    // 0 is sent as "1".
                    if (mIsInitPosition && mIsSlider && dataLayer != null) {
                        JalrefenAnalytics.logEvent(dataLayer, HApp.getStrWithID(R.string.analytics_value_event_category_slider_news_detail),
                                String.valueOf(detailPagerItemPosition + 1), dataLayer.trackingUrl, dataLayer.trackingUrl, getUserVisibleHint());
                    }
                }

                // The loading view is hidden whether or not details arrived.
                if (mLoadingView != null)
                    mLoadingView.hide();
            }

            @Override
            public void onFailure(ErrorResponse error) {

                if (isDetached() || getContext() == null || getActivity() == null || getActivity().isFinishing())
                    return;

                // On failure, the no-data view replaces the list and both spinners stop.
                noDataText.setVisibility(View.VISIBLE);
                detailContentRV.setVisibility(View.GONE);

                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);

                if (mLoadingView != null)
                    mLoadingView.hide();

            }

        });

    }

    private void addFirstAds() {

        AdFeed firstAd = null;
        // Takes the first BANNER AdFeed out of feedList. The loop breaks right after the removal,
        // because continuing a for-each over a list it just changed would throw
        // ConcurrentModificationException.
        for (Feed feed : feedList) {
            if (feed instanceof AdFeed && ((AdFeed) feed).getAdType() == AdType.BANNER) {
                firstAd = (AdFeed) feed;
                feedList.remove(feed);
                break;
            }
        }

        if (this.contentAdapter.getAdViewItems() != null && this.contentAdapter.getAdViewItems().size() > 0) {
            // Removes the element equal to 0 from the adapter's ad items, not the element at index
            // 0.
            this.contentAdapter.getAdViewItems().remove(Integer.valueOf(0));
        }

        JalrefenAdView jalrefenAdView = new JalrefenAdView(getActivity(), firstAd, adConfigurations);
        jalrefenAdView.addExternalAdListener(new JalrefenAdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // A failed load hides the whole container, so no empty ad slot stays on the page.
                itemAdViewContainer.setVisibility(View.GONE);
            }
        });

        // Clearing first keeps repeated loads from stacking ad views in the container.
        itemAdViewContainer.removeAllViews();
        itemAdViewContainer.addView(jalrefenAdView);
        jalrefenAdView.loadAd();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    public void initVideoPlayer(Content content) {

        if (content != null) {
            // Built from spotNode, so when content is non-null it must carry a spotNode or this
            // throws.
            JalrefenVideoTransferData jalrefenVideoTransferData = new JalrefenVideoTransferData(content.spotNode.largeImage, content.spotNode.sourceUrl, content.title, 0L, 0, 0, true);
            jalrefenVideoTransferData.mediaAdEmbedUrl = content.spotNode.adTagUnitUrlAndroid;

            jalrefenVideoPlayer.setVisibility(View.VISIBLE);
            jalrefenVideoPlayer.setExternalListener(jalrefenVideoPlayerListener);
            jalrefenVideoPlayer.setVideoTransferData(jalrefenVideoTransferData);
            jalrefenVideoPlayer.getmThumbImg().setVisibility(View.GONE);
            jalrefenVideoPlayer.getmTitleTv().setVisibility(View.GONE);
            jalrefenVideoPlayer.getmTitleArea().setBackground(null);
            jalrefenVideoPlayer.setSeekbarBackground(R.color.white);


            // With autoplay allowed, the video starts muted after 500 ms, but only if the page is
            // visible by then. Otherwise a zero-delay post runs after the current message and
            // leaves the player paused, with its title, gradient and play icon showing.
            if (VideoPlayDecisionMaker.isAutoPlayAllowed()) {
                new Handler().postDelayed(new TryRunnable() {
                    @Override
                    public void tryRun() {
                        if (getUserVisibleHint()) {
                            jalrefenVideoPlayer.getEventTrackerListener().onEmbedAutoplay();
                            jalrefenVideoPlayer.setSlient(true);
                            jalrefenVideoPlayer.play();
                        }
                    }
                }, 500);


            } else {

                new Handler().postDelayed(new TryRunnable() {
                    @Override
                    public void tryRun() {
                        jalrefenVideoPlayer.getmTitleTv().setVisibility(View.VISIBLE);
                        jalrefenVideoPlayer.getmTitleArea().setBackgroundResource(R.drawable.bg_gradient_category_video_title);
                        jalrefenVideoPlayer.setSlient(false);
                        jalrefenVideoPlayer.pause();
                        jalrefenVideoPlayer.getmPlayPauseImg().setImageResource(R.drawable.ic_video_play);
                        jalrefenVideoPlayer.getmPlayPauseImg().setVisibility(View.VISIBLE);
                    }
                }, 0);


            }
        }


    }

    private JalrefenVideoPlayerListener jalrefenVideoPlayerListener = new JalrefenVideoPlayerListener() {
        @Override
        public void onStarting() {
            super.onStarting();
            // The screen is kept on from start until onCompleted clears the flag. isAdded avoids
            // requireActivity throwing when the fragment is detached.
            if (isAdded())
                requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            if (jalrefenVideoPlayer != null) {
                jalrefenVideoPlayer.getmTitleTv().setVisibility(View.GONE);
                jalrefenVideoPlayer.getmTitleArea().setBackground(null);
            }

            if (isAdded())
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        }

        @Override
        public void onStarted() {
            super.onStarted();
        }

        @Override
        public void onStopped() {
            super.onStopped();
        }

        @Override
        public void onEnterFullScreen() {
            super.onEnterFullScreen();
            // Entering full screen forces landscape and calls setVideoMode(1), which lays the
            // player out with landscapeMode. Exiting forces portrait and calls setVideoMode(0),
            // which uses portraitMode.
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setVideoMode(1, true);
        }

        @Override
        public void onExitFullScreen() {
            super.onExitFullScreen();
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setVideoMode(0, true);
        }

        @Override
        public void onShareClicked() {
            super.onShareClicked();
            // Sharing goes back to portrait directly through portraitMode, even when the content
            // is not a spot video, since setVideoMode is skipped here.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            portraitMode();
        }
    };

    private void addEditorTags(ArrayList<EditorTag> editorTags) {
        // Copies each tag's name, email, location, photo and Twitter handle into a new
        // EditorTagFeed row appended to feedList.
        for (EditorTag tag : editorTags) {
            EditorTagFeed editorTagFeed = new EditorTagFeed();
            editorTagFeed.name = tag.getName();
            editorTagFeed.email = tag.getEmail();
            editorTagFeed.location = tag.getLocation();
            editorTagFeed.photo = tag.getPhoto();
            editorTagFeed.twitter = tag.getTwitter();
            feedList.add(editorTagFeed);
        }
    }

    private void initializeDataLayer(DataLayer dataLayer) {
        // A null layer keeps the previous one. The shared video tracking helper receives the layer
        // only from the page visible to the user.
        if (dataLayer != null) {
            this.dataLayer = dataLayer;
            if (getUserVisibleHint()) {
                VideoEventTrackingHelper.getInstance().dataLayer = dataLayer;
            }
        }
    }

    private void initializeScrollTrackingHelper() {
        try {
            // If dataLayer is null, reading trackingUrl throws and the catch leaves the previous
            // helper in place. Tracking is enabled only while this page is visible.
            scrollTrackingHelper = new RecyclerViewScrollTrackingHelper(detailContentRV, dataLayer, HApp.getStrWithID(R.string.analytics_value_event_action_detail),
                    dataLayer.trackingUrl == null ? "" : dataLayer.trackingUrl);
            this.scrollTrackingHelper.setTrackingEnabled(getUserVisibleHint());
        } catch (Exception ignored) {
        }
    }

    private void initializeAdapter(boolean addFeed) {

        // With no content, no adapter is built, and later calls that use contentAdapter rely on
        // their own null checks or catches.
        if (this.detailContent == null)
            return;

        // Applies user segments to the spot video node before the adapter reads it.
        if (this.detailContent.spotNode != null) {
            // The segment list is loaded on demand if it is not cached yet.
            this.detailContent.spotNode.replaceUserSegments(getUserSegmentIdList());
        }

        // The host activity must be a MainActivity; the adapter takes its sticky video helper from
        // there.
        contentAdapter = new NewsDetailAdapter(this.pageController, ((MainActivity) getActivity()).getMaStickyVideoHelper(),
                adapterListener, this.detailContent, this.mIsSlider, this.mIsInitPosition, getContext());
        contentAdapter.setNewsUrl(this.detailContent.detailURL);
        if (this.feedList != null) {
            this.contentAdapter.setFeedList(this.feedList);
        }

        this.detailContentRV.setAdapter(this.contentAdapter);

        // After a load, the list and content are set again and the adapter is notified, because
        // setAdapter alone does not say the data changed.
        if (addFeed) {
            this.contentAdapter.setFeedList(this.feedList);
            this.contentAdapter.setDetailContent(this.detailContent);
            this.contentAdapter.notifyDataSetChanged();
        }

        // Scroll listener for reading completion events
        detailContentRV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    // Removed on first call, so each adapter build installs the completion
                    // tracking once.
                    detailContentRV.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (detailContentRV != null) {
                        // Waits 3 seconds so the rows have laid out, then takes the on-screen Y of
                        // RecyclerView child number details + 3 as the end of the article. If that
                        // child does not exist, getChildAt returns null, the call throws, and no
                        // completion tracking is installed.
                        detailContentRV.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    int count = 0;
                                    if (detailContent != null && detailContent.details != null) {
                                        count = detailContent.details.size();
                                    }
                                    int[] pos = new int[2];
                                    // Insider Operation
                                    detailContentRV.getChildAt(count + 3).getLocationOnScreen(pos);
                                    int detailsLastItemCoordinate = pos[1];
                                    final List<String> eventList = new ArrayList<String>();
                                    eventList.add(JalrefenHelper.COMPLETION_EVENT_25);
                                    eventList.add(JalrefenHelper.COMPLETION_EVENT_50);
                                    eventList.add(JalrefenHelper.COMPLETION_EVENT_75);
                                    eventList.add(JalrefenHelper.COMPLETION_EVENT_100);

                                    // This replaces any earlier scroll listener on scrollView.
                                    // Only downward scrolls count. Each event is sent at most
                                    // once, and the 100 event clears the list, which stops all
                                    // further checks.
                                    scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                        int minEventValue = 25;

                                        @Override
                                        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                            if (scrollY > oldScrollY && eventList.size() > 0) {
                                                // SCROLL DOWN
                                                int scrollPercentage = (scrollY + mSwipeRefreshLayout.getMeasuredHeight()) * 100 / detailsLastItemCoordinate;
                                                // Percentage = (scrollY + visible height) * 100 /
                                                // article end, in integer math. For example, an end
                                                // of 4000, a height of 1600 and scrollY of 400 give
                                                // 50, which sends the 50 event and raises the
                                                // minimum to 75. Buckets are 25–49, 50–74, 75–98 and
                                                // 99–100, so a jump from 20 to 80 sends only the 75
                                                // event. Values above 100 send nothing.
                                                if (scrollPercentage >= minEventValue && scrollPercentage <= 100) {
                                                    String param = null;
                                                    if (scrollPercentage <= 49) {
                                                        param = JalrefenHelper.COMPLETION_EVENT_25;
                                                        eventList.remove(JalrefenHelper.COMPLETION_EVENT_25);
                                                        minEventValue = 50;
                                                    } else if (scrollPercentage <= 74) {
                                                        param = JalrefenHelper.COMPLETION_EVENT_50;
                                                        eventList.remove(JalrefenHelper.COMPLETION_EVENT_50);
                                                        minEventValue = 75;
                                                    } else if (scrollPercentage <= 98) {
                                                        param = JalrefenHelper.COMPLETION_EVENT_75;
                                                        eventList.remove(JalrefenHelper.COMPLETION_EVENT_75);
                                                        minEventValue = 99;
                                                    } else {
                                                        param = JalrefenHelper.COMPLETION_EVENT_100;
                                                        eventList.remove(JalrefenHelper.COMPLETION_EVENT_100);
                                                        eventList.clear();

                                                    }
                                                    if (param != null) {
                                                        insiderEvent(eventContent, param);
                                                        // The last sent bucket is also stored on
                                                        // JalrefenHelper's shared static field.
                                                        JalrefenHelper.lastCompletionEvent = param;
                                                    }
                                                }
                                            }
                                        }
                                    });
                                } catch (Exception ignored) {

                                }
                            }
                        }, 3000);
                    }
                } catch (Exception ignored) {
                }

            }
        });


    }


    /**
     * True when the view is shown and its global visible rectangle overlaps the screen. The
     * interstitial listener's NewsDetailFragment.this.isVisible() call resolves to Fragment's
     * no-argument isVisible, not to this method.
     */
    public static boolean isVisible(final View view) {
        if (view == null) {
            return false;
        }
        if (!view.isShown()) {
            return false;
        }
        final Rect actualPosition = new Rect();
        view.getGlobalVisibleRect(actualPosition);
        final Rect screen = new Rect(0, 0, AppHelpers.getScreenWidth(), AppHelpers.getScreenHeight());
        return actualPosition.intersect(screen);
    }

    private void showRefreshSnack(Content content) {

        // The snackbar appears only for a user-started refresh, while the spinner is still
        // running. It says "updated" only when both dates are non-empty and differ. The first
        // refresh after creation always says "already up to date", because the previous date is
        // still empty.
        if (mSwipeRefreshLayout.isRefreshing()) {

            mSwipeRefreshLayout.setRefreshing(false);

            if (!TextUtils.isEmpty(content.modifiedDate) && !TextUtils.isEmpty(mPreviousModifiedDate) && !content.modifiedDate.equals(mPreviousModifiedDate)) {
                pageController.showSnackBar(HApp.getStrWithID(R.string.alerts_news_detail_updated), SnackbarHelper.SnackBarType.SNACK_SUCCESS);
            } else {
                pageController.showSnackBar(HApp.getStrWithID(R.string.alerts_news_detail_already_up_to_date), SnackbarHelper.SnackBarType.SNACK_SUCCESS);
            }

        }
        // The date is recorded on every load, including loads that were not refreshes.
        mPreviousModifiedDate = content.modifiedDate;
    }

    private void prepareAuthorAds() {
        // For COLUMN content with ads on, feedList is replaced before the cache is read. If the
        // cache is null or has the wrong type, the list stays empty and the server's rows are
        // gone.
        if (this.detailContent.type == ContentType.COLUMN) {
            if (HConstants.IS_AD_ENABLED) {
                this.feedList = new ArrayList<>();
                try {
                    ArrayList<Feed> feeds = (ArrayList<Feed>) ClientData.loadData(HApp.getAppContext(), "100");
                    if (feeds == null)
                        return;

                    for (Feed feed : feeds) {
                        if (feed instanceof AdFeed) {
                            this.feedList.add(feed);
                        }
                    }
                } catch (ClassCastException ignored) {
                }
            }
        }
    }

    private void sendLogScreenEvent() {

        // Only the page visible to the user logs a screen view. A push launch marks the clicks
        // label as "push"; otherwise the label is left as the server sent it.
        if (getUserVisibleHint()) {
            if (dataLayer == null) {
                return;
            } else if (AppLaunchType.isPush(JalrefenAnalytics.getAppLaunchType())) {
                dataLayer.clicksLabel = "push";
            }

            dataLayer.clicksArticleID = dataLayer.cd_hnewsid;

            JalrefenAnalytics.logScreen(dataLayer);
        }
    }

    private void sendAppSpeedEvent(DataLayer dataLayer) {
        // Sent only once, because the timer goes negative after the first send, and only when a
        // layer exists.
        if (appSpeedPageLoadTimer > 0 && dataLayer != null) {
            JalrefenAnalytics.logPageLoadTime(HApp.getStrWithID(R.string.analytics_value_event_type_app_speed_detail), dataLayer.trackingUrl,
                    System.currentTimeMillis() - appSpeedPageLoadTimer);
            appSpeedPageLoadTimer = -1;
        }
    }

    private void requestInterstitial() {

        // With no feed rows there is nothing to load, and the previous interstitial is left
        // untouched.
        if (getActivity() == null || this.feedList == null || this.feedList.isEmpty())
            return;

        // first, try to remove previously loaded interstitial ad
        ((MainActivity) getActivity()).getMaInterstitialAdHelper().removeAd();

        // then load the interstitial ads found in the feed list
        for (Feed feed : feedList) {
            // Every INTERSTITIAL AdFeed is queued under this page's ID. At show time, the helper
            // asks interstitialAdListener for the current page ID.
            if (feed instanceof AdFeed) {
                AdFeed insterstialFeed = (AdFeed) feed;
                if (insterstialFeed.getAdType() == AdType.INTERSTITIAL) {
                    ((MainActivity) getActivity()).getMaInterstitialAdHelper().loadAdDelayed(insterstialFeed, getCurrentPageID(), adapterListener.getAdConfigurations(), interstitialAdListener);
                }
            }
        }
    }

    private void addColumnDetailAds() {
        // Unlike prepareAuthorAds, this appends to the existing feedList, so feedList must not be
        // null.
        if (detailContent.type == ContentType.COLUMN) {
            if (HConstants.IS_AD_ENABLED) {
                try {
                    ArrayList<Feed> feeds = (ArrayList<Feed>) ClientData.loadData(HApp.getAppContext(), "100");
                    if (feeds == null)
                        return;

                    for (Feed feed : feeds) {
                        if (feed instanceof AdFeed) {
                            feedList.add(feed);
                        }
                    }
                } catch (ClassCastException ignored) {

                }
            }
        }

    }

    private void addSwipeTutorialFooter() {
        // The footer row goes at the end of feedList; the list is created if needed.
        if (!HConstants.IS_DETAIL_SWIPE_TUTORIAL_ENABLED)
            return;
        if (feedList == null)
            feedList = new ArrayList<>();
        this.feedList.add(new SwipeTutorialFeed());
    }

    private void processHtmlNodes() {
        // Nodes with no type are skipped. Text nodes add to the read-aloud text and Video nodes
        // get user segments. The text is rebuilt only when there is at least one node.
        if (detailContent != null && detailContent.details != null && !detailContent.details.isEmpty()) {
            StringBuilder sbNews = new StringBuilder();
            for (Iterator<HtmlNode> it = detailContent.details.iterator(); it.hasNext(); ) {
                HtmlNode htmlNode = it.next();
                if (htmlNode.getType() == null) {
                    continue;
                }
                if (htmlNode.getType().equals("Text")) {
                    sbNews.append(htmlNode.getText());
                    sbNews.append("\n ");
                } else if (htmlNode.getType().equals("Video")) {
                    htmlNode.replaceUserSegments(getUserSegmentIdList());
                }
            }
            // The read-aloud text is rebuilt from the title, the description and the loaded Text nodes.
            strNews = detailContent.title + "\n\n " + detailContent.description + sbNews.toString();
        }
    }

    private void setReadingListIcon() {
        // The red icon means the article's detail URL is already in the reading list.
        if (isNewsExist(detailContent.detailURL)) {
            mFABReadingList.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fab_reading_list_red));
        } else {
            mFABReadingList.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fab_reading_list));
        }
    }


    // *************  Reading
    public void toggleFAB(int delay) {

        // Runs on the app handler after the delay. The null guard covers calls that land after
        // onDestroy has cleared the views.
        CoreApp.get().mHandler.postDelayed(new TryRunnable() {
            @Override
            public void tryRun() {
                if (getActivity() == null || mFAB == null || mFABTextSize == null || mFABVoiceReading == null || mFABReadingList == null || vFABBackground == null) {
                    return;
                }
                if (mIsFABOpen) {
                    mIsFABOpen = false;

                    // Closing animates the three menu buttons in a staggered order, and each
                    // animation hides its button when it ends. The reading-list callback also
                    // turns the main button back to its red resting look, which it does in a try
                    // block so a detached fragment does not throw.
                    AnimationHelpers.resizeAlignedToSelf(1, 0, 1, 0, 1.5f, 0.5f, 0, 500, false, mFABReadingList, new TryRunnable() {
                        @Override
                        public void tryRun() {
                            try {
                                mFABReadingList.setVisibility(View.GONE);
                                mFAB.setBackgroundTintList(getResources().getColorStateList(R.color.red_ed1c24));
                                mFAB.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fab_stable));
                            } catch (Exception e) {
                            }
                        }
                    });

                    AnimationHelpers.resizeAlignedToSelf(1, 0, 1, 0, 1.5f, 1.5f, 125, 500, false, mFABVoiceReading, new TryRunnable() {
                        @Override
                        public void tryRun() {
                            mFABVoiceReading.setVisibility(View.GONE);
                        }
                    });

                    AnimationHelpers.resizeAlignedToSelf(1, 0, 1, 0, 0.5f, 1.5f, 250, 500, false, mFABTextSize, new TryRunnable() {
                        @Override
                        public void tryRun() {
                            mFABTextSize.setVisibility(View.GONE);
                        }
                    });

                    vFABBackground.setVisibility(View.GONE);

                    // Reset the anchor of the reading list button
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mFABReadingList.getLayoutParams();
                    // Clears the reading-list button's CoordinatorLayout anchor as the menu
                    // closes.
                    layoutParams.setAnchorId(View.NO_ID);
                    mFABReadingList.setLayoutParams(layoutParams);
                } else {
                    mIsFABOpen = true;
                    // Open
                    mFAB.setBackgroundTintList(getResources().getColorStateList(R.color.white));
                    mFAB.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fab_clicked));

                    // The buttons are made visible before their grow animations start; otherwise
                    // the animations would run on hidden views.
                    mFABReadingList.setVisibility(View.VISIBLE);
                    mFABVoiceReading.setVisibility(View.VISIBLE);
                    mFABTextSize.setVisibility(View.VISIBLE);

                    vFABBackground.setVisibility(View.VISIBLE);
                    AnimationHelpers.alphaAnimation(0, 1, 0, 500, false, vFABBackground, null);
                    AnimationHelpers.resizeAlignedToSelf(0, 1, 0, 1, 0.5f, 1.5f, 125, 500, false, mFABTextSize, null);
                    AnimationHelpers.resizeAlignedToSelf(0, 1, 0, 1, 1.5f, 1.5f, 250, 500, false, mFABVoiceReading, null);
                    AnimationHelpers.resizeAlignedToSelf(0, 1, 0, 1, 1.5f, 0.5f, 375, 500, false, mFABReadingList, mFabTutorialStarter);
                }
            }
        }, delay);
    }

    private void adjustTextSize() {
        // The menu is replaced by the seek bar panel. closeFAB leaves mIsFABOpen true, which lets
        // the next touch on the content dismiss the panel.
        closeFAB();
        mFABTextSizeSeekBar.setEnabled(true);
        animateFadeIn(mFABTextSizeSeekBarArea);
    }

    private void hideAdjustingTextSize() {
        mFABTextSizeSeekBar.setEnabled(false);
        animateFadeOut(mFABTextSizeSeekBarArea);
    }

    private void setClickableOfFAB(boolean condition) {
        mFAB.setClickable(condition);
        mFABReadingList.setClickable(condition);
        mFABVoiceReading.setClickable(condition);
        mFABTextSize.setClickable(condition);
    }

    /**
     * Hides the whole menu and disables its buttons while a panel replaces it. mIsFABOpen stays
     * true so onTouchListener can set mShouldFABClose; reOpenFAB later clears both flags.
     */
    private void closeFAB() {
        animateFadeOut(mFAB);
        animateClose(mFABTextSize);
        animateClose(mFABVoiceReading);
        animateClose(mFABReadingList);
        mIsFABOpen = true;
        setClickableOfFAB(false);
    }

    private void closeFABForReadingList() {
        // The information text, already filled in by dbOperations, is shown for 2.5 seconds while
        // the page is visible. After that the main button returns in its red resting state, using
        // app-level resources because the fragment may have gone.
        tvReadListInformationText.setVisibility(View.VISIBLE);
        animateFadeOut(mFAB);
        animateClose(mFABTextSize);
        animateClose(mFABVoiceReading);
        animateClose(mFABReadingList);

        // Show the information text for a while when the page is visible
        if (getUserVisibleHint()) {
            tvReadListInformationText.setVisibility(View.VISIBLE);
            vFABBackground.setVisibility(View.VISIBLE);

            new Handler().postDelayed(new TryRunnable() {
                @Override
                public void tryRun() {
                    tvReadListInformationText.setVisibility(View.GONE);
                    vFABBackground.setVisibility(View.GONE);
                    animateFadeIn(mFAB);
                    mFAB.setBackgroundTintList(HApp.getH().getResources().getColorStateList(R.color.red_ed1c24));
                    mFAB.setImageDrawable(ContextCompat.getDrawable(HApp.getAppContext(),
                            R.drawable.fab_stable));
                }
            }, 2500);
        }
        // Unlike closeFAB, the menu counts as closed at once, so touches during the message do not
        // run the dismiss logic.
        mIsFABOpen = false;
    }

    private void reOpenFAB() {
        // Restores the main button, hides the dimmed background and re-enables every button. It
        // also clears both menu flags.
        mFAB.setBackgroundTintList(getResources().getColorStateList(R.color.red_ed1c24));
        mFAB.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fab_stable));
        animateFadeOut(vFABBackground);
        animateFadeIn(mFAB);
        mIsFABOpen = false;
        mShouldFABClose = false;
        setClickableOfFAB(true);
    }

    private void initAnimations() {
        mFABCloseAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fab_close);
        mFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fab_fade_in);
        mFadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fab_fade_out);
    }

    private void animateFadeIn(View v) {
        // Shows and enables the view directly, without running an animation; animateFadeOut and
        // animateClose likewise only set visibility.
        v.setVisibility(View.VISIBLE);
        v.setEnabled(true);
    }

    private void animateFadeOut(View v) {
        v.setVisibility(View.GONE);
        v.setEnabled(false);
    }

    private void animateClose(View v) {
        v.setVisibility(View.GONE);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Routes clicks by view ID. Each menu action also logs an analytics event when a layer
            // exists.
            switch (v.getId()) {
                case R.id.fab_main:
                    toggleFAB(ANIMATION_DELAY);
                    break;
                case R.id.fab_text_size:
                    adjustTextSize();
                    if (dataLayer != null) {
                        JalrefenAnalytics.logEvent(dataLayer, getAnalyticsCategoryType(detailContent.type),
                                HApp.getStrWithID(R.string.analytics_value_event_action_footer_font_size),
                                HApp.getStrWithID(R.string.analytics_value_event_label_footer_font_size_click),
                                dataLayer.trackingUrl, getUserVisibleHint());
                    }
                    break;
                case R.id.fab_voice_reading:
                    startVoiceReading();
                    if (dataLayer != null) {
                        JalrefenAnalytics.logEvent(dataLayer, getAnalyticsCategoryType(detailContent.type),
                                HApp.getStrWithID(R.string.analytics_value_event_action_footer_text_to_speech),
                                HApp.getStrWithID(R.string.analytics_value_event_label_footer_text_to_speech_click),
                                dataLayer.trackingUrl, getUserVisibleHint());
                    }
                    break;
                case R.id.fab_reading_list:
                    // dbOperations sets the message text before closeFABForReadingList shows it,
                    // so this order matters.
                    dbOperations();
                    closeFABForReadingList();
                    break;
                case R.id.toggle_tts:
                    // The read-aloud toggle both brings the menu back and stops speech.
                    reOpenFAB();
                    stopVoiceReading();
                    break;
            }
        }
    };
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // A touch arms mShouldFABClose only when the menu is open, no speech is running and no
            // drag is in progress.
            if (mIsFABOpen && !mIsTTSRunning && mIsTrackStopped) {
                mShouldFABClose = true;
            }

            // The text-size panel is dismissed only between drags.
            if (mFABTextSizeSeekBarArea.getVisibility() == View.VISIBLE && mIsTrackStopped && mShouldFABClose) {
                reOpenFAB();
                hideAdjustingTextSize();
            }

            // The read-aloud toggle is dismissed by touch only after speech has ended, because
            // onDone clears mIsTTSRunning. While speech is running, only the toggle button stops
            // it.
            if (toggleTTS.getVisibility() == View.VISIBLE && !mIsTTSRunning && mShouldFABClose) {
                reOpenFAB();
                stopVoiceReading();
            }

            // In slider mode, the parent shows its arrows only while the first row is fully
            // visible. The parent must be a ContentDetailFragment.
            if (mIsSlider) {
                // Show Arrows if the first item is Completely Visible (Did not pass threshold)
                ((ContentDetailFragment) getParentFragment()).setArrowsVisibility(
                        mDetailContentLLM.findFirstCompletelyVisibleItemPosition() == 0);
            }

            // Returning false lets the RecyclerView keep handling the touch normally.
            return false;
        }
    };
    private JalrefenInterstitialAdListener interstitialAdListener = new JalrefenInterstitialAdListener() {

        @Override
        public String getCurrentPageID() {
            try {
                // Returns this page's ID only while the fragment is visible, and otherwise "". The
                // interstitial helper receives "" for a page that is off screen.
                if (NewsDetailFragment.this.isVisible()) {
                    L.w(HConstants.LOGS_ENABLED_FOR_ADS, "InterstitialAd : Success : Triggering fragment is visible");
                    return NewsDetailFragment.this.getCurrentPageID();
                } else {
                    L.w(HConstants.LOGS_ENABLED_FOR_ADS, "InterstitialAd : FAIL : Triggering fragment was not visible");
                }
            } catch (Exception ignored) {
            }
            return "";
        }
    };

    // ***********************************************

    private NewsDetailAdapter.NewsDetailAdapterListener adapterListener = new NewsDetailAdapter.NewsDetailAdapterListener() {

        @Override
        public DataLayer getDataLayer() {
            return dataLayer;
        }

        @Override
        public PublisherRequestConfigurations getAdConfigurations() {
            // Built once and cached. addFirstAds passes the field directly, so it sees null until
            // this getter has run at least once.
            if (adConfigurations == null) {
                // A COLUMN with no category name uses the author prefix string as the category.
                String categoryName = (detailContent.type == ContentType.COLUMN && TextUtils.isEmpty(detailContent.categoryName)) ?
                        HApp.getStrWithID(R.string.prefix_category_author) : detailContent.categoryName;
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
            // Counts as visible only when both this page and its parent are; the parent fragment
            // must exist.
            return NewsDetailFragment.this.getUserVisibleHint() && NewsDetailFragment.this.getParentFragment().getUserVisibleHint();
        }

        @Override
        public boolean isViewDestroyed() {
            return NewsDetailFragment.this.isViewDestroyed();
        }

        @Override
        public Activity getActivity() {
            return NewsDetailFragment.this.getActivity();
        }

        @Override
        public void setPauseListener(Runnable pauseListener) {
            NewsDetailFragment.this.pauseListener = pauseListener;
        }

        @Override
        public void setIFrameWebview(WebView webView) {
            NewsDetailFragment.this.webView = webView;
        }
    };

    private void saveNews(Content contentFeed) {
        // Requires a non-null content type, since its name is stored with the title, category,
        // editor and URL.
        ReadingList readingList = new ReadingList(contentFeed.title, contentFeed.categoryName
                , contentFeed.editor, contentFeed.detailURL, contentFeed.type.name());
        if (mReadingListDB != null)
            mReadingListDB.saveToReadingList(readingList);
    }

    private boolean isNewsExist(String newsURL) {
        // A null database reads as "not saved".
        return mReadingListDB != null && mReadingListDB.isNewsExist(newsURL);
    }

    private void deleteNews(String detailURL) {
        if (mReadingListDB != null)
            mReadingListDB.deleteFromReadingList(detailURL);
    }

    private void dbOperations() {

        // Toggles on the current state: a saved article is removed and an unsaved one is added.
        // Each change updates the icon and the message and logs add or remove.
        if (mIsSucceededToLoadDetails) {
            if (!isNewsExist(detailContent.detailURL)) {
                // Added to reading list
                saveOrDeleteNews(false);
                tvReadListInformationText.setText(HApp.getStrWithID(R.string.added_reading_list));
                mFABReadingList.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fab_reading_list_red));
                if (dataLayer != null)
                    JalrefenAnalytics.logEvent(dataLayer, getAnalyticsCategoryType(detailContent.type),
                            HApp.getStrWithID(R.string.analytics_value_event_action_footer_bookmark),
                            HApp.getStrWithID(R.string.analytics_value_event_label_footer_bookmark_add),
                            dataLayer.trackingUrl, getUserVisibleHint());
            } else {
                tvReadListInformationText.setText(HApp.getStrWithID(R.string.removed_reading_list));
                // Removed from reading list
                saveOrDeleteNews(true);
                mFABReadingList.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fab_reading_list));
                if (dataLayer != null)
                    JalrefenAnalytics.logEvent(dataLayer, getAnalyticsCategoryType(detailContent.type),
                            HApp.getStrWithID(R.string.analytics_value_event_action_footer_bookmark),
                            HApp.getStrWithID(R.string.analytics_value_event_label_footer_bookmark_remove),
                            dataLayer.trackingUrl, getUserVisibleHint());
            }
        } else {
            Toast.makeText(getActivity(), HApp.getStrWithID(R.string.operation_failed), Toast.LENGTH_SHORT).show();
        }
    }

    public void readFromText(String strVoice, TextToSpeech textToSpeech) {

        // Cut the text to the maximum length the engine accepts
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && strVoice.length() > (TextToSpeech.getMaxSpeechInputLength())) {
            strVoice = strVoice.substring(0, (TextToSpeech.getMaxSpeechInputLength() - 1));
        }
        Bundle options = new Bundle();
        // Uses an empty utterance ID; it is the ID the progress listener set in onInit receives.
        options.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // QUEUE_FLUSH drops anything still being spoken before starting this text.
            textToSpeech.speak(strVoice, TextToSpeech.QUEUE_FLUSH, options, "");
        } else {
            textToSpeech.speak(strVoice, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    private void startVoiceReading() {

        // mTextToSpeech comes from prepareTextToSpeech in onResume and is used here without a null
        // check, so this needs onResume to have run.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        closeFAB();
        mIsTTSRunning = true;
        toggleTTS.setEnabled(true);
        animateFadeIn(toggleTTS);
        toggleTTS.setVisibility(View.VISIBLE);

        readFromText(strNews, mTextToSpeech);

    }

    private void stopVoiceReading() {

        // Clears the keep-screen-on flag and hides the toggle; the engine is stopped only if it is
        // speaking.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mIsTTSRunning = false;
        animateFadeOut(toggleTTS);

        if (mTextToSpeech != null && mTextToSpeech.isSpeaking()) {
            mTextToSpeech.stop();
        }

    }
    // ***************************END OPERATIONS FOR READING LIST***************************

    /**
     * In order to avoid any error cause by the outer app()
     */
    private void prepareTextToSpeech() {
        // Shuts down any earlier engine before creating a new one, so the fragment holds one
        // engine at a time. HApp.getH() is the Context passed to the engine. Setup finishes
        // asynchronously in onInit.
        try {
            if (mTextToSpeech != null) {
                mTextToSpeech.shutdown();
            }
            mTextToSpeech = new TextToSpeech(HApp.getH(), this);
        } catch (Exception e) {
            L.ex(e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible requests the interstitial, logs the screen and turns scroll tracking
        // on. Becoming hidden turns tracking off.
        if (isVisibleToUser) {
            requestInterstitial();
        }

        if (isVisibleToUser) {
            sendLogScreenEvent();
            if (scrollTrackingHelper != null)
                scrollTrackingHelper.setTrackingEnabled(true);
        } else {
            if (scrollTrackingHelper != null)
                scrollTrackingHelper.setTrackingEnabled(false);
        }

        // onViewCreated is called after this method,
        // that's why we need to wait till fragment instance is initialized
        if (isResumed()) {

            // With no adapter yet, the panel handling below is skipped.
            if (contentAdapter != null) {
                contentAdapter.notifyDataSetChanged();
            } else {
                return;
            }

            if (mIsFABOpen && !mIsTTSRunning && mIsTrackStopped) {
                mShouldFABClose = true;
            }

            if (mFABTextSizeSeekBarArea.getVisibility() == View.VISIBLE && mIsTrackStopped && mShouldFABClose) {
                reOpenFAB();
                hideAdjustingTextSize();
            }

            // A visible read-aloud toggle is always closed on a visibility change. Speech stops,
            // and a fresh engine is prepared.
            if (toggleTTS.getVisibility() == View.VISIBLE) {
                reOpenFAB();
                stopVoiceReading();
                prepareTextToSpeech();
            }

            // A menu left open on a page that has just been hidden is closed with no delay.
            if (!isVisibleToUser && mIsFABOpen) {
                toggleFAB(NO_DELAY);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads one second after resuming, but only when online and not previously paused.
        // mIsAlive keeps a destroyed fragment from loading.
        if (!mIsPaused && JalrefenHelper.checkInternetConnection()) {
            CoreApp.get().mHandler.postDelayed(new TryRunnable() {
                @Override
                public void tryRun() {
                    if (NewsDetailFragment.this.mIsAlive) {
                        loadContent();
                    }
                }
            }, 1000);
        }

        // saving reference of fragment instance in ContentDetailFragment
        ((ContentDetailFragment) getParentFragment()).putFragment(detailPagerItemPosition, this);

        // A new engine on every resume; any earlier one is shut down first.
        prepareTextToSpeech();

        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Forces portrait on every resume, overriding the sensor orientation requested in
        // getConfigurationsForFragment.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        m_iAmVisible = true;
        HApp.getH().getVideoRemote().setFragmentVisibility(true);
        if (webView != null)
            webView.onResume();
    }

    @Override
    public void onPause() {

        // Stops speech, runs the adapter's pause hook and pauses the embedded web view. It also
        // marks the fragment paused, which later changes onResume and initViews.
        mIsPaused = true;
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
        }

        if (pauseListener != null)
            pauseListener.run();

        if (webView != null)
            webView.onPause();
        m_iAmVisible = false;
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onPause();
    }

    @Override
    public void onInit(int status) {

        // Ignores an init callback that arrives after the view or the engine is gone.
        if (this.isViewDestroyed() || mTextToSpeech == null)
            return;


        if (status == TextToSpeech.SUCCESS) {
            // Uses the Turkish locale when the engine reports country-level support, and the
            // device default otherwise. A failure while setting Turkish shows an info snackbar.
            Locale locale = new Locale("tr", "TR");
            if (mTextToSpeech.isLanguageAvailable(locale) == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                try {
                    mTextToSpeech.setLanguage(locale);
                } catch (Exception e) {
                    SnackbarHelper.showSnackBar(HApp.getStrWithID(R.string.alerts_tts_failed), SnackbarHelper.SnackBarType.SNACK_INFO, mFABCoordinatorLayout);
                }
            } else {
                mTextToSpeech.setLanguage(Locale.getDefault());
            }
            mTextToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    // Utterance callbacks may come off the main thread, so the toast is posted to
                    // the app handler.
                    HApp.getH().mHandler.post(new TryRunnable() {
                        @Override
                        public void tryRun() {
                            Toast.makeText(getActivity(), "Started", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onDone(String utteranceId) {
                    // Marks speech as finished, which lets a touch on the content dismiss the
                    // toggle.
                    mIsTTSRunning = false;
                }

                @Override
                public void onError(String utteranceId) {
                }
            });
        } else {
            L.e("TTS", "Initialization Failed!");
        }
    }

    @Override
    public void onDestroy() {
        // Stops and shuts down the engine, and destroys the adapter. Every view and data reference
        // is cleared, so callbacks that run later find nulls and return early where they check.
        if (mTextToSpeech != null) {
            try {
                mTextToSpeech.stop();
                mTextToSpeech.shutdown();
            } catch (Exception e) {
            }
        }
        if (this.contentAdapter != null) {
            this.contentAdapter.destroy();
            this.contentAdapter = null;
        }
        mIsAlive = false;
        mSwipeRefreshLayout = null;
        detailContentRV = null;
        mDetailContentLLM = null;
        detailContent = null;
        dataLayer = null;
        mTextToSpeech = null;
        mFABCoordinatorLayout = null;
        mFAB = null;
        mFABTextSize = null;
        mFABVoiceReading = null;
        mFABReadingList = null;
        mFabTutorialStarter = null;
        vFABBackground = null;
        tvReadListInformationText = null;
        toggleTTS = null;
        mFABTextSizeSeekBarArea = null;
        mFABTextSizeSeekBar = null;
        txtSeekBarDescriptive = null;
        linSeekBarDescriptive = null;
        linFractional = null;
        mLoadingView = null;
        pauseListener = null;
        strNews = null;
        mFABTextSizeSeekBarValues = null;
        mFABTextSizeSeekBarValueCurrentString = null;
        mFABTextSizeSeekBarValuesDesc = null;
        mReadingListDB = null;
        this.feedList = null;
        this.scrollTrackingHelper = null;
        this.mPreviousModifiedDate = null;
        this.mFABCloseAnimation = null;
        this.mFadeInAnimation = null;
        this.mFadeOutAnimation = null;
        this.webView = null;
        super.onDestroy();
    }

    /**
     * It's using when the video mode change
     */
    private void setVideoMode(int fullscreenMode, boolean controllable) {
        // Only spot-video content switches layout; mode 1 is landscape, 0 is portrait, and other
        // values do nothing.
        if (detailContent == null || !detailContent.spotVideo)
            return;

        if (fullscreenMode == 1) {
            landscapeMode();
        } else if (fullscreenMode == 0) {
            portraitMode();
        }

    }

    private void landscapeMode() {
        jalrefenVideoPlayer.setFullScreen(PlayerMode.FULL_LAND);
        detailContentRV.setVisibility(View.GONE);
        int videoWidth = AppHelpers.getScreenWidth();
        // The player becomes a square as wide as the screen; a 1080 px wide screen gives a 1080 px
        // tall player.
        int videoHeight = videoWidth;
        ViewGroup.LayoutParams params = jalrefenVideoPlayer.getLayoutParams();
        params.height = videoHeight;
        jalrefenVideoPlayer.setSeekbarBackground(R.color.black_181818);
        // Hides the status bar, the bottom navigation, the main button, the parent header and the
        // titles. It also pulls the video surface down with a negative bottom margin.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        HApp.getH();
        HApp.getMainActivity().hideBottomNavigationBar();
        mFAB.setVisibility(View.GONE);

        ((ContentDetailFragment) getParentFragment()).setHeaderVisibility(View.GONE);
        newsDetailTitle.setVisibility(View.GONE);
        newsDetailTitleContainer.setVisibility(View.GONE);
        RelativeLayout.LayoutParams textureLayoutParams = (RelativeLayout.LayoutParams) jalrefenVideoPlayer.
                getmTextureView().getLayoutParams();
        textureLayoutParams.bottomMargin = (int) (-20);
        jalrefenVideoPlayer.getmTextureView().setLayoutParams(textureLayoutParams);
        // Pull-to-refresh is disabled so a swipe over the full-screen video does not reload the
        // page.
        mSwipeRefreshLayout.setEnabled(false);

    }

    private void portraitMode() {
        jalrefenVideoPlayer.setFullScreen(PlayerMode.EMBED);
        detailContentRV.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams params = jalrefenVideoPlayer.getLayoutParams();
        // Restores the height captured shortly after view creation.
        params.height = videoPlayerHeight;
        jalrefenVideoPlayer.setSeekbarBackground(R.color.white);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mFAB.setVisibility(View.VISIBLE);
        ((ContentDetailFragment) getParentFragment()).setHeaderVisibility(View.VISIBLE);
        newsDetailTitle.setVisibility(View.VISIBLE);
        newsDetailTitleContainer.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams textureLayoutParams = (RelativeLayout.LayoutParams) jalrefenVideoPlayer.
                getmTextureView().getLayoutParams();
        textureLayoutParams.bottomMargin = 0;
        jalrefenVideoPlayer.getmTextureView().setLayoutParams(textureLayoutParams);
        mSwipeRefreshLayout.setEnabled(true);
    }

    public Content getDetailContent() {
        return detailContent;
    }

    public void setDetailContent(Content detailContent) {
        this.detailContent = detailContent;
    }

    // MARK: - INSIDER EVENTS
    private void insiderEvent(Content content, String param) {
        try {
            // Sends a content_read Insider event with title, editor, completion bucket, category
            // and tag, using "" for missing values. The "Gallery" type is sent as "Galeri". Any
            // exception, such as a null content type, drops the event silently.
            InsiderEvent event = Insider.Instance.tagEvent("content_read");
            event.addParameterWithString("subject_name", content.title != null ? content.title : "");
            event.addParameterWithString("author_name", content.editor != null ? content.editor : "");
            event.addParameterWithString("completion", (param == null ? "" : param));

            if (dataLayer != null) {
                event.addParameterWithString("category_name", dataLayer.cd_hcat1 != null ? dataLayer.cd_hcat1 : "");
                event.addParameterWithString("tag", dataLayer.cd_htag != null ? dataLayer.cd_htag : "");
            } else {
                event.addParameterWithString("category_name", "");
                event.addParameterWithString("tag", "");
            }

            if (content.type.toString().equals("Gallery")) {
                event.addParameterWithString("content_type", "Galeri");
            } else {
                event.addParameterWithString("content_type", content.type.toString());
            }

            event.build();
        } catch (Exception e) {
        }

    }

    /**
     * Reports false to BaseFragment for this screen.
     */
    @Override
    public boolean isTabVisible() {
        return false;
    }
}
