/*
 * Holds one juz: its id, verse count, page range and an optional verse list.
 */
package com.lorlemex.norlavik.namazmodule.model

data class JuzListModel(
    val id: Int,
    val totalVerses: Int,
    val startPage: Int,
    val endPage: Int,
    val verses: List<QuranVerseModel>?
) {
    /**
     * The verse list prints through its own toString, so output can be long; a null list prints
     * "null".
     */
    override fun toString(): String {
        return "JuzListModel(id=$id, totalVerses=$totalVerses, startPage=$startPage, endPage=$endPage, verses=$verses)"
    }
}
