/*
 * Holds a list reply made of a success flag, a message and the notification entries.
 */
package com.norlavik.push.model

data class NotificationsResponse(
    val success: Boolean,
    val message: String,
    val data: List<NotificationsResponseData>
)
