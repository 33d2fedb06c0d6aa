/*
 * Receives the outcome of a notification list request, either the parsed response or a wrapped
 * error message.
 */
package com.norlavik.push

import com.norlavik.push.model.ErrorResponse
import com.norlavik.push.model.NotificationsResponse

interface NotificationCallback {
    fun onSuccess(data: NotificationsResponse)
    fun onError(data: ErrorResponse)
}
