/*
 * Shows a news feed for one category, or the home feed, with a horizontal strip of category tabs
 * above a vertical list of feed items. onDataReceived copies the category name, url, home flag and
 * location flag from the passed data. onViewCreated binds views, sets up both lists and calls
 * loadContent, which asks the SDK for the category's content or rebuilds the lists from data it
 * already holds. On success, the home page keeps the menu lists, appends a synthetic
 * all-categories tab, drops or changes bubble widgets, builds both adapters and logs analytics.
 * Scrolling the vertical list slides the tab strip out of and back into view, and after view
 * creation the consent SDK may show its form.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.PrefHelper;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.helpers.DataTransferObject;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.adapters.CategoriesHorizontalAdapter;
import jalrefen.mobil.android.jalrefen.adapters.CategoryAdapter;
import jalrefen.mobil.android.jalrefen.datatransferobjects.CategoryFragmentData;
import jalrefen.mobil.android.jalrefen.fragments.dynamiclist.DynamicListItemSelectionListener;
import jalrefen.mobil.android.jalrefen.listeners.HidingScrollListener;
import jalrefen.mobil.android.jalrefen.model.DynamicListItem;
import jalrefen.mobil.android.jalrefen.utils.AppLaunchType;
import jalrefen.mobil.android.jalrefen.utils.CityListHelper;
import jalrefen.mobil.android.jalrefen.utils.DividerItemDecoration;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.RecyclerViewScrollTrackingHelper;
import jalrefen.mobil.android.jalrefen.utils.SmoothScrollLLM;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;

import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.ContentCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.CategoryBubbleFeed;
import tr.com.jalrefen.androidsdk.model.content.CategoryBubbleFeedType;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.City;
import tr.com.jalrefen.androidsdk.response.init.Menu;
import tr.com.jalrefen.androidsdk.response.init.SideMenu;

/**
 * Reached through newInstance; the category to show arrives later through onDataReceived, not
 * through arguments.
 */
public class CategoryFragment extends BaseFragment {

    /**
     * The field initializer that sets the timer to 0 runs before this body, so the timer holds the
     * creation time until sendAppSpeedEvent reports it.
     */
    public CategoryFragment() {
        appSpeedPageLoadTimer = System.currentTimeMillis();
    }

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    /**
     * Preference key whose boolean value picks the red or plain notification icon in
     * notificationButtonResourceChange.
     */
    private static final String PREF_BOT_NAV_HAS_RED_DOT = "PREF_MENU_NAV_HAS_RED_DOT";
    private View logoView;
    private TextView categoriesTV;
    private ImageButton searchButton;
    private ImageView settingsButton;
    private LinearLayout toolbar_notification_linear_notification;
    private LinearLayout toolbar_notification_linear_search;
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
    private TextView backTV;
    private ImageView allCategoriesIv;
    /**
     * Pixel height read in initRecyclerView; it is both the scroll threshold given to
     * HidingScrollListener and the distance the tab strip slides up when hidden.
     */
    private int toolbarHeight;
    /**
     * Handler and runnable pair that onUserInteraction works on; both are created in
     * initRecyclerView, so onUserInteraction needs that to have run first.
     */
    private Handler isUserActiveHandler;
    private TryRunnable isUserActiveTryRunnable;

    /**
     * The cast fails with ClassCastException for any other data type. A null object leaves every
     * earlier value, including isHomePage, unchanged before the base class gets it.
     */
    @Override
    protected void onDataReceived(DataTransferObject obj, boolean isFromCache) {
        dto = (CategoryFragmentData) obj;
        if (dto != null) {
            isHomePage = dto.isHome;

            if (dto.selectedItem != null) {
                newsCategoryName = dto.selectedItem.getName();
                newsCategoryUrl = dto.selectedItem.getUrl();
                // Decides whether loadContent compares and sends the saved local-news location
                // ids.
                isLocationRequestedCategory = dto.selectedItem.isSendLocation();
            }

        }

        super.onDataReceived(obj, isFromCache);
    }

    private JalrefenLoadingView loadingView;

    private RelativeLayout categoriesHorizontalRL;
    private RecyclerView categoriesHorizontalRV;
    private SmoothScrollLLM categoriesRecyclerLinearLayoutManager;
    private CategoriesHorizontalAdapter categoriesHorizontalAdapter;
    /**
     * Tab items for the strip; only the home page fills it from the response, and
     * addAllCategoriesMenuItem appends one synthetic item as the last position.
     */
    private ArrayList<Menu> categoriesHorizontalDataList;

    private SwipeRefreshLayout newsSwipeRefreshLayout;
    private RecyclerView newsVerticalRV;
    private CategoryAdapter newsVerticalAdapter;
    /**
     * Feed items for the vertical list, replaced on each successful load; initializeWidgets may
     * retype or remove bubble items in it.
     */
    private ArrayList<Feed> newsVerticalDataList;
    /**
     * Built anew with each vertical adapter and given the newest data layer after each load.
     */
    private RecyclerViewScrollTrackingHelper newsVerticalScrollTrackingHelper;
    /**
     * Last non-null data layer from a response, used for screen and event logging and exposed to
     * the adapter through categoryListener.
     */
    private DataLayer contentDataLayer;

    /**
     * Side menu list from the home response, handed to the all-categories screen when the
     * categories header is tapped.
     */
    private ArrayList<SideMenu> categoriesSideMenuList;

    /**
     * Set by a pull to refresh so loadContent skips the cached path and the full loading view;
     * reset on both success and failure.
     */
    private boolean isFromSwipeRefresh;

    private View innerTopbarArea;
    private ViewGroup homeTopbarArea;
    private TextView toolbarCenterTV;

    private CategoryFragmentData dto;
    private String newsCategoryName;
    private String newsCategoryUrl;
    /**
     * Location ids sent with the last request; when the helper returns a different value,
     * loadContent stores it and forces a new request.
     */
    private String lastRequestedLocationsIds = "";
    private boolean isLocationRequestedCategory;
    private boolean isHomePage;
    /**
     * A positive value means the first page load has not been reported yet; sendAppSpeedEvent sets
     * it to -1 after one report.
     */
    private long appSpeedPageLoadTimer = 0;

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configurations) {
        super.getConfigurationsForFragment(configurations);
        // The base class receives this layout id through the shared configuration object.
        configurations.layoutID = R.layout.fragment_category;
    }

    /**
     * findViews must come first because every later step uses the bound views. When the view is
     * recreated with kept data, initViews builds the adapter at once, so the ad load here has an
     * adapter; on a first load it has none, and onSuccessFeed loads ads again.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findViews(view);
        initRecyclerView();
        initViews();
        loadAdWithDelay();

        // Consent state is requested again on each view creation; the failure listener does
        // nothing, so the feed loads either way.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(getActivity());
        consentInformation.requestConsentInfoUpdate(
                getActivity(),
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // The consent information state was updated.
                        // You are now ready to check if a form is available.
                        if (consentInformation.isConsentFormAvailable()) {
                            loadForm();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });
    }

    /**
     * The form is stored and shown only while the status is REQUIRED. Its dismiss callback calls
     * this method again, so the form reappears until the status changes. A load error is ignored.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                getActivity(),
                consentForm -> {
                    this.consentForm = consentForm;
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        consentForm.show(getActivity(),
                                formError -> loadForm());
                    }
                },
                formError -> {
                }
        );
    }

    private void findViews(View parent) {
        // The layout is shared with the current app, whose bar (its back arrow) would lie over this page's bar.
        parent.findViewById(R.id.category_actionbar).setVisibility(View.GONE);
        // Both top bars are bound here; initTopbar later shows one and hides the other depending
        // on the home flag.
        innerTopbarArea = parent.findViewById(R.id.news_top_area);
        homeTopbarArea = (ViewGroup) parent.findViewById(R.id.home_category_topbar);
        logoView = parent.findViewById(R.id.home_tab_logo);
        categoriesTV = (TextView) parent.findViewById(R.id.header_all_categories);
        backTV = (TextView) parent.findViewById(R.id.news_back);
        toolbarCenterTV = (TextView) parent.findViewById(R.id.toolbar_center_tv);
        categoriesHorizontalRL = (RelativeLayout) parent.findViewById(R.id.news_categories_rl);
        loadingView = (JalrefenLoadingView) parent.findViewById(R.id.category_loading);
        allCategoriesIv = parent.findViewById(R.id.category_all_categories_iv);
        categoriesHorizontalRV = (RecyclerView) parent.findViewById(R.id.category_horizontal_item_recycler);
        // The strip stays hidden until initCategoriesHorizontalRecycler finds at least one tab
        // item.
        categoriesHorizontalRL.setVisibility(View.GONE);
        newsSwipeRefreshLayout = (SwipeRefreshLayout) parent.findViewById(R.id.category_swipe_refresh);
        newsVerticalRV = (RecyclerView) parent.findViewById(R.id.category_vertical_item_recycler);
        searchButton = parent.findViewById(R.id.toolbar_search_image_button);
        settingsButton = parent.findViewById(R.id.toolbar_settings_image_button);
        toolbar_notification_linear_notification = parent.findViewById(R.id.toolbar_notification_linear_notification);
        toolbar_notification_linear_search = parent.findViewById(R.id.toolbar_notification_linear_search);

        // These wrappers open the same screens as the settings and search buttons wired in
        // initTopbar.
        toolbar_notification_linear_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageController.launchSettingFragment();
            }
        });
        toolbar_notification_linear_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageController.launchSearchFragment();
            }
        });
    }

    private void initRecyclerView() {

        // Needed before the scroll listener below, which takes it as its threshold.
        toolbarHeight = HApp.getDimenWithID(R.dimen.category_top_bar_height);

        newsVerticalRV.setLayoutManager(new LinearLayoutManager(getContext()));
        // onMoved shifts the strip by the scrolled distance so it tracks the finger, while onShow
        // and onHide animate it fully in or out.
        newsVerticalRV.addOnScrollListener(new HidingScrollListener(toolbarHeight) {
            @Override
            public void onMoved(int distance) {
                categoriesHorizontalRL.setTranslationY(-distance);
            }

            @Override
            public void onShow() {
                showCategoriesTab();
            }

            @Override
            public void onHide() {
                hideCategoriesTab();
            }
        });

        isUserActiveHandler = new Handler();
        isUserActiveTryRunnable = new TryRunnable() {
            @Override
            public void tryRun() {

            }
        };
    }

    /**
     * The top bar reads dto first, and the layout managers must exist before loadContent, which
     * can build adapters right away on the cached path.
     */
    private void initViews() {
        initTopbar();
        initSwipeToRefresh();
        initRecyclerLayoutManagers();
        initAllCategoriesButton();
        loadContent();
    }

    /**
     * Removes any pending post of the runnable; it throws if called before initRecyclerView has
     * created the handler.
     */
    public void onUserInteraction() {
        isUserActiveHandler.removeCallbacks(isUserActiveTryRunnable);
    }

    /**
     * Runs only while the view is alive and the host is MainActivity, because the logo click casts
     * the activity to reach its navigation helper.
     */
    private void initTopbar() {
        if (!isViewDestroyed() && getActivity() != null && getActivity() instanceof MainActivity) {

            logoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.getMaNavigationHelper().onLogoClicked();
                }
            });

            // A null dto falls into the home branch. There the whole bar uses the home layout, the
            // strip recycler is hidden and the strip container takes the tab height.
            if (dto != null && !dto.isHome) {
                homeTopbarArea.setVisibility(View.GONE);
                innerTopbarArea.setVisibility(View.VISIBLE);
                initPageTitle();
            } else {
                homeTopbarArea.setVisibility(View.VISIBLE);
                innerTopbarArea.setVisibility(View.GONE);
                categoriesHorizontalRV.setVisibility(View.GONE);
                categoriesHorizontalRL.getLayoutParams().height = HApp.getDimenWithID(R.dimen.tab_height);
            }

            // All four views share one listener that tells them apart by identity.
            backTV.setOnClickListener(onClickListener);
            categoriesTV.setOnClickListener(onClickListener);
            searchButton.setOnClickListener(onClickListener);
            settingsButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * The custom name wins when it is not empty; for example, an empty custom name and the name
     * "Sports" give the title "Sports".
     */
    private void initPageTitle() {
        if (isViewDestroyed()) {return;}

        if (dto != null && dto.selectedItem != null) {
            String name = dto.selectedItem.getCustomName();
            if (TextUtils.isEmpty(name)) {
                name = dto.selectedItem.getName();
            }
            toolbarCenterTV.setText(name);
            backTV.setText(HApp.getStrWithID(R.string.back));
        }
    }

    /**
     * The refresh spinner is shown by the layout itself, so the full loading view stays hidden for
     * this path.
     */
    private void initSwipeToRefresh() {
        newsSwipeRefreshLayout.setColorSchemeResources(R.color.red_ed1c24, R.color.red_ac151b);
        newsSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isFromSwipeRefresh = true;
                // Posted on the app-wide handler with a 300 ms delay. If the fragment is destroyed
                // meanwhile, newsCategoryUrl is null and loadContent returns before any request.
                HApp.getH().mHandler.postDelayed(new TryRunnable() {
                    @Override
                    public void tryRun() {
                        loadContent();
                    }
                }, 300);
            }
        });
    }

    /**
     * The strip scrolls sideways with a line divider between tabs, and the feed list scrolls
     * vertically.
     */
    private void initRecyclerLayoutManagers() {
        categoriesRecyclerLinearLayoutManager = new SmoothScrollLLM(getActivity());
        categoriesRecyclerLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        categoriesHorizontalRV.setLayoutManager(categoriesRecyclerLinearLayoutManager);
        categoriesHorizontalRV.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.line_divider)));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        newsVerticalRV.setLayoutManager(linearLayoutManager);
    }

    /**
     * On the home page the icon logs an event and opens all categories, and the strip gets the
     * fading scroll listener; in both branches the icon starts hidden.
     */
    private void initAllCategoriesButton() {
        if (isHomePage) {
            allCategoriesIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JalrefenAnalytics.logEvent(null,
                            HApp.getStrWithID(R.string.analytics_value_event_category_navigation_tr),
                            HApp.getStrWithID(R.string.analytics_value_event_action_all_categories),
                            HApp.getStrWithID(R.string.analytics_value_event_label_categories_ok),
                            HApp.getStrWithID(R.string.analytics_value_screenname_feed_more), true);
                    pageController.launchAllCategories();
                }
            });
            categoriesHorizontalRV.addOnScrollListener(categoriesHorizontalScrollListener);
            allCategoriesIv.setVisibility(View.GONE);
        }
        else {
            allCategoriesIv.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by initAllCategoriesButton and initCategoriesHorizontalRecycler, which remove it
     * before adding it again so it is registered at most once.
     */
    private final RecyclerView.OnScrollListener categoriesHorizontalScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                // When the last tab is visible, the icon's alpha follows how far the last tab
                // still sticks past the parent's right edge.
                int lastItemPos = categoriesRecyclerLinearLayoutManager.findLastVisibleItemPosition();
                if (lastItemPos == categoriesHorizontalAdapter.getItemCount() - 1) {
                    View lastItem = categoriesRecyclerLinearLayoutManager.getChildAt(categoriesHorizontalRV.getChildCount() - 1);
                    if (lastItem == null) {return;}
                    int child = categoriesHorizontalRV.getChildAt(categoriesHorizontalRV.getChildCount() - 1).getRight();
                    int parent = ((ViewGroup) categoriesHorizontalRV.getParent()).getWidth();
                    int alpha = parent - child;
                    // This reduces to (right edge minus parent width) divided by tab width. For
                    // example, a 200 px tab ending at 1180 in a 1080 px parent gives 1 - (200 -
                    // 100) / 200 = 0.5, and at 1080 it gives 0.
                    float alpha2 = 1 - (float)(lastItem.getWidth() - -alpha) / lastItem.getWidth();
                    allCategoriesIv.setAlpha(alpha2);
                }
                else {
                    float currentAlpha = allCategoriesIv.getAlpha();
                    if (currentAlpha < 1f){
                        allCategoriesIv.setAlpha(1f);
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // One carousel slide event is logged each time the strip settles to idle.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                JalrefenAnalytics.logEvent(null,
                        HApp.getStrWithID(R.string.analytics_value_event_category_navigation_tr),
                        HApp.getStrWithID(R.string.analytics_value_event_action_main_carousel),
                        HApp.getStrWithID(R.string.analytics_value_event_label_carousel_slide),
                        HApp.getStrWithID(R.string.analytics_value_screenname_feed_more), true);
            }
        }
    };

    /**
     * A new adapter is made on each call, so a reload replaces the old tabs. A null or empty list
     * hides the strip. Off the home page the list is never filled from the response, so it is
     * empty after addAllCategoriesMenuItem and the strip stays hidden.
     */
    private void initCategoriesHorizontalRecycler() {
        if (categoriesHorizontalRV != null && categoriesHorizontalDataList != null && categoriesHorizontalDataList.size() > 0) {
            categoriesHorizontalAdapter = new CategoriesHorizontalAdapter(categoriesHorizontalDataList);
            categoriesHorizontalAdapter.setTabItemClickListener(categoryItemClickListener);
            categoriesHorizontalRV.setAdapter(categoriesHorizontalAdapter);
            categoriesHorizontalRV.removeOnScrollListener(categoriesHorizontalScrollListener);
            categoriesHorizontalRV.addOnScrollListener(categoriesHorizontalScrollListener);
            categoriesHorizontalRL.setVisibility(View.VISIBLE);
            // Animates the strip back in, since the feed scroll may have slid it up before.
            showCategoriesTab();
        } else if (categoriesHorizontalRV != null) {
            categoriesHorizontalRV.removeOnScrollListener(categoriesHorizontalScrollListener);
            categoriesHorizontalRL.setVisibility(View.GONE);
        }
    }

    /**
     * On home, the last position is the synthetic all-categories tab. Any other tab opens a
     * non-home category page, but only when a data layer exists; without one the tap does nothing.
     */
    private final CategoriesHorizontalAdapter.TabItemClickListener categoryItemClickListener = new CategoriesHorizontalAdapter.TabItemClickListener() {
        @Override
        public void onTabItemClick(int position) {
            String itemAction, itemLabel;

            // All categories option clicked
            if (isHomePage && position == (categoriesHorizontalAdapter.getItemCount() - 1)) {
                itemAction = HApp.getStrWithID(R.string.analytics_value_event_action_all_categories);
                itemLabel = HApp.getStrWithID(R.string.analytics_value_event_label_categories_menu_tab);
                JalrefenAnalytics.logEvent(null,
                        HApp.getStrWithID(R.string.analytics_value_event_category_navigation_tr),
                        itemAction,
                        itemLabel,
                        HApp.getStrWithID(R.string.analytics_value_screenname_feed_more),
                        getUserVisibleHint());

                pageController.launchAllCategories();
            } else if (getDataLayer() != null) {
                itemAction = HApp.getStrWithID(isHomePage ? R.string.analytics_value_event_action_main_carousel : R.string.analytics_value_event_action_sub_categories);
                // The false flag makes the opened page an inner category with its own title bar.
                CategoryFragmentData fragmentData = new CategoryFragmentData(categoriesHorizontalDataList.get(position), false);
                fragmentData.setAnalyticsEvent(getDataLayer(),
                        HApp.getStrWithID(R.string.analytics_value_event_category_navigation_tr),
                        itemAction,
                        categoriesHorizontalDataList.get(position).getName(),
                        "");
                pageController.openCategories(fragmentData);
            }
        }
    };

    /**
     * The top padding is the tab height on home and the category padding elsewhere, but an empty
     * strip list replaces both with the inner-category padding. The refresh spinner offset uses
     * the same value so it appears below the bars.
     */
    private void initNewsVerticalRecycler() {

        if (isViewDestroyed() || getActivity() == null) return;

        if (newsVerticalDataList != null && newsVerticalDataList.size() > 0 && newsVerticalRV != null) {
            int baseTopMargin = isHomePage ? HApp.getDimenWithID(R.dimen.tab_height) : HApp.getDimenWithID(R.dimen.category_content_recycler_padding_top);
            int baseBottomMargin = HApp.getDimenWithID(R.dimen.tab_bottom_height) - HApp.getDimenWithID(R.dimen.category_content_area_margin_bottom);
            int remainingTopMargin = baseTopMargin;
            if (categoriesHorizontalDataList == null || categoriesHorizontalDataList.size() < 1) {
                remainingTopMargin = HApp.getDimenWithID(R.dimen.category_content_recycler_padding_top_inner_category);
            }

            newsSwipeRefreshLayout.setProgressViewOffset(false, 0, remainingTopMargin);

            newsVerticalRV.setPadding(0, remainingTopMargin, 0, baseBottomMargin);
            Log.d("asdsa", String.valueOf(isHomePage));
            // The activity cast throws if the host is not MainActivity, because the guard above
            // only checks for null.
            newsVerticalAdapter = new CategoryAdapter(((MainActivity) getActivity()).getMaInterstitialAdHelper(), categoryListener, pageController, newsCategoryName, newsVerticalDataList, newsVerticalRV, true, isHomePage);
            newsVerticalAdapter.setListSelectionListener(newsListSelectionCompletedListener);
            newsVerticalRV.setAdapter(newsVerticalAdapter);
            // On a fresh load, contentDataLayer is still the previous value here, which is why
            // onSuccessFeed passes the new layer to setDataLayer afterward.
            newsVerticalScrollTrackingHelper = new RecyclerViewScrollTrackingHelper(newsVerticalRV, contentDataLayer, HApp.getStrWithID(isHomePage ? R.string.analytics_value_event_action_homepage : R.string.analytics_value_event_action_listing), newsCategoryUrl);
        }
    }

    /**
     * Local news saves only a non-null list and does not redraw. Weather saves the list, reruns
     * initializeWidgets so a plain weather bubble can become the selected kind, and redraws.
     * Ramadan saves the list and redraws. A null type throws.
     */
    private final DynamicListItemSelectionListener newsListSelectionCompletedListener = new DynamicListItemSelectionListener() {
        @Override
        public void onItemSelectionCompleted(String type, List<DynamicListItem> list) {
            if (type.equals(CategoryBubbleFeedType.BUBBLE_LOCAL_NEWS.toString())) {
                if (list != null) {
                    CityListHelper.localNewsSetSelectedCityList(list);
                }
            } else if (type.equals(CategoryBubbleFeedType.BUBBLE_WEATHER.toString()) || type.equals(CategoryBubbleFeedType.BUBBLE_WEATHER_SELECTED.toString())) {
                CityListHelper.weatherSetSelectedCityList(list);
                initializeWidgets();
                newsVerticalAdapter.notifyDataSetChanged();
            } else if (type.equals(CategoryBubbleFeedType.RAMADAN.toString())) {
                CityListHelper.ramadanSetSelectedCityList(list);
                newsVerticalAdapter.notifyDataSetChanged();
            }
        }
    };

    private void loadContent() {
        boolean isRequestLocation = false;
        if (isLocationRequestedCategory) {
            // For example, a saved "34" and a new "34,6" differ, so the new value is stored and a
            // request is made even if a list is loaded.
            String newLocationRequestHash = CityListHelper.localNewsGetRequestIds();
            if (!lastRequestedLocationsIds.equals(newLocationRequestHash)) {
                lastRequestedLocationsIds = newLocationRequestHash;
                isRequestLocation = true;
            }
        }

        // When a list is already loaded, locations are unchanged and the user did not pull to
        // refresh, the views are rebuilt from the kept data and no request is made. This is the
        // path taken when the view is recreated.
        if (newsVerticalDataList != null && newsVerticalDataList.size() > 0 && !isRequestLocation && !isFromSwipeRefresh) {

            JalrefenAnalytics.logScreen(contentDataLayer);

            initCategoriesHorizontalRecycler();
            initNewsVerticalRecycler();
            return;
        }

        // Without a category url no request is made.
        if (TextUtils.isEmpty(newsCategoryUrl)) {return;}
        // A pull to refresh already shows its own spinner, so the full loading view is kept for
        // other loads.
        if (!isFromSwipeRefresh) {
            loadingView.show();
        }

        addRequestCall(JalrefenSDK.getContent(HApp.getH().app, newsCategoryUrl, false, lastRequestedLocationsIds, new ContentCallback() {
            @Override
            public void onSuccessFeed(String contentType, Content content, ArrayList<Feed> integrationList, ArrayList<Menu> menuList, ArrayList<SideMenu> sideMenuList, DataLayer dataLayer) {
                // A response that arrives after the view or fields are gone is dropped before any
                // view is touched.
                if (isPageDead()) return;

                loadingView.hide();
                newsSwipeRefreshLayout.setRefreshing(false);
                isFromSwipeRefresh = false;

                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).updateCategoryCustomNames(menuList);
                }

                // Only the home page keeps the menus; other categories keep their earlier lists,
                // which stay null or empty.
                if (isHomePage) {
                    categoriesHorizontalDataList = menuList;
                    categoriesSideMenuList = sideMenuList;
                }

                newsVerticalDataList = integrationList;

                // The menu list must be in place before initializeWidgets, which checks redirect
                // urls against it, and both adapters are built only after the feed items are
                // adjusted.
                addAllCategoriesMenuItem();
                initializeWidgets();
                initCategoriesHorizontalRecycler();
                initNewsVerticalRecycler();
                // Uses the new response's layer directly, since contentDataLayer is updated only
                // below.
                sendAppSpeedEvent(dataLayer);

                // A null layer keeps the earlier one for logging.
                if (dataLayer != null) {
                    contentDataLayer = dataLayer;
                }

                if (newsVerticalScrollTrackingHelper != null) {
                    newsVerticalScrollTrackingHelper.setDataLayer(dataLayer);
                }

                // The screen and event are logged only while the page is visible and the app was
                // not opened from a push.
                if (getUserVisibleHint()) {
                    if (!AppLaunchType.isPush(JalrefenAnalytics.getAppLaunchType())) {
                        JalrefenAnalytics.logScreen(contentDataLayer);
                        if (dto != null) {
                            dto.sendEvent(dataLayer);
                        }
                    }
                }
                // The adapter now exists, so this ad load takes effect.
                loadAdWithDelay();
            }

            @Override
            public void onFailure(ErrorResponse error) {
                if (isPageDead()) return;

                // On failure nothing is sent again: the loading view and the refresh spinner stop,
                // and a pull to refresh asks again.
                loadingView.hide();
                newsSwipeRefreshLayout.setRefreshing(false);
                isFromSwipeRefresh = false;
            }
        }));
    }

    /**
     * Leaves a non-null list even off the home page, so later code sees an empty list rather than
     * null. The appended item has a name but no url, and it is added on each home load to the
     * freshly assigned menu list.
     */
    private void addAllCategoriesMenuItem() {
        if (categoriesHorizontalDataList == null) {
            categoriesHorizontalDataList = new ArrayList<>();
        }
        // Add "All Categories" item to the list. This item will be the last item on categories bar
        if (isHomePage) {
            Menu allCategoriesItem = new Menu();
            allCategoriesItem.setIxName("custom_ix_name_all_categories");
            allCategoriesItem.setCustomName(getString(R.string.all_categories));

            categoriesHorizontalDataList.add(allCategoriesItem);

        }
    }

    /**
     * A weather bubble becomes the selected kind once a city is saved. A redirect bubble with a
     * url is removed unless some tab has the same url, while one with an empty url is kept. The
     * feed list must be non-null. Removals are gathered first and applied after the loop, because
     * removing during a for-each would throw ConcurrentModificationException.
     */
    private void initializeWidgets() {
        boolean isWidgetExists;
        List<CategoryBubbleFeed> removeList = new ArrayList<>();
        for (Feed item : newsVerticalDataList) {
            if (item instanceof CategoryBubbleFeed) {
                CategoryBubbleFeed pojo = (CategoryBubbleFeed) item;
                isWidgetExists = false;
                switch (pojo.type) {
                    case BUBBLE_WEATHER: {

                        City cityItems = CityListHelper.weatherGetSelectedCityList();
                        if (cityItems != null) {
                            pojo.type = CategoryBubbleFeedType.BUBBLE_WEATHER_SELECTED;
                        }
                        break;
                    }
                    case BUBBLE_REDIRECT: {
                        if (!TextUtils.isEmpty(pojo.url)) {
                            // Remove the widget if its url is not in the category list
                            if (categoriesHorizontalDataList != null) {
                                for (Menu menu :
                                        categoriesHorizontalDataList) {
                                    if (menu != null && !TextUtils.isEmpty(menu.getUrl()) && menu.getUrl().equals(pojo.url)) {
                                        isWidgetExists = true;
                                        break;
                                    }
                                }
                            }

                            if (!isWidgetExists) {
                                removeList.add(pojo);
                            }
                        }
                        break;
                    }
                }
            }
        }

        if (removeList.size() > 0) {
            for (Feed item : removeList) {
                newsVerticalDataList.remove(item);
            }
        }
    }

    /**
     * Jumps without animation, then shows the strip, which the scroll listener may have hidden.
     */
    public void scrollToTop() {
        if (isViewDestroyed()) {
            return;
        }

        if (newsVerticalRV != null) {
            newsVerticalRV.scrollToPosition(0);
            showCategoriesTab();
        }
    }

    /**
     * Lets the adapter ask about the fragment's visibility, resumed state and current data layer
     * without holding the fragment itself.
     */
    private final CategoryAdapter.CategoryAdapterListener categoryListener = new CategoryAdapter.CategoryAdapterListener() {
        @Override
        public boolean getUserVisibleHint() {
            return CategoryFragment.this.getUserVisibleHint();
        }

        @Override
        public boolean isVisible() {
            return CategoryFragment.this.isVisible();
        }

        @Override
        public boolean isResumed() {
            return CategoryFragment.this.isResumed();
        }

        @Override
        public DataLayer getDataLayer() {
            return contentDataLayer;
        }

        @Override
        public String getCategoryUrl() {
            return "";
        }
    };

    public String getCategoryUrl() {
        return newsCategoryUrl;
    }

    /**
     * Read by the tab click listener, which opens nothing while this is null.
     */
    public DataLayer getDataLayer() {
        return contentDataLayer;
    }

    /**
     * Calls the adapter's ad load at once; before an adapter exists it does nothing.
     */
    private void loadAdWithDelay() {
        if (isViewDestroyed()) return;

        if (newsVerticalAdapter != null) {
            newsVerticalAdapter.loadAds();
        }
    }

    /**
     * Matches on the original name, not the custom one. For example, previous "Sports" and new "My
     * Sports" set the custom name, and the title then shows "My Sports".
     */
    public void updateTitle(String previousName, String newName) {
        if (isViewDestroyed()) {return;}

        if (dto != null && dto.selectedItem != null && dto.selectedItem.getName().equals(previousName)) {
            dto.selectedItem.setCustomName(newName);
        }
        initPageTitle();
    }

    /**
     * Views are compared by identity, so a view not listed here does nothing.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == backTV) {
                goBackToPreviousPage();
            } else if (v == categoriesTV) {
                pageController.launchAllCategoriesV2(categoriesSideMenuList);
            } else if (v == searchButton) {
                pageController.launchSearchFragment();
            } else if (v == settingsButton) {
                pageController.launchSettingFragment();
            }
        }
    };

    /**
     * Logs the time from construction to the first success that has a data layer; for example,
     * creation at 1000 ms and success at 2500 ms log 1500. A success with a null layer leaves the
     * timer for a later load.
     */
    private void sendAppSpeedEvent(DataLayer dataLayer) {
        if (appSpeedPageLoadTimer > 0 && dataLayer != null) {
            JalrefenAnalytics.logPageLoadTime(HApp.getStrWithID(R.string.analytics_value_event_type_app_speed_listing),
                    dataLayer.trackingUrl,
                    System.currentTimeMillis() - appSpeedPageLoadTimer);

            appSpeedPageLoadTimer = -1;
        }
    }

    private void showCategoriesTab() {
        // Decelerates into place, while hiding accelerates out, moving up by the bar height.
        categoriesHorizontalRL.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
    }

    private void hideCategoriesTab() {
        categoriesHorizontalRL.animate().translationY(-toolbarHeight).setInterpolator(new AccelerateInterpolator(2)).start();
    }

    /**
     * Also true after onDestroy has nulled the views, so late SDK callbacks stop here.
     */
    private boolean isPageDead() {
        return isViewDestroyed()
                || loadingView == null
                || newsSwipeRefreshLayout == null
                || categoriesHorizontalRV == null
                || newsVerticalRV == null;
    }

    /**
     * Read on each resume so a preference change made elsewhere shows on return.
     */
    public void notificationButtonResourceChange(){
        boolean hasRedDot = PrefHelper.getBoolean(PREF_BOT_NAV_HAS_RED_DOT, false);
        if(hasRedDot){
            settingsButton.setImageResource(R.drawable.ic_notification_red);
        }else{
            settingsButton.setImageResource(R.drawable.ic_notification);
        }
    }

    @Override
    public boolean isTabVisible() {
        // Only the home page reports the tab as visible.
        return isHomePage;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Refresh the last list item when the fragment becomes visible
        if (isVisibleToUser && newsVerticalAdapter != null && newsVerticalAdapter.getItemCount() > 0) {
            newsVerticalAdapter.notifyItemChanged(newsVerticalAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter gets resume and pause around the fragment's own, and the notification icon
        // is refreshed from preferences each time.
        if (newsVerticalAdapter != null) newsVerticalAdapter.onResume();
        notificationButtonResourceChange();
    }

    @Override
    public void onPause() {
        if (newsVerticalAdapter != null) newsVerticalAdapter.onPause();
        super.onPause();
    }

    /**
     * The adapter is told first, while it still exists. Nulling the url and lists afterward makes
     * isPageDead true and stops a delayed loadContent before it sends a request.
     */
    @Override
    public void onDestroy() {
        if (newsVerticalAdapter != null) newsVerticalAdapter.onDestroy();

        innerTopbarArea = null;
        backTV = null;
        dto = null;

        categoriesHorizontalRV = null;
        categoriesHorizontalAdapter = null;
        categoriesRecyclerLinearLayoutManager = null;
        categoriesHorizontalDataList = null;

        newsSwipeRefreshLayout = null;
        newsVerticalRV = null;
        newsVerticalAdapter = null;
        newsVerticalDataList = null;

        newsVerticalScrollTrackingHelper = null;
        contentDataLayer = null;
        newsCategoryName = null;
        newsCategoryUrl = null;

        super.onDestroy();
    }
}
