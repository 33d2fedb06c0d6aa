/*
 * Holds one day's prayer, sun and calendar values as plain strings, stored as given and never
 * parsed here. The getTime method lets callers pick one of the six prayer fields by a TimeTypeEnum
 * value instead of naming the property.
 */
package com.lorlemex.norlavik.namazmodule.model

data class PrayerTimeModel(
    val id: Int,
    val diyanetId: Int,
    val fajr: String,
    val sunrise: String,
    val dhuhr: String,
    val asr: String,
    val maghrib: String,
    val isha: String,
    val hijriDateShort: String,
    val hijriDateLong: String,
    val astronomicalSunset: String,
    val astronomicalSunrise: String,
    val qiblaTime: String,
    val gregorianDateShort: String,
    val gregorianDateLong: String
) {
    /**
     * Returns the stored string unchanged; as a when expression with no else branch, it must keep
     * one case for every TimeTypeEnum constant, so a new constant needs a branch here.
     */
    fun getTime(timeType: TimeTypeEnum): String {
        return when (timeType) {
            TimeTypeEnum.FAJR -> fajr

            TimeTypeEnum.SUNRISE -> sunrise

            TimeTypeEnum.DHUHR -> dhuhr

            TimeTypeEnum.ASR -> asr

            TimeTypeEnum.MAGHRIB -> maghrib

            TimeTypeEnum.ISHA -> isha
        }
    }
}
