/*
 * Checks that one push payload, carried as intent extras, ends up as exactly one notification
 * whose tap opens the main activity with the payload's url, and that a receipt for notification
 * 504 is then reported. Setup starts the app, waits until push registration is stored and only
 * then makes the subscriptions, so every test begins registered. The same payload feeds three
 * paths: the service, a direct receiver call and a real broadcast, where the broadcast's pending
 * result must stay open until the notification exists.
 */
package jalrefen.mobil.android.jalrefen.features.firebase;

import static jalrefen.mobil.android.jalrefen.features.firebase.CommonPushServiceTest.notifications;
import static jalrefen.mobil.android.jalrefen.features.firebase.CommonPushServiceTest.report;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.utils.FirebaseHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

/** Rich pushes handed over as intent extras: by the service and, from Oreo on, by the receiver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class RichPushServiceTest {
    /**
     * A fresh server for each test; the image test builds its image address from this instance's
     * url.
     */
    @Rule
    public final OldApp.Server server = new OldApp.Server();

    @Before
    public void setUp() throws Exception {
        OldApp.start();
        // Waiting here keeps makeSubscriptions from running before the registration is stored.
        OldApp.waitFor("the push registration", SharedPreferencesHelper::isPushRegistered);
        FirebaseHelper.makeSubscriptions(false);
    }

    /**
     * One payload shared by all tests and aimed at the given component; assertShown checks its
     * title, its url and id 504, so changing an extra here means changing the checks there. The id
     * travels as the string "504", while the receipt lookup uses the int 504.
     */
    private static Intent push(Class<?> to) {
        return new Intent(RuntimeEnvironment.getApplication(), to)
                .putExtra("notification_id", "504")
                .putExtra("title", "Sahil yolu yenileniyor")
                .putExtra("message", "Çalışmalar süresince trafik tek şeritten akacak.")
                .putExtra("type", "Article")
                .putExtra("url", "/gundem/sahil-yolu-yenileniyor-9002")
                .putExtra("api_receive_confirm_enable", "TRUE");
    }

    private static void assertShown() {
        // Exactly one: a duplicate posting fails here before the title is looked at.
        assertEquals(1, shadowOf(notifications()).size());
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Sahil yolu yenileniyor", n.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
        // The content intent is read back through its saved intent, so the check covers where a
        // tap leads, not only what is shown.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("/gundem/sahil-yolu-yenileniyor-9002", tap.getStringExtra("url"));
        // Done last, after the display checks, and waited for rather than checked once, since the
        // receipt may come later than the notification.
        OldApp.waitFor("the receipt", () -> report(504).getAvailableReport());
    }

    @Test
    public void serviceShowsThePushAndConfirmsItsReceipt() {
        // The service is created and then handed the intent in startCommand, with flags 0 and
        // start id 1.
        Robolectric.buildService(RichPushService.class, push(RichPushService.class)).create().startCommand(0, 1);
        OldApp.run(100);
        assertShown();
    }

    @Test
    public void receiverShowsThePushAndConfirmsItsReceipt() {
        // A direct onReceive call has no registered receiver and no pending result, so only the
        // display and the receipt are checked here.
        new RichPushReceiverForOreo().onReceive(RuntimeEnvironment.getApplication(), push(RichPushReceiverForOreo.class));
        OldApp.run(100);
        assertShown();
    }

    @Test
    public void receiverKeepsItsBroadcastOpenUntilTheImagePushIsShown() {
        // Idling first runs the main looper's pending tasks from setup, so the broadcast is
        // dispatched on its own afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        // A real broadcast gives the receiver a pending result, unlike the direct call; the image
        // is served by this test's server.
        RuntimeEnvironment.getApplication().sendBroadcast(push(RichPushReceiverForOreo.class)
                .putExtra("image_url", server.url() + "/old/images/news1.png"));
        shadowOf(Looper.getMainLooper()).idle();
        BroadcastReceiver receiver = null;
        // Finds the instance the broadcast went to; if several match, the last one wins, and if
        // none match, shadowOf(receiver) has nothing to work on.
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers())
            if (w.broadcastReceiver instanceof RichPushReceiverForOreo) receiver = w.broadcastReceiver;
        // the system may end the process once the broadcast is finished: not before the notification is up
        BroadcastReceiver.PendingResult broadcast = shadowOf(receiver).getOriginalPendingResult();
        // Either the broadcast is still open or the notification is already up; a finished
        // broadcast with no notification fails.
        assertTrue(!shadowOf(broadcast).getFuture().isDone() || shadowOf(notifications()).size() == 1);
        OldApp.waitFor("the notification", () -> shadowOf(notifications()).size() == 1);
        // Once the notification is shown, the pending result must be finished too, so the
        // broadcast is not held open for good.
        assertTrue(shadowOf(broadcast).getFuture().isDone());
    }
}
