package jalrefen.mobil.android.jalrefen.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.fragments.CategoryFragment;
import jalrefen.mobil.android.jalrefen.fragments.ContentDetailFragment;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.fragments.AuthorsFragment;
import jalrefen.mobil.android.jalrefen.fragments.ReadingListFragment;
import jalrefen.mobil.android.jalrefen.fragments.VideosFragment;

/** The older version's start and its bottom tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class MainActivityTest {
    @Rule
    public final OldApp.Server server = new OldApp.Server();

    @Test
    public void startShowsTheHomeFeedFromTheContentService() {
        MainActivity activity = OldApp.start();
        assertTrue(OldApp.texts(OldApp.current(activity).getView()).toString(),
                OldApp.texts(OldApp.current(activity).getView()).contains("Şehir ve biz"));
    }

    @Test
    public void firstStartPlaysTheSplashVideoThenShowsTheHomeFeed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoView splash = OldApp.view(activity, "video_splash");
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertTrue(shadowOf(splash).getVideoURIString().endsWith("/" + R.raw.mainactivitysplashvideo));

        MediaPlayer player = new MediaPlayer();
        shadowOf(splash).getOnPreparedListener().onPrepared(player);
        OldApp.run(2000);
        shadowOf(splash).getOnCompletionListener().onCompletion(player);
        OldApp.waitFor("the home page", () -> OldApp.current(activity) instanceof CategoryFragment
                && OldApp.hasItems(OldApp.current(activity).getView(), "category_vertical_item_recycler"));
        assertTrue(SharedPreferencesHelper.isSplashVideoShown());
    }

    @Test
    public void pushExtrasOpenTheirNewsOverTheHomePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("type", "Article")
                .putExtra("url", "/gundem/sahil-yolu-yenileniyor-9002")
                .putExtra("notification_id", "502");
        MainActivity activity = OldApp.launch(intent);
        OldApp.waitFor("the pushed news", () -> OldApp.current(activity) instanceof ContentDetailFragment
                && OldApp.texts(OldApp.current(activity).getView()).contains("Sahil yolu yenileniyor"));
    }

    @Test
    public void appLinkOpensItsContent() {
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

        tabs.getChildAt(1).performClick();
        OldApp.waitFor("the authors", () -> OldApp.current(activity) instanceof AuthorsFragment
                && OldApp.hasItems(OldApp.current(activity).getView(), "authors_recycler"));

        tabs.getChildAt(3).performClick();
        OldApp.waitFor("the videos", () -> OldApp.current(activity) instanceof VideosFragment
                && OldApp.hasItems(OldApp.current(activity).getView(), "video_tab_recycler"));

        tabs.getChildAt(2).performClick();
        OldApp.waitFor("the reading list", () -> OldApp.current(activity) instanceof ReadingListFragment);
    }
}
