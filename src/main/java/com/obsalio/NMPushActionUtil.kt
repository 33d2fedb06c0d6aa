/*
 * Dispatches a push intent by its action string: open, register, carousel open and button click.
 * The open-type branches parse the extras into a push object, pass it to the push manager, then
 * notify the optional app callbacks held in Obsalio.nmPushActionCallbacks. Intents without extras
 * are logged as errors and dropped, and every handled branch returns early.
 */
package com.obsalio

import android.content.Context
import android.content.Intent

internal object NMPushActionUtil {

    private val pushManager = NMSDKModule.getPushManager()
    private val logger = NMSDKModule.getLogger()

    fun executePush(context: Context, intent: Intent) {
        
        logger.i("Push message will be prepared for execution!")

        val nmPushActionCallbacks = Obsalio.nmPushActionCallbacks
        
        val action = intent.action
        val extras = intent.extras
        
        if (extras == null) {
            logger.e("Push couldn't be executed because of the empty bundle - OnReceive!! :: $action")
            return
        }
        
        // Bundle.getInt yields 0 when the key is absent, so the notification id defaults to 0.
        val notifId = extras.getInt("key.notification.id")
        
        when (action) {

            "com.obsalio.push.intent.OPEN" -> {
                // The parsed object may be null; it is still passed on to the manager and
                // callbacks as is.
                val pushObject = PushPayloadParser.parse(extras)
                pushManager.handlePushOpen(context, pushObject)
                nmPushActionCallbacks?.onPushOpen(context, extras, pushObject)
                return
            }

            "com.obsalio.push.intent.REGISTER" -> {
                // Sender id and token are read as strings and are null if missing from the extras.
                nmPushActionCallbacks?.onPushRegister(context, extras.getString("key.sender.id"), extras.getString("key.token"))
                return
            }

            "com.obsalio.push.intent.carousel.OPEN" -> {    
                
                val pushObject = PushPayloadParser.parse(extras)
                // Index of the tapped carousel item, 0 when the key is absent.
                val clickedIndex = extras.getInt(NMCarouselManager.KEY_CAROUSEL_PUSH_START_INDEX)

                pushManager.handleCarouselPushOpen(context, pushObject, notifId, clickedIndex)
                nmPushActionCallbacks?.onPushOpen(context, extras, pushObject)

                val carouselObjects = pushObject?.pushStyle?.carouselObjects
                
                // The selection callback fires only when the parsed payload has carousel objects;
                // the item passed is the one at the clicked index.
                if (carouselObjects != null) {
                    nmPushActionCallbacks?.onCarouselObjectSelected(context, extras, pushObject, clickedIndex,
                        carouselObjects[clickedIndex]
                    )
                }
                
                return
                
            }
            
            "com.obsalio.push.intent.BUTTON" -> {

                val pushObject = PushPayloadParser.parse(extras)
                // Stays null when the payload can't be parsed, and the handlers are then called
                // with null values.
                var interactiveAction: ObsalioInteractiveAction? = null

                if (pushObject != null) {
                    // The clicked button index picks the interactive action, whose custom JSON and
                    // id overwrite the push object's so the handlers and callbacks see the
                    // button's values.
                    interactiveAction = pushObject.interactiveActions[extras.getInt("key.clicked.button.index")]
                    pushObject.customJson = interactiveAction.customJson
                    pushObject.actionId = interactiveAction.id
                }

                pushManager.handlePushButtonClicked(context, pushObject, interactiveAction, notifId)
                nmPushActionCallbacks?.onPushButtonClicked(context, extras, pushObject)

                return

            }
            
        }
        
        // Reached only when no branch matched, since each handled branch returns.
        logger.d("Unknown action has been received!")
        
    }
    
}
