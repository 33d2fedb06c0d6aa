// Stand-in for the Obsalio push SDK's events: what the SDK reports (push received, opened, dismissed, popup dismissed,
// log lines, permission answers), each with the identifiers it is sent for.
package com.obsalio

import com.google.gson.annotations.SerializedName

open class ObsalioEvent(@SerializedName("n") val name: String) {
    @SerializedName("ids")
    var identifiers: Identifiers? = null

    @SerializedName("t")
    val time: Long = System.currentTimeMillis()
}

/** An event the SDK adds for itself to a request. */
class ObsalioPrivateEvent(name: String) : ObsalioEvent(name)

class EventPushReceive(@SerializedName("pid") val pushId: String?) : ObsalioEvent("push_receive")

class EventPushOpen @JvmOverloads constructor(
    @SerializedName("pid") val pushId: String?,
    @SerializedName("piid") val pushInstanceId: String?,
    @SerializedName("aid") val actionId: String? = null,
) : ObsalioEvent("push_open")

class EventPushDismiss(@SerializedName("pid") val pushId: String?) : ObsalioEvent("push_dismiss")

class EventPopupDismiss(@SerializedName("pid") val popupId: String?, @SerializedName("piid") val instanceId: String?) :
    ObsalioEvent("popup_dismiss")

class ObsalioLogEvent(@SerializedName("tag") val tag: String, @SerializedName("msg") val message: String?) :
    ObsalioEvent("log")

class EventPermission(@SerializedName("pt") val permissionType: Int, @SerializedName("granted") val granted: Boolean) :
    ObsalioEvent("permission")
