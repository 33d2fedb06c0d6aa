/*
 * Turns a push message's extras into a system notification. handleIntent chooses the path: if an
 * image URL is present, GeneratePictureStyleNotification loads the bitmap on a background thread
 * and then calls showNotification, otherwise showNotification runs at once with no bitmap.
 * showNotification builds a tap intent to MainActivity that carries the whole payload. It
 * optionally confirms receipt through PushSdk, makes sure the notification channel exists on
 * Android 8.0 and later, posts the notification and then stops the service.
 */
package jalrefen.mobil.android.jalrefen.features.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.prisator.CoreApp;
import com.prisator.utils.L;
import com.norlavik.push.PushSdk;
import com.google.firebase.iid.FirebaseInstanceId;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;

import java.util.Random;

/**
 * This service will be used to read the data from fcm messages and then create appropriate notifications.
 */
public class RichPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service is driven only through start commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        // With START_NOT_STICKY the system does not restart a killed service with a null intent,
        // which matters because handleIntent reads extras from the intent without a null check.
        return START_NOT_STICKY;
    }

    private void handleIntent(Intent intent) {
        String imageUrl = intent.getStringExtra("image_url");
        // TextUtils.isEmpty treats both a missing extra and an empty string as no image.
        if (!TextUtils.isEmpty(imageUrl)) {
            if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_NOTIFICATIONS) {
                L.wtf("RichPushService : Has Image Url");
            }
            // The service stays running while the download is in progress, because stopSelf is
            // only reached from showNotification.
            new GeneratePictureStyleNotification(intent).execute();
        } else {
            if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_NOTIFICATIONS) {
                L.wtf("RichPushService : HAS NO Image Url");
            }
            showNotification(intent, null);
        }
    }

    private void showNotification(Intent intent, Bitmap bitmap) {
        // The articleId extra is used both as the notification id and as the PendingIntent request
        // code. A later push with the same articleId replaces the earlier notification. Without
        // the extra, a random int makes each notification separate.
        int notificationId = intent.getIntExtra("articleId", new Random().nextInt());
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // All push extras are copied so that MainActivity receives the same payload the service
        // got.
        notificationIntent.putExtras(intent);
        // Using notificationId as the request code keeps PendingIntents for different articles
        // apart. FLAG_CANCEL_CURRENT replaces a matching one, so the newest extras are delivered.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String description = intent.getStringExtra("message");
        String title = intent.getStringExtra("title");
        String applicationName = HApp.getStrWithID(R.string.app_name);
        String collapseKey = intent.getStringExtra("collapseKey");
        String channelId = getString(R.string.default_notification_channel_id);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_logo))
                .setContentTitle(title)
                .setContentText(description)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent);

        // bitmap is null both when there was no image URL and when loading returned null, and both
        // cases fall back to the expanded-text layout.
        if (bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .setBigContentTitle(title)
                    .setSummaryText(description));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle()
                    .setBigContentTitle(title)
                    .bigText(description));
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        String notification_id = intent.getStringExtra("notification_id");
        String firebase_token = FirebaseInstanceId.getInstance().getToken();
        String api_receive_confirm_enable = intent.getStringExtra("api_receive_confirm_enable");

        // The flag is compared case-insensitively with "true", so "TRUE" also triggers
        // confirmation, while a missing extra skips it.
        if (api_receive_confirm_enable != null && api_receive_confirm_enable.toLowerCase().equals("true")) {
            PushSdk.markAsReceived(notification_id, firebase_token);
        }
        // Channels only exist from API 26. Creating a channel whose id is already registered does
        // not create a duplicate.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(channelId, "Hürriyet", importance);
            mChannel.setDescription("Hürriyet Son Dakika");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(mChannel);
        }

        try {
            // With a collapse key, the notification is identified by the tag and id pair, so only
            // a push with the same key and the same id replaces it.
            if (collapseKey != null) {
                notificationManager.notify(collapseKey, notificationId, builder.build());
            } else {
                notificationManager.notify(notificationId, builder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // stopSelf() without a start id stops the service regardless of any other start commands
        // still being handled.
        stopSelf();
    }

    /**
     * AsyncTask runs doInBackground on a worker thread and onPostExecute on the main thread. It
     * keeps the original intent so the notification can be built from it after the download.
     */
    private class GeneratePictureStyleNotification extends AsyncTask<String, Void, Bitmap> {
        private final Intent intent;

        GeneratePictureStyleNotification(Intent intent) {
            this.intent = intent;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // A null result from loadImage reaches onPostExecute and yields the expanded-text
            // layout.
            return CommonPushService.loadImage(intent.getStringExtra("image_url"));
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // This runs on the main thread, where the notification is built and posted.
            showNotification(intent, bitmap);
        }

    }
}
