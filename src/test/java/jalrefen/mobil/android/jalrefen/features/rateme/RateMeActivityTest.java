/*
 * Drives the rate-me flow end to end. Preferences are set as the init's settings would set them,
 * tab taps add page views, and the started-activity queue is searched for a RateMeActivity intent,
 * which is then launched and stepped through. The first question is answered with like and the
 * second with later, after which the screen finishes and the skip-first flag is stored for the
 * next time.
 */
package jalrefen.mobil.android.jalrefen.features.rateme;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

/** With rate-me switched on by the init's settings, the set number of page views asks for a rating. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class RateMeActivityTest {
    @Rule
    public final OldApp.Server server = new OldApp.Server();

    @Test
    public void thirdPageViewAsksAndLaterSkipsTheFirstQuestionNextTime() {
        // as the init's settings would: 3 page views, 2 refusals, 3 showings, 1 day's delay, on
        RateMePreferencesHelper.setConfigurations(3, 2, 3, 1, true);
        // a device registered before: the first launch does not ask
        SharedPreferencesHelper.setDeviceID("a-returning-device");
        MainActivity activity = OldApp.start();
        ViewGroup tabs = OldApp.view(activity, "main_bottom_navigation_bar");
        // Two tab taps, each followed by a pause, give the page views that the threshold of 3
        // counts.
        tabs.getChildAt(1).performClick();
        OldApp.run(1000);
        tabs.getChildAt(3).performClick();
        OldApp.run(1000);

        Intent asked = null;
        // Drains every started activity and keeps the last one aimed at RateMeActivity, so other
        // starts in between do not hide it.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; )
            if (RateMeActivity.class.getName().equals(next.getComponent().getClassName())) asked = next;
        assertTrue("rate-me not shown", asked != null);
        // The captured intent is launched with setup, so the screen gets the extras it was asked
        // with.
        RateMeActivity rateMe = Robolectric.buildActivity(RateMeActivity.class, asked).setup().get();
        OldApp.run(500);
        // each step's picture shows, its question above its buttons
        assertTrue(OldApp.<ImageView>view(rateMe, "rate_me_first_img").getDrawable() != null
                && OldApp.view(rateMe, "rate_me_first_title").getBottom() <= OldApp.view(rateMe, "rate_me_first_dislike").getTop());
        OldApp.view(rateMe, "rate_me_first_like").performClick();
        OldApp.run(500);
        assertTrue(OldApp.<ImageView>view(rateMe, "rate_me_second_img").getDrawable() != null
                && OldApp.view(rateMe, "rate_me_second_title").getBottom() <= OldApp.view(rateMe, "rate_me_second_btn_yes").getTop()
                && OldApp.view(rateMe, "rate_me_second_btn_yes_clickable").getHeight() >= OldApp.view(rateMe, "rate_me_second_btn_yes").getHeight());
        OldApp.view(rateMe, "rate_me_second_btn_later").performClick();
        // Later closes the screen and, on top of that, records that the first question is skipped
        // next time.
        assertTrue(rateMe.isFinishing());
        assertTrue(RateMePreferencesHelper.getIfSkipRateMeFirst());
    }
}
