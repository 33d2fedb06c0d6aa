/*
 * Holds one calendar day in Hijri and Gregorian form and builds display text for both, each text
 * property just calling its matching function.
 */
package com.lorlemex.norlavik.namazmodule.model

data class CalendarModel(
    val id: Int,
    val hijriDay: Int,
    val hijriMonth: String,
    val hijriYear: Int,
    val gregorianDay: Int,
    val gregorianMonth: String,
    val gregorianYear: Int,
    val dayOfWeek: String,
    val gregorianDate: String,
    val religiousDayName: String
) {
    fun getHijriText(): String {
        return "$hijriDay $hijriMonth, $hijriYear"
    }

    /**
     * JvmName stops this getter compiling to getGregorianText(), which would clash with the
     * function of that name.
     */
    @get:JvmName("gregorianText")
    val gregorianText: String get() = getGregorianText()

    @get:JvmName("hijriText")
    val hijriText: String get() = getHijriText()

    /**
     * Day 5 with "march" gives "5\nMAR"; a month under three characters makes substring throw.
     */
    fun getGregorianText(): String {
        return "$gregorianDay\n${gregorianMonth.substring(0, 3).uppercase()}"
    }
}
