/*
 * Starts the app, follows one author and schedules the offline-authors alarm through the
 * receiver's static setAlarm. It then fires the scheduled PendingIntent by hand instead of waiting
 * for its time. The stored offline-authors list has to end up with exactly the one followed
 * author.
 */
package jalrefen.mobil.android.jalrefen.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

/** The morning alarm downloads the followed authors' columns for reading offline. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class OfflineAuthorBroadcastReceiverTest {
    @Rule
    public final OldApp.Server server = new OldApp.Server();

    @Test
    public void morningAlarmStoresTheFollowedAuthors() throws Exception {
        OldApp.start();
        // A one-element array lets the callback set a flag the test can poll, since Java lambdas
        // capture only effectively final locals.
        boolean[] followed = {false};
        JalrefenHelper.changeFollowing(true, "a-1002", () -> followed[0] = true);
        OldApp.waitFor("the follow", () -> followed[0]);

        Context app = RuntimeEnvironment.getApplication();
        OfflineAuthorBroadcastReceiver.setAlarm(app);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm is the one setAlarm just placed; send() delivers its intent at
        // once.
        PendingIntent alarm = shadowOf(alarms).peekNextScheduledAlarm().operation;
        alarm.send();
        // The list reads as null until the receiver stores it, so the wait is for non-null, and
        // then the size has to be 1 for the one follow.
        OldApp.waitFor("the authors stored", () -> SharedPreferencesHelper.getOfflineAuthors() != null);
        assertEquals(1, SharedPreferencesHelper.getOfflineAuthors().size());
    }
}
