/*
 * Handles incoming Firebase data messages. Messages whose source is Insider go to the Insider SDK.
 * Other messages are handled only when their data has a non-empty url. Such a push sets a red-dot
 * preference, refreshes a visible CategoryFragment on the main thread, logs the url and may
 * confirm receipt through PushSdk. Unless notifications are disabled without an override, the push
 * is then shown as a notification. With an image_url, an AsyncTask downloads the picture through
 * loadImage first and posts the notification afterwards. loadImage is static so
 * RichPushReceiverForOreo can reuse it.
 */
package jalrefen.mobil.android.jalrefen.features.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import com.prisator.CoreApp;
import com.prisator.clientdata.ClientData;
import com.prisator.utils.L;
import com.prisator.utils.PrefHelper;
import com.prisator.utils.TryRunnable;
import com.norlavik.push.PushSdk;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.useinsider.insider.Insider;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.fragments.CategoryFragment;
import jalrefen.mobil.android.jalrefen.utils.KibanaLogHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;

import tr.com.jalrefen.androidsdk.request.KibanaLogLevel;

/**
 * {@link FirebaseMessagingService} extended service for handling firebase messages.
 */

public class CommonPushService extends FirebaseMessagingService {
    /**
     * Preference flag set to true by each push that carries a url. It is set before the
     * notification setting is checked, so it is set even when nothing is shown.
     */
    private static final String PREF_BOT_NAV_HAS_RED_DOT = "PREF_MENU_NAV_HAS_RED_DOT";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Messages from Insider are handled by the Insider SDK.
        if(remoteMessage != null && remoteMessage.getData().containsKey("source") && remoteMessage.getData().get("source").equals("Insider")){

            // Insider messages skip everything below, including the url check, logging and the
            // red-dot flag.
            Insider.Instance.handleFCMNotification(getApplicationContext(), remoteMessage);

        }else {

            if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_NOTIFICATIONS) {
                L.wtf("CommonPushService : On messaage received");
            }

            if (remoteMessage.getCollapseKey() != null) {
                Log.d("asdas", remoteMessage.getCollapseKey());
            }

            Map<String, String> data = remoteMessage.getData();
            // Requires a data map with a non-empty url. Any other message is only logged.
            if (!(data == null || TextUtils.isEmpty(data.get("url")))) {
                PrefHelper.putBoolean(PREF_BOT_NAV_HAS_RED_DOT, true);
                // getMainActivity may give null when no main activity is registered. Then only the
                // preference records the new push.
                MainActivity mainActivity = HApp.getMainActivity();
                if (mainActivity != null) {
                    Fragment currentFragment = mainActivity.getCurrentFragment();
                    if (currentFragment != null && currentFragment instanceof CategoryFragment) {

                        // Firebase calls onMessageReceived off the main thread, so the fragment's
                        // view change is posted to the main Looper.
                        new Handler(Looper.getMainLooper()).post(new TryRunnable() {
                            @Override
                            public void tryRun() {
                                ((CategoryFragment) currentFragment).notificationButtonResourceChange();
                            }
                        });
                    }
                }


                KibanaLogHelper.sendLogRandomly(KibanaLogLevel.INFO, data.get("url"), new Exception("Push notification is received"));
                if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_NOTIFICATIONS) {
                    printMap(data, "PUSH DATA KEYS & VALUES - INITIAL");
                }
                // Every data entry is copied as a String extra. Later reads go through this
                // bundle.
                Bundle extras = bundleFromMap(data);

                String notifiationId = extras.getString("notification_id");
                String deviceID = FirebaseInstanceId.getInstance().getToken();

                // The default is "false". Receipt is confirmed only for a value equal to "true" in
                // any case: "TRUE" confirms, "yes" does not.
                String extra_val = extras.getString("api_receive_confirm_enable", "false");
                if (extra_val != null && extra_val.toLowerCase().equals("true"))
                    PushSdk.markAsReceived(notifiationId, deviceID);

                // Runs only when notifications are disabled and a Firebase token exists. Any
                // exception while filling properties is swallowed.
                if (SharedPreferencesHelper.getNotificationsGeneralEnabled() == false && FirebaseInstanceId.getInstance().getToken() != null) {
                    List<String> topicData = (List<String>) ClientData.loadData(HApp.getAppContext(), "112");
                    Map<String, String> properties = new HashMap<>();
                    int startHour = SharedPreferencesHelper.getNotificationCustomHoursStart();
                    int endHour = SharedPreferencesHelper.getNotificationCustomHoursEnd();
                    Boolean status = SharedPreferencesHelper.getNotificationsGeneralEnabled();
                    try {
                        // StringUtils.join gives "a-b" for the list [a, b], and null for a null
                        // list.
                        String allowedTopics = StringUtils.join(topicData, "-");


                        // Stored as start:end, so hours 22 and 7 give "22:7".
                        if (SharedPreferencesHelper.getNotificationCustomHoursEnabled() == true)
                            properties.put("push-timespan", startHour + ":" + endHour);
                        properties.put("brand", Build.MANUFACTURER + " " + Build.MODEL);
                        properties.put("device-os-version", "Android " + Build.VERSION.RELEASE);
                        properties.put("isPushAllowed", status.toString());
                        properties.put("allowedTopic", allowedTopics);

                    } catch (Exception e) {

                    }
                }

                String override_value = data.get("override");
                // Only the exact lowercase "yes" overrides. "Yes" or "YES" do not.
                boolean isOverride = "yes".equals(override_value);

                // Receipt confirmation and logging above have already happened, so a suppressed
                // push is still confirmed.
                if (SharedPreferencesHelper.getNotificationsGeneralEnabled() == false && isOverride == false) {
                    // Notifications are disabled: the data payload is consumed without showing a notification.
                    if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_NOTIFICATIONS) {
                        L.wtf("CommonPushService : Notifications disabled : Data consumed");
                    }
                    return;
                }

                // With an image url the image is downloaded first.
                if (data.get("image_url") != null && !TextUtils.isEmpty(data.get("image_url"))){
                    if(!StringUtils.isEmpty(extras.getString("image_url"))){
                        // The collapse key becomes the notification tag. A later push with the
                        // same key and the same id replaces the earlier notification.
                        new GeneratePictureStyleNotification(extras, remoteMessage.getCollapseKey()).execute();
                    }else{
                        showNotification(bundleFromMap(data), remoteMessage.getCollapseKey(), null);
                    }
                }else {
                    // With no image the notification is posted right away, from a fresh copy of
                    // the data.
                    showNotification(bundleFromMap(data), remoteMessage.getCollapseKey(), null);
                }
            } else {
                // Log problems
                KibanaLogHelper.sendLogRandomly(KibanaLogLevel.INFO, "", new Exception("Push notification is received - Data or the url is empty"));

                if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_NOTIFICATIONS) {
                    L.wtf("CommonPushService : Data object was empty");
                }

            }
        }

    }


    /**
     * Throws on a null map. The only caller passes data that was checked non-null.
     */
    private static Bundle bundleFromMap(Map<String, String> extras) {
        Bundle bundle = new Bundle(extras.size());
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
            Log.d("NEWSROOM " + entry.getKey(), "  -  " + entry.getValue());
        }
        return bundle;
    }


    /**
     * Accepts null and returns an empty bundle in that case. Each value is copied as a String.
     */
    private Bundle convertMap(Map<String, String> extras){
        int size = 0;
        if (extras != null)
            size = extras.size();

        Bundle b = new Bundle(size);

        if (extras != null) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                String key = entry.getKey();
                b.putString(key, entry.getValue());
            }
        }

        return b;
    }

    /**
     * Create and show a simple notification containing the received message.
     *
     * @param extras the notification extras received from Firebase.
     * @param notTag the notification tag, may be null.
     * @param image the big picture, may be null.
     */
    private void showNotification(Bundle extras, String notTag, Bitmap image) {

        String msg = extras.getString("message");

        // A missing or empty message becomes three spaces. The notification is still posted, and
        // msg is never empty in the style branches below.
        if (msg == null || msg.isEmpty()) {
            msg = "   ";
        }

        if (!TextUtils.isEmpty(msg)) {
            printBundle(extras);

            int id;
            try {
                // Integer.parseInt throws NumberFormatException for a missing or non-numeric
                // articleId. "12345" gives id 12345, while "abc" or null gives a random int.
                id = Integer.parseInt(extras.getString("articleId"));
            } catch (NumberFormatException e) {
                id = new Random().nextInt();
            }

            // CLEAR_TOP reuses an existing MainActivity in the task and clears activities above
            // it. All push extras travel with the intent, and isNotificationClick marks where it
            // came from.
            Intent i = new Intent(this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtras(extras);
            i.putExtra("isNotificationClick", "Yes");


            // The id doubles as the request code, so each article gets its own PendingIntent.
            // CANCEL_CURRENT replaces an older one with the same code. Recent Android versions
            // require a mutability flag.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, id, i,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // The same channel id is registered below on Oreo and later.
            String channelId = getString(R.string.default_notification_channel_id);

            String title = extras.getString("title");

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.drawable.ic_notification_logo)  //a resource for your custom small icon
                            .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_notification_logo))
                            .setContentTitle(title) //the "title" value you sent in your notification
                            .setContentText(msg) //ditto
                            .setAutoCancel(true)  //dismisses the notification on click
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setDefaults(Notification.DEFAULT_VIBRATE)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setContentIntent(pendingIntent);

            // With an image, the picture is shown expanded and the message becomes the summary
            // line. Without one, BigTextStyle expands the full message.
            if (image != null) {
                if (!StringUtils.isEmpty(msg)){//Set the first line of text in the platform notification template.
                    notificationBuilder.setStyle(
                            new NotificationCompat.BigPictureStyle()
                                    .bigPicture(image)
                                    .setBigContentTitle(title)
                                    .setSummaryText(msg));
                }else { //if there's no text description
                    notificationBuilder.setStyle(
                            new NotificationCompat.BigPictureStyle()
                                    .bigPicture(image)
                                    .setBigContentTitle(title));
                }
            } else {
                if (!StringUtils.isEmpty(msg)) { //if there's no image, build this
                    //Set the first line of text in the platform notification template.
                    notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                            .setBigContentTitle(title)
                            .bigText(msg));
                }else { // if there's no description.
                    notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                            .setBigContentTitle(title)
                            .bigText(msg));
                }
            }

            NotificationManager mNotificationManager =
                    (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String name = "Newsroom";
                String description = "Newsroom Son Dakika";

                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = null;
                // Creating a channel that already exists does not reset importance the user
                // changed, so repeating this for each push only refreshes name and description.
                mChannel = new NotificationChannel(channelId, name, importance);
                mChannel.setDescription(description);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.RED);
                mChannel.enableVibration(true);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

                mNotificationManager.createNotificationChannel(mChannel);
            }


            try {
                // With a tag, the pair of tag and id identifies the notification. Without one, the
                // id alone does. The same key replaces an earlier notification.
                if(notTag ==  null) {

                    mNotificationManager.notify(id, notificationBuilder.build());
                } else
                    mNotificationManager.notify(notTag, id, notificationBuilder.build());
                } catch (Exception ex){
                    ex.printStackTrace();
                }
        }


    }

    /**
     * Builds an id from the current day and time (ddHHmmss).
     *
     * @return the id.
     */
    public static int createID() {
        // The format ddHHmmss turns dd=05, HH=14, mm=03, ss=09 into 5140309. The largest value,
        // 31235959, fits in an int, and values repeat from month to month.
        Date now = new Date();
        return Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.US).format(now));
    }

    /**
     * Logs only in development builds with notification logging on. Empty keys are skipped, null
     * values print as empty, and each entry becomes one key:value line.
     */
    private void printMap(Map<String, String> map, String message) {

        if (!HApp.getH().isDevelopmentEnabled() || !HConstants.LOGS_ENABLED_FOR_NOTIFICATIONS)
            return;

        if (map.isEmpty()) {
            L.wtf("Push data was empty");
        } else {

            L.wtf("// ========================================="
                    + "\n" + "Map Data");

            String data = "";

            for (String key : map.keySet()) {

                if (TextUtils.isEmpty(key)) {
                    continue;
                }

                Object value = map.get(key);

                if (value == null) {
                    value = "";
                }

                data += key + ":" + value.toString() + "\n";
            }

            L.wtf(message, data);
        }

    }

    /**
     * Logs only the type, url and notifId fields, under the same development and logging
     * conditions as printMap.
     */
    private void printBundle(Bundle bundle) {

        if (!HApp.getH().isDevelopmentEnabled() || !HConstants.LOGS_ENABLED_FOR_NOTIFICATIONS)
            return;

        if (bundle == null) {
            L.wtf("Bundle was null");
        } else {

            L.wtf("// ========================================="
                    + "\n" + "Bundle Data");

            L.wtf("type    :" + bundle.getString("type"));
            L.wtf("url     :" + bundle.getString("url"));
            L.wtf("notifId :" + bundle.getString("notifId"));
        }

    }


    /**
     * Downloads the image at image_url of the bundle and then shows the notification with it.
     */
    private class GeneratePictureStyleNotification extends AsyncTask<String, Void, Bitmap> {

        /**
         * Holds the push data; its image_url is read in the background.
         */
        private final Bundle bundle;
        /**
         * Passed on as the notification tag and may be null.
         */
        private String collapseKey;

        GeneratePictureStyleNotification(Bundle bundle, String collapseKey) {
            this.bundle = bundle;
            this.collapseKey = collapseKey;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // Runs on a background thread. The execute arguments are ignored, and the URL comes
            // from the bundle.
            return loadImage(this.bundle.getString("image_url"));
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Runs on the main thread. A null bitmap from a failed download still posts the
            // notification, in text style.
            showNotification(this.bundle, this.collapseKey, bitmap);
        }
    }

    /**
     * Downloads the push image; any failure gives null, and the stream and connection are closed
     * either way. The rich push receivers use it too.
     */
    static Bitmap loadImage(String imageUrl) {
        // MalformedURLException is an IOException, so a malformed or null URL also yields null.
        InputStream in = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            in = connection.getInputStream();
            // decodeStream returns null for data it cannot decode. The stream is closed only after
            // decoding finishes.
            return BitmapFactory.decodeStream(in);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
