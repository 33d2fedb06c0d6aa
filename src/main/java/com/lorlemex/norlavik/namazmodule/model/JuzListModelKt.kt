/*
 * Builds display labels for a juz, e.g. id 3 gives "Cüz 3" and pages 42 to 61 give "Sayfa 42 -
 * 61".
 */
@file:JvmName("JuzListModelKt")

package com.lorlemex.norlavik.namazmodule.model

fun JuzListModel.getJuzName() : String = "Cüz $id"
fun JuzListModel.getJuzDesc() : String = "Sayfa $startPage - $endPage"

/**
 * JvmName gives Java callers juzName(juz) and juzDesc(juz) and avoids a JVM signature clash with
 * the extension functions.
 */
@JvmName("juzName")
fun getJuzName(juz: JuzListModel): String = juz.getJuzName()

@JvmName("juzDesc")
fun getJuzDesc(juz: JuzListModel): String = juz.getJuzDesc()
