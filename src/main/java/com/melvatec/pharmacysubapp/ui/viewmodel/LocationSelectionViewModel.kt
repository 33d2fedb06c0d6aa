package com.melvatec.pharmacysubapp.ui.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvatec.pharmacysubapp.data.local.DistrictEntity
import com.melvatec.pharmacysubapp.data.model.GetPharmaciesResponseModel
import com.melvatec.pharmacysubapp.data.remote.repository.DutyPharmacyRepository
import com.melvatec.pharmacysubapp.utils.constants.Resource
import kotlinx.coroutines.launch

/**
 * The district picker's data: the districts of every city (fetched once into the database), the
 * search over them, the saved districts, and the district of the device location.
 */
class LocationSelectionViewModel(private val repository: DutyPharmacyRepository) : ViewModel() {
    private val _savedDistrictList = MutableLiveData<List<DistrictEntity>>()
    val savedDistrictList: LiveData<List<DistrictEntity>> get() = _savedDistrictList

    private val _searchDistrictList = MutableLiveData<List<DistrictEntity>?>()
    val searchDistrictList: LiveData<List<DistrictEntity>?> get() = _searchDistrictList

    private val _pharmacyDataResponse = MutableLiveData<Resource<GetPharmaciesResponseModel>>()
    val pharmacyDataResponse: LiveData<Resource<GetPharmaciesResponseModel>> get() = _pharmacyDataResponse

    /** Stores the districts of all cities; a failed request leaves the stored ones. */
    fun getAllCities() {
        viewModelScope.launch {
            val cities = repository.getCityList()
            if (cities is Resource.Success) repository.saveDistricts(cities.data)
        }
    }

    fun getSavedDistricts() {
        viewModelScope.launch {
            _savedDistrictList.value = repository.getSavedDistricts()
        }
    }

    fun searchDistrict(query: String) {
        viewModelScope.launch {
            _searchDistrictList.value = repository.searchDistrict(query)
        }
    }

    /** Marks a district saved or not, then reloads the saved list. */
    fun updateDistrictIsSaved(districtId: Int, isSaved: Boolean) {
        viewModelScope.launch {
            repository.updateIsSaved(districtId, isSaved)
            _savedDistrictList.value = repository.getSavedDistricts()
        }
    }

    /** The pharmacies around the location; the nearest one names the device's district. */
    fun getDistrictByLatLon(location: Location) {
        _pharmacyDataResponse.value = Resource.Loading()
        viewModelScope.launch {
            _pharmacyDataResponse.value =
                repository.getDutyPharmaciesWithLatLon(location.latitude, location.longitude, DISTRICT_RADIUS)
        }
    }

    private companion object {
        const val DISTRICT_RADIUS = 13000
    }
}
