/*
 * Immutable value holding a message's id, text content and image URL.
 */
package com.lorlemex.norlavik.namazmodule.model

data class MessageModel(
    val id: Int,
    val content: String,
    val imageUrl: String
)
