// Stand-in for the Obsalio push SDK's banner notification worker: posts a banner-style push as a notification showing
// its big picture (or its text when the picture cannot be loaded).
package com.obsalio

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object NMBannerWorker {
    @JvmStatic
    fun createAndStart(context: Context, pushObjectJson: String, data: Bundle) {
        val pushObject = GsonUtil.getGson().fromJson(pushObjectJson, ObsalioPushObject::class.java) ?: return
        val helper = NMSDKModule.getNotificationHelper()
        val builder = helper.createNotificationBuilder(data, pushObject)
        NMSDKModule.getImageFetcher().fetchBigPicture(pushObject.pushStyle?.bigPicturePath, object : RequestListener<Bitmap> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(pushObject.pushStyle?.contentText))
                helper.showNotification(pushObject, builder.build())
                return false
            }

            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(resource))
                helper.showNotification(pushObject, builder.build())
                return false
            }
        })
    }
}
