/*
 * Holds one day's hadith text, source and image URL, keyed by dayOfYear.
 */
package com.lorlemex.norlavik.namazmodule.model

data class DayHadisModel(val dayOfYear: String, val hadith: String, val hadithSource: String, val imageUrl: String)
