/*
 * Describes one listed notification. Its timestamps stay raw strings, and isSeen is the only field
 * that may be null.
 */
package com.norlavik.push.model

data class NotificationsResponseData(
    val id: Int,
    val title: String,
    val body: String,
    val tokenCount: Int,
    val createUtc: String,
    val finishedUtc: String,
    val availableReport: Boolean,
    val statusId: Int,
    val isSeen: Boolean?,
    val linkType: String,
    val link: String
)
