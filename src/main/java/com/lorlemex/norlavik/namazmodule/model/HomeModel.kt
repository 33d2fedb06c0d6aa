/*
 * Holds the content for the home screen: religious days, hadith, verse, prayer, Friday message,
 * stream link, sponsored content and sample iftar times.
 */
package com.lorlemex.norlavik.namazmodule.model

data class HomeModel(
    val religiousDays: List<CalendarModel>?,
    val dayHadith: List<DayHadisModel>?,
    val dayVerse: VerseModel?,
    val dayPrayer: PrayerModel?,
    val fridayMessage: MessageModel?,
    val kabeLiveStreamLink: String?,
    val sampleIftarTime: List<IftarTimeModel>?,
    val sponsoredContents: SponsoredContentModel?
) {
    /**
     * Returns null when the list is null or empty; otherwise it joins each IftarTimeModel's
     * toString in order, e.g. ("A","19:00") and ("B","19:05") give "A - 19:00  B - 19:05  ".
     */
    fun getIftarTime(): String? {
        sampleIftarTime?.let { list ->
            if (list.isNotEmpty()) {
                var result = ""
                for (item in list) {
                    result += item
                }
                return result
            }
            else
                return null
        }
        ?: run {
            return null
        }
    }
}
