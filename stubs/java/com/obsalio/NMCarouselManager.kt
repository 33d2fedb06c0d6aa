// Stand-in for the Obsalio push SDK's carousel notifications: shows the carousel item at the start index (its title,
// text and fetched image); tapping it opens that item.
package com.obsalio

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat

class NMCarouselManager(private val context: Context) {

    fun build(bundle: Bundle, builder: NotificationCompat.Builder) {
        val pushObject = PushPayloadParser.parse(bundle) ?: return
        val items = pushObject.pushStyle?.carouselObjects.orEmpty()
        if (items.isEmpty()) return
        val index = bundle.getInt(KEY_CAROUSEL_PUSH_START_INDEX, 0).coerceIn(0, items.size - 1)
        val item = items[index]
        val helper = NMSDKModule.getNotificationHelper()
        val extras = Bundle(bundle).apply {
            putInt(KEY_CAROUSEL_PUSH_START_INDEX, index)
            putInt(NotificationHelper.KEY_NOTIFICATION_ID, helper.notificationId(pushObject))
        }
        val open = PendingIntent.getActivity(
            context, helper.notificationId(pushObject),
            ObsalioActivityPushDoNothing.newIntent(context).setAction(ACTION_CAROUSEL_OPEN).putExtras(extras),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentIntent(open)
        item.title?.let { builder.setContentTitle(it) }
        item.description?.let { builder.setContentText(it) }
        NMSDKModule.getImageFetcher().image(item.imageUrl)?.let {
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it))
        }
        helper.showNotification(pushObject, builder.build())
    }

    companion object {
        const val KEY_CAROUSEL_PUSH_START_INDEX = "key.carousel.push.start.index"
        const val ACTION_CAROUSEL_OPEN = "com.obsalio.push.intent.carousel.OPEN"
    }
}
