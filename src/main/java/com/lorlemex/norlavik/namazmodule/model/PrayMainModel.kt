/*
 * Serializable group record bundling a description and image with its PrayModel list.
 */
package com.lorlemex.norlavik.namazmodule.model

import java.io.Serializable

data class PrayMainModel(
    val id: Int,
    val description: String,
    val name: String,
    val imageUrl: String,
    val prays:List<PrayModel>
): Serializable
