/*
 * Batches ObsalioEvent objects into one request for the /event/fire path. Because the events list
 * is transient, the write hooks add it by hand to the JSON for the network or for storage, and
 * afterRead rebuilds it from stored JSON using the class name saved with each event. mergeEvents
 * moves events from another request into this one until the 100-event limit is hit and leaves the
 * rest in the source. It also records the source's storageId in the list that getContainedIds
 * returns.
 */
package com.obsalio

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import kotlin.math.min

class RequestGeofenceEvent : RequestBase {

    /**
     * Gson skips transient fields, so events are written and read only through the hooks below.
     */
    @Transient
    var events : MutableList<ObsalioEvent> = mutableListOf()

    @Transient
    private val containedIds = mutableListOf<Long>()

    override fun getContainedIds(): MutableList<Long> {
        return containedIds
    }

    constructor() : super()

    constructor(identifiers: Identifiers?) : super() {
        this.identifiers = identifiers
    }

    constructor(events: List<ObsalioEvent>?) {
        this.events = events?.toMutableList() ?: mutableListOf()
    }
    constructor(events: List<ObsalioEvent>?, identifiers: Identifiers?) {
        this.identifiers = identifiers
        this.events = events?.toMutableList() ?: mutableListOf()
    }

    override fun afterRead(gson: Gson, json: JsonElement) {
        super.afterRead(gson, json)
        // With no events array the current list is kept; otherwise it is replaced, not appended
        // to.
        val jsonArray = json.asJsonObject.getAsJsonArray(EVENTS) ?: return
        events = ArrayList(jsonArray.size())
        jsonArray.forEach {
            // An element whose klazz is missing, names an unknown class or fails to parse is
            // dropped without notice, so the rebuilt list can be shorter than the stored one.
            try {
                val type = it.asJsonObject[KLAZZ].asString
                events.add(
                    gson.fromJson(
                        it,
                        Class.forName(type)
                    ) as ObsalioEvent
                )
            } catch (e: Exception) {
            }
        }
    }

    override fun beforeWriteToNetwork(gson: Gson, json: JsonElement, currentPrivateEventList: List<ObsalioPrivateEvent>?) {
        super.beforeWriteToNetwork(gson, json, currentPrivateEventList)
        val jsonArray = JsonArray()
        events.forEach {
            jsonArray.add(gson.toJsonTree(it))
        }
        json.asJsonObject.add(EVENTS, jsonArray)
    }

    override fun beforeWriteToStorage(gson: Gson, json: JsonElement) {
        super.beforeWriteToStorage(gson, json)
        // Unlike the network form, stored events carry their concrete class name so afterRead can
        // rebuild the right ObsalioEvent subtype.
        val jsonArray = JsonArray()
        events.forEach {
            val jsonElement: JsonElement = gson.toJsonTree(it)
            jsonElement.asJsonObject.addProperty(KLAZZ, it.javaClass.name)
            jsonArray.add(jsonElement)
        }
        json.asJsonObject.add(EVENTS, jsonArray)
    }

    override fun path(): String {
        return "/event/fire"
    }

    override fun createNetworkRequest(gson: Gson): RequestSpec {
        for (e in events) {
            // Events that already carry identifiers have merge called with the request's
            // identifiers before the request is built; events with null identifiers are left as
            // they are.
            e.identifiers?.merge(this.identifiers)
        }
        return super.createNetworkRequest(gson)
    }

    // Moves as many events as fit into this request; returns true once the request is full.
    fun mergeEvents(requestEventToMerge: RequestGeofenceEvent): Boolean {
        // The source's id is recorded even when no event fits.
        if (requestEventToMerge.storageId != -1L) {
            containedIds.add(requestEventToMerge.storageId)
        }
        // Example: with 70 events here and 50 in the source, 30 fit, so 30 move over and the
        // method returns true.
        val remainingSpaceCount: Int = EVENT_LIMIT - events.size
        val eventCountToAdd = min(requestEventToMerge.events.size, remainingSpaceCount)
        val eventsToAdd = requestEventToMerge.events.subList(0, eventCountToAdd)
        eventsToAdd.forEach { e ->
            if (e.identifiers == null) {
                // An event without identifiers receives the source request's identifiers object
                // itself, after merge with this request's identifiers, unless that object is
                // empty.
                if (requestEventToMerge.identifiers != null) {
                    requestEventToMerge.identifiers?.merge(this.identifiers)
                    requestEventToMerge.identifiers?.let {
                        if (!it.isEmpty()) {
                            e.identifiers = it
                        }
                    }
                }
            }
        }
        this.events.addAll(eventsToAdd)
        // Clearing the subList view removes the moved events from the source, so in the example
        // its other 20 stay there for another request.
        eventsToAdd.clear()
        return this.events.size == EVENT_LIMIT
    }

    companion object {
        private const val EVENT_LIMIT = 100

        private const val EVENTS = "events"
        private const val KLAZZ = "klazz"
    }
}
