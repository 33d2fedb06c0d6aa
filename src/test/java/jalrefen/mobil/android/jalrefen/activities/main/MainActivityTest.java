package jalrefen.mobil.android.jalrefen.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.fragments.AuthorsFragment;
import jalrefen.mobil.android.jalrefen.fragments.ReadingListFragment;
import jalrefen.mobil.android.jalrefen.fragments.VideosFragment;
import localserver.LocalServer;

/** The older version's start and its bottom tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class MainActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = OldApp.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startShowsTheHomeFeedFromTheContentService() {
        MainActivity activity = OldApp.start();
        assertTrue(OldApp.texts(OldApp.current(activity).getView()).toString(),
                OldApp.texts(OldApp.current(activity).getView()).contains("Şehir ve biz"));
    }

    @Test
    public void bottomTabsOpenAuthorsVideosAndReadingList() {
        MainActivity activity = OldApp.start();
        ViewGroup tabs = OldApp.view(activity, "main_bottom_navigation_bar");

        tabs.getChildAt(1).performClick();
        OldApp.waitFor("the authors", () -> OldApp.current(activity) instanceof AuthorsFragment
                && OldApp.hasItems(OldApp.current(activity).getView(), "authors_recycler"));

        tabs.getChildAt(3).performClick();
        OldApp.waitFor("the videos", () -> OldApp.current(activity) instanceof VideosFragment
                && OldApp.hasItems(OldApp.current(activity).getView(), "video_tab_recycler"));

        tabs.getChildAt(2).performClick();
        OldApp.waitFor("the reading list", () -> OldApp.current(activity) instanceof ReadingListFragment);
        assertEquals(2, ((jalrefen.mobil.android.jalrefen.views.bottomnavigationbar.JalrefenBottomNavigationBar) tabs).getChildCount() - 2);
    }
}
