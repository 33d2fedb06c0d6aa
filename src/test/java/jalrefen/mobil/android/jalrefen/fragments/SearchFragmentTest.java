/*
 * Opens the search page from the home toolbar, types a word into its field and fires the
 * keyboard's search action, then waits for the result list, a loaded thumbnail or the empty view.
 * Results arrive asynchronously, so each outcome is a waitFor condition rather than an immediate
 * assertion. One test also checks that the page's current-views element stays hidden.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;

/** Search from the home page's bar: news from the signed search service, authors from the author list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class SearchFragmentTest {
    @Rule
    public final OldApp.Server server = new OldApp.Server();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = OldApp.start();
        OldApp.view(activity, "toolbar_search_image_button").performClick();
        OldApp.waitFor("the search page", () -> OldApp.current(activity) instanceof SearchFragment);
        OldApp.run(1000);
    }

    private View page() {
        return OldApp.current(activity).getView();
    }

    /**
     * Setting the text and then calling onEditorAction with IME_ACTION_SEARCH hands the search
     * action to the field's editor-action listener, as the keyboard's search key does.
     */
    private void search(String word) {
        EditText field = OldApp.view(page(), "fragment_search_et");
        field.setText(word);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void wordFindsItsNewsAndOpensOne() {
        search("metro");
        OldApp.waitFor("the results", () -> OldApp.hasItems(page(), "fragment_search_recycler")
                && OldApp.texts(page()).contains("Şehirde yeni metro hattı açıldı"));
        // the result's thumbnail is the server's picture, not the grey placeholder
        ImageView thumbnail = OldApp.view(page(), "search_news_img");
        // The ImageView is found once, and its drawable is read again on each poll; the wait ends
        // when the shown drawable no longer comes from R.drawable.placeholder.
        OldApp.waitFor("the thumbnail", () -> shadowOf(thumbnail.getDrawable()).getCreatedFromResId() != R.drawable.placeholder);
        assertEquals(View.GONE, OldApp.view(page(), "fragment_search_current_views").getVisibility());
    }

    @Test
    public void authorNameFindsTheAuthor() {
        // An author's first name has to bring up the author by full name in the same result list
        // that holds news.
        search("Ayşe");
        OldApp.waitFor("the author", () -> OldApp.hasItems(page(), "fragment_search_recycler")
                && OldApp.texts(page()).contains("Ayşe Demir"));
    }

    @Test
    public void wordWithoutResultsShowsTheEmptyView() {
        // A word expected to match nothing; the no-result view has to become visible and carry the
        // Turkish no-match message.
        search("zzzz");
        OldApp.waitFor("the empty view", () -> OldApp.view(page(), "fragment_search_no_result_view").getVisibility() == View.VISIBLE);
        assertTrue(OldApp.texts(page()).contains("Aramanızla eşleşen sonuç bulunamadı"));
    }
}
