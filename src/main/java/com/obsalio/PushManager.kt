/*
 * Routes incoming push payloads and the user's later interactions with them. A bundle that carries
 * KEY_PUSH_DATA is parsed, skipped when a show-once push repeats, optionally acknowledged with a
 * receive event, and then dispatched by its push type: to notification building, popup or in-app
 * message queuing, the notification helper, or a config refresh. Any other bundle is only
 * rebroadcast to the host app. Building a notification is a chain of asynchronous image fetches
 * (thumbnail, then large icon, then a style-specific step) that all mutate one shared
 * NotificationCompat.Builder before it is posted. The open, button-click and carousel handlers
 * share one pattern: record the push ids, then act fully when a device id exists, or else decide
 * between background handling and opening the app while the SDK is not started.
 */
package com.obsalio

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.JsonObject
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class PushManager {
    /**
     * Source retention means this annotation is dropped at compile time, so it cannot be read at
     * runtime or through reflection.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PushStateSource
    companion object {
        const val PUSH_STATE_SOURCE_SYSTEM = 0

        const val PUSH_STATE_SOURCE_APP = 1

        /**
         * Bundle key whose presence decides whether handlePushMessage treats a payload as its own
         * push or only rebroadcasts it; its string value is also what gets logged as JSON.
         */
        const val KEY_PUSH_DATA = "_nm"

        const val KEY_TOKEN = "key.token"

        /**
         * Extra key that carries the sender id on both the receive and the register broadcasts.
         */
        const val KEY_SENDER_ID = "key.sender.id"

        const val KEY_CLICKED_BUTTON_INDEX = "key.clicked.button.index"
    }

    /*
    * Parses an incoming push payload and handles it according to its push type
    * */
    fun handlePushMessage(context: Context, senderId: String, data: Bundle) {
        // Payloads without this key skip parsing, dedup and delivery events entirely and fall
        // through to the plain broadcast in the else branch.
        if ( data.containsKey(KEY_PUSH_DATA)) {
            // A payload that fails to parse is dropped silently: it is not logged, acknowledged or
            // broadcast.
            val nmPushObject = PushPayloadParser.parse(data) ?: return
            NMSDKModule.getLogger().json(data.getString(KEY_PUSH_DATA))

            // Dedup compares only against the single last shown id, so the sequence A, B, A shows
            // A twice. The id is stored before anything is displayed, so a later failure still
            // counts as shown.
            if (nmPushObject.isShowOnce()) {
                val lastShownPushId = NMSDKModule.getStateManager().getLastShownPushId()
                if (lastShownPushId == nmPushObject.getPushId()) {
                    return
                }
                NMSDKModule.getStateManager().setLastShownPushId(nmPushObject.getPushId())
            }

            // The receive event goes out before type dispatch, so it is also sent for popups that
            // are later skipped because a force popup is active. Deduplicated repeats never reach
            // this point.
            if (nmPushObject.isDeliveryRequested()) {
                NMSDKModule.getRequestSender().sendEvent(EventPushReceive(nmPushObject.getPushId()))
                NMSDKModule.getLogger().d("Send push received event.")
            }

            // There is no else branch: an unlisted push type gets only the dedup and receive-event
            // handling above.
            when (nmPushObject.getPushType()) {
                1, 2 -> {
                    // The ids are recorded before the notification is built, so they change even
                    // when createBasicNotificationAndCallApplyStyle returns early for a missing
                    // style or empty content text.
                    NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(nmPushObject.getPushId(), nmPushObject.getPushInstanceId())
                    createBasicNotificationAndCallApplyStyle(context, data, nmPushObject)

                    // The broadcast is sent right away and does not wait for the asynchronous
                    // image fetches, so the app can hear of the push before the notification is
                    // visible.
                    sendPushReceivedBroadcast(context, senderId, data)
                    NMSDKModule.getLogger().d("Show push notification.")
                }

                3, 14 -> {
                    // While a force popup is active, pushes of these types are dropped completely
                    // rather than queued.
                    if (NMSDKModule.getStateManager().isForcePopupActive()) return

                    // The fifth argument is true only for type 14; type 3 and the other popup
                    // branches pass false.
                    val tempPopup = Popup(nmPushObject.getPushId(), nmPushObject.getPushInstanceId(), nmPushObject.getPushAction(),
                            nmPushObject.getPopupExpirationTime(), nmPushObject.getPushType() == 14,
                            nmPushObject.isInstantShow())
                    handlePopup(context, tempPopup)
                }

                12 -> {
                    if (NMSDKModule.getStateManager().isForcePopupActive()) return

                    // Type 12 ignores the payload's own action and builds a fresh action object
                    // holding only "at" = 6.
                    val tempPopup = Popup(nmPushObject.getPushId(), nmPushObject.getPushInstanceId(), JsonObject().also {
                        it.addProperty("at", 6)
                    }, nmPushObject.getPopupExpirationTime(), false, nmPushObject.isInstantShow())
                    handlePopup(context, tempPopup)
                }

                // Unlike types 3, 12 and 14, this branch does not check isForcePopupActive, so a
                // second type-13 push is still handled.
                13 -> {
                    NMSDKModule.getLogger().i("Force update dialog in progress, other popup dialogs will be skipped.")

                    val pushAction = nmPushObject.getPushAction()
                    // "dismissCancel" = true is added to the action before the popup is built, so
                    // the action performed later carries it.
                    pushAction.addProperty("dismissCancel", true)
                    val tempPopup = Popup(nmPushObject.getPushId(), nmPushObject.getPushInstanceId(), pushAction,
                            nmPushObject.getPopupExpirationTime(), false, nmPushObject.isInstantShow())
                    handlePopup(context, tempPopup)
                    // The flag is set after handlePopup returns, whatever happened there,
                    // including the early return for an instant-show popup while the app is in the
                    // background. Nothing in this class clears it.
                    NMSDKModule.getStateManager().setForcePopupActive(true)
                }

                // Silent pushes only reach the host app through the broadcast; no notification is
                // built.
                6 -> {
                    sendPushReceivedBroadcast(context, senderId, data)
                    NMSDKModule.getLogger().d("Silent push received.")
                }

                10 -> {
                    handleInAppMessage(nmPushObject, context)
                }

                11 -> {
                    NMSDKModule.getNotificationHelper().handleNotificationPush(nmPushObject)
                }

                8 -> {
                    val prevVersion = NMSDKModule.getStateManager().getAppConfigVersion()
                    val newVersion = nmPushObject.getAppConfigVersion()

                    // A refetch happens only for a strictly newer version. For example, stored 3
                    // and incoming 4 fetches, while an incoming 3 or 2 does nothing.
                    if (prevVersion < newVersion) {
                        NMSDKModule.getRequestSender().fetchAppConfig()
                    }

                    NMSDKModule.getLogger().d("Config push received.")
                }
            }
        } else {
            // Payloads that are not SDK pushes are forwarded to the app unchanged, with only the
            // sender id added.
            sendPushReceivedBroadcast(context, senderId, data)
        }
    }
    /*
    * Create notification according to push style and modify notification according to limited custom style categories
    * */
    private fun createBasicNotificationAndCallApplyStyle(context: Context, data: Bundle, pushObject: ObsalioPushObject) {
        // A push with no style, or with empty content text, produces no notification and no log
        // entry.
        val pushStyle = pushObject.getPushStyle() ?: return
        if (pushStyle.getContentText().isNullOrEmpty()) return

        // This single builder is captured by every asynchronous callback below, and each step
        // mutates it in turn, so nothing may post it until the chain reaches its final style step.
        val builder = NMSDKModule.getNotificationHelper().createNotificationBuilder(data, pushObject)

        // The thumbnail is fetched before the large icon. Both call setLargeIcon, so when both
        // images load, the large icon set later replaces the thumbnail.
        if (pushStyle.getThumbnailPath().isNullOrEmpty()) {
            checkBigPictureAndContinue(context, data, pushObject, builder)
        } else {
            NMSDKModule.getImageFetcher().fetchThumbnail(pushStyle.getThumbnailPath(), object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                    // A failed fetch does not stop the chain; the notification simply continues
                    // without that image.
                    checkBigPictureAndContinue(context, data, pushObject, builder)
                    // Returning false leaves Glide to finish its normal handling of the target;
                    // the listener only observes the result.
                    return false
                }

                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    builder.setLargeIcon(resource)
                    checkBigPictureAndContinue(context, data, pushObject, builder)
                    return false
                }
            })
        }
    }

    private fun checkBigPictureAndContinue(context: Context, data: Bundle, pushObject: ObsalioPushObject, builder: NotificationCompat.Builder) {
        // Reached only through createBasicNotificationAndCallApplyStyle, which has already
        // returned when the style is null.
        val pushStyle = pushObject.getPushStyle()

        if (pushStyle.getLargeIconPath().isNullOrEmpty()) {
            applyStyleToNotificationAndNotifyManager(data, context, pushObject, builder)
        } else {
            NMSDKModule.getImageFetcher().fetchLargeIcon(pushStyle.getLargeIconPath(), object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                    applyStyleToNotificationAndNotifyManager(data, context, pushObject, builder)
                    return false
                }

                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    builder.setLargeIcon(resource)
                    applyStyleToNotificationAndNotifyManager(data, context, pushObject, builder)
                    return false
                }

            })
        }
    }

    private fun applyStyleToNotificationAndNotifyManager(data: Bundle, context: Context, pushObject: ObsalioPushObject, builder: NotificationCompat.Builder) {
        val pushStyle = pushObject.getPushStyle()

        // Style codes 0 through 5 each choose a builder step; any other value falls back to big
        // text, so an unknown style still yields a notification.
        when (pushStyle.getPushStyle()) {
            0 -> applyStyleBigText(
                context,
                pushStyle,
                builder,
                pushObject
            )

            1 -> applyStyleBigPicture(
                context,
                pushStyle,
                builder,
                pushObject
            )

            2 -> applyStyleSlider(
                data,
                context,
                pushObject,
                builder
            )

            // The slider, carousel and product discovery steps never call notifyManager here;
            // posting is left to the carousel manager once the images have been fetched.
            3 -> applyStyleCarousel(
                data,
                context,
                pushObject,
                builder
            )

            // The banner step ignores the prepared builder, including any large icon already
            // fetched, and works from the serialized push object and the raw bundle.
            5 -> applyStyleBanner(
                context, pushObject, data
            )

            4 -> applyStyleProductDiscovery(
                data,
                context,
                pushObject,
                builder
            )
            else -> applyStyleBigText(context, pushStyle, builder, pushObject)
        }
    }

    private fun applyStyleBigPicture(
        context: Context,
        pushStyle: ObsalioPushStyle,
        builder: NotificationCompat.Builder,
        pushObject: ObsalioPushObject
    ) {
        val bigPictureStyle = NotificationCompat.BigPictureStyle()
        // The big content title is set only when present; otherwise the style keeps the builder's
        // own title.
        if (!pushStyle.getBigContentTitle().isNullOrEmpty()) {
            bigPictureStyle.setBigContentTitle(pushStyle.getBigContentTitle())
        }
        // The summary falls back to the content text only when the sub text is empty; when a sub
        // text exists, no summary is set on the style.
        if (pushStyle.getSubText().isNullOrEmpty()) {
            bigPictureStyle.setSummaryText(pushStyle.getContentText())
        }

        // The style is attached only on success. If the download fails, the same builder falls
        // back to big text, so the user still gets a text notification.
        NMSDKModule.getImageFetcher().fetchBigPicture(pushStyle.getBigPicturePath(), object : RequestListener<Bitmap> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                NMSDKModule.getLogger().d("Push image cannot be downloaded. Simple text push will be shown!")
                applyStyleBigText(context, pushStyle, builder, pushObject)
                return false
            }

            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                bigPictureStyle.bigPicture(resource)
                builder.setStyle(bigPictureStyle)
                notifyManager(pushObject, builder)
                return false
            }

        })
    }

    private fun applyStyleProductDiscovery(
        bundle: Bundle,
        context: Context,
        pushObject: ObsalioPushObject,
        builder: NotificationCompat.Builder
    ) {
        // Unlike carousel and slider, product discovery re-reads the carousel list after the fetch
        // and builds nothing when it is null or empty, so no notification appears in that case.
        NMSDKModule.getImageFetcher().fetchProductDiscoveryImages(pushObject.getPushStyle().getCarouselObjects()) {
            val carouselObjects = pushObject.getPushStyle().getCarouselObjects()
            if (!carouselObjects.isNullOrEmpty()) {
                NMSDKModule.getCarouselManager().build(bundle, builder)
            }
        }
    }

    private fun applyStyleCarousel(
        bundle: Bundle,
        context: Context,
        pushObject: ObsalioPushObject,
        builder: NotificationCompat.Builder
    ) {
        // The build runs unconditionally once the fetch callback fires, with the original bundle
        // and the shared builder.
        NMSDKModule.getImageFetcher().fetchCarouselImages(pushObject.getPushStyle().getCarouselObjects()) {
            NMSDKModule.getCarouselManager().build(bundle, builder)
        }
    }

    private fun applyStyleSlider(
        bundle: Bundle,
        context: Context,
        pushObject: ObsalioPushObject,
        builder: NotificationCompat.Builder
    ) {
        NMSDKModule.getImageFetcher().fetchSliderImages(pushObject.getPushStyle().getCarouselObjects()) {
            NMSDKModule.getCarouselManager().build(bundle, builder)
        }
    }

    /**
     * Terminal step of the chain. It also serves as the fallback when the big picture fails or the
     * style code is unknown.
     */
    private fun applyStyleBigText(
        context: Context?,
        pushStyle: ObsalioPushStyle,
        builder: NotificationCompat.Builder,
        pushObject: ObsalioPushObject
    ) {
        val bigTextStyle = NotificationCompat.BigTextStyle()
        if (!pushStyle.getBigContentTitle().isNullOrEmpty()) {
            bigTextStyle.setBigContentTitle(pushStyle.getBigContentTitle())
        }

        // Falls back to the content text, which createBasicNotificationAndCallApplyStyle has
        // already checked is non-empty, so the expanded text is never blank on this path.
        if (!pushStyle.getBigContentText().isNullOrEmpty()) {
            bigTextStyle.bigText(pushStyle.getBigContentText())
        } else {
            bigTextStyle.bigText(pushStyle.getContentText())
        }
        builder.setStyle(bigTextStyle)
        notifyManager(pushObject, builder)
    }

    private fun applyStyleBanner(
        context: Context,
        pushObject: ObsalioPushObject,
        bundle: Bundle
    ) = NMBannerWorker.createAndStart(context, GsonUtil.getGson().toJson(pushObject), bundle)

    /**
     * The Notification is built at this point, so every builder change must happen before this
     * call.
     */
    private fun notifyManager(pushObject: ObsalioPushObject, builder: NotificationCompat.Builder) =
        NMSDKModule.getNotificationHelper()
            .showNotification(pushObject, builder.build())

    fun handlePopup(context: Context?, tempPopup: Popup) {
        // Instant-show popups that arrive while the app is in the background are dropped before
        // the queue is touched.
        if (tempPopup.isInstantShow() && !ActivityLifecycleHandler.isInForeground) {
            NMSDKModule.getLogger().d("App is on background, instant show popup will not be stored for future presentation.")
            return
        }

        // The callback reports whether the popup made it into the queue; when it did not, nothing
        // further happens.
        NMSDKModule.getStateManager().putPopup(tempPopup) { isPopupInQueue ->
            if (isPopupInQueue) {
                // A popup is shown when it may appear on the home screen, or when the app is
                // active and UI presentation is allowed. The context must be non-null on this
                // path.
                if (tempPopup.canPopupOnHome() || (NMSDKModule.getStateManager().isAppActive() && NMSDKModule.getStateManager().getAllowUIPresentation())) {
                    NMSDKModule.getActionManager().performAction(context!!, tempPopup.getAction())
                    NMSDKModule.getLogger().d("Present popup.")
                } else if (tempPopup.isInstantShow()) {
                    NMSDKModule.getLogger().d("Popup couldn't present, instant show popup will not be stored for future presentation.")
                    // An instant-show popup that cannot be presented now is taken back out of the
                    // queue instead of waiting for a later presentation.
                    NMSDKModule.getStateManager().removePopup()
                } else {
                    NMSDKModule.getLogger().d("Store popup for future presentation.")
                }
            }
        }
    }

    private fun handleInAppMessage(pushObject: ObsalioPushObject, context: Context) {
        // Same background gate as handlePopup, applied before the in-app message is built or
        // queued.
        if (pushObject.isInstantShow() && !ActivityLifecycleHandler.isInForeground) {
            NMSDKModule.getLogger().d("App is on background, instant show in-app message will not be stored for future presentation.")
            return
        }

        val tempInAppMessage = InAppMessage(pushObject.getInAppMessageAction(), pushObject.getPushId(), pushObject.getPushInstanceId(),
                pushObject.getPushAction(), pushObject.getPopupExpirationTime())

        NMSDKModule.getStateManager().putInAppMessage(tempInAppMessage) { isInAppMessageInQueue ->
            if (isInAppMessageInQueue) {
                // Beyond app activity and UI permission, presentation also requires that no other
                // in-app message is showing at the moment.
                if (NMSDKModule.getStateManager().isAppActive() && NMSDKModule.getStateManager().getAllowUIPresentation() && !NMSDKModule.getInAppMessageManager().isInAppMessageShowing()) {
                    NMSDKModule.getInAppMessageManager().showInAppMessage(context, tempInAppMessage)
                    NMSDKModule.getLogger().d("Present in-app message.")
                } else if (pushObject.isInstantShow()) {
                    NMSDKModule.getLogger().d("in-app message couldn't present, instant show in-app message will not be stored for future presentation.")
                    NMSDKModule.getStateManager().removeInAppMessage()
                } else {
                    NMSDKModule.getLogger().d("Store in-app message for future presentation.")
                }
            }

        }
    }

    /*
    * Without putting notification manager directly show popup dialogs and navigate it if needed
    * */
    fun handlePushObject(context: Context, pushObject: ObsalioPushObject) {
        // Shows the push directly instead of posting a notification; any type other than 1 or 2 is
        // ignored.
        when (pushObject.getPushType()) {
            1 -> {
                NMSDKModule.getActionManager().performAction(context, pushObject.getPushAction())
            }

            2 -> {
                val interactiveActions = pushObject.getInteractiveActions()
                // A type-2 push without interactive actions behaves like type 1 and runs its main
                // action right away.
                if (interactiveActions.isNullOrEmpty()) {
                    NMSDKModule.getActionManager().performAction(context, pushObject.getPushAction())
                } else {
                    val pushStyle = pushObject.getPushStyle()
                    val builder = AlertDialog.Builder(context)
                    if (!pushStyle.getContentTitle().isNullOrEmpty()) {
                        builder.setTitle(pushStyle.getContentTitle())
                    }
                    if (!pushStyle.getBigContentText().isNullOrEmpty()) {
                        builder.setMessage(pushStyle.getBigContentText())
                    } else {
                        builder.setMessage(pushStyle.getContentText())
                    }

                    // The first action becomes the positive button. A negative button is added
                    // only when there are exactly two actions, so with three or more only the
                    // first is offered.
                    val action1 = interactiveActions[0]
                    builder.setPositiveButton(action1.getActionTitle()) { _, _ ->
                        NMSDKModule.getActionManager().performAction(context, action1.getAction())
                        // Open events are sent only from button clicks; closing the dialog any
                        // other way sends nothing.
                        NMSDKModule.getRequestSender().sendEvent(EventPushOpen(pushObject.getPushId(), pushObject.getPushInstanceId(), action1.getId()))
                    }

                    if (interactiveActions.size == 2) {
                        val action2 = interactiveActions[1]
                        builder.setNegativeButton(action2.getActionTitle()) { _, _ ->
                            NMSDKModule.getActionManager().performAction(context, action2.getAction())
                            NMSDKModule.getRequestSender().sendEvent(EventPushOpen(pushObject.getPushId(), pushObject.getPushInstanceId(), action2.getId()))
                        }
                    }
                    builder.show()
                }
            }
        }
    }

    fun handlePushButtonClicked(context: Context, waitingPushObject: ObsalioPushObject?, action: ObsalioInteractiveAction?, notificationId: Int) {
        // A missing push object or action ends the call silently, before the notification is
        // cancelled.
        if (waitingPushObject == null || action == null) {
            return
        }

        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(notificationId)

        NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(waitingPushObject.getPushId(), waitingPushObject.getPushInstanceId())

        // With a device id, the click is fully handled. Without one and with the SDK not started,
        // the action either runs in the background or the app is opened. Without one and with the
        // SDK started, nothing happens beyond the cancel and the log.
        val deviceId = NMSDKModule.getStateManager().getIdentifiers()?.getDeviceId()
        if (!deviceId.isNullOrEmpty()) {
            NMSDKModule.getRequestSender().sendEvent(EventPushOpen(waitingPushObject.getPushId(), waitingPushObject.getPushInstanceId(), action.getId()))
            NMSDKModule.getActionManager().performAction(context, action.getAction())
            NMSDKModule.getNotificationHelper().removeNotification(notificationId, false)

            // The waiting push object is cleared after 1000 ms rather than at once.
            NMSDKModule.getStateManager().setWaitingPushObjectDelayed(null, 1000L)
        } else if (!NMSDKModule.getStateManager().isSDKStarted()) {
            if (NMSDKModule.getActionManager().shouldHandleNotificationInBackground(action.getAction())) {
                NMSDKModule.getRequestSender().sendEvent(EventPushOpen(waitingPushObject.getPushId(), waitingPushObject.getPushInstanceId(), action.getId()))
                NMSDKModule.getActionManager().performAction(context, action.getAction())
                NMSDKModule.getNotificationHelper().removeNotification(notificationId, false)
            } else {
                // Opening the app sends no open event and leaves the waiting push object in place.
                NMSDKModule.getActionManager().openApp(context)
            }
        }

        // Logged on every path past the null check, including the ones that send no event.
        NMSDKModule.getLogger().d("Send push opened event for action button click.")
    }

    fun handlePushDismiss(waitingPushObject: ObsalioPushObject?, notificationId: Int) {
        // Dismissal has no device-id check: whenever a push object exists, the event is sent, its
        // images are cleared and the notification is removed.
        if (waitingPushObject == null) return

        NMSDKModule.getRequestSender().sendEvent(EventPushDismiss(waitingPushObject.getPushId()))
        NMSDKModule.getImageFetcher().clearPushImages(waitingPushObject.getPushId())
        NMSDKModule.getNotificationHelper().removeNotification(notificationId, false)

        NMSDKModule.getLogger().d("Send push dismissed event.")
    }

    fun handlePushOpen(context: Context, waitingPushObject: ObsalioPushObject?) {
        if (waitingPushObject == null) {
            return
        }

        // Mirrors handlePushButtonClicked, but the open event carries no action id, the push's
        // main action runs, its images are cleared, and the system notification is not cancelled
        // here.
        NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(waitingPushObject.getPushId(), waitingPushObject.getPushInstanceId())

        val deviceId = NMSDKModule.getStateManager().getIdentifiers()?.getDeviceId()
        if (!deviceId.isNullOrEmpty()) {
            NMSDKModule.getRequestSender().sendEvent(EventPushOpen(waitingPushObject.getPushId(), waitingPushObject.getPushInstanceId()))
            NMSDKModule.getActionManager().performAction(context, waitingPushObject.getPushAction())
            NMSDKModule.getImageFetcher().clearPushImages(waitingPushObject.getPushId())
            // Only this branch clears the waiting push object; the background branch below leaves
            // it set.
            NMSDKModule.getStateManager().setWaitingPushObjectDelayed(null, 1000L)
        } else if (!NMSDKModule.getStateManager().isSDKStarted()) {
            if (NMSDKModule.getActionManager().shouldHandleNotificationInBackground(waitingPushObject.getPushAction())) {
                NMSDKModule.getRequestSender().sendEvent(EventPushOpen(waitingPushObject.getPushId(), waitingPushObject.getPushInstanceId()))
                NMSDKModule.getActionManager().performAction(context, waitingPushObject.getPushAction())
                NMSDKModule.getImageFetcher().clearPushImages(waitingPushObject.getPushId())
            } else {
                NMSDKModule.getActionManager().openApp(context)
            }
        }
    }

    /*
    * Cancels the notification and handles the selected carousel item, returning if there is no item at the given index
    * When the device identifiers exist the open event is sent and the waiting push object is cleared with a delay
    *  */
    fun handleCarouselPushOpen(context: Context, waitingPushObject: ObsalioPushObject?, notificationId: Int, waitingCarouselObjectIndex: Int) {
        if (waitingPushObject == null) {
            return
        }

        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(notificationId)

        NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(waitingPushObject.getPushId(), waitingPushObject.getPushInstanceId())

        // A null list or a null item ends the call, after the notification has already been
        // cancelled and the ids recorded.
        val selectedAction = waitingPushObject.getPushStyle().getCarouselObjects()?.get(waitingCarouselObjectIndex) ?: return

        val deviceId = NMSDKModule.getStateManager().getIdentifiers()?.getDeviceId()
        if (!deviceId.isNullOrEmpty()) {
            NMSDKModule.getRequestSender().sendEvent(EventPushOpen(waitingPushObject.getPushId(), waitingPushObject.getPushInstanceId(), selectedAction.getId()))
            NMSDKModule.getActionManager().performAction(context, selectedAction.getAction())
            NMSDKModule.getImageFetcher().clearPushImages(waitingPushObject.getPushId())
            NMSDKModule.getNotificationHelper().removeNotification(notificationId, false)

            NMSDKModule.getStateManager().setWaitingPushObjectDelayed(null, 1000L)
            // Both the waiting push object and the selected index are cleared after the same 1000
            // ms delay.
            NMSDKModule.getStateManager().setWaitingCarouselObjectIndexDelayed(null, 1000L)
        } else if (!NMSDKModule.getStateManager().isSDKStarted()) {
            if (NMSDKModule.getActionManager().shouldHandleNotificationInBackground(selectedAction.getAction())) {
                NMSDKModule.getRequestSender().sendEvent(EventPushOpen(waitingPushObject.getPushId(), waitingPushObject.getPushInstanceId(), selectedAction.getId()))
                NMSDKModule.getActionManager().performAction(context, selectedAction.getAction())
                NMSDKModule.getImageFetcher().clearPushImages(waitingPushObject.getPushId())
                NMSDKModule.getNotificationHelper().removeNotification(notificationId, false)
            } else {
                // Falls back to opening the app without running the selected item's action or
                // sending an event.
                NMSDKModule.getActionManager().openApp(context)
            }
        }

        NMSDKModule.getLogger().d("Send carousel push opened event.")

    }

    private fun sendPushReceivedBroadcast(context: Context, senderId: String?, data: Bundle) {
        val intent = Intent("com.obsalio.push.intent.RECEIVE")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // The payload is copied so that adding the sender id does not change the caller's bundle.
        val extra = Bundle(data)
        extra.putString(KEY_SENDER_ID, senderId)
        intent.putExtras(extra)
        // Setting the package limits delivery to receivers inside the host app.
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    fun handlePushToken(context: Context, senderId: String?, token: String?, forcePushToken: Boolean) {
        if (token.isNullOrEmpty()) {
            NMSDKModule.getLogger().e("Received empty Push Token.")
            return
        }

        // && binds tighter than ||, so forcePushToken alone is enough. Otherwise the sender must
        // match the stored one and the token must differ: same sender with stored "a" and new "b"
        // sends; same sender with "a" again does not.
        if (forcePushToken || senderId == NMSDKModule.getStateManager().getPushSenderId() && token != NMSDKModule.getStateManager().getPushToken()) {
            NMSDKModule.getLogger().d("Registration succeeded.\nToken = $token")
            NMSDKModule.getStateManager().setPushToken(token)
            NMSDKModule.getRequestSender().sendPushToken(token)
        }

        // The register broadcast goes out for every non-empty token, even when the token was not
        // sent to the server.
        val intent = Intent("com.obsalio.push.intent.REGISTER")
        val extra = Bundle()
        extra.putString(KEY_SENDER_ID, senderId)
        extra.putString(KEY_TOKEN, token)
        intent.putExtras(extra)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    fun registerPush(context: Context, senderId: String) {
        // The sender id is stored before the provider check, so it persists even when registration
        // cannot proceed.
        NMSDKModule.getStateManager().setPushSenderId(senderId)

        val baseProviderComponent = Obsalio.nmProviderComponent ?: run {
            NMSDKModule.getLogger().e("Obsalio Provider component not found!! -registerPush() was failed")
            return
        }

        // Exactly one of token or errorMessage is expected to be useful: a non-empty error is
        // reported, otherwise the token is handled.
        baseProviderComponent.getDeviceToken(senderId) { token, errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                // The failure is reported to the server as a log event as well as logged locally.
                NMSDKModule.getRequestSender().sendEvent(ObsalioLogEvent("token", errorMessage))
                NMSDKModule.getLogger().e(errorMessage)
            } else {
                // The stored sender id is passed back, so the sender check in handlePushToken
                // passes unless the stored id changes meanwhile, and the token is sent only when
                // it differs from the stored one.
                handlePushToken(context, NMSDKModule.getStateManager().getPushSenderId(), token, false)
            }
        }
    }
}
