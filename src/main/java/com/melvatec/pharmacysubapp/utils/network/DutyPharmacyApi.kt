/*
 * Declares the Retrofit endpoints for cities, duty pharmacies by district or by coordinates, and
 * sponsor ads. Each is a suspend call returning Response, so callers check the status and a
 * possibly null body themselves rather than catching HTTP errors.
 */
package com.melvatec.pharmacysubapp.utils.network

import com.melvatec.pharmacysubapp.data.model.GetCitiesResponse
import com.melvatec.pharmacysubapp.data.model.GetPharmaciesResponseModel
import com.melvatec.pharmacysubapp.data.model.GetSponsorAdvertisementResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DutyPharmacyApi {

    @GET("api/cities")
    suspend fun getCityList(): Response<GetCitiesResponse>

    @GET("api/poi/district/{districtId}")
    suspend fun getDutyPharmaciesWithCityAndDistrict(@Path("districtId") districtId: Int): Response<GetPharmaciesResponseModel>

    @GET("api/poi/geo")
    suspend fun getDutyPharmaciesWithLatLon(
        @Query("lat") lat: Double, @Query("lon") lon: Double, @Query("radius") radius: Int
    ): Response<GetPharmaciesResponseModel>

    @GET("api/sponsoradvertisement")
    suspend fun getSponsorAdvertisement(): Response<GetSponsorAdvertisementResponseModel>
}
