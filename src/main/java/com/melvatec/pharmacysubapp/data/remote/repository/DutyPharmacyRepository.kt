/*
 * Fetches cities, duty pharmacies and sponsor advertisements from a remote API, and reads and
 * writes districts in a local database through the DAO. Each network method runs its call on the
 * IO dispatcher. It then returns Resource.Success for a successful HTTP status, or Resource.Error
 * for a failed status or any Exception thrown inside its try block. saveDistricts turns a city
 * response, such as the one getCityList returns, into district rows, which searchDistrict,
 * getSavedDistricts and updateIsSaved then work on.
 */
package com.melvatec.pharmacysubapp.data.remote.repository

import android.util.Log
import com.melvatec.pharmacysubapp.data.local.DistrictDao
import com.melvatec.pharmacysubapp.data.local.DistrictEntity
import com.melvatec.pharmacysubapp.data.model.GetCitiesResponse
import com.melvatec.pharmacysubapp.data.model.GetPharmaciesResponseModel
import com.melvatec.pharmacysubapp.data.model.GetSponsorAdvertisementResponseModel
import com.melvatec.pharmacysubapp.utils.constants.Resource
import com.melvatec.pharmacysubapp.utils.extentions.turkishCharFix
import com.melvatec.pharmacysubapp.utils.network.DutyPharmacyApi
import com.melvatec.pharmacysubapp.utils.network.DutyPharmacyService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DutyPharmacyRepository(private val districtDao: DistrictDao) {
    // Instance of the Api object
    private val api: DutyPharmacyApi = DutyPharmacyService.build()

    // If the request is successful, data will be received
    suspend fun getCityList(): Resource<GetCitiesResponse> {
        return try {
            val response = withContext(Dispatchers.IO) {
                api.getCityList()
            }
            if (response.isSuccessful) {
                // response.body() can be null even for a successful status, and it is passed into
                // Resource.Success unchanged, so callers must check for a null body.
                Resource.Success(response.body())
            } else {
                // Any non-successful status becomes the same generic error, and the status code is
                // not kept.
                Resource.Error(Exception("Error fetching data"))
            }
        } catch (e: Exception) {
            // e.message may be null, in which case the logged text is the word null.
            Log.d("Exception", e.message.toString())
            Resource.Error(e)
        }
    }

    suspend fun searchDistrict(query: String): List<DistrictEntity> {
        // The query goes through turkishCharFix before it reaches the DAO, so the DAO searches
        // with the converted text rather than the raw input.
        return districtDao.searchDistricts(query.turkishCharFix())
    }

    suspend fun getSavedDistricts(): List<DistrictEntity> {
        return districtDao.getSavedDistricts()
    }

    suspend fun updateIsSaved(districtId: Int, isSaved: Boolean) {
        districtDao.updateIsSaved(districtId, isSaved)
        Log.d("___", "updateIsSaved: $districtId")
    }

    /**
     * Follows the same success, status-error and exception handling as getCityList.
     */
    suspend fun getPharmaciesWithDistrictId(districtId: Int): Resource<GetPharmaciesResponseModel> {
        return try {
            val response = withContext(Dispatchers.IO) {
                api.getDutyPharmaciesWithCityAndDistrict(districtId)
            }
            if (response.isSuccessful) {
                Resource.Success(response.body())
            } else {
                Resource.Error(Exception("Error fetching data"))
            }
        } catch (e: Exception) {
            Log.d("Exception", e.message.toString())
            Resource.Error(e)
        }
    }
    suspend fun getDutyPharmaciesWithLatLon(lat: Double, lon: Double, radius: Int): Resource<GetPharmaciesResponseModel> {
        return try {
            val response = withContext(Dispatchers.IO) {
                api.getDutyPharmaciesWithLatLon(lat, lon, radius)
            }
            if (response.isSuccessful) {
                Resource.Success(response.body())
            } else {
                Resource.Error(Exception("Error fetching data"))
            }
        } catch (e: Exception) {
            Log.d("Exception", e.message.toString())
            Resource.Error(e)
        }
    }
    suspend fun getSponsorAdvertisement(): Resource<GetSponsorAdvertisementResponseModel> {
        return try {
            val response = withContext(Dispatchers.IO) {
                api.getSponsorAdvertisement()
            }
            if (response.isSuccessful) {
                Resource.Success(response.body())
            } else {
                Resource.Error(Exception("Error fetching data"))
            }
        } catch (e: Exception) {
            Log.d("Exception", e.message.toString())
            Resource.Error(e)
        }
    }

    suspend fun saveDistricts(data: GetCitiesResponse?) {
        // A null response or null data list yields an empty list. Both the entity ID and the
        // district ID take district.id, so a district with id 34 is stored under key 34 with its
        // parent city's name copied into every row.
        val districts = data?.data
            ?.flatMap { city ->
                city.districts.map { district ->
                    DistrictEntity(
                        districtEntityID = district.id,
                        districtID = district.id,
                        districtName = district.name,
                        cityName = city.name,
                        latitude = district.latitude,
                        longitude = district.longitude
                    )
                }
            }
            .orEmpty()

        // insertDistrict is called even when the list is empty.
        districtDao.insertDistrict(districts)
    }


}
