/*
 * Describes one Quran list entry whose type and saved flag can change, and can be Java-serialized.
 */
package com.lorlemex.norlavik.namazmodule.model

import java.io.Serializable

data class QuranItemModel(
    val title: String,
    val desc: String,
    val id: Int,
    var type: QuranItemType,
    var saved: Boolean
) : Serializable
