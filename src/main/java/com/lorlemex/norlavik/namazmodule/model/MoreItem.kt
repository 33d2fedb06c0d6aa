/*
 * Immutable pairing of an integer icon resource id with its text.
 */
package com.lorlemex.norlavik.namazmodule.model

data class MoreItem(
    val iconResId: Int,
    val text: String
)
