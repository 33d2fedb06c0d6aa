/*
 * Loads the monthly prayer-time list for the selected city and the home screen data through the
 * injected ApiInterface, and publishes each result as a Resource over LiveData. Each load first
 * posts a loading state. It then launches a coroutine in viewModelScope and replaces that state
 * with the repository's Resource, so observers see loading followed by the result.
 */
package com.lorlemex.norlavik.namazmodule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorlemex.norlavik.namazmodule.model.HomeModel
import com.lorlemex.norlavik.namazmodule.model.PrayerTimeModel
import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface
import com.lorlemex.norlavik.namazmodule.networkModule.Resource
import com.lorlemex.norlavik.namazmodule.view.base.getSelectedCity
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdvertisementManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PrayerTimeViewModel @Inject constructor(private val repository: ApiInterface) : ViewModel() {

    private val _prayerTimeList = MutableLiveData<Resource<List<PrayerTimeModel>>>()
    val prayerTimeList: LiveData<Resource<List<PrayerTimeModel>>> get() = _prayerTimeList

    fun getPrayerTimeList() {
        _prayerTimeList.setValue(Resource.loading(null))
        viewModelScope.launch {
            // When getSelectedCity returns null, no request is sent and prayerTimeList keeps the
            // loading value set above.
            val selectedVakitCity = getSelectedCity()

            val data = selectedVakitCity?.let {
                // LocalDate.toString supplies the current date in ISO-8601 form (yyyy-MM-dd) as
                // the month reference.
                repository.getPrayerTimesMonthly(
                    it.id,
                    LocalDate.now().toString()
                )
            }

            if (data != null) {
                _prayerTimeList.setValue(data)
            }
        }
    }

    private val _homeModel = MutableLiveData<Resource<HomeModel>>()
    val homeModel: LiveData<Resource<HomeModel>> get() = _homeModel

    fun getHomeData(lat: Double, lon: Double) {
        _homeModel.setValue(Resource.loading(null))
        viewModelScope.launch {
            // The deep link base from AdvertisementManager is sent along with the coordinates.
            val data = repository.getHomeData(lat, lon, AdvertisementManager.deepLinkBase)
            _homeModel.setValue(data)
        }
    }
}
