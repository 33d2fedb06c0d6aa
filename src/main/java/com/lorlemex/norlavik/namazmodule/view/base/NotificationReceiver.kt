/*
 * Turns a broadcast into a notification. It reads the title, text, channel, id and sound mode from
 * the intent extras, each with a fallback. Tapping the notification opens a deep link built from
 * the deepLinkBase extra.
 */
package com.lorlemex.norlavik.namazmodule.view.base

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.lorlemex.norlavik.namazmodule.R

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val title = intent.getStringExtra("title") ?: "Hatırlatıcı"
        val message = intent.getStringExtra("message") ?: ""
        // On Android 8 and later, a channel with this id must already exist, or the notification
        // is not shown.
        val channelId = intent.getStringExtra("channel") ?: "reminderChannel"
        // Serves as both the PendingIntent request code and the notification id. A repeat
        // broadcast with the same code replaces the earlier notification and updates its tap
        // intent.
        val requestCode = intent.getIntExtra("requestCode", 1)
        val soundType = intent.getStringExtra("soundType") ?: "BIP"
        intent.getStringExtra("timeType")
        val deepLinkBase = intent.getStringExtra("deepLinkBase") ?: ""


        // Deep link intent
        val deepLinkIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("$deepLinkBase://apps?app=qiblaFinder")
        ).apply {
            // NEW_TASK together with CLEAR_TASK starts the target in a fresh task and discards
            // whatever that task held.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            deepLinkIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val bitmap = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_launcher_qible
        )

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val bigPictureStyle = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_launcher_qible)
            .setLargeIcon(bitmap)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSilent(soundType == "Slient")
            .setContentIntent(pendingIntent)
            .setStyle(bigPictureStyle)
            .build()

        manager.notify(requestCode, notification)
    }
}
