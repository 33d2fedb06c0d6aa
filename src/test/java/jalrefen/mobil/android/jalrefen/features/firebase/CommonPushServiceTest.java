/*
 * Feeds push messages, built as RemoteMessage bundles, straight into the push service under
 * Robolectric, and checks the notifications the shadow NotificationManager holds. The first test
 * registers the device through the main activity's start. It then follows one push from its
 * notification to the receipt on the push server, the tap's intent, the opened news and the click
 * mark; the receipt and the click mark are read back through the push SDK's report. The other
 * tests cover the general switch turned off, with and without the override key, a push with an
 * image from the test server, and a push that carries only a title.
 */
package jalrefen.mobil.android.jalrefen.features.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.norlavik.push.NotificationCallback;
import com.norlavik.push.PushSdk;
import com.norlavik.push.model.ErrorResponse;
import com.norlavik.push.model.NotificationsResponse;
import com.norlavik.push.model.NotificationsResponseData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.fragments.ContentDetailFragment;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

/** A push arriving while the old app is installed: its notification, its receipt and its click. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class CommonPushServiceTest {
    /**
     * Serves the news, the image and the push SDK's calls for each test.
     */
    @Rule
    public final OldApp.Server server = new OldApp.Server();

    /**
     * Builds the data of a full push: id, title, message, article type, url, and both confirm
     * flags set to "true", which lets the receipt and the click be reported.
     */
    static RemoteMessage push(String id, String title, String message, String url) {
        Bundle data = new Bundle();
        data.putString("notification_id", id);
        data.putString("title", title);
        data.putString("message", message);
        data.putString("type", "Article");
        data.putString("url", url);
        data.putString("api_receive_confirm_enable", "true");
        data.putString("api_click_confirm_enable", "true");
        return new RemoteMessage(data);
    }

    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The push server's report on this device's push with the given id. */
    static NotificationsResponseData report(int id) {
        String token = FirebaseInstanceId.getInstance().getToken();
        // A one-element array lets the anonymous callback store the answer for the wait below.
        NotificationsResponse[] got = new NotificationsResponse[1];
        PushSdk.getNotifications(token, token, new NotificationCallback() {
            @Override
            public void onSuccess(NotificationsResponse response) {
                got[0] = response;
            }

            @Override
            public void onError(ErrorResponse error) {
                // An SDK error fails the test from inside the callback, so no report is ever empty
                // for that reason.
                throw new AssertionError(error.toString());
            }
        });
        OldApp.waitFor("the push report", () -> got[0] != null);
        // Searches the listed pushes by id; when none matches, the whole response goes into the
        // failure message.
        for (NotificationsResponseData d : got[0].getData()) if (d.getId() == id) return d;
        throw new AssertionError("push " + id + " not listed: " + got[0]);
    }

    @Test
    public void pushIsShownConfirmedAndItsTapOpensTheNews() {
        // the old start registers the device with the push server; its topics (all readers' topic
        // first) go with the next subscription update, as after a change of the notification settings
        OldApp.start();
        // Subscriptions follow the registration, so the registration is awaited before the
        // subscription update.
        OldApp.waitFor("the push registration", SharedPreferencesHelper::isPushRegistered);
        jalrefen.mobil.android.jalrefen.utils.FirebaseHelper.makeSubscriptions(false);

        // setupService creates the service and runs its onCreate before any message is handed to
        // it.
        CommonPushService service = Robolectric.setupService(CommonPushService.class);
        service.onMessageReceived(push("504", "Sahil yolu yenileniyor", "Çalışmalar süresince trafik tek şeritten akacak.",
                "/gundem/sahil-yolu-yenileniyor-9002"));
        OldApp.run(300);

        List<Notification> shown = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("Sahil yolu yenileniyor", n.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
        assertEquals("Çalışmalar süresince trafik tek şeritten akacak.", n.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());
        // Each check asks the server again, because the receipt is sent after the notification
        // without the test waiting on it.
        OldApp.waitFor("the receipt", () -> report(504).getAvailableReport());

        // the tap opens the old MainActivity with the push's extras
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Yes", tap.getStringExtra("isNotificationClick"));
        MainActivity activity = OldApp.launch(tap);
        OldApp.waitFor("the pushed news", () -> OldApp.current(activity) instanceof ContentDetailFragment
                && OldApp.texts(OldApp.current(activity).getView()).contains("Sahil yolu yenileniyor"));
        // The click mark is reported after the launch, so the report is queried until seen turns
        // true.
        OldApp.waitFor("the click mark", () -> Boolean.TRUE.equals(report(504).isSeen()));
    }

    @Test
    public void switchedOffNotificationsShowOnlyOverridingPushes() {
        // The general switch stays off for the whole test, so only the override key decides
        // whether the second push is shown.
        SharedPreferencesHelper.setNotificationsGeneralEnabled(false);
        CommonPushService service = Robolectric.setupService(CommonPushService.class);
        service.onMessageReceived(push("501", "Yeni metro hattı açıldı", "Hat 12", "/gundem/a-9001"));
        OldApp.run(100);
        assertEquals(0, shadowOf(notifications()).size());

        RemoteMessage override = push("502", "Derbiden kareler", "Maçın en güzel anları.", "/spor/b-9004");
        // The first message's data is copied into a new bundle with "override" added, which gives
        // a push that differs from one built by push() only in that key.
        Bundle data = new Bundle();
        for (java.util.Map.Entry<String, String> e : override.getData().entrySet()) data.putString(e.getKey(), e.getValue());
        data.putString("override", "yes");
        service.onMessageReceived(new RemoteMessage(data));
        OldApp.run(100);
        // A count of 1 holds only if the first push added no notification.
        assertEquals(1, shadowOf(notifications()).size());
    }

    @Test
    public void pushWithAnImageShowsTheDownloadedPicture() {
        CommonPushService service = Robolectric.setupService(CommonPushService.class);
        Bundle data = new Bundle();
        data.putString("title", "Derbiden kareler");
        data.putString("message", "Maçın en güzel anları.");
        data.putString("url", "/spor/derbi-9004");
        // The image comes from the test server, so the download needs no outside host.
        data.putString("image_url", server.url() + "/old/images/news1.png");
        service.onMessageReceived(new RemoteMessage(data));
        // The notification appears only after the picture is downloaded, so it is awaited instead
        // of run for a fixed time.
        OldApp.waitFor("the picture notification", () -> shadowOf(notifications()).size() == 1);
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        assertNotNull(n.extras.get(NotificationCompat.EXTRA_PICTURE));
        // With a picture, the message goes into the summary text.
        assertEquals("Maçın en güzel anları.", n.extras.getCharSequence(NotificationCompat.EXTRA_SUMMARY_TEXT).toString());
    }

    @Test
    public void pushWithoutAnAddressIsOnlyLogged() {
        CommonPushService service = Robolectric.setupService(CommonPushService.class);
        Bundle data = new Bundle();
        // Only a title: no url, type or id.
        data.putString("title", "Boş");
        service.onMessageReceived(new RemoteMessage(data));
        OldApp.run(100);
        assertEquals(0, shadowOf(notifications()).size());
        // The menu's red-dot flag stays false, so a push like this marks nothing in the menu
        // either.
        assertTrue(!com.prisator.utils.PrefHelper.getBoolean("PREF_MENU_NAV_HAS_RED_DOT", false));
    }
}
