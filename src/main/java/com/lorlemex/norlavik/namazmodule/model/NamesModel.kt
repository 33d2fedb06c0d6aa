package com.lorlemex.norlavik.namazmodule.model

data class NamesModel(
    val id: Int,
    val transliteration: String,
    val name: String,
    val translation: String,
    val description: String,
    val imageUrl: String
){
    /**
     * Example: id 3 and transliteration "Abc" give "3 - Abc".
     */
    fun getTitle():String{
        return "$id - $transliteration"
    }
}
