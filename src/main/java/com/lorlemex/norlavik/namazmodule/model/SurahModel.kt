/*
 * Holds a surah's metadata and verses and derives display strings for its title, verse-count
 * summary and juz range.
 */
package com.lorlemex.norlavik.namazmodule.model

data class SurahModel(val id:Int,val name:String?,val transliteration: String?,val translation: String?,val startJuz:Int,val endJuz:Int,val type:String?,val totalVerses: Int,val imageUrl:String,val verses:List<QuranVerseModel>?) {

    /**
     * A null translation prints as the text "null".
     */
    val suraName:String
    get() = "${id}- ${translation} Sûresi "
    val suraDesc:String
     get() = "${totalVerses} Ayet, ${startJuz}.Cüz"

    val juzNo:String
    get() = if(startJuz == endJuz) startJuz.toString() else "${startJuz}-${endJuz}"




}
