/*
 * Holds one verse's text, translations and sound URL, and builds "id:index" position labels for
 * its surah and juz.
 */
package com.lorlemex.norlavik.namazmodule.model

data class QuranVerseModel(val id:Int,val text:String,val translation: String,val transliteration: String,val surahIndex: Int,val juzIndex: Int,val surahId: Int,val juzId: Int,val vmsContentId:String,val soundUrl:String) {

    /**
     * For example, surahId 2 with surahIndex 255 gives "2:255".
     */
    val verseNumberSurah:String
    get() = "${surahId}:${surahIndex}"
    val verseNumberJuz:String
    get() = "${juzId}:${juzIndex}"

}
