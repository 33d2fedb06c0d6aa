package jalrefen.mobil.android.jalrefen.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.activities.VideoDetailActivity;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayer;

/** The video tab: its newest video in the player, a row of all; a video of the row opens its detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class VideosFragmentTest {
    @Rule
    public final OldApp.Server server = new OldApp.Server();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = OldApp.start();
        ((ViewGroup) OldApp.view(activity, "main_bottom_navigation_bar")).getChildAt(3).performClick();
        OldApp.waitFor("the videos", () -> OldApp.current(activity) instanceof VideosFragment
                && OldApp.hasItems(OldApp.current(activity).getView(), "video_tab_recycler"));
        OldApp.run(500);
    }

    @Test
    public void videoOfTheRowOpensItsDetailWithThePlaylist() {
        RecyclerView feed = OldApp.view(OldApp.current(activity).getView(), "video_tab_recycler");
        // The newest video plays in the tab's player; the list holds the row of all videos.
        View row = feed.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(OldApp.texts(row).toString(), OldApp.texts(row).contains("Metro açılışından görüntüler"));
        // each video's picture fills its tile's width
        View tile = OldApp.view(row, "category_video_items_row_element1");
        assertEquals(tile.getWidth(), OldApp.view(tile, "category_video_items_row_element_img").getWidth());
        // the two tiles' titles keep a gap between their texts, so they do not run together
        View tile0 = OldApp.view(row, "category_video_items_row_element0");
        TextView first = OldApp.view(tile0, "category_video_items_row_element_txt"), second = OldApp.view(tile, "category_video_items_row_element_txt");
        assertTrue(tile0.getLeft() + first.getRight() - first.getTotalPaddingRight() < tile.getLeft() + second.getLeft() + second.getTotalPaddingLeft());
        tile.performClick();

        VideoDetailActivity detail = OldApp.next(activity);
        OldApp.waitFor("the video detail", () -> OldApp.hasItems(detail.getWindow().getDecorView(), "activity_video_detail_recycler"));
        OldApp.run(500);
        assertEquals("Derbi özeti", OldApp.<android.widget.TextView>view(detail, "activity_video_detail_title").getText().toString());
        assertTrue(OldApp.texts(detail.getWindow().getDecorView()).contains("Metro açılışından görüntüler"));
        JalrefenVideoPlayer player = OldApp.view(detail, "video_detail_player");
        // the header bar is at the top, the player under it and the title under the player
        View header = OldApp.view(detail, "header_content_detail_root");
        assertTrue(header.getTop() == 0 && player.getTop() >= header.getBottom()
                && OldApp.view(detail, "activity_video_detail_title").getTop() >= player.getBottom());
        // the clip loads (its 3 s are known), and the player's full-screen control shows with its icon
        OldApp.waitFor("the clip", () -> player.getDuration() == 3000);
        assertTrue(player.getmModeSwitchImg().isShown() && player.getmModeSwitchImg().getDrawable() != null);
        // the controls lie in one bar along the clip's bottom, the seek bar between the times
        assertTrue(OldApp.view(player, "mediacontroller_progress").getWidth() > 2 * OldApp.view(player, "player_pause").getWidth());
        // the times read light on the dark bar
        assertEquals(android.graphics.Color.WHITE, OldApp.<android.widget.TextView>view(player, "time").getCurrentTextColor());
        assertEquals(android.graphics.Color.WHITE, OldApp.<android.widget.TextView>view(player, "time_end").getCurrentTextColor());
    }
}
