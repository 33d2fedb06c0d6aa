/*
 * Named prayer time with icon; selected is its only mutable field, defaulting to false.
 */
package com.lorlemex.norlavik.namazmodule.model

import java.time.LocalDateTime

data class PrayerTime(
    val name: String,
    val time: LocalDateTime,
    val iconResId: Int,
    var selected: Boolean = false
)
