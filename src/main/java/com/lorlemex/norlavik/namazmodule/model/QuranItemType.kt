/*
 * Tells apart the two kinds of Quran list entry, juz and surah.
 */
package com.lorlemex.norlavik.namazmodule.model

enum class QuranItemType {
    JUZ,
    SURAH,
}
