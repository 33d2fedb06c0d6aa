// Stand-in for the Obsalio push SDK's notification helper: builds a push's notification (title and text from its style,
// a tap that opens it and a button a push button, both through ObsalioActivityPushDoNothing), posts and removes it.
package com.obsalio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat

class NotificationHelper(private val context: Context) {
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun notificationId(pushObject: ObsalioPushObject) = (pushObject.pushInstanceId ?: pushObject.pushId ?: "").hashCode()

    private fun intent(action: String, extras: Bundle, requestCode: Int): PendingIntent =
        PendingIntent.getActivity(
            context, requestCode,
            ObsalioActivityPushDoNothing.newIntent(context).setAction(action).putExtras(extras),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    fun createNotificationBuilder(data: Bundle, pushObject: ObsalioPushObject): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val id = notificationId(pushObject)
        val extras = Bundle(data).apply { putInt(KEY_NOTIFICATION_ID, id) }
        val style = pushObject.pushStyle
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info
        val builder = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(icon)
            .setContentTitle(style?.contentTitle ?: context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(style?.contentText)
            .setSubText(style?.subText)
            .setAutoCancel(true)
            .setContentIntent(intent(ACTION_OPEN, extras, id))
        pushObject.interactiveActions.forEachIndexed { index, action ->
            val buttonExtras = Bundle(extras).apply { putInt(PushManager.KEY_CLICKED_BUTTON_INDEX, index) }
            builder.addAction(0, action.actionTitle, intent(ACTION_BUTTON, buttonExtras, id + index + 1))
        }
        return builder
    }

    fun showNotification(pushObject: ObsalioPushObject, notification: Notification) {
        manager.notify(notificationId(pushObject), notification)
    }

    fun removeNotification(notificationId: Int, keepGroup: Boolean) {
        manager.cancel(notificationId)
    }

    /** A notification push recalls the notification of the push it names. */
    fun handleNotificationPush(pushObject: ObsalioPushObject) {
        manager.cancel(notificationId(pushObject))
    }

    companion object {
        const val CHANNEL = "obsalio"
        const val KEY_NOTIFICATION_ID = "key.notification.id"
        const val ACTION_OPEN = "com.obsalio.push.intent.OPEN"
        const val ACTION_BUTTON = "com.obsalio.push.intent.BUTTON"
    }
}
