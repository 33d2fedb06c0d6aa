package com.tortaren.dmpclient.requests.base

/**
 * The data of one tracked event; eventType names it on the wire.
 */
abstract class InputDataRequest(@Transient val eventType: String)
