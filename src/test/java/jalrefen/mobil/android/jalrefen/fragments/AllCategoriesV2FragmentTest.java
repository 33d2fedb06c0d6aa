/*
 * Opens the home page's all-categories menu from its header entry and waits until the menu lists
 * "Ekonomi", so each test starts from a loaded menu. One test follows a category into its
 * CategoryFragment, and the other follows the search entry into a separate activity whose
 * ExternalFragment loads the site's search page in a web view.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.activities.JalrefenSimpleActivity;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;

/** The home page's all-categories menu, from the content service's side menu: a category page, an outside page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class AllCategoriesV2FragmentTest {
    @Rule
    public final OldApp.Server server = new OldApp.Server();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = OldApp.start();
        // Checked first, so a hidden header fails at this line rather than later in the wait.
        assertTrue(OldApp.view(OldApp.current(activity).getView(), "header_all_categories").isShown());
        OldApp.tapText(OldApp.current(activity).getView(), "Tüm Kategoriler");
        OldApp.waitFor("all categories", () -> OldApp.current(activity) instanceof AllCategoriesV2Fragment
                && OldApp.withText(OldApp.current(activity).getView(), "Ekonomi") != null);
    }

    @Test
    public void categoryOpensItsPage() {
        OldApp.tapText(OldApp.current(activity).getView(), "Ekonomi");
        // Asks for the economy text and for another category's text to be absent, so a
        // CategoryFragment showing the wrong content still fails.
        OldApp.waitFor("the economy page", () -> OldApp.current(activity) instanceof CategoryFragment
                && OldApp.texts(OldApp.current(activity).getView()).contains("Faizler ve piyasa")
                && !OldApp.texts(OldApp.current(activity).getView()).contains("Şehir ve biz"));
    }

    @Test
    public void searchOpensTheSitesSearchPage() {
        OldApp.tapText(OldApp.current(activity).getView(), "Ara");
        // The search entry opens a new activity, and its fragments are read from that activity
        // rather than from MainActivity.
        JalrefenSimpleActivity page = OldApp.next(activity);
        OldApp.run(500);
        assertTrue(page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ExternalFragment));
        WebView web = OldApp.view(page, "external_webview");
        // Compared with the last address the shadow web view was asked to load.
        assertEquals("https://www.news-portal.example/arama/", shadowOf(web).getLastLoadedUrl());
    }
}
