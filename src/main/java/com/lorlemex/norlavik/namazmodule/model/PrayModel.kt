/*
 * Serializable prayer entry holding text with its transliteration and translation.
 */
package com.lorlemex.norlavik.namazmodule.model

import java.io.Serializable

data class PrayModel(
    val id: Int,
    val title: String,
    val text: String,
    val transliteration: String,
    val translation: String
): Serializable
