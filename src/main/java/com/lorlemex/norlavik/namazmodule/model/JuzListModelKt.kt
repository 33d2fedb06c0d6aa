@file:JvmName("JuzListModelKt")

package com.lorlemex.norlavik.namazmodule.model

/**
 * Display labels built from the id and page range; from Java, the juz is passed as the first
 * argument.
 */
fun JuzListModel.getJuzName() : String = "Cüz $id"
fun JuzListModel.getJuzDesc() : String = "Sayfa $startPage - $endPage"
