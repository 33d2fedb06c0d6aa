/*
 * Requests the dua category list through ApiInterface and publishes it as a Resource in LiveData,
 * first as loading and then as the returned result.
 */
package com.lorlemex.norlavik.namazmodule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorlemex.norlavik.namazmodule.model.PrayMainModel
import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface
import com.lorlemex.norlavik.namazmodule.networkModule.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The dua categories with their duas.
 */
@HiltViewModel
class PrayViewModel @Inject constructor(private val repository: ApiInterface) : ViewModel() {

    private val _prayList = MutableLiveData<Resource<List<PrayMainModel>>>()
    val prayList: LiveData<Resource<List<PrayMainModel>>> get() = _prayList

    fun getPrayList() {
        _prayList.setValue(Resource.loading(null))
        viewModelScope.launch {
            // Repeated calls each post loading and start their own coroutine; every one overwrites
            // prayList when its request returns.
            _prayList.setValue(repository.getPrayList())
        }
    }
}
