/*
 * Sends the boot-completed broadcast through the Robolectric application and then inspects the
 * alarm manager's shadow. With the offline-authors preference on, the next scheduled alarm has to
 * repeat every INTERVAL_DAY, and its pending intent has to target OfflineAuthorBroadcastReceiver.
 * With the preference not set, no alarm may be scheduled.
 */
package jalrefen.mobil.android.jalrefen.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

/** After a reboot the daily offline-authors download is set up again, if the reader chose it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class BootCompletedBroadcastReceiverTest {
    @Rule
    public final OldApp.Server server = new OldApp.Server();

    /**
     * Looked up from the application context on each call.
     */
    private static AlarmManager alarms() {
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    @Test
    public void bootSetsTheDailyAlarmAgainWhenOfflineAuthorsAreOn() {
        SharedPreferencesHelper.setOfflineAuthorsActive(true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is delivered on the main looper, so OldApp.run(100) lets the receiver act
        // before the alarm is read.
        OldApp.run(100);
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarms()).peekNextScheduledAlarm().interval);
        assertEquals(OfflineAuthorBroadcastReceiver.class.getName(),
                shadowOf(shadowOf(alarms()).peekNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void bootSetsNoAlarmWhenOfflineAuthorsAreOff() {
        // Nothing is set here, so the test depends on the offline-authors preference being off by
        // default.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        OldApp.run(100);
        assertNull(shadowOf(alarms()).peekNextScheduledAlarm());
    }
}
