/*
 * Declares the app-facing data calls as suspend functions, each returning its payload wrapped in
 * Resource. The set mirrors the Retrofit endpoints in MobileApiService, but several signatures
 * differ from those calls, so an implementation has to supply or drop arguments.
 */
package com.lorlemex.norlavik.namazmodule.networkModule

import com.lorlemex.norlavik.namazmodule.model.CalendarModel
import com.lorlemex.norlavik.namazmodule.model.HadisModel
import com.lorlemex.norlavik.namazmodule.model.HomeModel
import com.lorlemex.norlavik.namazmodule.model.JuzListModel
import com.lorlemex.norlavik.namazmodule.model.LocationModel
import com.lorlemex.norlavik.namazmodule.model.MapMosqueModel
import com.lorlemex.norlavik.namazmodule.model.MessageModel
import com.lorlemex.norlavik.namazmodule.model.NamesModel
import com.lorlemex.norlavik.namazmodule.model.PrayMainModel
import com.lorlemex.norlavik.namazmodule.model.PrayerTimeModel
import com.lorlemex.norlavik.namazmodule.model.SurahModel
import com.lorlemex.norlavik.namazmodule.model.ZikirMainModel

interface ApiInterface {
    /**
     * Unlike the service call, the LocationModel inside the Resource may be null.
     */
    suspend fun getLocationLatLng(lat: Double, lng: Double): Resource<LocationModel?>
    suspend fun getPrayList(): Resource<List<PrayMainModel>>
    suspend fun getMosqueList(lat: Double, lon: Double): Resource<List<MapMosqueModel>>
    suspend fun getSurah(id: Int): Resource<SurahModel>
    suspend fun getSurahList(): Resource<List<SurahModel>>
    suspend fun getJuz(id: Int): Resource<JuzListModel>
    suspend fun getJuzList(): Resource<List<JuzListModel>>
    suspend fun getNames(): Resource<List<NamesModel>>
    suspend fun getDhikrTypes(): Resource<List<ZikirMainModel>>
    /**
     * Takes no year, while MobileApiService.getCalendar requires one, so whatever implements this
     * picks the year.
     */
    suspend fun getCalendar(): Resource<List<CalendarModel>>
    suspend fun getPrayerTimesDaily(districtId: Int, date: String?): Resource<List<PrayerTimeModel>>
    suspend fun getPrayerTimesMonthly(
        districtId: Int,
        date: String?
    ): Resource<List<PrayerTimeModel>>

    suspend fun getHadis(): Resource<List<HadisModel>>
    suspend fun getMessages(): Resource<List<MessageModel>>
    suspend fun getCities(query: String?): Resource<List<LocationModel>>
    /**
     * Has no date argument, although the service's home call needs a non-null date; appkey may be
     * null here.
     */
    suspend fun getHomeData(
        lat: Double,
        lon: Double,
        appkey: String?
    ): Resource<HomeModel>
}
