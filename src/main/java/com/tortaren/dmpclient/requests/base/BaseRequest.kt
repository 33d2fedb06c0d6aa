package com.tortaren.dmpclient.requests.base

import com.tortaren.dmpclient.DMP

/**
 * The body posted to the ingest service: who sends (project, device, session) and the events.
 */
class BaseRequest(val events: List<Request<*>>) {
    val projectId: String = DMP.projectId
    val deviceId: String = DMP.deviceId
    val sessionId: String = DMP.sessionId
    val language: String = DMP.language
    val frameworkVersion: Int = DMP.frameworkVersion
    val platform: String = "android"
}
