/*
 * Launches the main activity with the extras of a tapped push, which lands on the notification
 * settings page, and then works its switch areas and checks the shared preferences behind them.
 * The quiet-hour tests open the string selector activity from the start-time row, scroll its
 * 24-row picker down three rows and save. They then read back the stored hour and the label on the
 * settings page. Each test relies on setup having waited until the settings fragment is current
 * and its category list has items.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.features.stringselector.JalrefenStringSelectorActivity;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

/** A push that redirects to "Settings" opens the notification settings; quiet hours are picked in the string selector. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class NotificationSettingsFragmentTest {
    @Rule
    public final OldApp.Server server = new OldApp.Server();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Type "Redirect" with url "Settings" routes the launch to the settings page; the
        // notification id travels as a string extra.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("type", "Redirect")
                .putExtra("url", "Settings")
                .putExtra("notification_id", "503");
        activity = OldApp.launch(push);
        OldApp.waitFor("the notification settings", () -> OldApp.current(activity) instanceof NotificationSettingsFragment
                && OldApp.hasItems(page(), "notification_settings_category_list"));
    }

    /**
     * Re-read on each call, because the current fragment can change after a click or after
     * returning from the selector.
     */
    private View page() {
        return OldApp.current(activity).getView();
    }

    @Test
    public void generalSwitchTurnsNotificationsOff() {
        // The first assertion pins the default, enabled; the click goes to the whole switch area,
        // and the preference must then read false.
        assertTrue(SharedPreferencesHelper.getNotificationsGeneralEnabled());
        OldApp.view(page(), "notification_settings_general_notification_switch_area").performClick();
        assertFalse(SharedPreferencesHelper.getNotificationsGeneralEnabled());
    }

    @Test
    public void quietHoursStartIsPickedInTheStringSelector() {
        // Custom hours are switched on and confirmed before the start-time row is used.
        OldApp.view(page(), "notification_settings_hours_switch_area").performClick();
        assertTrue(SharedPreferencesHelper.getNotificationCustomHoursEnabled());
        OldApp.view(page(), "notification_settings_hours_start_time").performClick();
        // Takes the activity that the click started, typed as the string selector.
        JalrefenStringSelectorActivity selector = OldApp.next(activity);
        OldApp.run(1000);
        RecyclerView picker = OldApp.view(selector, "string_selector_picker");
        // One row per hour, so the row index equals the stored hour: three rows down from 00 gives
        // 3, shown as "03:00".
        assertEquals(24, picker.getAdapter().getItemCount());
        // the reader turns the wheel three rows on; the row in its middle is the choice
        picker.scrollBy(0, 3 * picker.getChildAt(0).getHeight());
        // The runs before and after the save give the scroll and the selector's result time to
        // land.
        OldApp.run(500);
        OldApp.view(selector, "string_selector_save").performClick();
        OldApp.run(500);
        assertEquals(3, SharedPreferencesHelper.getNotificationCustomHoursStart());
        assertEquals("03:00", OldApp.<android.widget.TextView>view(page(), "notification_settings_hours_start_value").getText().toString());
    }

    @Test
    public void laterStartHourMovesAnEarlierEndHourAlong() {
        // the reader's quiet hours were 00:00 to 02:00; the start is now moved to 03:00
        SharedPreferencesHelper.setNotificationCustomHoursIsFirst();
        OldApp.view(page(), "notification_settings_hours_switch_area").performClick();
        // With the start set to 0, the same three-row scroll as in the previous test lands on 3.
        SharedPreferencesHelper.setNotificationCustomHoursStart(0);
        SharedPreferencesHelper.setNotificationCustomHoursEnd(2);
        OldApp.view(page(), "notification_settings_hours_start_time").performClick();
        JalrefenStringSelectorActivity selector = OldApp.next(activity);
        OldApp.run(1000);
        RecyclerView picker = OldApp.view(selector, "string_selector_picker");
        picker.scrollBy(0, 3 * picker.getChildAt(0).getHeight());
        OldApp.run(500);
        OldApp.view(selector, "string_selector_save").performClick();
        OldApp.run(500);
        assertEquals(3, SharedPreferencesHelper.getNotificationCustomHoursStart());
        // The new start of 3 passes the old end of 2, so the end is moved to 3 as well, and the
        // end label must read "03:00".
        assertEquals(3, SharedPreferencesHelper.getNotificationCustomHoursEnd());
        assertEquals("03:00", OldApp.<android.widget.TextView>view(page(), "notification_settings_hours_end_value").getText().toString());
    }
}
