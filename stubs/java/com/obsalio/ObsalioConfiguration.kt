// Stand-in for the Obsalio push SDK's configuration: the API key, the FCM sender id, the push providers, logging and
// the app's push and in-app message callbacks.
package com.obsalio

import android.content.Context
import com.obsalio.callbacks.NMInAppMessageActionCallbacks
import com.obsalio.callbacks.NMPushActionCallbacks
import com.obsalio.nmfcm.NMFCMProvider

class ObsalioConfiguration private constructor(
    val context: Context,
    val apiKey: String?,
    val firebaseSenderId: String?,
    val providers: List<NMFCMProvider>,
    val logging: Boolean,
    val pushActionCallbacks: NMPushActionCallbacks?,
    val inAppMessageActionCallbacks: NMInAppMessageActionCallbacks?,
) {
    class Builder {
        private var apiKey: String? = null
        private var firebaseSenderId: String? = null
        private val providers = mutableListOf<NMFCMProvider>()
        private var logging = false
        private var pushActionCallbacks: NMPushActionCallbacks? = null
        private var inAppMessageActionCallbacks: NMInAppMessageActionCallbacks? = null

        fun apiKey(apiKey: String) = apply { this.apiKey = apiKey }
        fun firebaseSenderId(senderId: String) = apply { this.firebaseSenderId = senderId }
        fun addProvider(provider: NMFCMProvider) = apply { providers.add(provider) }
        fun logging(enabled: Boolean) = apply { this.logging = enabled }
        fun nmPushActionCallbacks(callbacks: NMPushActionCallbacks) = apply { this.pushActionCallbacks = callbacks }
        fun nmInAppMessageActionCallbacks(callbacks: NMInAppMessageActionCallbacks) =
            apply { this.inAppMessageActionCallbacks = callbacks }

        fun build(context: Context) = ObsalioConfiguration(
            context.applicationContext ?: context, apiKey, firebaseSenderId, providers.toList(), logging,
            pushActionCallbacks, inAppMessageActionCallbacks,
        )
    }
}
