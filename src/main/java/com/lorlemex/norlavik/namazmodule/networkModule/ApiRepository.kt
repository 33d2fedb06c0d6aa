/*
 * Adapts each MobileApiService call into a Resource for callers of ApiInterface. Every method
 * awaits one service call, treats a response whose status field equals 200 as success carrying its
 * data, turns any other status into an error with the response's devMessage, and turns any thrown
 * Exception into an error carrying that throwable. The only state is the injected service, so
 * methods can be called in any order and each call is independent. Two methods build a request
 * argument from the device's current date instead of taking it from the caller.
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
import java.time.LocalDate
import javax.inject.Inject

/**
 * The service is supplied through constructor injection and is the only dependency, so this class
 * adds no caching or retry around the calls.
 */
class ApiRepository @Inject constructor(
    private val mobileApiService: MobileApiService,
) : ApiInterface {
    /**
     * Shows the pattern every method below repeats: call, compare status, wrap. Only the exact
     * value 200 counts as success, so a body reporting 201 or 204 takes the error branch.
     */
    override suspend fun getSurahList(): Resource<List<SurahModel>> {
        return try {
            val response = mobileApiService.getSurahList();
            if (response.status == 200) {
                // The data is wrapped as received, without any null or emptiness check, so an
                // empty list still comes back as success.
                Resource.success(response.data)
            } else {
                // The devMessage is the only detail from a non-200 response that reaches the
                // caller; the status code itself is not forwarded.
                Resource.error(response.devMessage)
            }
        } catch (e: Exception) {
            // Any Exception raised while awaiting the service, such as a network or parsing
            // failure, ends here and is returned as a value instead of propagating to the caller.
            Resource.error(throwable = e)
        }
    }

    override suspend fun getJuzList(): Resource<List<JuzListModel>> {
        return try {
            val response = mobileApiService.getJuzList();
            if (response.status == 200) {
                Resource.success(response.data)
            } else {
                Resource.error(response.devMessage)
            }
        } catch (e: Exception) {
            Resource.error(throwable = e)
        }
    }

    /**
     * The id is forwarded unchecked, so an out-of-range id only fails if the service reports a
     * non-200 status or throws.
     */
    override suspend fun getJuz(id: Int): Resource<JuzListModel> {
        return try {
            val response = mobileApiService.getJuz(id);
            if (response.status == 200) {
                Resource.success(response.data)
            } else {
                Resource.error(response.devMessage)
            }
        } catch (e: Exception) {
            Resource.error(throwable = e)
        }
    }

    override suspend fun getSurah(id: Int): Resource<SurahModel> {
        return try {
            val response = mobileApiService.getSurah(id);
            if (response.status == 200) {
                Resource.success(response.data)
            } else {
                Resource.error(response.devMessage)
            }
        } catch (e: Exception) {
            Resource.error(throwable = e)
        }
    }

    override suspend fun getNames(): Resource<List<NamesModel>> {
        return try {
            val response = mobileApiService.getNamesOfAllah();
            if (response.status == 200) {
                Resource.success(response.data)
            } else {
                Resource.error(response.devMessage)
            }
        } catch (e: Exception) {
            Resource.error(throwable = e)
        }
    }

    override suspend fun getDhikrTypes(): Resource<List<ZikirMainModel>> {
        return try {
            val response = mobileApiService.getDhikrTypes();
            if (response.status == 200) {
                Resource.success(response.data)
            } else {
                Resource.error(response.devMessage)
            }
        } catch (e: Exception) {
            Resource.error(throwable = e)
        }
    }

    override suspend fun getMessages(): Resource<List<MessageModel>> {
        return try {
            // Returns the list from the service's getFridayMessage call through the same status
            // check.
            val response = mobileApiService.getFridayMessage();
            if (response.status == 200) {
                Resource.success(response.data)
            } else {
                Resource.error(response.devMessage)
            }
        } catch (e: Exception) {
            Resource.error(throwable = e)
        }
    }

    override suspend fun getHadis(): Resource<List<HadisModel>> {
        return try {
            val response = mobileApiService.getHadis();
            if (response.status == 200) {
                Resource.success(response.data)
            } else {
                Resource.error(response.devMessage)
            }
        } catch (e: Exception) {
            Resource.error(throwable = e)
        }
    }

    override suspend fun getPrayList(): Resource<List<PrayMainModel>> {
        return try {
            val response = mobileApiService.getPrayList();
            if (response.status == 200) {
                Resource.success(response.data)
            } else {
                Resource.error(response.devMessage)
            }
        } catch (e: Exception) {
            Resource.error(throwable = e)
        }
    }

    override suspend fun getHomeData(
        lat: Double,
        lon: Double,
        appkey: String?
    ): Resource<HomeModel> {
        return try {
            // The date is built with LocalDate.now(), so it uses the device's default time zone,
            // and toString() yields the ISO form yyyy-MM-dd. Near midnight the requested day
            // therefore follows the device clock. A null appkey is passed through unchanged.
            val response = mobileApiService.getHomeModel(LocalDate.now().toString(), lat, lon, appkey);
            if (response.status == 200) {
                Resource.success(response.data)
            } else {
                Resource.error(response.devMessage)
            }
        } catch (e: Exception) {
            Resource.error(throwable = e)
        }
    }

    override suspend fun getCalendar(): Resource<List<CalendarModel>> {
        return try {
            // Only the year of the current local date is sent, so the calendar returned switches
            // to the next year on the device's own January 1.
            val response = mobileApiService.getCalendar(LocalDate.now().year);
            if (response.status == 200) {
                Resource.success(response.data)
            } else {
                Resource.error(response.devMessage)
            }
        } catch (e: Exception) {
            Resource.error(throwable = e)
        }
    }

    override suspend fun getMosqueList(lat: Double, lon: Double): Resource<List<MapMosqueModel>> {
        return try {
            // The coordinates are passed as given, with no range validation on latitude or
            // longitude.
            val response = mobileApiService.getMosqueList(lat, lon);
            if (response.status == 200) {
                Resource.success(response.data)
            } else {
                Resource.error(response.devMessage)
            }
        } catch (e: Exception) {
            Resource.error(throwable = e)
        }
    }

    /**
     * The result type allows null data, so a success here may carry no LocationModel, and callers
     * must handle that case separately from an error.
     */
    override suspend fun getLocationLatLng(
        lat: Double,
        lng: Double
    ): Resource<LocationModel?> {
        return try {
            val response = mobileApiService.getLocationLatLng(lat, lng);
            if (response.status == 200) {
                Resource.success(response.data)
            } else {
                Resource.error(response.devMessage)
            }
        } catch (e: Exception) {
            Resource.error(throwable = e)
        }
    }

    override suspend fun getCities(query: String?): Resource<List<LocationModel>> {
        return try{
            // A null or blank query is forwarded as is; how it filters is decided by the service.
            val response = mobileApiService.getCities(query);
            if (response.status == 200) {
                Resource.success(response.data)
            } else {
                Resource.error(response.devMessage)
            }
        } catch (e: Exception) {
            Resource.error(throwable = e)
        }
    }

    override suspend fun getPrayerTimesDaily(
        districtId: Int,
        date: String?
    ): Resource<List<PrayerTimeModel>> {
        return try{
            // The date string may be null and is not parsed or checked here, so its format must
            // already match what the service expects.
            val response = mobileApiService.getPrayerTimesDaily(districtId,date);
            if (response.status == 200) {
                Resource.success(response.data)
            } else {
                Resource.error(response.devMessage)
            }
        } catch (e: Exception) {
            Resource.error(throwable = e)
        }
    }

    override suspend fun getPrayerTimesMonthly(
        districtId: Int,
        date: String?
    ): Resource<List<PrayerTimeModel>> {
        return try{
            // Differs from the daily method only in the service endpoint; arguments and result
            // handling are identical.
            val response = mobileApiService.getPrayerTimesMonthly(districtId,date);
            if (response.status == 200) {
                Resource.success(response.data)
            } else {
                Resource.error(response.devMessage)
            }
        } catch (e: Exception) {
            Resource.error(throwable = e)
        }
    }

}
