/*
 * Holds one hadith's text, its source and a numeric id.
 */
package com.lorlemex.norlavik.namazmodule.model

data class HadisModel(val content: String, val source: String, val id: Int)
