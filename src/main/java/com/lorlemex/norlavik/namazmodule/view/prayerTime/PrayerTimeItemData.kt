package com.lorlemex.norlavik.namazmodule.view.prayerTime

import com.lorlemex.norlavik.namazmodule.view.component.PrayerTimeItemComponent

/**
 * PrayerTimeItemComponent.setData under the argument names that PrayTimeFragment passes.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun PrayerTimeItemComponent.setData(
    time: String,
    icon: Int,
    title: String,
    background: Int,
    pre: Boolean,
    isToday: Boolean,
    isExpired: Boolean,
    notificationEarlyTime: Int
): Boolean = setData(time, icon, title, background, pre, isToday, isExpired, notificationEarlyTime)
