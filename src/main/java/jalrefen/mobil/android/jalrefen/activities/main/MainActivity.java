/*
 * Hosts the app's single fragment container and bottom navigation bar, and wires layout views into
 * a set of lazily created helpers that handle connection, navigation, splash video, sticky video,
 * loading, interstitial ads and page control. After the layout inflates it either plays the splash
 * video once or sends the init request, then schedules any stored push link or incoming
 * view-intent link to open after a 3000 ms delay through MaRedirectHelper. Lifecycle callbacks
 * forward resume, pause, start and stop to those helpers, to every registered video player and to
 * the location helper. On creation it also registers the Firebase token with PushSdk, at most once
 * per day-of-year value.
 */
package jalrefen.mobil.android.jalrefen.activities.main;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prisator.ApplicationState;
import com.prisator.CoreApp;
import com.prisator.clientdata.ClientData;
import com.prisator.configuration.ConfigurationsForActivity;
import com.prisator.utils.PrefHelper;
import com.prisator.utils.helpers.fragment.CoreFragmentAnimation;
import com.prisator.utils.permissions.CorePermission;
import com.norlavik.push.PushSdk;
import com.norlavik.push.RegisterCallback;
import com.google.firebase.iid.FirebaseInstanceId;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.SdkHelper;
import jalrefen.mobil.android.jalrefen.activities.BaseActivity;
import jalrefen.mobil.android.jalrefen.features.ads.MaInterstitialAdHelper;
import jalrefen.mobil.android.jalrefen.fragments.AuthorsFragment;
import jalrefen.mobil.android.jalrefen.fragments.CategoryFragment;
import jalrefen.mobil.android.jalrefen.fragments.ContentDetailFragment;
import jalrefen.mobil.android.jalrefen.fragments.SearchFragment;
import jalrefen.mobil.android.jalrefen.listeners.MainTabListener;
import jalrefen.mobil.android.jalrefen.utils.FirebaseHelper;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.JalrefenLocationHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.utils.SnackbarHelper;
import jalrefen.mobil.android.jalrefen.utils.SoftKeyboardStateWatcher;
import jalrefen.mobil.android.jalrefen.views.JalrefenDfpView;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.bottomnavigationbar.JalrefenBottomNavigationBar;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.VideoPlayerRemoteController;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.RemoteMessage;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.sticky.JalrefenStickyVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

import tr.com.jalrefen.androidsdk.response.init.Menu;

/**
 * Main activtity for the app.
 *
 */

public class MainActivity extends BaseActivity implements MainTabListener {

    public static final CoreFragmentAnimation DEFAULT_FRAGMENT_ANIMATION = CoreFragmentAnimation.ANIMATION_TYPE_ENTER_FROM_RIGHT;
    /**
     * Preference key for the bottom bar's red-dot flag; it is set to false whenever the current
     * intent carries an "isNotificationClick" extra, in both onStart and onResume.
     */
    private static final String PREF_BOT_NAV_HAS_RED_DOT = "PREF_MENU_NAV_HAS_RED_DOT";
    private static final String USER_TOKEN = "USER_TOKEN";
    /**
     * Static, so the last fetched token is shared by every instance of this activity; it may be
     * null if Firebase has no token yet.
     */
    private static String fireBaseToken;

    private JalrefenStickyVideoPlayer stickyVideoPlayer;
    private ViewGroup rootView;
    private ViewGroup fragmentContainerVG;
    private VideoView splashVV;
    private View loadingOverLayV;
    private View blackOverlayV;
    private JalrefenDfpView dfpAdView;
    private JalrefenBottomNavigationBar bottomNavigationBar;
    private JalrefenLoadingView loadingHLV;
    private MaConnectionHelper maConnectionHelper;
    private MaNavigationHelper maNavigationHelper;
    private MaSplashVideoHelper maSplashVideoHelper;
    private MaStickyVideoHelper maStickyVideoHelper;
    private MaInterstitialAdHelper maInterstitialAdHelper;
    private MaPageController maPageController;
    private MaLoadingHelper maLoadingHelper;
    private int sliderPosition;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity; onDestroy clears it so delayed push handling never runs after
     * destruction.
     */
    private final Handler pushHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout callback, so token registration does not wait for any view.
        tokenOnceADay();
    }

    @Override
    protected void getConfigurationsForActivity(ConfigurationsForActivity configurationsForActivity) {
        configurationsForActivity.layoutID = R.layout.old_activity_main;
    }

    @Override
    public void onLayoutInflated(View view) {
        super.onLayoutInflated(view);

        // Every view field must be assigned here before any Ma*Helper getter runs, because each
        // helper receives the field values at construction and is then cached.
        rootView = view.findViewById(R.id.main_parent);
        bottomNavigationBar = view.findViewById(R.id.main_bottom_navigation_bar);
        fragmentContainerVG = view.findViewById(R.id.main_container);
        splashVV = view.findViewById(R.id.video_splash);
        loadingOverLayV = view.findViewById(R.id.main_loading_overlay);
        blackOverlayV = view.findViewById(R.id.main_darkness);
        stickyVideoPlayer = view.findViewById(R.id.main_sticky_video_player);
        loadingHLV = view.findViewById(R.id.main_loading);

        // Three flags are reset to false on each inflation; only "97" is set again below,
        // depending on which startup branch runs.
        PrefHelper.putBoolean("98", false);
        PrefHelper.putBoolean("97", false);
        PrefHelper.putBoolean("99", false);

        CoreApp.get().setApplicationState(ApplicationState.ON);
        // Creates the page controller first, so the sticky video helper created later receives the
        // same pageController instance.
        HApp.getH().setPageController(getMaPageController().pageController);

        SdkHelper.initializeBLueKai(this, HApp.getH());

        initDevelopmentDialog((ViewGroup) view);

        // If the splash video has not been shown yet
        if (!SharedPreferencesHelper.isSplashVideoShown()) {
            // Set the splash video to be shown and play it.
            SharedPreferencesHelper.setSplashVideoShown(true);
            // In this branch no init request is sent here; only the else branch sends it directly.
            PrefHelper.putBoolean("97", true);
            getMaSplashVideoHelper().playSplashVideo();
        } else {
            PrefHelper.putBoolean("97", false);

            // Send init request.
            MaInitHelper.sendInitRequest(getMaConnectionHelper(), getMaNavigationHelper());
        }

        // Set the bottom bar's listener;
        bottomNavigationBar.setTabItemListener(getMaNavigationHelper().tabItemListener);
        // Initiate the sticky video player.
        getMaStickyVideoHelper().initStickyVideoPlayer();

        // Hides the bottom bar while the soft keyboard is open and shows it again when it closes,
        // except on SearchFragment, where the bar stays hidden.
        new SoftKeyboardStateWatcher(rootView).addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                hideBottomNavigationBar();
            }

            @Override
            public void onSoftKeyboardClosed() {
                if (getCurrentFragment() instanceof SearchFragment) {
                    return;
                }

                showBottomNavigationBar();
            }
        });

        // A stored push link is opened once after 3000 ms and then deleted from preferences, so a
        // later inflation will not open it again; an empty id means nothing is pending.
        String pushDetailId = SharedPreferencesHelper.getPushUrl();
        String pushDetailType = SharedPreferencesHelper.getPushLinkType();

        if (!pushDetailId.isEmpty()) {
            pushHandler.postDelayed(() -> {

                    handlePush(pushDetailId, pushDetailType);
                    SharedPreferencesHelper.deletePushUrl();
                    SharedPreferencesHelper.deletePushLinkType();
            }, 3000);
        }
    }

    /**
     * Initialize the side DFP Ad view
     */
    public void initSideDfpAd(String adUnitCode, List<String> targetings) {
        // The ad view is looked up only on first use and cached; later calls reuse it and just
        // re-run init with the new unit code and targetings.
        if (dfpAdView == null) {
            dfpAdView = findViewById(R.id.main_side_dfp_ad_view);
        }

        dfpAdView.init(adUnitCode, targetings);
        dfpAdView.setVisibility(View.VISIBLE);
    }

    /**
     * Hide the side DFP Ad view
     */
    public void removeSideDfpAd() {
        // No-op when initSideDfpAd was never called, since the view is only looked up there.
        if (dfpAdView != null) {
            dfpAdView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replace the existing activity intent with this new one
        setIntent(intent);

        // Open the content referenced by the new intent's notification extras
        if (intent != null) {
            // getIntent() now returns the new intent, so onResume will also see its view action
            // and data.
            handleNotificaitonIntent(getIntent());
        }
    }

    /**
     * Opens a link id with every other redirect argument empty and needLocation false; any
     * exception thrown by the redirect is caught and dropped.
     */
    public void handlePush(String linkId, String linkType){
        try {
           String pageType = "",title = "",register = "", share = "", enable = "";
           MaRedirectHelper.openPushOrBranchIO(this, pageType, linkId, title, register, false, share, enable, linkType);
        } catch (Exception e) {
        }

    }

    /**
     * Opens the content referenced by the notification extras of the intent.
     */
    private void handleNotificaitonIntent(Intent intent) {
        String pageType = "";
        String linkId = "";
        String title = "";
        String register = "";
        String share = "";
        boolean needLocation = false;
        String enable = "false";
        String linkType = "";

        // Each field stays at its default when the intent has no extras; "notifId" feeds the title
        // argument and "notification_id" the share argument, and the register argument comes from
        // the extra keyed by the category string resource.
        if (intent.getExtras() != null) {
            linkType = intent.getExtras().getString("linkType");
            pageType = intent.getExtras().getString("type");
            linkId = intent.getExtras().getString("url");
            title = intent.getExtras().getString("notifId");
            share = intent.getExtras().getString("notification_id");
            // Falls back to "false" only when the key is absent; the other getString calls can
            // return null.
            enable = intent.getExtras().getString("api_click_confirm_enable", "false");
            register = intent.getExtras().getString(HApp.getStrWithID(R.string.category));
        }

        // Nothing is opened unless the "url" extra holds a non-empty id.
        if (linkId != null && !TextUtils.isEmpty(linkId)) {
            MaRedirectHelper.openPushOrBranchIO(this, pageType, linkId, title, register, needLocation, share, enable, linkType);
        }
    }

    /**
     * Unlike show/hideBottomNavigationBar, this also enables or disables the bar's items, and it
     * uses the inherited showView/hideView instead of setting visibility directly.
     */
    @Override
    public void setTabVisibility(boolean visible) {
        bottomNavigationBar.setItemsEnabled(visible);
        if (visible) {
            showView(bottomNavigationBar);
        } else {
            hideView(bottomNavigationBar);
        }
    }

    public void showBottomNavigationBar() {
        bottomNavigationBar.setVisibility(View.VISIBLE);
    }

    public void hideBottomNavigationBar() {
        bottomNavigationBar.setVisibility(View.GONE);
    }

    /**
     * Only stored and returned here; this activity never reads it itself.
     */
    public void setSliderPosition(int position) {
        sliderPosition = position;
    }

    public int getSliderPosition() {
        return sliderPosition;
    }

    public JalrefenBottomNavigationBar getBottomNavigationBar() {
        return this.bottomNavigationBar;
    }

    /**
     * Returns whatever fragment currently occupies the container, or null when it is empty.
     */
    public Fragment getCurrentFragment() {
        FragmentManager manager = getSupportFragmentManager();
        return manager.findFragmentById(fragmentContainerVG.getId());
    }


    /**
     * Looks up each menu's name as a key in the "pref_device" preferences and sets the stored
     * string as its custom name, or "" when none is saved; null menus are skipped and a null or
     * empty list changes nothing.
     */
    public void updateCategoryCustomNames(ArrayList<Menu> menuVector) {
        SharedPreferences pref = HApp.getH().getSharedPreferences("pref_device", Activity.MODE_PRIVATE);
        if (pref != null && menuVector != null && menuVector.size() > 0) {
            for (Menu menu : menuVector) {
                if (menu != null)
                    menu.setCustomName(pref.getString(menu.getName(), ""));
            }
        }
    }

    /***************
     * Utility Implementation(s)
     ***************/

    public void showConnectionLostSnack() {
        showSnackBar(HApp.getStrWithID(R.string.alerts_connection_lost), SnackbarHelper.SnackBarType.SNACK_FAILURE);
    }

    /**
     * Package-private so the helpers in this package can reveal the fragment container and remove
     * the splash view.
     */
    void showFragmentContainer() {
        splashVV.setVisibility(View.GONE);
        showView(fragmentContainerVG);
    }

    /**
     * Back is swallowed in two cases: an AuthorsFragment with no internet connection, which shows
     * a snackbar instead, and a ContentDetailFragment whose mIsPageBackLocked is set.
     */
    @Override
    public void onBackPressed() {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            if (currentFragment instanceof AuthorsFragment && !JalrefenHelper.checkInternetConnection()) {
                showConnectionLostSnack();
                return;
            } else if (currentFragment instanceof ContentDetailFragment) {
                ContentDetailFragment contentDetailFragment = (ContentDetailFragment) currentFragment;
                if (contentDetailFragment.mIsPageBackLocked)
                    return;
            }
        }

        // Only after the normal back handling does the screen return from landscape to portrait
        // and the bottom bar receive its own back notification.
        super.onBackPressed();

        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        bottomNavigationBar.onBackPressed();
    }

    /***************
     * Lifecycle Implementation(s)
     ***************/

    @Override
    protected void onResume() {
        // The splash and connection helpers are resumed before every video player gets
        // ACTIVITY_RESUME, which onStart also sends.
        super.onResume();

        // Resume the cached splash video
        getMaSplashVideoHelper().onActivityResume();
        //resume connection helper
        getMaConnectionHelper().onResumeActivity();

        VideoPlayerRemoteController remoteControl = HApp.getH().getVideoRemote();
        if (remoteControl != null) {
            remoteControl.msgToAllPlayers(RemoteMessage.ACTIVITY_RESUME);
        }

        // Any non-null value of the extra counts; its content is never read.
        if (getIntent().getStringExtra("isNotificationClick") != null)
            PrefHelper.putBoolean(PREF_BOT_NAV_HAS_RED_DOT, false);

        Intent appLinkIntent = getIntent();
        String appLinkAction = appLinkIntent.getAction();
        String appLinkData = appLinkIntent.getDataString();
        String id;
        // Handles a view intent whose data string is present; the data is cleared first so a later
        // resume does not open the same link again.
        if (appLinkData != null && Intent.ACTION_VIEW.equals(appLinkAction)) {
            appLinkIntent.setData(null);
            id = appLinkData;
            // Keeps the text after the first '=': "key=42" gives "42", and a string with no '=' is
            // kept whole because indexOf returns -1 and the substring starts at 0.
            id = id.substring(id.indexOf("=") + 1);
            if (!id.isEmpty()) {
                String finalId = id;
                pushHandler.postDelayed(() -> {
                    handlePush(finalId, "");
                }, 3000);
            }
        }
    }

    /**
     * Both helpers pause before the superclass, mirroring onResume, where they resume after it.
     */
    @Override
    protected void onPause() {
        //pause the splash video
        getMaSplashVideoHelper().onActivityPause();
        getMaConnectionHelper().onActivityPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        pushHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Forwards every user touch or key event to a CategoryFragment when one is showing; other
     * fragments are not notified.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        if (getCurrentFragment() != null) {
            if (getCurrentFragment() instanceof CategoryFragment) {
                ((CategoryFragment) getCurrentFragment()).onUserInteraction();
            }
        }
    }

    /***************
     * Helper(s)
     ***************/

    @NonNull
    public MaConnectionHelper getMaConnectionHelper() {
        // Each helper getter creates its helper on first call and returns the same instance
        // afterwards, so all callers share one instance per activity.
        if (maConnectionHelper == null) {
            maConnectionHelper = new MaConnectionHelper(this);
        }
        return maConnectionHelper;
    }

    @NonNull
    public MaNavigationHelper getMaNavigationHelper() {
        if (maNavigationHelper == null) {
            // Receives whatever bottomNavigationBar holds at first call, so it must not be first
            // called before onLayoutInflated assigns the bar.
            maNavigationHelper = new MaNavigationHelper(this, bottomNavigationBar);
        }
        return maNavigationHelper;
    }

    @NonNull
    public MaSplashVideoHelper getMaSplashVideoHelper() {
        if (maSplashVideoHelper == null) {
            maSplashVideoHelper = new MaSplashVideoHelper(this, splashVV, fragmentContainerVG, rootView);
        }
        return maSplashVideoHelper;
    }

    @NonNull
    public MaStickyVideoHelper getMaStickyVideoHelper() {
        // Builds the page controller if needed, so this helper and HApp share the same
        // pageController.
        if (maStickyVideoHelper == null) {
            maStickyVideoHelper = new MaStickyVideoHelper(getMaPageController().pageController, stickyVideoPlayer);
        }
        return maStickyVideoHelper;
    }

    @NonNull
    public MaInterstitialAdHelper getMaInterstitialAdHelper() {
        if (maInterstitialAdHelper == null) {
            maInterstitialAdHelper = new MaInterstitialAdHelper(this);
        }
        return maInterstitialAdHelper;
    }

    @NonNull
    public MaPageController getMaPageController() {
        if (maPageController == null) {
            maPageController = new MaPageController(this, fragmentContainerVG, blackOverlayV);
        }
        return maPageController;
    }

    @NonNull
    public MaLoadingHelper getMaLoadingHelper() {
        if (maLoadingHelper == null) {
            maLoadingHelper = new MaLoadingHelper(loadingHLV, loadingOverLayV);
        }
        return maLoadingHelper;
    }


    @Override
    protected void onStart() {

        // The location helper connects only below API 23, where permissions are granted at
        // install, or when location permission is granted; location profiling is enabled in both
        // branches.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || CorePermission.isLocationPermissionGranted(this)) {
            FirebaseHelper.makeLocationProfiling(true);
            JalrefenLocationHelper hurriyetlocationHelper = JalrefenLocationHelper.getInstance(this);
            hurriyetlocationHelper.connect(this, true);
        } else {
            FirebaseHelper.makeLocationProfiling(true); 
        }

        super.onStart();

        // Sends ACTIVITY_RESUME here as well as in onResume, so players may get it twice on a
        // normal start.
        if (HApp.getH().getVideoRemote() != null) {
            HApp.getH().getVideoRemote().msgToAllPlayers(RemoteMessage.ACTIVITY_RESUME);
        }

        if (getIntent().getStringExtra("isNotificationClick") != null) {
            PrefHelper.putBoolean(PREF_BOT_NAV_HAS_RED_DOT, false);
        }
    }

    /**
     * Pairs with onStart: players get ACTIVITY_PAUSE and the singleton location helper disconnects
     * before the superclass stops.
     */
    @Override
    protected void onStop() {
        if (HApp.getH().getVideoRemote() != null) {
            HApp.getH().getVideoRemote().msgToAllPlayers(RemoteMessage.ACTIVITY_PAUSE);
        }
        JalrefenLocationHelper HurriyetlocationHelper = JalrefenLocationHelper.getInstance(this);
        HurriyetlocationHelper.disconnect();
        super.onStop();
    }

    public void tokenOnceADay(){//once a day register & update token on server

        // Reads the current token synchronously, and it is stored under USER_TOKEN below even when
        // it is null.
        fireBaseToken = FirebaseInstanceId.getInstance().getToken();

        SharedPreferences prefs = getSharedPreferences("PREFS_NAME", Activity.MODE_PRIVATE);
        // Day-of-year of the last save, or 0 when nothing has been saved, so the first run with a
        // token always registers.
        int dayOfSave = prefs.getInt("last_save", 0);
        int day = DateTime.now().getDayOfYear();

        PrefHelper.putString(USER_TOKEN, fireBaseToken);
        // The topic list is read from client data and cast unchecked; it is sent both as the
        // topics argument and, joined, as the allowedTopic parameter.
        List<String> topics = (List<String>) ClientData.loadData(HApp.getAppContext(), "112");

         if (fireBaseToken != null){//only when a token exists

            Map<String, String> params = new HashMap<String, String>();
            int hFrom = SharedPreferencesHelper.getNotificationCustomHoursStart();
            int hEnd = SharedPreferencesHelper.getNotificationCustomHoursEnd();
            Boolean isAllowed = SharedPreferencesHelper.getNotificationsGeneralEnabled();
             try {
                 // Joins topics with "-": ["a", "b"] becomes "a-b"; if anything in this block
                 // throws, params keeps only the entries put before the failure.
                 String allowedTopic = StringUtils.join(topics, "-");

                 if (SharedPreferencesHelper.getNotificationCustomHoursEnabled()) {
                     // Sent only when custom hours are enabled, as start and end joined by a
                     // colon: start 9 and end 22 give "9:22".
                     params.put("push-timespan", hFrom + ":" + hEnd);
                 }

                 params.put("brand", Build.MANUFACTURER + " " + Build.MODEL);
                 params.put("device-os-version", "Android " + Build.VERSION.RELEASE);
                 params.put("isPushAllowed", isAllowed.toString());
                 params.put("allowedTopic",  allowedTopic);
             } catch (Exception e){
             }

            // Registers only when the stored day is lower than today's day-of-year: a stored 40
            // with today at 41 registers, while a second call on day 41 does not.
            if(dayOfSave < day) { //if it not called in this day, do it

                PushSdk.register(fireBaseToken, topics, params, isAllowed, new RegisterCallback() {
                    @Override
                    public void onError() {
                        Log.d("push", "error");
                    }

                    @Override
                    public void onSuccess() {
                        // The registered flag is set only on success; errors are merely logged.
                        SharedPreferencesHelper.setPushRegistered(true);
                        Log.d("push", "registered");
                    }
                });
            }

            // Written whenever a token exists, whether or not registration was attempted or
            // succeeded, so at most one attempt is made per day-of-year value.
            prefs.edit().putInt("last_save", day).apply();
        }

    }

}
