/*
 * Event data of type "zone": a zone id and a zone.
 */
package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.requests.base.InputDataRequest

class ZoneTrackerRequest(val zoneId: String, val zone: String) : InputDataRequest("zone")
