/*
 * Configures and starts the Obsalio SDK with an FCM provider and two callback sets, turns an
 * opened push's bundle into NotificationData, and pushes a UTM source onto the Obsalio user. Only
 * the push-open callback does work: it parses the bundle, passes the result to
 * DefaultSystemHolder, then later notifies whichever NotificationHandler sits in the shared
 * notificationHandler field.
 */
package jalrefen.mobil.android.push

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.obsalio.Obsalio
import com.obsalio.ObsalioCarouselObject
import com.obsalio.ObsalioConfiguration
import com.obsalio.ObsalioInAppMessage
import com.obsalio.ObsalioPushObject
import com.obsalio.callbacks.NMInAppMessageActionCallbacks
import com.obsalio.callbacks.NMInitSessionListener
import com.obsalio.callbacks.NMPushActionCallbacks
import com.obsalio.nmfcm.NMFCMProvider
import jalrefen.mobil.android.helper.DefaultSystemHolder
import jalrefen.mobil.core.utils.handlerDelay
import org.json.JSONObject

object ObsalioManager {
    /**
     * Single shared slot for the push-open listener; while it is null, opened pushes are still
     * parsed and passed on, but no handler is called.
     */
    var notificationHandler : NotificationHandler? = null
    fun initializeObsalio(context: Context) {
        val obsalioConfigurationBuilder =
            ObsalioConfiguration.Builder().apiKey("YOUR_OBSALIO_API_KEY")
                .firebaseSenderId("YOUR_FIREBASE_SENDER_ID")
                .addProvider(NMFCMProvider())
                .logging(true)

        // All three in-app message callbacks are empty, so these events cause no action here.
        obsalioConfigurationBuilder.nmInAppMessageActionCallbacks(object :
            NMInAppMessageActionCallbacks {
            override fun onInAppMessageDismissed(
                context: Context?,
                inAppMessage: ObsalioInAppMessage?
            ) {
            }

            override fun onInAppMessageShown(context: Context?, inAppMessage: ObsalioInAppMessage?) {
            }

            override fun onInAppMessageOpen(context: Context?, inAppMessage: ObsalioInAppMessage?) {
            }
        })
        // Of the push callbacks only onPushOpen has a body; register, dismiss, receive, button and
        // carousel events are ignored.
        obsalioConfigurationBuilder.nmPushActionCallbacks(object : NMPushActionCallbacks {
            override fun onPushRegister(
                context: Context?,
                pushToken: String?,
                provider: String?
            ) {
            }

            override fun onPushDismiss(
                context: Context?,
                bundle: Bundle?,
                pushObject: ObsalioPushObject?
            ) {
            }

            override fun onPushOpen(
                context: Context?,
                bundle: Bundle?,
                pushObject: ObsalioPushObject?
            ) {
                // A malformed or missing payload gives null here, and that null is still passed on
                // below.
                var notificationData: NotificationData? = parseNotificationData(bundle)
                DefaultSystemHolder.initNotification(notificationData)
                // The handler is called later through handlerDelay(200), after initNotification
                // has already received the data, rather than directly inside the SDK callback.
                handlerDelay(200) {
                    notificationHandler?.onOpenObsalioPush()
                }

            }

            override fun onPushButtonClicked(
                context: Context?,
                bundle: Bundle?,
                pushObject: ObsalioPushObject?
            ) {
            }

            override fun onPushReceive(
                context: Context?,
                bundle: Bundle?,
                pushObject: ObsalioPushObject?
            ) {
            }

            override fun onCarouselObjectSelected(
                context: Context?,
                bundle: Bundle?,
                pushObject: ObsalioPushObject?,
                i: Int,
                obsalioCarouselObject: ObsalioCarouselObject?
            ) {
            }
        })
        // The outcome of initialization is only logged; a failure neither throws nor retries here.
        Obsalio.init(
            obsalioConfigurationBuilder.build(context), object : NMInitSessionListener {
                override fun onSuccess() {
                    Log.i("ObsalioApp", "Obsalio initialized successfully")
                }

                override fun onFailure(errorMessage: String?) {
                    Log.e("ObsalioApp", "Obsalio initialization failed :: $errorMessage")
                }
            })
    }


    /**
     * Reads five fields from the payload's prms object and three from ps, and every one is
     * required, since getJSONObject and getString throw on a missing key and the catch then
     * returns null. Example: a payload whose prms is complete but whose ps lacks ctext yields
     * null, not a partial object.
     */
    fun parseNotificationData(bundle: Bundle?): NotificationData? {
        var notificationData: NotificationData? = null
        try {
            if (bundle != null) {
                // Obsalio's payload arrives as a JSON string under "_nm"; a null bundle or a
                // missing key yields null.
                val nmData = bundle.getString("_nm")
                if (nmData != null) {
                    val jsonObject = JSONObject(nmData)
                    val prms = jsonObject.getJSONObject("prms")
                    val ps = jsonObject.getJSONObject("ps")
                    val id = prms.getString("contentObjectId")
                    val linkType = prms.getString("linkType")
                    val url = prms.getString("url")
                    val articleId = prms.getString("articleId")
                    val contentType = prms.getString("contentType")
                    val bpp = ps.getString("bpp")
                    val ctitle = ps.getString("ctitle")
                    val ctext = ps.getString("ctext")
                    notificationData =
                        NotificationData(id, linkType, url, articleId, contentType, bpp, ctitle, ctext)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // notificationData is assigned only after every field has been read, so it is still
            // null on this path.
            return notificationData

        }
        return notificationData
    }
    /**
     * Sends a new user object carrying only the UTM source, wrapped with Optional.fromNullable, so
     * no other user attributes are set by this call.
     */
    fun setUtmSource(utm : String) {
        val user = MyObsalioUser()
        user.setUtmSource(utm)
        Obsalio.updateUser(user)
    }

}
