/*
 * Drives a gallery news under Robolectric, from the home feed and from the gallery screen, against
 * the server the rule starts for each test. The first test scrolls the feed to the gallery card
 * and checks that its picture fills the width and is not the placeholder. It then opens the detail
 * page and one photo full screen. The second test fetches the same gallery through the SDK
 * callback and launches the gallery screen through the page controller. It then checks the pager
 * and the grid, whose counts of three come from the server's gallery. Both tests start from the
 * main activity that setUp opens.
 */
package jalrefen.mobil.android.jalrefen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.fragments.ContentDetailFragment;
import jalrefen.mobil.android.jalrefen.fragments.PhotoGalleryGridFragment;
import jalrefen.mobil.android.jalrefen.fragments.PhotoGalleryPagerFragment;
import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.ContentCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.init.Menu;
import tr.com.jalrefen.androidsdk.response.init.SideMenu;

/** A photo gallery: its page in the content detail, a photo full screen, and the gallery screen's pager and grid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class PhotoGalleryActivityTest {
    @Rule
    public final OldApp.Server server = new OldApp.Server();
    /**
     * Set afresh by setUp for each test; the second test uses it only as the activity the gallery
     * screen is started from.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = OldApp.start();
    }

    /**
     * Gives the fragment last in the manager's list, which is taken as the one on screen, or null
     * while the list is empty, so a wait on it is false instead of throwing; with fragments
     * [pager, grid] it returns the grid.
     */
    private static androidx.fragment.app.Fragment shown(PhotoGalleryActivity screen) {
        java.util.List<androidx.fragment.app.Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    @Test
    public void galleryNewsListsItsPhotosAndATappedOneOpensFullScreen() {
        RecyclerView feed = OldApp.view(activity, "category_vertical_item_recycler");
        // The gallery "Derbiden kareler" is the fifth news of the home feed, after the slider, the two bubbles and the finance box.
        feed.scrollToPosition(8);
        // Lets the scroll bind position 8; findViewHolderForAdapterPosition returns null for a
        // position that is not laid out.
        OldApp.run(300);
        // the gallery's picture is as wide as the feed
        ImageView picture = OldApp.view(feed.findViewHolderForAdapterPosition(8).itemView, "img_gallery_headliner");
        assertEquals(feed.getWidth(), picture.getWidth());
        // and it is the server's picture, not the grey placeholder
        OldApp.waitFor("the gallery's picture", () -> shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.placeholder);
        feed.findViewHolderForAdapterPosition(8).itemView.performClick();
        // Both conditions are needed, since the detail fragment can be current before the server's
        // text has been bound into it.
        OldApp.waitFor("the gallery page", () -> OldApp.current(activity) instanceof ContentDetailFragment
                && OldApp.texts(OldApp.current(activity).getView()).contains("İlk yarıdan bir pozisyon."));

        RecyclerView photos = OldApp.view(OldApp.current(activity).getView(), "rc_view_gallery_detail");
        // The cell at adapter position 1 must already be laid out, or the lookup gives null.
        View photo = OldApp.view(photos.findViewHolderForAdapterPosition(1).itemView, "grid_gallery_photo");
        // the photo is the page's picture, as wide as the page
        assertEquals(photos.getWidth(), photo.getWidth());
        photo.performClick();
        FullScreenPhotoPagerActivity fullScreen = OldApp.next(activity);
        // A second of run time lets the full-screen pager get its adapter before its count is
        // read.
        OldApp.run(1000);
        // The tapped photo alone opens full screen.
        ViewPager pager = OldApp.view(fullScreen, "full_screen_photo_pager");
        assertEquals(1, pager.getAdapter().getCount());
    }

    @Test
    public void galleryScreenPagesItsPhotosAndShowsTheGrid() {
        // An AtomicReference lets the anonymous callback set the content; a plain local could not
        // be assigned from inside it.
        AtomicReference<Content> gallery = new AtomicReference<>();
        JalrefenSDK.getContent(HApp.getH().app, "/spor/derbiden-kareler-9004", false, "", new ContentCallback() {
            @Override
            public void onSuccessFeed(String contentType, Content content, ArrayList<Feed> feeds, ArrayList<Menu> menus,
                                      ArrayList<SideMenu> sideMenus, DataLayer dataLayer) {
                gallery.set(content);
            }

            @Override
            public void onFailure(ErrorResponse errorResponse) {
            }
        });
        OldApp.waitFor("the gallery", () -> gallery.get() != null);

        HApp.getH().getPageController().launchPhotoGallery(gallery.get(), 0);
        PhotoGalleryActivity galleryScreen = OldApp.next(activity);
        // The pager fragment is looked up only once shown() returns it, because the screen can add
        // it after the activity is up.
        OldApp.waitFor("the pager", () -> shown(galleryScreen) instanceof PhotoGalleryPagerFragment);
        ViewPager pager = OldApp.view(galleryScreen, "photo_pager_pager");
        assertEquals(3, pager.getAdapter().getCount());

        // the grid button is on the screen, not pushed below it by the pager
        assertTrue(OldApp.view(galleryScreen, "photo_gallery_open_grid").getHeight() > 0);
        OldApp.view(galleryScreen, "photo_gallery_open_grid").performClick();
        // The grid fragment alone is not enough; items in its recycler are awaited too, since
        // position 0 must be bound for the cell lookup below.
        OldApp.waitFor("the grid", () -> shown(galleryScreen) instanceof PhotoGalleryGridFragment
                && OldApp.hasItems(galleryScreen.getWindow().getDecorView(), "photo_grid_recycler"));
        RecyclerView grid = OldApp.view(galleryScreen, "photo_grid_recycler");
        assertEquals(3, grid.getAdapter().getItemCount());
        View cell = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(cell.getWidth(), OldApp.view(cell, "grid_gallery_photo").getWidth());
        // The decor view's texts are the failure message, so a failing run shows what the screen
        // held in place of the grid.
        assertTrue(OldApp.texts(galleryScreen.getWindow().getDecorView()).toString(), grid.getVisibility() == View.VISIBLE);
    }
}
