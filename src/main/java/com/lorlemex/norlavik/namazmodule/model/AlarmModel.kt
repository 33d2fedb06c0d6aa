/*
 * Holds one scheduled notification: title, message, channel, trigger time in milliseconds, request
 * code, sound type and an optional time type; only message can be changed after construction.
 */
package com.lorlemex.norlavik.namazmodule.model

data class AlarmModel(
    val title: String,
    var message: String,
    val channel: String,
    val timeInMillis: Long,
    val requestCode: Int,
    val soundType: NotificationTypeEnum,
    val timeType: TimeTypeEnum? = null
) {
    /** The form CalendarNotificationBottomSheet builds: text, channel, time, request code and sound. */
    constructor(
        title: String,
        description: String,
        type: String,
        schedule: Long,
        requestCode: Int,
        notificationType: NotificationTypeEnum
    ) : this(title, description, type, schedule, requestCode, notificationType, null)
}
