/*
 * Routes the main screen between its sections and chooses the first page shown at start-up. That
 * start-up path runs from enableMainContent to openHomePage. openHomePage checks the cached init
 * data, selects the first bar item and may redirect according to the launching intent's extras.
 * openTab does all section navigation: it either acts on the current fragment, pops back to an
 * existing fragment in the stack, or asks the page controller for a new one. tabItemListener is
 * the bottom bar's callback; it maps bar positions to Tab values and maps the current fragment
 * back to a position. All members share the MainActivity and bar given to the constructor.
 */
package jalrefen.mobil.android.jalrefen.activities.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prisator.clientdata.ClientData;
import com.prisator.utils.PrefHelper;
import com.prisator.utils.helpers.fragment.CoreFragmentAnimation;
import com.prisator.utils.helpers.fragment.CoreFragmentHelper;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.datatransferobjects.CategoryFragmentData;
import jalrefen.mobil.android.jalrefen.fragments.AuthorsFragment;
import jalrefen.mobil.android.jalrefen.fragments.CategoryFragment;
import jalrefen.mobil.android.jalrefen.fragments.ReadingListFragment;
import jalrefen.mobil.android.jalrefen.fragments.VideosFragment;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentEnum;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.utils.SnackbarHelper;
import jalrefen.mobil.android.jalrefen.utils.Tab;
import jalrefen.mobil.android.jalrefen.views.bottomnavigationbar.JalrefenBottomNavigationBar;
import jalrefen.mobil.android.jalrefen.views.notificationsview.NotificationListManagerListener;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.init.Menu;
import tr.com.jalrefen.androidsdk.response.init.SuperContentInit;

public class MaNavigationHelper {

    /**
     * The stored string differs from the constant's name, so every read and write of this flag
     * must use the constant.
     */
    private static final String PREF_BOT_NAV_HAS_RED_DOT = "PREF_MENU_NAV_HAS_RED_DOT";

    private final MainActivity mainActivity;
    private final JalrefenBottomNavigationBar bottomNavigationBar;

    MaNavigationHelper(MainActivity mainActivity, JalrefenBottomNavigationBar bottomNavigationBar) {
        this.mainActivity = mainActivity;
        this.bottomNavigationBar = bottomNavigationBar;
    }

    /**
     * Does nothing unless stored flag "98" is true and "97" is false. When it does act, it tries
     * three routes in order: home when online, the authors list when offline and offline authors
     * are enabled, otherwise a connection-lost snackbar.
     */
    void enableMainContent() {
        boolean flag98 = PrefHelper.getBoolean("98", false);
        boolean flag97 = PrefHelper.getBoolean("97", false);
        if (flag98 && !flag97) {
            mainActivity.showFragmentContainer();

            if (mainActivity.getMaConnectionHelper().isInternetAvailable()) {
                openHomePage();
            } else if (SharedPreferencesHelper.getOfflineAuthorsActive()) {
                openTab(Tab.AUTHORS_WITHOUT_BACKSTACK);
            } else {
                mainActivity.showSnackBar(HApp.getStrWithID(R.string.alerts_connection_lost), SnackbarHelper.SnackBarType.SNACK_FAILURE);
            }
        }
    }

    void openHomePage() {
        // The force-update check runs first, before the null check, and receives the cached init
        // data even when it is null. A true result stops all navigation.
        SuperContentInit superContentInit = (SuperContentInit) ClientData.loadData(HApp.getAppContext(), "117");
        boolean isForceUpdate = MaInitHelper.isForceUpdate(mainActivity, superContentInit);

        if (isForceUpdate) {
            return;
        }

        // Without cached init data only the first bar item is clicked, and the intent extras are
        // not read.
        if (superContentInit == null) {
            // Sadece anasayfa mecbu acilacak
            bottomNavigationBar.performClickOnItem(0);

        } else {
            // The custom names are read as a raw ArrayList and passed on without a null check.
            ArrayList categoryCustomNames = (ArrayList) ClientData.loadData(HApp.getAppContext(), "118");
            mainActivity.updateCategoryCustomNames(categoryCustomNames);

            // Anasayfa sekmesi acilir.
            bottomNavigationBar.performClickOnItem(0);

            // The home tab is already selected at this point, so any redirect below runs on top of
            // it.
            Intent gotIntent = mainActivity.getIntent();
            if (gotIntent == null) {
                return;
            }

            // These defaults apply only when the intent has no extras. Otherwise Bundle.getString
            // returns null for each missing key, except apiClickConfirmEnable, which keeps "false"
            // through the two-argument call.
            String linkType = "", type = "", url = "",  notificationId = "", apiClickConfirmEnable = "false",categoryName="", notifId="" ;

            if(gotIntent.getExtras() != null){
                linkType = gotIntent.getExtras().getString("linkType");
                type = gotIntent.getExtras().getString("type");
                url = gotIntent.getExtras().getString("url");
                notifId = gotIntent.getExtras().getString("notifId");
                notificationId = gotIntent.getExtras().getString("notification_id");
                apiClickConfirmEnable = gotIntent.getExtras().getString("api_click_confirm_enable", "false");
                categoryName = gotIntent.getExtras().getString(HApp.getStrWithID(R.string.category));
            }


            // Push veya deep link ile gelindiyse ilgili sayfaya yonlendirilir.
            if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(url)) {
                // Runs only when both type and url are non-empty. TextUtils.isEmpty treats null as
                // empty, so for example a push with a url but no type is ignored.
                MaRedirectHelper.openPushOrBranchIO(mainActivity, type, url, notifId,categoryName, false, notificationId, apiClickConfirmEnable, linkType);
            }

        }

    }


    /**
     * Logoya tiklandiginda gereken aksiyonlarin yapildigi methoddur.
     * Haberler ana sayfasina gidilir.
     * <p>
     * Logo click action
     */
    public void onLogoClicked() {

        // The event is logged before navigation and whatever openTab returns; the boolean result
        // is discarded.
        JalrefenAnalytics.logEvent(null, HApp.getStrWithID(R.string.analytics_value_event_category_navigation),
                HApp.getStrWithID(R.string.analytics_value_event_label_feed_top_left_logo),
                HApp.getStrWithID(R.string.analytics_value_event_action_feed_top_left_logo),
                HApp.getStrWithID(R.string.analytics_value_event_label_main), true);

        openTab(Tab.NEWS);
    }


    /**
     * Actual opening method.
     */
    private boolean openTab(Tab tab) {

        // Returns false here when the activity is not in a state for fragment changes. Later false
        // returns come only from the offline checks and from reselecting videos or the reading
        // list. Every other path, including scroll-to-top and the init request, returns true.
        if (!CoreFragmentHelper.isItSafeForPageNavigation(mainActivity)) {
            return false;
        }

        Fragment currentFragment = mainActivity.getCurrentFragment();
        FragmentManager fm = mainActivity.getSupportFragmentManager();
        MaPageController pageController = mainActivity.getMaPageController();

        // Cached menu data is loaded for every tab, but only the NEWS case uses it.
        Menu menu = (Menu) ClientData.loadData(HApp.getAppContext(), "119");

        switch (tab) {
            case NEWS:

                if (!mainActivity.getMaConnectionHelper().isInternetAvailable()) {
                    // connection lost
                    mainActivity.showConnectionLostSnack();
                    return false;
                }

                // Four steps, tried in order. If the category page is current, it scrolls to top.
                // If it is deeper in the stack, the stack is popped back to it. If no menu is
                // cached, the init request is sent instead of navigating. Otherwise the current
                // fragment is removed and a fresh category page is shown.
                if (currentFragment != null && currentFragment instanceof CategoryFragment) {
                    ((CategoryFragment)currentFragment).scrollToTop();

                } else if (currentFragment != null && CoreFragmentHelper.isFragmentExistInStack(fm, CategoryFragment.class.getName())) {
                    CoreFragmentHelper.popFragmentsUntil(fm, CategoryFragment.class, false);

                } else if (menu == null) {
                    MaInitHelper.sendInitRequest(mainActivity.getMaConnectionHelper(), mainActivity.getMaNavigationHelper());

                } else {
                    // Mevcut fragment kaldiriliyor, ardindan kategori sayfasi tekrardan aciliyor.
                    if (currentFragment != null && CoreFragmentHelper.isItSafeForPageNavigation(mainActivity)) {
                        try {
                            fm.beginTransaction().remove(currentFragment).commitNow();
                        } catch (IllegalStateException e) {
                        }
                    }

                    // The category page is built from the cached menu, which is known to be
                    // non-null in this branch.
                    pageController.replaceFragment(
                            JalrefenFragmentEnum.CATEGORY,
                            new CategoryFragmentData(menu, true),
                            false,
                            CoreFragmentAnimation.ANIMATION_TYPE_NO_ANIMATION);
                }

                break;

            case AUTHORS:
            case AUTHORS_WITHOUT_BACKSTACK:

                // Both authors tabs share the scroll and pop steps. They differ only when a new
                // fragment is created. AUTHORS passes true with no animation.
                // AUTHORS_WITHOUT_BACKSTACK passes false with
                // MainActivity.DEFAULT_FRAGMENT_ANIMATION.
                if (currentFragment != null && currentFragment instanceof AuthorsFragment) {
                    ((AuthorsFragment)currentFragment).scrollToTop();

                } else if (currentFragment != null && CoreFragmentHelper.isFragmentExistInStack(fm, AuthorsFragment.class.getName())) {
                    CoreFragmentHelper.popFragmentsUntil(fm, AuthorsFragment.class, false);

                } else if (tab == Tab.AUTHORS) {
                    pageController.replaceFragment(
                            JalrefenFragmentEnum.AUTHORS_LIST,
                            null,
                            true,
                            CoreFragmentAnimation.ANIMATION_TYPE_NO_ANIMATION);
                } else {
                    pageController.replaceFragment(
                            JalrefenFragmentEnum.AUTHORS_LIST,
                            null,
                            false,
                            MainActivity.DEFAULT_FRAGMENT_ANIMATION);
                }

                break;

            case VIDEOS:

                if (!mainActivity.getMaConnectionHelper().isInternetAvailable()) {
                    // connection lost
                    mainActivity.showConnectionLostSnack();
                    return false;
                }

                // Declared at switch scope, so the READING_LIST case reuses this variable by plain
                // assignment.
                boolean isFragmentExist = CoreFragmentHelper.isFragmentExistInStack(fm, VideosFragment.class.getName());

                // Unlike NEWS and AUTHORS, reselecting the current videos page does nothing and
                // reports false to the caller.
                if (currentFragment != null && currentFragment instanceof VideosFragment) {
                    return false;

                } else if (currentFragment != null && isFragmentExist) {
                    CoreFragmentHelper.popFragmentsUntil(fm, VideosFragment.class, false);

                } else {
                    // The launch goes through the pageController field inside MaPageController,
                    // not through replaceFragment.
                    pageController.pageController.launchVideosFragment();
                }

                break;

            case READING_LIST:

                if (!mainActivity.getMaConnectionHelper().isInternetAvailable()) {
                    // connection lost
                    mainActivity.showConnectionLostSnack();
                    return false;
                }

                isFragmentExist = CoreFragmentHelper.isFragmentExistInStack(fm, ReadingListFragment.class.getName());

                if (currentFragment != null && currentFragment instanceof ReadingListFragment) {
                    return false;

                } else if (currentFragment != null && isFragmentExist) {
                    CoreFragmentHelper.popFragmentsUntil(fm, ReadingListFragment.class, false);

                } else {
                    pageController.pageController.launchReadingListFragment();
                }
            // The READING_LIST case has no break and falls into this default, which only breaks,
            // so that case ends with true.
            default:
                break;

        }
        return true;
    }


    /**
     * Position mapping: 0 is NEWS, 1 is AUTHORS, 2 is READING_LIST and 3 is VIDEOS.
     * getSelectedItem below uses the same numbers, so both must change together.
     */
    final JalrefenBottomNavigationBar.JalrefenBottomNavigationBarItemClickListener tabItemListener =
            new JalrefenBottomNavigationBar.JalrefenBottomNavigationBarItemClickListener() {
                @Override
                public boolean onTabItemClicked(View v, int position) {

                    // A hidden bar is shown again before the click is handled.
                    if (bottomNavigationBar.getVisibility() != View.VISIBLE) {
                        mainActivity.showView(bottomNavigationBar);
                    }

                    // Any position outside 0 to 3 leaves this false and still logs the news label.
                    boolean returnVal = false;
                    // defaultu belirtmek icin
                    String label_event_name = HApp.getStrWithID(R.string.analytics_value_event_label_tabbar_news);

                    switch (position) {

                        case 0:
                            label_event_name = HApp.getStrWithID(R.string.analytics_value_event_label_tabbar_news);
                            returnVal = openTab(Tab.NEWS);
                            break;

                        case 3:
                            label_event_name = HApp.getStrWithID(R.string.analytics_value_event_label_tabbar_videos);
                            returnVal = openTab(Tab.VIDEOS);
                            break;
                        case 2:
                            label_event_name = HApp.getStrWithID(R.string.analytics_value_event_label_tabbar_reading_list);
                            returnVal = openTab(Tab.READING_LIST);
                            break;

                        case 1:
                            label_event_name = HApp.getStrWithID(R.string.analytics_value_event_label_tabbar_authors);
                            returnVal = openTab(Tab.AUTHORS);
                            break;

                    }
                    // Analytics
                    JalrefenAnalytics.logEvent(null, HApp.getStrWithID(R.string.analytics_value_event_category_navigation),
                            HApp.getStrWithID(R.string.analytics_value_event_action_tabbar_select),
                            label_event_name, HApp.getStrWithID(R.string.analytics_value_event_label_main), true);

                    // The bar receives openTab's result. For example, tapping position 3 while
                    // offline returns false.
                    return returnVal;
                }

                @Override
                public int getSelectedItem() {

                    // Returns -1 when navigation is unsafe, when no fragment is current, or when
                    // the current fragment is none of the four section types.
                    if (!CoreFragmentHelper.isItSafeForPageNavigation(mainActivity)) {
                        return -1;
                    }

                    Fragment currentFragment = mainActivity.getCurrentFragment();

                    if (currentFragment != null) {
                        if (currentFragment instanceof CategoryFragment) {
                            return 0;
                        } else if (currentFragment instanceof AuthorsFragment) {
                            return 1;
                        } else if (currentFragment instanceof ReadingListFragment) {
                            return 2;
                        } else if (currentFragment instanceof VideosFragment) {
                            return 3;
                        }
                    }
                    return -1;
                }
            };

    @Deprecated
    NotificationListManagerListener getNotificationListManagerListener() {
        // Acts only when the activity and its bar exist and the bar's items are enabled. It then
        // forces an item reset with remove set to true and stores false for the flag.
        return new NotificationListManagerListener() {
            @Override
            public void onFoundNewItems() {
                if (mainActivity != null && mainActivity.getBottomNavigationBar() != null && mainActivity.getBottomNavigationBar().getItemsEnabled()) {

                    resetBottomNavigationBarItems(true);

                    PrefHelper.putBoolean(PREF_BOT_NAV_HAS_RED_DOT, false);
                }
            }
        };
    }


    @Deprecated
    private boolean resetBottomNavigationBarItems(boolean remove) {
        // Regenerates the items when the stored flag is true or when remove is set. The flag is
        // cleared before regenerating. The method returns true in that branch even when
        // mainActivity is null and no items are regenerated.
        if (PrefHelper.getBoolean(PREF_BOT_NAV_HAS_RED_DOT, false) || remove) {

            PrefHelper.putBoolean(PREF_BOT_NAV_HAS_RED_DOT, false);

            if (mainActivity != null) {
                // Drawables come in passive and active pairs, in the same order as the bar
                // positions: home, authors, reading list, videos.
                mainActivity.getBottomNavigationBar().regenerateTabItems(new int[]{
                        R.drawable.ic_menu_home_passive,
                        R.drawable.ic_menu_home_active,
                        R.drawable.ic_menu_authors_passive,
                        R.drawable.ic_menu_authors_active,
                        R.drawable.ic_menu_reading_passive,
                        R.drawable.ic_menu_reading_active,
                        R.drawable.ic_menu_videos_passive,
                        R.drawable.ic_menu_videos_active
                });
            }
            return true;
        }
        return false;
    }

}
