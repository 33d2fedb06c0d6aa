package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jalrefen.mobil.android.AppTestSupport;
import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.fragments.CategoryFragment;
import jalrefen.mobil.android.jalrefen.fragments.dynamiclist.DynamicListFragment;

/** The home page's weather bubble: a quick city, or one picked from all cities, shows its forecast from the content
 * service; the Ramadan bubble shows the chosen city's iftar (evening prayer) time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class CategoryBubbleFeedViewHolderTest {
    @Rule
    public final OldApp.Server server = new OldApp.Server();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = OldApp.start();
        OldApp.waitFor("the weather bubble's cities", () -> OldApp.withText(OldApp.current(activity).getView(), "İstanbul") != null);
    }

    private boolean homeShows(String... texts) {
        return OldApp.current(activity) instanceof CategoryFragment
                && java.util.Arrays.stream(texts).allMatch(OldApp.texts(OldApp.current(activity).getView()).toString()::contains);
    }

    @Test
    public void quickCityShowsItsForecast() {
        OldApp.tapText(OldApp.current(activity).getView(), "İstanbul");
        OldApp.waitFor("İstanbul's forecast", () -> homeShows("İstanbul", "Parçalı bulutlu"));
        // the expand row's label sits in the row that takes the tap
        OldApp.tapText(OldApp.current(activity).getView(), "Günlük hava tahmini");
        assertTrue(homeShows("5 günlük hava tahmini"));
    }

    @Test
    public void ramadanBubbleShowsTheCitysIftarTime() {
        // the feed laid out tall enough that the Ramadan row below the weather bubble is bound, again at each look,
        // as a later change of the feed lays it out at the window's height
        androidx.recyclerview.widget.RecyclerView feed = OldApp.view(OldApp.current(activity).getView(), "category_vertical_item_recycler");
        OldApp.waitFor("İstanbul's iftar time", () -> {
            AppTestSupport.INSTANCE.layOut(feed, 8000);
            android.widget.TextView time = OldApp.view(feed, "txt_ramadan_time");
            return time != null && "20:35".equals(time.getText().toString());
        });
        assertTrue(OldApp.texts(feed).contains("Şehir değiştir"));
    }

    @Test
    public void cityPickedFromAllCitiesShowsItsForecast() {
        OldApp.tapText(OldApp.current(activity).getView(), "Diğer şehirler");
        OldApp.waitFor("the city picker", () -> OldApp.current(activity) instanceof DynamicListFragment
                && OldApp.withText(OldApp.current(activity).getView(), "Ankara") != null);
        OldApp.tapText(OldApp.current(activity).getView(), "Ankara");
        OldApp.view(OldApp.current(activity).getView(), "dynamic_list_top_save").performClick();
        OldApp.waitFor("Ankara's forecast", () -> homeShows("Ankara", "Güneşli"));
    }
}
