/*
 * Holds three observable states: a Resource for the lookup of a place from coordinates, a Resource
 * for the city search, and the location switch. Each network call posts loading at once, then
 * launches a coroutine in viewModelScope that sets the repository's result.
 */
package com.lorlemex.norlavik.namazmodule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorlemex.norlavik.namazmodule.model.LocationModel
import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface
import com.lorlemex.norlavik.namazmodule.networkModule.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The district at the device's coordinates, the city search, and whether automatic location is on.
 */
@HiltViewModel
class LocationViewModel @Inject constructor(private val repository: ApiInterface) : ViewModel() {

    private val _locationModel = MutableLiveData<Resource<LocationModel?>>()
    val locationModel: LiveData<Resource<LocationModel?>> get() = _locationModel

    private val _cityListModel = MutableLiveData<Resource<List<LocationModel>>>()
    val cityListModel: LiveData<Resource<List<LocationModel>>> get() = _cityListModel

    private val _locationService = MutableLiveData<Resource<Boolean>>()
    val locationService: LiveData<Resource<Boolean>> get() = _locationService

    /**
     * Later calls do not cancel earlier ones, so with two overlapping lookups observers keep the
     * value from whichever request finishes last.
     */
    fun getLocationLatLng(lat: Double, lng: Double) {
        _locationModel.setValue(Resource.loading(null))
        viewModelScope.launch {
            _locationModel.setValue(repository.getLocationLatLng(lat, lng))
        }
    }

    fun filterCities(query: String) {
        _cityListModel.setValue(Resource.loading(null))
        viewModelScope.launch {
            _cityListModel.setValue(repository.getCities(query))
        }
    }

    /**
     * No repository call is made; the flag is posted straight away as a success, with no loading
     * step.
     */
    fun setLocationService(enabled: Boolean) {
        _locationService.setValue(Resource.success(enabled))
    }
}
