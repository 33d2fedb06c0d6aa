package com.lorlemex.norlavik.namazmodule.model

import java.io.Serializable

/**
 * A dhikr, ready-made or the user's own, with its counts. today is the ISO date todayCount belongs
 * to, updateTime the last time it was counted (ISO date-time).
 */
data class ZikirModel(
    var id: Int,
    var title: String?,
    var translation: String?,
    var transliteration: String?,
    var description: String?,
    var target: Int?,
    var note: String?,
    var targetType: String?,
    var imageUrl: String?,
    var total: Int? = 0,
    var today: String? = null,
    var todayCount: Int? = 0,
    var updateTime: String? = null
) : Serializable
