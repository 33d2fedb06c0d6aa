// Stand-in for the Obsalio push SDK's request sender. Obsalio's service cannot be reached here, so every request is
// built as it would be sent (events go out in an event request with the device's identifiers) and kept, in order.
package com.obsalio

class RequestSender(private val stateManager: StateManager) {
    private val sent = mutableListOf<RequestSpec>()

    /** The requests built so far, oldest first. */
    @Synchronized
    fun sentRequests(): List<RequestSpec> = sent.toList()

    @Synchronized
    private fun keep(request: RequestBase) {
        sent.add(request.createNetworkRequest(GsonUtil.getGson()))
    }

    fun send(event: ObsalioEvent) = sendEvent(event)

    fun sendEvent(event: ObsalioEvent) {
        keep(RequestGeofenceEvent(listOf(event), stateManager.getIdentifiers()))
    }

    fun sendLog(tag: String, message: String?) = sendEvent(ObsalioLogEvent(tag, message))

    /** The user granted the permission of the given type (0: notifications). */
    fun accept(permissionType: Int) = sendEvent(EventPermission(permissionType, true))

    fun reject(permissionType: Int) = sendEvent(EventPermission(permissionType, false))

    fun sendPushToken(token: String) {
        keep(TokenRequest(token).also { it.identifiers = stateManager.getIdentifiers() })
    }

    /** The configuration is the one kept on the device; there is no newer one to fetch. */
    fun fetchAppConfig() {
        NMSDKModule.getLogger().d("App config stays at version ${stateManager.getAppConfigVersion()}.")
    }

    private class TokenRequest(val token: String) : RequestBase() {
        override fun path() = "/device/token"
    }
}
