/*
 * Covers writing a comment as a logged-in reader. openWriteComment logs in, returns to the home
 * feed, opens the feed's fifth item, then its comments page, then the write page, and both tests
 * build on it. One test sends a comment and expects it listed under the user's name, and the other
 * fills the field past the length limit and expects send to be off.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;

/** A logged-in reader opens a news item's comments and writes one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class CommentsFragmentTest {
    @Rule
    public final OldApp.Server server = new OldApp.Server();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = OldApp.start();
    }

    private View page() {
        return OldApp.current(activity).getView();
    }

    /** A logged-in reader opens the first news item's comments and taps the field to write one. */
    private void openWriteComment() {
        OldApp.logIn(activity, "okur@example.com", "gizli123");
        // Back leaves the login page, so the feed's CategoryFragment is current again.
        activity.onBackPressed();
        OldApp.waitFor("the home page", () -> OldApp.current(activity) instanceof CategoryFragment);

        RecyclerView feed = OldApp.view(activity, "category_vertical_item_recycler");
        // Position 4 may be off screen; scrolling and a pause lay it out, so the holder lookup
        // finds it.
        feed.scrollToPosition(4);
        OldApp.run(300);
        feed.findViewHolderForAdapterPosition(4).itemView.performClick();
        OldApp.waitFor("the comments button", () -> OldApp.current(activity) instanceof ContentDetailFragment
                && OldApp.texts(page()).contains("Yorumlar (0)"));
        OldApp.view(page(), "news_detail_comments").performClick();
        OldApp.waitFor("the comments page", () -> OldApp.current(activity) instanceof CommentsFragment);
        // Logged in, the login prompt over the comments must not be visible.
        assertTrue(OldApp.view(page(), "rel_login_to_comment").getVisibility() != View.VISIBLE);

        // A tap focuses the field (the host's window gives no focus to views, so the focus is handed over as a tap would).
        View field = OldApp.view(page(), "et_write_comment");
        // The listener is called directly with hasFocus true.
        field.getOnFocusChangeListener().onFocusChange(field, true);
        OldApp.waitFor("the write comment page", () -> OldApp.current(activity) instanceof WriteCommentFragment);
    }

    @Test
    public void loggedInReaderWritesACommentThatIsListed() {
        openWriteComment();
        ((EditText) OldApp.view(page(), "et_write_comment")).setText("Kentler insanla güzel.");
        OldApp.view(page(), "img_comment_confirmation").performClick();
        OldApp.view(page(), "txt_send_comment").performClick();
        // Sending leads back to CommentsFragment, whose list must then have items.
        OldApp.waitFor("the comment in the list", () -> OldApp.current(activity) instanceof CommentsFragment
                && OldApp.hasItems(page(), "recycler_userpage"));
        OldApp.run(500);
        assertTrue(OldApp.texts(page()).contains("Kentler insanla güzel."));
        assertTrue(OldApp.texts(page()).contains("Deniz Okur"));
        // Once a comment is listed, the empty-list prompt must be gone.
        assertFalse(OldApp.texts(page()).contains("İlk yorumu siz yazın"));
    }

    @Test
    public void sendIsOffWhileTheCommentIsOverTheLimit() {
        openWriteComment();
        // The limit is read from the resource, so the test follows any change to
        // comment_max_length.
        int limit = activity.getResources().getInteger(jalrefen.mobil.android.jalrefen.R.integer.comment_max_length);
        ((EditText) OldApp.view(page(), "et_write_comment")).setText("a".repeat(limit + 1));
        assertFalse(OldApp.view(page(), "txt_send_comment").isClickable());
    }
}
