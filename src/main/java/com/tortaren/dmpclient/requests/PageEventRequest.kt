/*
 * Event data of type "pageEvent": a category, an action, a label and a value, all strings.
 */
package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.requests.base.InputDataRequest

class PageEventRequest(
    val category: String,
    val action: String,
    val label: String,
    val value: String
) : InputDataRequest("pageEvent")
