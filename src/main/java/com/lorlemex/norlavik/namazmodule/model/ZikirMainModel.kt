package com.lorlemex.norlavik.namazmodule.model

/**
 * A dhikr type with its ready-made dhikrs.
 */
data class ZikirMainModel(
    val id: Int?,
    val name: String?,
    val imageUrl: String?,
    val dhikr: List<ZikirModel>
)
