// Stand-in for the Obsalio push SDK's request base: a request to the SDK's service with its identifiers, how it is
// written for the network and for storage, and the stored ids it stands for.
package com.obsalio

import com.google.gson.Gson
import com.google.gson.JsonElement

/** A request as it would go out: the service path and the JSON body. */
class RequestSpec(val path: String, val body: String)

abstract class RequestBase {
    var identifiers: Identifiers? = null

    /** Its id in the request storage, or -1 when it was not stored. */
    @Transient
    var storageId: Long = -1L

    open fun getContainedIds(): MutableList<Long> = mutableListOf()

    abstract fun path(): String

    open fun afterRead(gson: Gson, json: JsonElement) {}

    open fun beforeWriteToStorage(gson: Gson, json: JsonElement) {}

    open fun beforeWriteToNetwork(gson: Gson, json: JsonElement, currentPrivateEventList: List<ObsalioPrivateEvent>?) {}

    open fun createNetworkRequest(gson: Gson): RequestSpec {
        val json = gson.toJsonTree(this)
        beforeWriteToNetwork(gson, json, null)
        return RequestSpec(path(), json.toString())
    }
}
