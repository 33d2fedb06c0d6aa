/*
 * Wraps a single error message, as passed to NotificationCallback.onError.
 */
package com.norlavik.push.model

data class ErrorResponse(val message: String)
