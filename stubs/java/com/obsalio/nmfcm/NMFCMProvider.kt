// Stand-in for the Obsalio push SDK's Firebase Cloud Messaging provider: the push provider that Obsalio gets the
// device's push token from (through FirebaseMessaging).
package com.obsalio.nmfcm

import com.google.firebase.messaging.FirebaseMessaging

class NMFCMProvider {
    val name = "fcm"

    fun getDeviceToken(senderId: String, callback: (token: String?, errorMessage: String?) -> Unit) {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { callback(it, null) }
            .addOnFailureListener { callback(null, it.message ?: "Push token cannot be read.") }
    }
}
