/*
 * Shows a push notification from a broadcast whose extras carry the push fields. With a non-empty
 * image_url, onReceive calls goAsync and an AsyncTask downloads the picture through
 * CommonPushService.loadImage. The task then posts the notification and finishes the pending
 * broadcast. Without an image, the notification is posted synchronously. showNotification builds
 * an intent to MainActivity from all incoming extras and confirms receipt through PushSdk when
 * asked. It registers the channel on Oreo and later and posts under the collapseKey extra as tag.
 * The context field is shared between onReceive and the later AsyncTask callback.
 */
package jalrefen.mobil.android.jalrefen.features.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.norlavik.push.PushSdk;
import com.google.firebase.iid.FirebaseInstanceId;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class RichPushReceiverForOreo extends BroadcastReceiver {

    /**
     * Stored by each onReceive so that onPostExecute can reach it after onReceive has returned. A
     * newer broadcast overwrites it.
     */
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;

        handleIntent(intent);

    }

    /**
     * Builds an id from the current day and time (ddHHmmss).
     *
     * @return the id.
     */
    public static int createID() {
        // Same ddHHmmss scheme as in CommonPushService, for example 5140309 for day 05 at
        // 14:03:09.
        Date now = new Date();
        return Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.US).format(now));
    }

    private void handleIntent(Intent intent) {

        // With an image url the image is downloaded first, and the broadcast is kept open until
        // the notification is shown, so the process is not ended before then.
        if (!TextUtils.isEmpty((intent.getStringExtra("image_url")))){
            // goAsync keeps the broadcast pending until the task calls finish. The system still
            // limits how long a broadcast may stay pending.
            new GeneratePictureStyleNotification(intent, goAsync()).execute();
        }else {
            // Without an image, the notification is posted before onReceive returns, so no async
            // handling is needed.
            showNotification(intent, null, context);
        }
    }

    private void showNotification(Intent intent, Bitmap image, Context context) {

        // Only an int-typed extra is read. An articleId sent as the String "123" yields the random
        // default instead.
        int id = intent.getIntExtra("articleId", new Random().nextInt());

        Intent i = new Intent(context, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every extra of the incoming broadcast is copied, so MainActivity receives the same push
        // fields.
        i.putExtras(intent);
        i.putExtra("isNotificationClick", "Yes");

        // The id is the request code here as well. CANCEL_CURRENT replaces an older PendingIntent
        // for the same article.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, i,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String msg = intent.getStringExtra("message");
        String title = intent.getStringExtra("title");
        HApp.getStrWithID(R.string.app_name);
        // May be null. The notification is then posted by id alone.
        String notTag = intent.getStringExtra("collapseKey");

        String channelId = context.getString(R.string.default_notification_channel_id);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.drawable.ic_notification_logo)  //a resource for your custom small icon
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_logo))
                        .setContentTitle(title) //the "title" value you sent in your notification
                        .setContentText(msg) //ditto
                        .setAutoCancel(true)  //dismisses the notification on click
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentIntent(pendingIntent);

        // There is no empty-message branch here. A null message leaves the content and summary
        // text blank.
        if (image != null) {//Set the first line of text in the platform notification template.
            notificationBuilder.setStyle(
                    new NotificationCompat.BigPictureStyle()
                            .bigPicture(image)
                            .setBigContentTitle(title)
                            .setSummaryText(msg));
        } else { //if there's no image, build this
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .setBigContentTitle(title)
                    .bigText(msg));
        }

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String notifiationId = intent.getStringExtra("notification_id");
        String deviceID = FirebaseInstanceId.getInstance().getToken();

        String extra_val = intent.getStringExtra("api_receive_confirm_enable");
        // getStringExtra gives null when the extra is absent, so receipt is confirmed only for an
        // explicit "true" in any case. On the image path this happens after the download.
        if (extra_val != null && extra_val.toLowerCase().equals("true"))
            PushSdk.markAsReceived(notifiationId, deviceID);


        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = "Newsroom";
            String description = "Newsroom Son Dakika";

            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = null;
            // Recreating an existing channel keeps the importance the user set.
            mChannel = new NotificationChannel(channelId, name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            mNotificationManager.createNotificationChannel(mChannel);
        }

        try {
            // The pair of tag and id identifies the notification, so a later push with the same
            // pair replaces it.
            if (notTag == null)
                mNotificationManager.notify(id, notificationBuilder.build());
            else
                mNotificationManager.notify(notTag, id, notificationBuilder.build());

        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * Downloads the image at image_url of the intent and then shows the notification with it.
     */
    private class GeneratePictureStyleNotification extends AsyncTask<String, Void, Bitmap> {

        private final Intent intent;
        private final PendingResult pendingResult;

        GeneratePictureStyleNotification(Intent intent, PendingResult pendingResult) {
            this.intent = intent;
            this.pendingResult = pendingResult;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // Uses the same download helper as CommonPushService. It returns null on any IO
            // failure.
            return CommonPushService.loadImage(this.intent.getStringExtra("image_url"));
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Runs on the main thread and uses the context stored by the latest onReceive.
            showNotification(intent, bitmap, context);
            // Called only after the notification is posted, which ends the pending broadcast that
            // goAsync opened.
            pendingResult.finish();
        }
    }
}
