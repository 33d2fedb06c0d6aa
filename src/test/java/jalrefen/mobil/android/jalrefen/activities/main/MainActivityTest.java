/*
 * Starts the main activity under Robolectric against the server that the rule starts for each
 * test. It checks the home feed, the splash video on a first start, push extras and app links, the
 * bottom tabs, pull to refresh and the tab bar's hide and show. Most tests start through
 * OldApp.start. The splash test and the resume test build the activity with Robolectric directly,
 * so the splash state and the lifecycle stay in the test's hands. Conditions are awaited where
 * content comes from the server. Fixed runs of time are used where the code works on timers, such
 * as the 15 s finance refresh and the 500 ms tab hide. Two tests reach private fields by
 * reflection.
 */
package jalrefen.mobil.android.jalrefen.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jalrefen.mobil.android.AppTestSupport;
import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.fragments.CategoryFragment;
import jalrefen.mobil.android.jalrefen.fragments.ContentDetailFragment;
import jalrefen.mobil.android.jalrefen.fragments.ProfileSettingsFragment;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.fragments.AuthorsFragment;
import jalrefen.mobil.android.jalrefen.fragments.ReadingListFragment;
import jalrefen.mobil.android.jalrefen.fragments.VideosFragment;

/** The older version's start and its bottom tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class MainActivityTest {
    /**
     * Each test gets its own server, and the tests reach its content only through the app.
     */
    @Rule
    public final OldApp.Server server = new OldApp.Server();

    @Test
    public void startShowsTheHomeFeedFromTheContentService() {
        MainActivity activity = OldApp.start();
        View home = OldApp.current(activity).getView();
        assertTrue(OldApp.texts(home).toString(), OldApp.texts(home).contains("Şehir ve biz"));
        // the slider's label names the category
        assertTrue(OldApp.texts(home).contains("Gündem"));
        // the current app's bar in the shared layout does not lie over the home bar
        assertFalse(OldApp.view(home, "category_imageView_backImage").isShown());
        // the whole feed laid out: the finance box asks the finance host again every 15 s (XU100 then shows its close),
        // and below the news come the astrology widget and the news modules
        RecyclerView feed = OldApp.view(home, "category_vertical_item_recycler");
        // A height of 30000 lets rows far below the screen, such as the astrology widget and the
        // news modules, be bound; at the window's height only the top rows would be.
        AppTestSupport.INSTANCE.layOut(feed, 30000);
        // 15.5 s passes the finance box's 15 s interval once, so the second request has gone out
        // before the wait starts.
        OldApp.run(15500);
        OldApp.waitFor("XU100's close", () -> {
            // The feed is laid out again at each check, because a later rebind can lay it out at a
            // smaller height and drop the finance row.
            AppTestSupport.INSTANCE.layOut(feed, 30000);
            return OldApp.texts(feed).contains("10300.2");
        });
        assertTrue(OldApp.view(feed, "ll_aries") != null && OldApp.hasItems(feed, "newsModuleRecycler"));
        // a module's list below its title, a card's picture beside its title; a sign's name taps its page
        View module = OldApp.view(feed, "news_module_layout");
        assertTrue(OldApp.view(module, "newsModuleRecycler").getTop() >= OldApp.view(module, "bottomTitle").getBottom()
                && OldApp.view(module, "newsCardTitle").getLeft() >= OldApp.view(module, "newsCardImage").getRight());
        // its "more" button shows its label, its title line ends in the arrow
        assertTrue(OldApp.texts(OldApp.view(module, "moreButton")).contains("Tümü") && OldApp.view(module, "moreButton").getHeight() > 0
                && OldApp.<android.widget.ImageView>view(module, "titleLineItemEnd").getDrawable() != null);
        // The sign opens its web page as a started activity, not as a fragment, so the started
        // intent's data string is what gets checked.
        OldApp.tapText(feed, "Koç");
        assertEquals("https://www.jalrefen.com.tr/mahmure/astroloji/koc-burcu/", shadowOf(activity).getNextStartedActivity().getDataString());
        // the slider's news opens as pages with arrows, each page ending above the arrows
        OldApp.tapText(home, "Şehir ve biz");
        // The detail fragment is awaited because the tap's page change does not happen at once.
        OldApp.waitFor("the slider's news", () -> OldApp.current(activity) instanceof ContentDetailFragment);
        View detail = OldApp.current(activity).getView();
        assertTrue(OldApp.view(detail, "content_detail_arrows").isShown()
                && OldApp.view(detail, "content_detail_pager").getBottom() <= OldApp.view(detail, "content_detail_arrows").getTop());
    }

    /**
     * Native graphics mode makes draw() paint real pixels, so the dot colour can be read from the
     * bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHomeSliderShowsItsPageDots() {
        MainActivity activity = OldApp.start();
        View dots = OldApp.view(OldApp.current(activity).getView(), "category_item_slider_indicator");
        View row = (View) dots.getParent();
        // The dots' parent row is drawn into a bitmap of the row's own size, so the dots' top in
        // parent coordinates is also their row in the bitmap.
        Bitmap drawn = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(drawn));
        // the current page's dot is red
        boolean red = false;
        // Scans the pixel row through the dots' vertical middle for any pixel exactly equal to the
        // selected red; for example, a dots view 20 high at top 100 is scanned on row 110.
        for (int x = 0; x < drawn.getWidth(); x++) red |= drawn.getPixel(x, dots.getTop() + dots.getHeight() / 2) == Color.parseColor("#E5001C");
        assertTrue(red);
    }

    @Test
    public void firstStartPlaysTheSplashVideoThenShowsTheHomeFeed() {
        // Built without marking the splash as shown, unlike the resume test below, so the activity
        // takes the first-start path with the video.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoView splash = OldApp.view(activity, "video_splash");
        assertEquals(View.VISIBLE, splash.getVisibility());
        // The URI ends in the raw resource's id, which ties the video to that resource without
        // depending on the package part.
        assertTrue(shadowOf(splash).getVideoURIString().endsWith("/" + R.raw.mainactivitysplashvideo));

        // A bare MediaPlayer is handed to the listeners the VideoView captured, because the shadow
        // never plays the video. Calling prepared, then 2 s of run time, then completion walks
        // through playback.
        MediaPlayer player = new MediaPlayer();
        shadowOf(splash).getOnPreparedListener().onPrepared(player);
        OldApp.run(2000);
        shadowOf(splash).getOnCompletionListener().onCompletion(player);
        OldApp.waitFor("the home page", () -> OldApp.current(activity) instanceof CategoryFragment
                && OldApp.hasItems(OldApp.current(activity).getView(), "category_vertical_item_recycler"));
        // Finishing the video sets the flag, so a later start skips the splash.
        assertTrue(SharedPreferencesHelper.isSplashVideoShown());
    }

    @Test
    public void pushExtrasOpenTheirNewsOverTheHomePage() {
        // The extras are those a notification tap carries: the content type, the relative url and
        // the notification id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("type", "Article")
                .putExtra("url", "/gundem/sahil-yolu-yenileniyor-9002")
                .putExtra("notification_id", "502");
        MainActivity activity = OldApp.launch(intent);
        OldApp.waitFor("the pushed news", () -> OldApp.current(activity) instanceof ContentDetailFragment
                && OldApp.texts(OldApp.current(activity).getView()).contains("Sahil yolu yenileniyor"));
        // below the text, the related news of the page's template control
        RecyclerView content = OldApp.view(OldApp.current(activity).getView(), "news_detail_detail_content_recycler_view");
        // The related news come in after the text, so the list is laid out tall at each check
        // until that title shows.
        OldApp.waitFor("the related news", () -> {
            AppTestSupport.INSTANCE.layOut(content, 8000);
            return OldApp.texts(content).contains("Şehirde yeni metro hattı açıldı");
        });
    }

    @Test
    public void appLinkOpensItsContent() {
        // The news path arrives in the link's url query parameter, not in the link's own path.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.jalrefen.com.tr/app?url=/gundem/sahil-yolu-yenileniyor-9002"),
                RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = OldApp.launch(intent);
        OldApp.waitFor("the linked news", () -> OldApp.current(activity) instanceof ContentDetailFragment
                && OldApp.texts(OldApp.current(activity).getView()).contains("Sahil yolu yenileniyor"));
    }

    @Test
    public void bottomTabsOpenAuthorsVideosAndReadingList() {
        MainActivity activity = OldApp.start();
        ViewGroup tabs = OldApp.view(activity, "main_bottom_navigation_bar");

        // Tabs are reached by child index: 1 is authors, 3 is videos and 2 is the reading list, as
        // the awaited fragments show, while 0 is home.
        tabs.getChildAt(1).performClick();
        OldApp.waitFor("the authors", () -> OldApp.current(activity) instanceof AuthorsFragment
                && OldApp.hasItems(OldApp.current(activity).getView(), "authors_recycler"));

        tabs.getChildAt(3).performClick();
        OldApp.waitFor("the videos", () -> OldApp.current(activity) instanceof VideosFragment
                && OldApp.hasItems(OldApp.current(activity).getView(), "video_tab_recycler"));

        tabs.getChildAt(2).performClick();
        // With nothing saved, the reading list shows its empty message, so there are no items to
        // wait for.
        OldApp.waitFor("the reading list", () -> OldApp.current(activity) instanceof ReadingListFragment);
        assertTrue(OldApp.texts(OldApp.current(activity).getView()).contains("Okuma listeniz boş"));
    }

    @Test
    public void profileLauncherOpensTheProfilePage() {
        MainActivity activity = OldApp.start();
        activity.getMaPageController().pageController.launchProfileFragment();
        // A fixed run is used here because the profile page is checked only by its fragment type.
        OldApp.run(1000);
        assertTrue(String.valueOf(OldApp.current(activity)), OldApp.current(activity) instanceof ProfileSettingsFragment);
    }

    @Test
    public void pullToRefreshAsksForTheHomeFeedAgain() throws Exception {
        MainActivity activity = OldApp.start();
        CategoryFragment home = (CategoryFragment) OldApp.current(activity);
        SwipeRefreshLayout layout = OldApp.view(home.getView(), "category_swipe_refresh");
        // mListener is the private field that holds the refresh listener. Calling it directly does
        // what a pull gesture would trigger, because Robolectric performs no drag.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        java.lang.reflect.Field feed = CategoryFragment.class.getDeclaredField("newsVerticalDataList");
        listener.setAccessible(true);
        feed.setAccessible(true);
        // The list is kept by reference. The wait compares identity, so a new list object from a
        // new answer ends the wait even when its items are the same.
        Object shown = feed.get(home);
        // The spinner is switched on by hand, as the gesture would, so the wait can see the code
        // turn it off.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // the feed shown becomes the one a new answer brought, and the spinner stops
        OldApp.waitFor("the new answer", () -> {
            try {
                return feed.get(home) != shown && !layout.isRefreshing();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void pullToRefreshOnAPageTheServerCannotServeStopsItsSpinner() throws Exception {
        MainActivity activity = OldApp.start();
        tr.com.jalrefen.androidsdk.response.init.Menu menu = new tr.com.jalrefen.androidsdk.response.init.Menu();
        // The server serves no page at this path.
        menu.setUrl("/yok/");
        activity.getMaPageController().pageController.openCategories(new jalrefen.mobil.android.jalrefen.datatransferobjects.CategoryFragmentData(menu, false));
        // The url check makes sure the current fragment is the new category page and not the home
        // page, which is also a CategoryFragment.
        OldApp.waitFor("the category page", () -> OldApp.current(activity) instanceof CategoryFragment
                && "/yok/".equals(((CategoryFragment) OldApp.current(activity)).getCategoryUrl()) && OldApp.current(activity).getView() != null);
        SwipeRefreshLayout layout = OldApp.view(OldApp.current(activity).getView(), "category_swipe_refresh");
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // the server answers that there is no such page: the spinner stops
        OldApp.run(3000);
        // The spinner must be off after the failed answer; a fixed 3 s run gives that answer time
        // to come back.
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void tabRefusedOfflineKeepsTheHomeTabHighlighted() {
        MainActivity activity = OldApp.start();
        ViewGroup tabs = OldApp.view(activity, "main_bottom_navigation_bar");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how ConnectivityManager reports that there is no connection.
        shadowOf(cm).setActiveNetworkInfo(null);

        // the videos tab needs a connection: it refuses, the home page stays and its tab keeps the dot
        tabs.getChildAt(3).performClick();
        OldApp.run(500);
        assertTrue(OldApp.current(activity) instanceof CategoryFragment);
        // The dot label stays on the home tab, and the refused tab's label stays empty.
        assertEquals("\u25cf", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("", ((TextView) tabs.getChildAt(3)).getText().toString());
    }

    @Test
    public void tabBarHiddenAndAtOnceShownAgainStaysShown() {
        MainActivity activity = OldApp.start();
        OldApp.run(1000);
        View bar = OldApp.view(activity, "main_bottom_navigation_bar");
        assertEquals(View.VISIBLE, bar.getVisibility());

        // a page without the tab bar, left before its 500 ms hide is over
        activity.setTabVisibility(false);
        activity.setTabVisibility(true);
        OldApp.run(1000);
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void appLinkContentIsNotOpenedAgainOnTheNextResume() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.jalrefen.com.tr/app?url=/gundem/sahil-yolu-yenileniyor-9002"),
                RuntimeEnvironment.getApplication(), MainActivity.class);
        // The splash is marked as shown so the link opens straight away, without the video.
        SharedPreferencesHelper.setSplashVideoShown(true);
        // The controller is kept so the test can pause and resume the same activity later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        OldApp.waitFor("the linked news", () -> OldApp.current(activity) instanceof ContentDetailFragment
                && OldApp.texts(OldApp.current(activity).getView()).contains("Sahil yolu yenileniyor"));

        // the reader goes back to the home page, leaves the app and comes back to it
        activity.onBackPressed();
        OldApp.waitFor("the home page", () -> OldApp.current(activity) instanceof CategoryFragment);
        // Pausing and resuming runs onResume again with the same intent. The link must already
        // count as handled, so the 4 s run does not open the news a second time.
        controller.pause().resume();
        OldApp.run(4000);
        assertTrue(OldApp.current(activity) instanceof CategoryFragment);
    }
}
