/*
 * Declares the HTTP endpoints of the prayer and Quran backend for Retrofit, which generates the
 * implementation. Every call is a suspend GET whose JSON body is decoded into BaseResponseModel
 * around the typed payload. Values reach the server either as path segments, written with
 * toString, or as query parameters.
 */
package com.lorlemex.norlavik.namazmodule.networkModule

import com.lorlemex.norlavik.namazmodule.model.BaseResponseModel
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

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MobileApiService {

    /**
     * These two paths have no leading slash, so Retrofit resolves them under the base URL's path.
     * The paths with a leading slash below resolve from the host root instead, so both forms match
     * only when the base URL has no path of its own.
     */
    @GET("api/quran/surah")
    suspend fun getSurahList(): BaseResponseModel<List<SurahModel>>

    @GET("api/quran/surah/{id}")
    suspend fun getSurah(@Path("id") id: Int): BaseResponseModel<SurahModel>

    @GET("/api/quran/juz")
    suspend fun getJuzList(): BaseResponseModel<List<JuzListModel>>

    @GET("/api/quran/juz/{id}")
    suspend fun getJuz(@Path("id") id: Int): BaseResponseModel<JuzListModel>

    @GET("/api/namesofallah")
    suspend fun getNamesOfAllah(): BaseResponseModel<List<NamesModel>>

    @GET("/api/dhikr/types")
    suspend fun getDhikrTypes(): BaseResponseModel<List<ZikirMainModel>>

    @GET("/api/pray/types")
    suspend fun getPrayList(): BaseResponseModel<List<PrayMainModel>>

    /**
     * The Double coordinates become path segments through toString, so lat 41.0 and lon 29.0 give
     * cities/41.0/29.0.
     */
    @GET("/api/location/cities/{lat}/{lon}")
    suspend fun getLocationLatLng(
        @Path("lat") lat: Double,
        @Path("lon") lon: Double
    ): BaseResponseModel<LocationModel>

    @GET("/api/mosques")
    suspend fun getMosqueList(
        @Query("latitude") lat: Double,
        @Query("longitude") lon: Double
    ): BaseResponseModel<List<MapMosqueModel>>

    @GET("/api/religiousday")
    suspend fun getCalendar(@Query("year") year: Int): BaseResponseModel<List<CalendarModel>>

    /**
     * DistrictId fills the path segment; a null date makes Retrofit leave the date query out
     * entirely.
     */
    @GET("/api/prayertimes/daily/{DistrictId}")
    suspend fun getPrayerTimesDaily(
        @Path("DistrictId") districtId: Int,
        @Query("date") date: String?
    ): BaseResponseModel<List<PrayerTimeModel>>

    @GET("/api/prayertimes/monthly/{DistrictId}")
    suspend fun getPrayerTimesMonthly(
        @Path("DistrictId") districtId: Int,
        @Query("date") date: String?
    ): BaseResponseModel<List<PrayerTimeModel>>

    @GET("/api/hadith")
    suspend fun getHadis(): BaseResponseModel<List<HadisModel>>

    @GET("/api/fridaymessages")
    suspend fun getFridayMessage(): BaseResponseModel<List<MessageModel>>

    /**
     * A null query also drops the parameter, so the request goes to the bare cities path.
     */
    @GET("/api/location/cities")
    suspend fun getCities(@Query("query") query: String?): BaseResponseModel<List<LocationModel>>

    /**
     * date is required here, while a null appkey is left out of the query string.
     */
    @GET("/api/main")
    suspend fun getHomeModel(
        @Query("date") date: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("appkey") appkey: String?,
    ): BaseResponseModel<HomeModel>
}
