/*
 * Pairs a prayer time type with a notification type, chosen weekdays, and an early offset that
 * defaults to zero.
 */
package com.lorlemex.norlavik.namazmodule.model

import java.time.DayOfWeek
import java.util.ArrayList

data class PrayerTimeNotificationModel(
    var timeType: TimeTypeEnum,
    var notifcationType: NotificationTypeEnum,
    var listDay: ArrayList<DayOfWeek>,
    var earlyTime: Int = 0,
)
