// Stand-in for the Obsalio push SDK's push provider component: gets the device's push token from the provider that
// the configuration added, and names the store page used for updates.
package com.obsalio

class NMProviderComponent {
    val marketUrl = "https://play.google.com/store/apps/details?id="

    fun getDeviceToken(senderId: String, callback: (token: String?, errorMessage: String?) -> Unit) {
        val provider = Obsalio.configuration?.providers?.firstOrNull()
            ?: return callback(null, "No push provider was added to the configuration.")
        provider.getDeviceToken(senderId, callback)
    }
}
