/*
 * Immutable name record whose title is computed from id and transliteration.
 */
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
     * JvmName renames the property getter so its JVM signature doesn't clash with getTitle().
     */
    @get:JvmName("title")
    val title: String get() = getTitle()

    fun getTitle():String{
        // For id 5 and transliteration "Ar-Rahman" this returns "5 - Ar-Rahman".
        return "$id - $transliteration"
    }
}
