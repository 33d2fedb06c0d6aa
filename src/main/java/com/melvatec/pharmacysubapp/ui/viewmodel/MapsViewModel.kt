/*
 * Holds the map screen's state: a repository call fetches pharmacies around a coordinate, the raw
 * Resource is published, and the result is flattened into cluster items sorted by distance from
 * that coordinate. The same response also builds a company list, with each branch linked to its
 * company and converted into cluster items. Load results are only processed after the response is
 * assigned, because savePharmacies reads it back through pharmacyResponse. The class also loads a
 * sponsor advertisement, picks a default tab from the device clock and finds the item nearest to a
 * point.
 */
package com.melvatec.pharmacysubapp.ui.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.melvatec.pharmacysubapp.data.model.Branche
import com.melvatec.pharmacysubapp.data.model.Company
import com.melvatec.pharmacysubapp.data.model.District
import com.melvatec.pharmacysubapp.data.model.GetPharmaciesResponseModel
import com.melvatec.pharmacysubapp.data.model.Pharmacy
import com.melvatec.pharmacysubapp.data.remote.repository.DutyPharmacyRepository
import com.melvatec.pharmacysubapp.ui.view.cluster.MyPharmacyClusterItem
import com.melvatec.pharmacysubapp.utils.constants.Resource
import com.melvatec.pharmacysubapp.utils.helper.MapHelper
import kotlinx.coroutines.launch
import java.util.Calendar

class MapsViewModel(
    private val repository: DutyPharmacyRepository,
) : ViewModel() {

    private val TAG: String = "___"

    var clusterColor: String = "#E00001"
    var isFirstLoad: Boolean = true
    var isAppActive = true

    var currentMapLocation: LatLng = LatLng(41.015137, 28.979530)
    var selectedLocation: LatLng = LatLng(41.015137, 28.979530)
    private val _pharmacyResponse: MutableLiveData<Resource<GetPharmaciesResponseModel>> =
        MutableLiveData()

    private val _pharmacyList = MutableLiveData<List<MyPharmacyClusterItem>>()
    private val _sponsorAdvertisementImageUrl = MutableLiveData<String>()
    var sponsorRedirectUrl = ""

    val pharmacyResponse: LiveData<Resource<GetPharmaciesResponseModel>> get() = _pharmacyResponse
    val pharmacyList: LiveData<List<MyPharmacyClusterItem>> get() = _pharmacyList
    val sponsorAdvertisementImageUrl: LiveData<String> get() = _sponsorAdvertisementImageUrl

    private val _dutyPharmacyList = MutableLiveData<List<MyPharmacyClusterItem>>()
    val dutyPharmacyList: LiveData<List<MyPharmacyClusterItem>> get() = _dutyPharmacyList

    /**
     * Replaced with a fresh list on every createCompanyList call, and that same instance is what
     * _liveCompanyList emits.
     */
    private var _companyList: MutableList<Company?> = mutableListOf()
    private var _liveCompanyList: MutableLiveData<List<Company?>> = MutableLiveData()
    val liveCompanyList: LiveData<List<Company?>> get() = _liveCompanyList

    private var _rvList: MutableLiveData<List<MyPharmacyClusterItem>> =
        MutableLiveData(emptyList())
    val rvList: LiveData<List<MyPharmacyClusterItem>> get() = _rvList

    private val _isDutyPharmacySelected = MutableLiveData(false)
    var advertisementList: List<MyPharmacyClusterItem> = emptyList()
    val isDutyPharmacySelected: LiveData<Boolean> get() = _isDutyPharmacySelected

    fun setDutyPharmacySelected(isSelected: Boolean) {
        _isDutyPharmacySelected.value = isSelected
    }

    /**
     * Starts at 11.0 and is overwritten by each savePharmacies call with 10.0 or a distance
     * derived from the 2000-item cap.
     */
    var requestDistance = 11.0
    fun getDutyPharmaciesWithLatLon(
        latitude: Double,
        longitude: Double,
        isDutyPharmacySelected: Boolean,
        radius: Int,
    ) {
        // Set synchronously before the coroutine starts, so observers see the loading state before
        // the network call returns.
        _pharmacyResponse.value = Resource.Loading()
        viewModelScope.launch {
            _pharmacyResponse.value = repository.getDutyPharmaciesWithLatLon(
                latitude,
                longitude,
                radius
            )
            // Must follow the assignment above, since savePharmacies reads the districts from
            // pharmacyResponse.value rather than from a parameter.
            savePharmacies(latitude, longitude)
        }
    }

    fun getSponsorAdvertisement() {
        viewModelScope.launch {
            // A missing payload falls back to empty strings. The redirect URL is stored before the
            // image URL is emitted, so an observer reacting to the image already sees the matching
            // link.
            repository.getSponsorAdvertisement().data.also {
                sponsorRedirectUrl = it?.data?.webPageUrl ?: ""
                _sponsorAdvertisementImageUrl.value = it?.data?.imageUrl ?: ""
                Log.d(TAG, "getSponsorAdvertisement:  ${it?.data?.imageUrl}")
            }
        }
    }

    fun updateDistrictText(target: LatLng) {
    }

    private val _selectedDistrictName = MutableLiveData<String>("İlçe Seç")

    val selectedDistrictName: LiveData<String> get() = _selectedDistrictName

    fun setSelectedDistrictName(districtName: String) {
        _selectedDistrictName.value = districtName
    }

    /**
     * Flattens companies from every district and de-duplicates companies and branches by id, with
     * the first occurrence winning. Each branch is linked to its company and inherits the
     * company's POI icons when it has none of its own. Each company then gets its matching
     * branches as cluster items. For example, two districts that both list company 5 with branch 9
     * yield one company 5 holding one branch 9.
     */
    fun createCompanyList(dataList: List<District?>?) {
        _companyList = mutableListOf()
        val companies = dataList?.flatMap { it?.companies ?: emptyList() }
        val uniqueBranches = companies
            ?.flatMap { it?.branches ?: emptyList() }
            ?.distinctBy { it?.id }

        val uniqueCompanies = companies
            ?.distinctBy { it?.id }

        // May contain a single null entry when the source had null companies; the loop below skips
        // it.
        _companyList = uniqueCompanies?.toMutableList() ?: mutableListOf()
        Log.d(TAG, "createCompanyList: ${_companyList.size}")
        uniqueBranches?.forEach { b ->
            if (b == null) return@forEach
            // When no company has a matching id, company becomes null and the icon fallbacks below
            // leave the branch's own values unchanged.
            b.company = _companyList.find { it?.id == b.companyId }
            b.companyIconDetails =
                b.companyId?.let { id -> _companyList.find { it?.id == id }?.iconDetails }
            b.poiIcon = b.poiIcon ?: b.company?.poiIcon
            b.poiSelectedIcon = b.poiSelectedIcon ?: b.company?.poiSelectedIcon
        }

        _companyList.forEach { company ->
            if (company != null) {
                company.branches = uniqueBranches?.filter { it?.companyId == company.id }
                company.clusterList = branchToClusterList(company.branches)
            }
        }
        _liveCompanyList.value = _companyList
    }

    /**
     * Fields are passed by position. Values with no branch counterpart are null, and the as?
     * String casts yield null whenever the branch value is not a String.
     */
    private fun branchToClusterList(branches: List<Branche?>?): List<MyPharmacyClusterItem>? {
        return branches?.map { branch ->
            MyPharmacyClusterItem(
                Pharmacy(
                    branch?.address,
                    null,
                    null,
                    branch?.directions as? String,
                    branch?.distance,
                    branch?.districtId,
                    null,
                    branch?.iconDetails as? String,
                    branch?.id,
                    false,
                    branch?.latitude,
                    branch?.longitude,
                    branch?.name,
                    null,
                    null,
                    branch?.phone,
                    branch?.phone2 as? String,
                    null,
                    true,
                    branch?.poiIcon,
                    branch?.poiSelectedIcon,
                    branch?.companyIconDetails
                )
            )
        }
    }

    private fun savePharmacies(lat: Double, lon: Double) {
        val dataList: List<District?>? = pharmacyResponse.value?.data?.data
        createCompanyList(dataList)
        val pharmacyList: MutableList<MyPharmacyClusterItem> = mutableListOf()
        dataList?.forEach { district ->
            district?.pharmacies?.forEach { item ->
                item?.let { pharmacyList.add(MyPharmacyClusterItem(it)) }
            }
        }
        Log.d(TAG, "pharmacyList.size: ${pharmacyList.size}")
        Log.d(TAG, "advertisementList.size: ${advertisementList.size}")
        // Sorts the collected list in place, ascending by distance from the requested point.
        var filteredList = sortPharmacyList(lat, lon, pharmacyList)

        var distance = 10.0
        // Keeps only the nearest 2000 items and sets the distance to that of the 2000th item minus
        // 1. For example, if that item lies at 7.4, requestDistance becomes 6.4. Items without
        // coordinates are measured as if they were at 0.0, 0.0.
        if (filteredList.size > 2000) {
            filteredList = filteredList.subList(0, 2000)
            distance = MapHelper.calculateDistance(
                filteredList.last().pharmacy.latitude ?: 0.0,
                filteredList.last().pharmacy.longitude ?: 0.0,
                lat,
                lon
            ) - 1
            Log.d(TAG, "distance = $distance")
        }

        requestDistance = distance

        _pharmacyList.value = filteredList
        // A subset of the capped list, so it keeps the same nearest-first order.
        _dutyPharmacyList.value = filteredList.filter { it.pharmacy.isOnDuty == true }.toList()
    }

    /**
     * Returns the same list instance it was given after sorting it. sortBy is stable, so items at
     * equal distance keep their input order.
     */
    private fun sortPharmacyList(
        lat: Double,
        lon: Double,
        pharmacyList: MutableList<MyPharmacyClusterItem>,
    ): MutableList<MyPharmacyClusterItem> {
        val userLatLng =
            com.google.android.gms.maps.model.LatLng(lat, lon) // Kullanıcının konumu

        if (pharmacyList.size > 1)
            pharmacyList.sortBy {
                // Eczanenin konumu
                MapHelper.calculateDistance(
                    userLatLng.latitude,
                    userLatLng.longitude,
                    it.pharmacy.latitude ?: 0.0,
                    it.pharmacy.longitude ?: 0.0
                )
            }

        return pharmacyList
    }

    /**
     * Returns 1 from 19:00 through 07:59 and all day Sunday, otherwise 0, using the device's
     * default calendar. For example, Saturday 18:30 gives 0, Saturday 19:05 gives 1, and Sunday
     * 12:00 gives 1.
     */
    fun getActiveTab(): Int {
        val calendar = Calendar.getInstance()
        val currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)

        var currentTabPosition = 0

        if (currentHour in 19..23 || currentHour in 0..7 || currentDayOfWeek == Calendar.SUNDAY) {
            currentTabPosition = 1
        }

        return currentTabPosition
    }

    fun getNearbyPharmacy(location: LatLng, isDuty: Boolean): MyPharmacyClusterItem? {
        // The duty list can still be null before the first load, so the duty branch may return
        // null. The other branch falls back to an empty list, and minByOrNull also returns null
        // for it.
        val pharmacyList = when (isDuty) {
            true -> _dutyPharmacyList.value
            else -> _pharmacyList.value ?: emptyList()
        }
        return pharmacyList?.minByOrNull {
            MapHelper.calculateDistance(
                location.latitude,
                location.longitude,
                it.pharmacy.latitude ?: 0.0,
                it.pharmacy.longitude ?: 0.0
            )
        }
    }

    /**
     * Measures from selectedLocation, not currentMapLocation, and returns a new list, leaving
     * visibleItems untouched.
     */
    fun sortedByDistance(visibleItems: List<MyPharmacyClusterItem>) =
        visibleItems.sortedBy { MapHelper.calculateDistance(
            selectedLocation.latitude,
            selectedLocation.longitude,
            it.pharmacy.latitude ?: 0.0,
            it.pharmacy.longitude ?: 0.0
        ) }

    /**
     * Replaces the list the list view observes. Callers typically pass the output of
     * sortedByDistance.
     */
    fun setRvList(visibleItems: List<MyPharmacyClusterItem>) {
        _rvList.value = visibleItems
    }
}
