/*
 * Shows a vertical list of authors' columns, preferring a network fetch and falling back to
 * columns saved in shared preferences when offline. initViews picks the path: online it calls
 * loadContent, which either reuses the columns, authors and data layer it already holds or
 * requests them through JalrefenSDK and stores them in fields. onResponseReceived then builds the
 * rows, with the ad feed, and the adapter. When ads are enabled, the first interstitial entry of
 * the feed goes to the activity's interstitial helper and is taken out of the feed before the rows
 * are built. Screen, page-load and Insider analytics fire only on the online path.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.clientdata.ClientData;
import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.L;
import com.useinsider.insider.Insider;
import com.useinsider.insider.InsiderEvent;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.adapters.AuthorsAdapter;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenInterstitialAdListener;
import jalrefen.mobil.android.jalrefen.features.ads.PublisherRequestConfigurations;
import jalrefen.mobil.android.jalrefen.model.AuthorsDataItem;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.RecyclerViewScrollTrackingHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.AuthorsCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.AdType;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.response.authors.Author;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public class AuthorsFragment extends BaseFragment {

    public static final String TAG = "AuthorsFragment";

    // properties
    private ArrayList<Content> columnsList;
    /**
     * Rows handed to the adapter, rebuilt from columnsList and, online, the ad feed; the adapter
     * also receives columnsList itself.
     */
    private ArrayList<AuthorsDataItem> authorsDataList;
    private DataLayer dataLayer;
    /**
     * Set only by a successful request, so the offline path leaves it null.
     */
    private ArrayList<Author> authorsList;

    // views
    private RecyclerView recyclerView;
    private JalrefenLoadingView loadingView;
    private View viewNoConnection;

    // adapters
    private AuthorsAdapter authorsAdapter;

    // helpers
    private static boolean IS_NO_CONNECTION_SHOWED;
    private RecyclerViewScrollTrackingHelper scrollTrackingHelper;
    /**
     * Page-load start time in milliseconds: set by newInstance, 0 when the fragment is created any
     * other way, and -1 once the speed event has been sent, so sendAppSpeedEvent reports at most
     * once per instance.
     */
    private long appSpeedPageLoadTimer = 0;

    public static AuthorsFragment newInstance() {
        AuthorsFragment f = new AuthorsFragment();

        // set appspeed timer
        f.appSpeedPageLoadTimer = System.currentTimeMillis();
        return f;
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configurationsForFragment) {
        super.getConfigurationsForFragment(configurationsForFragment);

        configurationsForFragment.layoutID = R.layout.fragment_authors;
    }

    @Override
    public void onViewCreated(View view, Bundle saveInstance) {
        super.onViewCreated(view, saveInstance);

        // The views must be looked up before initViews, which uses all three.
        findViews(view);
        initViews();
    }

    private void findViews(View view) {
        loadingView = (JalrefenLoadingView) view.findViewById(R.id.authors_loading);
        recyclerView = (RecyclerView) view.findViewById(R.id.authors_recycler);
        viewNoConnection = view.findViewById(R.id.authors_no_connection);
    }

    private void initViews() {
        // 1- preparing recycler view
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager is set here, before any path below attaches an adapter.
        recyclerView.setLayoutManager(llm);

        // 2- checking no connection
        viewNoConnection.setOnClickListener(onClickListener);
        // IS_NO_CONNECTION_SHOWED is static and only ever set true here, so the offline banner
        // appears for the first offline instance of this class in the process; later instances
        // start with it hidden.
        if (!JalrefenHelper.checkInternetConnection() && !IS_NO_CONNECTION_SHOWED) {
            viewNoConnection.setVisibility(View.VISIBLE);
            IS_NO_CONNECTION_SHOWED = true;
        }else{
            viewNoConnection.setVisibility(View.GONE);
        }

        // 3- loading content
        if (JalrefenHelper.checkInternetConnection()) {
            loadContent();
        } else {
            // offline columns list
            ArrayList<Content> offlineAuthors = SharedPreferencesHelper.getOfflineAuthors();

            // load data & create adapter
            if (offlineAuthors != null) {
                // Runs only when saved columns exist; otherwise the list gets no adapter and stays
                // empty. Saved data is built with no ad feed and no data layer, and authorsList is
                // left unset.
                columnsList = offlineAuthors;
                authorsDataList = AuthorsDataItem.generateListWith(offlineAuthors, null);
                initializeAdapter(null, true);
            }
        }

        // 4- creating tracking helper
        scrollTrackingHelper = new RecyclerViewScrollTrackingHelper(recyclerView,
                null,
                HApp.getStrWithID(R.string.analytics_value_event_action_listing),
                HApp.getStrWithID(R.string.analytics_value_screenname_authors_today));
    }

    private void loadContent() {
        // These fields survive onDestroyView and are cleared only in onDestroy, so a view
        // recreated on the same instance reuses them and skips the request.
        if (columnsList != null && columnsList.size() > 0 && authorsList!=null && authorsList.size()>0 && dataLayer != null) {
            onResponseReceived();
            return;
        }

        loadingView.show();
        // Registering the call lets BaseFragment cancel it in onDestroyView.
        addRequestCall(JalrefenSDK.getAuthors(SharedPreferencesHelper.getDeviceID(), new AuthorsCallback() {
            @Override
            public void onSuccess(ArrayList<Content> columns, ArrayList<Author> authors, DataLayer dl) {
                // if view destroyed
                if (isViewDestroyed()) return;

                // Results go into fields before onResponseReceived, which reads them rather than
                // taking parameters.
                columnsList = columns;
                authorsList = authors;
                dataLayer = dl;

                loadingView.hide();

                onResponseReceived();
            }

            @Override
            public void onFailure(ErrorResponse e) {
                // if view destroyed
                if (isViewDestroyed() || loadingView == null) return;

                // A failure keeps whatever list is already shown; the message appears only while a
                // context is attached.
                if(getContext() != null) Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                loadingView.hide();
            }
        }));
    }

    private void onResponseReceived() {
        // Nothing is built unless the fragment is attached and both lists hold at least one item.
        if (getActivity() != null &&
                columnsList != null &&
                columnsList.size() >= 1 &&
                authorsList != null &&
                authorsList.size() >= 1) {

            // A null data layer skips analytics here and later gives the adapter no layer, sends
            // no speed event and leaves the Insider parameters empty.
            if (dataLayer != null) {
                // set data layer
                scrollTrackingHelper.setDataLayer(dataLayer);

                // record
                JalrefenAnalytics.logScreen(dataLayer);
            }

            // ad data
            ArrayList<AdFeed> adData = null;

            if (HConstants.IS_AD_ENABLED) {
                // Loading Ad Data
                adData = (ArrayList<AdFeed>) ClientData.loadData(HApp.getAppContext(), "101");
                // Must run before generateListWith, because it removes the interstitial entry from
                // the same list the rows are built from.
                useAndRemoveInterstitialAd(adData);
            }

            // load data
            authorsDataList = AuthorsDataItem.generateListWith(columnsList, adData);

            // Hands the full author list to the object returned by HApp.getH().
            HApp.getH().setAllAuthors(authorsList);

            // Creating Adapter
            if (getActivity() != null) {

                // create adapter
                initializeAdapter(dataLayer, false);

                // send app speed event
                sendAppSpeedEvent(dataLayer);
            }

            loadingView.hide();

            // for insider
            InsiderEvent insiderEvent = Insider.Instance.tagEvent("category_visited")
                    .addParameterWithString("category_name", "yazarlar");
            InsiderEvent subjectEvent = insiderEvent.addParameterWithString("subject_name", (dataLayer != null ? dataLayer.cd_htitle : ""));
            subjectEvent.addParameterWithString("content_type", (dataLayer != null ? dataLayer.cd_hpagetype : ""))
                    .build();
        }
    }

    /**
     * Creates a new adapter on each call, replacing any previous one on the RecyclerView; loadAds
     * runs after the adapter is attached. dl is null on the offline path.
     */
    private void initializeAdapter(DataLayer dl, boolean isOffline) {
        // init adapter
        authorsAdapter = new AuthorsAdapter(
                pageController,
                authorsDataList,
                columnsList,
                this, isOffline
        );

        if (dl != null) authorsAdapter.setDataLayer(dl);
        recyclerView.setAdapter(authorsAdapter);
        authorsAdapter.loadAds();
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            // recyclerView is nulled in onDestroy, so this does nothing afterwards.
            recyclerView.smoothScrollToPosition(0);
        }
    }

    private void useAndRemoveInterstitialAd(ArrayList<AdFeed> adFeed) {
        // With a feed present, the activity's current interstitial is removed even when the feed
        // holds no interstitial entry.
        if (adFeed == null) return;

        // Destroy loaded ad
        ((MainActivity) getActivity()).getMaInterstitialAdHelper().removeAd();

        boolean isAdRemoved = false;
        // removeIndex counts the non-interstitial entries skipped before the first match, so it
        // ends as that match's index. Example: two entries of other types followed by two
        // INTERSTITIAL entries leave it at 2; only index 2 is removed and the later interstitial
        // stays in the feed.
        int removeIndex = 0;

        for (AdFeed adFeedItem : adFeed) {
            if (adFeedItem.getAdType() != AdType.INTERSTITIAL) {
                removeIndex++;
                continue;
            }

            PublisherRequestConfigurations configurations = new PublisherRequestConfigurations();
            configurations.mHurPassID = SharedPreferencesHelper.getUserId();
            configurations.mContentID = "1";
            configurations.mCategoryName = "yazarlar";

            ((MainActivity) getActivity()).getMaInterstitialAdHelper()
                    .loadAdDelayed(adFeedItem, TAG, configurations, new JalrefenInterstitialAdListener() {
                        @Override
                        public String getCurrentPageID() {
                            // The helper gets TAG only while this fragment is visible; otherwise
                            // it gets a value different from TAG, as the log lines record.
                            if (AuthorsFragment.this.isVisible()) {
                                L.w(HConstants.LOGS_ENABLED_FOR_ADS, "InterstitialAd : Success : Triggering fragment is visible");
                                return TAG;
                            }

                            L.w(HConstants.LOGS_ENABLED_FOR_ADS, "InterstitialAd : FAIL : Triggering fragment was not visible");
                            return "";
                        }
                    });

            isAdRemoved = true;
            break;
        }

        if (isAdRemoved) {
            adFeed.remove(removeIndex);
        }
    }

    private void sendAppSpeedEvent(DataLayer dl) {
        // Skipped when the timer is 0 or -1 or there is no data layer. Example: created at 1000 ms
        // and answered at 1850 ms, it logs 850 ms with the layer's tracking URL.
        if (appSpeedPageLoadTimer > 0 && dl != null) {
            JalrefenAnalytics.logPageLoadTime(HApp.getStrWithID(R.string.analytics_value_event_type_app_speed_listing),
                    dl.trackingUrl,
                    System.currentTimeMillis() - appSpeedPageLoadTimer);

            appSpeedPageLoadTimer = -1;
        }
    }

    @Override
    public boolean isTabVisible() {
        // BaseFragment.onResume passes this to a MainTabListener activity, so the tab bar stays
        // shown on this screen.
        return true;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping the banner only hides it; the static flag stays set.
            if (v == viewNoConnection) {
                viewNoConnection.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onDestroy() {
        // The adapter is released before the view, data and tracking references are cleared.
        if (authorsAdapter != null) {
            authorsAdapter.onDestroy();
            authorsAdapter = null;
        }

        recyclerView = null;
        loadingView = null;
        viewNoConnection = null;

        dataLayer = null;
        authorsList = null;
        columnsList = null;
        authorsDataList = null;
        scrollTrackingHelper = null;
        super.onDestroy();
    }
}
