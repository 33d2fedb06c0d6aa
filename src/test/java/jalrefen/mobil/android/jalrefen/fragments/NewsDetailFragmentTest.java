/*
 * Drives the running app through Robolectric: each test starts the main activity against the
 * rule's local server, scrolls the home feed, opens its fifth row and waits until the news page
 * shows its body sentence. Each test then presses that page's buttons and checks the result in the
 * reading-list database, the stored text-size preferences, the text-to-speech shadow or the share
 * intent the activity started. page() finds the news page that is shown inside the content detail
 * fragment's child fragments, and every lookup and tap goes through it. tap() clicks, then lets
 * OldApp.run(1500) pass before the next step or assertion.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.database.ReadingListDB;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

/** A news item opened from the home feed, and its buttons: reading list, text size, read aloud, share, comments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class NewsDetailFragmentTest {
    /**
     * The opened news's relative address; the reading-list and share checks match against it, so
     * it has to belong to the item at feed position 4.
     */
    private static final String COLUMN_URL = "/yazarlar/zeynep-arslan/sehir-ve-biz-9007";
    /**
     * JUnit builds this rule anew for each test; the texts the tests wait for are expected from
     * what it serves.
     */
    @Rule
    public final OldApp.Server server = new OldApp.Server();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = OldApp.start();
        RecyclerView feed = OldApp.view(activity, "category_vertical_item_recycler");
        // The slider, the weather and prayer-times bubbles and the finance box come first, then the newest news: "Şehir ve biz".
        feed.scrollToPosition(4);
        OldApp.run(300);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // click depends on the scroll and the run just before it.
        feed.findViewHolderForAdapterPosition(4).itemView.performClick();
        // Both page() and its view are null-checked because the detail fragment and its pager
        // child appear over several frames; the wait ends only when the body sentence is among the
        // page's texts.
        OldApp.waitFor("the news detail", () -> page() != null && page().getView() != null
                && OldApp.texts(page().getView()).contains("Şehirler insanlarıyla güzeldir."));
    }

    /** The news page shown in the content detail pager. */
    private NewsDetailFragment page() {
        // Returns null when the top fragment is not the content detail fragment or when none of
        // its children is a news page with its user-visible hint set. Callers such as tap() then
        // throw on the null.
        Fragment current = OldApp.current(activity);
        if (!(current instanceof ContentDetailFragment)) return null;
        for (Fragment f : current.getChildFragmentManager().getFragments())
            if (f instanceof NewsDetailFragment && f.getUserVisibleHint()) return (NewsDetailFragment) f;
        return null;
    }

    /**
     * Looks the id up within the news page's view, so buttons of the parent content detail
     * fragment cannot be reached this way.
     */
    private void tap(String id) {
        View v = OldApp.view(page().getView(), id);
        v.performClick();
        OldApp.run(1500);
    }

    /**
     * getDeclaredField searches only the object's own class and not its superclasses, so the field
     * has to be declared on the runtime class itself. A missing name or denied access becomes an
     * AssertionError, which fails the test without a throws clause.
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void opensFromTheFeedWithTheContentServiceBody() {
        assertTrue(OldApp.texts(page().getView()).contains("Şehir ve biz"));
        assertTrue(OldApp.texts(page().getView()).contains("Zeynep Arslan"));
        // the drop cap stands beside its text; the current app's views in the shared layout are hidden
        assertTrue(OldApp.view(page().getView(), "item_content_news_header_sideText").getLeft() > 0);
        assertEquals(View.GONE, OldApp.view(page().getView(), "fragment_news_detail_current_views").getVisibility());
    }

    @Test
    public void readingListButtonSavesAndRemovesTheNews() {
        // Each round is fab_main then fab_reading_list; the second round flips the stored state
        // back, so the check goes from present to absent.
        tap("fab_main");
        tap("fab_reading_list");
        // A new ReadingListDB instance is made for each check rather than one shared with the
        // page.
        assertTrue(new ReadingListDB().isNewsExist(COLUMN_URL));

        tap("fab_main");
        tap("fab_reading_list");
        assertFalse(new ReadingListDB().isNewsExist(COLUMN_URL));
    }

    @Test
    public void textSizeSlotIsStoredAndShown() {
        tap("fab_main");
        tap("fab_text_size");
        assertEquals(View.VISIBLE, OldApp.view(page().getView(), "rel_text_size").getVisibility());

        SeekBar seekBar = OldApp.view(page().getView(), "seekbar_text_size");
        // setProgress reports the change with fromUser false, so the listener is then fetched from
        // the shadow and called with progress 4 as a user change. Slot 4 must come out as size 21
        // with the label "Çok büyük".
        seekBar.setProgress(4);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 4, true);
        assertEquals(21, SharedPreferencesHelper.getNewsTextSize());
        assertEquals("Çok büyük", SharedPreferencesHelper.getNewsTextSizeDesc());
    }

    @Test
    public void readAloudSpeaksTheNews() {
        tap("fab_main");
        tap("fab_voice_reading");
        // mTextToSpeech is private, so field() reads it; the shadow keeps the last text given to
        // speak, and the assertion message prints it on failure.
        ShadowTextToSpeech tts = shadowOf((TextToSpeech) field(page(), "mTextToSpeech"));
        assertTrue(tts.getLastSpokenText(), tts.getLastSpokenText().contains("Şehirler insanlarıyla güzeldir."));
        assertEquals(View.VISIBLE, OldApp.view(page().getView(), "toggle_tts").getVisibility());
    }

    @Test
    public void shareOpensTheSystemChooserWithTheNewsAddress() {
        // The share button belongs to the parent content detail fragment, so it is looked up in
        // OldApp.current's view and not through page().
        OldApp.view(OldApp.current(activity).getView(), "content_detail_share").performClick();
        // The share goes through a chooser; its EXTRA_INTENT holds the send intent, whose
        // EXTRA_TEXT has to contain the news address.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains(COLUMN_URL));
    }

    @Test
    public void readAloudSpeaksTheBodyOnce() {
        tap("fab_main");
        tap("fab_voice_reading");
        String spoken = shadowOf((TextToSpeech) field(page(), "mTextToSpeech")).getLastSpokenText();
        String body = "Şehirler insanlarıyla güzeldir.";
        assertTrue(spoken, spoken.contains(body));
        // The contains check above rules out -1 == -1. Equal first and last positions then mean
        // the sentence was spoken exactly once; if the body was queued twice, lastIndexOf would be
        // larger.
        assertEquals(spoken, spoken.indexOf(body), spoken.lastIndexOf(body));
    }
}
