// Stand-in for the Obsalio push SDK's identifiers of a device and user, sent with each request.
package com.obsalio

class Identifiers(
    private var deviceId: String? = null,
    private var userId: String? = null,
) {
    fun getDeviceId(): String? = deviceId

    /** Fills the values this one lacks from other. */
    fun merge(other: Identifiers?) {
        if (other == null) return
        if (deviceId.isNullOrEmpty()) deviceId = other.deviceId
        if (userId.isNullOrEmpty()) userId = other.userId
    }

    fun isEmpty() = deviceId.isNullOrEmpty() && userId.isNullOrEmpty()
}
