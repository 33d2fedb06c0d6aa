/*
 * Tests the authors tab, reached from the bottom bar and used only once its list has items. Rows
 * are picked by adapter position: row 0 holds "Tüm Yazarlar", and later rows are columns whose
 * photo opens AuthorProfileFragment and whose body opens ContentDetailFragment. One test calls
 * AuthorsDataItem.generateListWith directly with no ads, and another clears the stored
 * followed-author list before following and unfollowing from a profile.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.clientdata.ClientData;
import com.rey.material.widget.Switch;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.model.AuthorDataItemType;
import jalrefen.mobil.android.jalrefen.model.AuthorsDataItem;
import tr.com.jalrefen.androidsdk.model.content.Content;

/** The authors tab: today's columns, an author's profile, and the list of all authors. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class AuthorsFragmentTest {
    @Rule
    public final OldApp.Server server = new OldApp.Server();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = OldApp.start();
        ((ViewGroup) OldApp.view(activity, "main_bottom_navigation_bar")).getChildAt(1).performClick();
        OldApp.waitFor("the authors", () -> OldApp.current(activity) instanceof AuthorsFragment
                && OldApp.hasItems(page(), "authors_recycler"));
        // findViewHolderForAdapterPosition only finds rows that are laid out, so rows are looked
        // up only after this pause.
        OldApp.run(500);
    }

    /**
     * Read again on each call, since the current fragment changes as the tests move between pages.
     */
    private View page() {
        return OldApp.current(activity).getView();
    }

    private RecyclerView list(String id) {
        return OldApp.view(page(), id);
    }

    @Test
    public void authorPhotoOpensTheProfileWithItsColumns() {
        // Row 0 is the header; the columns follow, newest author first.
        View row = list("authors_recycler").findViewHolderForAdapterPosition(2).itemView;
        // the photo's tap area covers the photo
        assertEquals(OldApp.view(row, "item_author_column_list_photo").getHeight(), OldApp.view(row, "item_author_column_list_photo_clickable").getHeight());
        OldApp.view(row, "item_author_column_list_photo_clickable").performClick();
        OldApp.waitFor("the profile", () -> OldApp.current(activity) instanceof AuthorProfileFragment
                && OldApp.hasItems(page(), "author_recycler"));
        OldApp.run(500);
        // The profile page hides its view counter.
        assertEquals(View.GONE, OldApp.view(page(), "fragment_author_profile_current_views").getVisibility());
        // Each message is the page's whole text list, so a failure shows what was on screen.
        assertTrue(OldApp.texts(page()).toString(), OldApp.texts(page()).contains("Mehmet Kaya"));
        assertTrue(OldApp.texts(page()).toString(), OldApp.texts(page()).contains("Sezonun ilk yarısı"));
        assertTrue(OldApp.texts(page()).toString(), OldApp.texts(page()).contains("Tüm Yazarlar"));
    }

    @Test
    public void columnOpensInTheContentDetail() {
        // Row 1 is the first column; tapping the row itself, not the photo, opens the column's
        // text.
        list("authors_recycler").findViewHolderForAdapterPosition(1).itemView.performClick();
        OldApp.waitFor("the column", () -> OldApp.current(activity) instanceof ContentDetailFragment
                && OldApp.texts(page()).contains("Faizler ve piyasa"));
    }

    @Test
    public void allAuthorsListsThemAndFiltersByName() {
        OldApp.tapText(list("authors_recycler").findViewHolderForAdapterPosition(0).itemView, "Tüm Yazarlar");
        OldApp.waitFor("all authors", () -> OldApp.current(activity) instanceof AllAuthorsFragment
                && OldApp.hasItems(page(), "all_authors_recycler"));
        // Three authors before any filter.
        assertEquals(3, list("all_authors_recycler").getAdapter().getItemCount());

        ((EditText) OldApp.view(page(), "all_authors_search")).setText("Zey");
        // The count is read only after a pause, once the "Zey" filter has taken effect, leaving
        // one author.
        OldApp.run(500);
        assertEquals(1, list("all_authors_recycler").getAdapter().getItemCount());
        assertTrue(OldApp.texts(page()).contains("Zeynep Arslan"));
    }

    @Test
    public void everyColumnGetsARowWhenThereAreNoAds() {
        // ten columns and no ads, as offline: every column gets its row, none is lost after the fifth
        ArrayList<Content> columns = new ArrayList<>();
        // Ten blank Content items; the check reads only row types and positions.
        for (int i = 0; i < 10; i++) {
            columns.add(new Content());
        }
        int authors = 0;
        // Every AUTHOR row must carry the next position in order, 0 to 9, whatever other rows fall
        // in between; ten such rows give the final count of 10.
        for (AuthorsDataItem item : AuthorsDataItem.generateListWith(columns, null)) {
            if (item.mType == AuthorDataItemType.AUTHOR) {
                assertEquals(authors, item.mDataRealPosition);
                authors++;
            }
        }
        assertEquals(10, authors);
    }

    @Test
    public void unfollowRightAfterAFirstFollowForgetsTheAuthor() {
        // no followed-author list is stored yet, as before the user init has answered
        OldApp.waitFor("the user init", () -> ClientData.loadData(HApp.getAppContext(), "110x") != null);
        ClientData.clearSavedDataForKey(HApp.getAppContext(), "110x");
        OldApp.view(list("authors_recycler").findViewHolderForAdapterPosition(2).itemView, "item_author_column_list_photo_clickable").performClick();
        OldApp.waitFor("the profile", () -> OldApp.current(activity) instanceof AuthorProfileFragment
                && OldApp.hasItems(page(), "author_recycler"));
        OldApp.run(500);
        // The follow switch sits in the first row of the profile's list.
        Switch follow = OldApp.view(list("author_recycler").findViewHolderForAdapterPosition(0).itemView, "follow_switch");

        // Two toggles, each followed by a second's pause: follow and then unfollow.
        follow.toggle();
        OldApp.run(1000);
        follow.toggle();
        OldApp.run(1000);
        // the author is no longer kept as followed
        List<String> followed = ClientData.loadData(HApp.getAppContext(), "110x");
        // Null and an empty list both count as not followed.
        assertTrue(String.valueOf(followed), followed == null || followed.isEmpty());
    }
}
