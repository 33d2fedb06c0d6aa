/*
 * Fetches mosques near a latitude and longitude, keeps the result both as a Resource and as
 * cluster items, and filters those cached items by text. filterMosque makes no request; it works
 * only on what the last fetch that returned data left in mosquesCluster.
 */
package com.lorlemex.norlavik.namazmodule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorlemex.norlavik.namazmodule.model.KibleClusterItem
import com.lorlemex.norlavik.namazmodule.model.MapMosqueModel
import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface
import com.lorlemex.norlavik.namazmodule.networkModule.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The mosques around a point, as map cluster items, and the list filtered by a search text.
 */
@HiltViewModel
class MosquesViewModel @Inject constructor(private val repository: ApiInterface) : ViewModel() {

    private val _mosquesModel = MutableLiveData<Resource<List<MapMosqueModel>>>()
    val mosquesModel: LiveData<Resource<List<MapMosqueModel>>> get() = _mosquesModel

    /** Rebuilt before each successful result is posted, so observers read the new items. */
    var mosquesCluster: List<KibleClusterItem> = emptyList()
        private set

    private val _filteredModel = MutableLiveData<List<KibleClusterItem>?>()
    val filteredModel: LiveData<List<KibleClusterItem>?> get() = _filteredModel

    fun getMoseques(lat: Double, lon: Double) {
        _mosquesModel.setValue(Resource.loading(null))
        viewModelScope.launch {
            val result = repository.getMosqueList(lat, lon)
            // Only non-null data replaces the clusters; an error with null data keeps the previous
            // items for filtering.
            result.data?.let { list -> mosquesCluster = list.map { KibleClusterItem(it) } }
            _mosquesModel.setValue(result)
        }
    }

    fun filterMosque(query: String) {
        // Matches name or address ignoring case, treating a null field as empty; an empty query
        // keeps every item, and "cami" matches a mosque named "Merkez Camii".
        _filteredModel.setValue(mosquesCluster.filter {
            it.mosque.name.orEmpty().contains(query, ignoreCase = true) ||
                it.mosque.address.orEmpty().contains(query, ignoreCase = true)
        })
    }
}
