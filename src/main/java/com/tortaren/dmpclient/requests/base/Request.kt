package com.tortaren.dmpclient.requests.base

/**
 * One event of a BaseRequest: its type, the time it was made and its data.
 */
class Request<T : InputDataRequest> {
    var type: String? = null
    var date: Long = 0L
    var data: T? = null

    fun init(data: T) {
        this.data = data
        type = data.eventType
        date = System.currentTimeMillis()
    }
}
