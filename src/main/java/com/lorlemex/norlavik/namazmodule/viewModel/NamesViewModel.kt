/*
 * Loads the names list from ApiInterface into LiveData: loading is posted synchronously, and the
 * repository's Resource follows from a viewModelScope coroutine.
 */
package com.lorlemex.norlavik.namazmodule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorlemex.norlavik.namazmodule.model.NamesModel
import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface
import com.lorlemex.norlavik.namazmodule.networkModule.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The 99 names.
 */
@HiltViewModel
class NamesViewModel @Inject constructor(private val repository: ApiInterface) : ViewModel() {

    private val _namesModel = MutableLiveData<Resource<List<NamesModel>>>()
    val namesModel: LiveData<Resource<List<NamesModel>>> get() = _namesModel

    fun getNames() {
        // setValue needs the main thread, so getNames must be called there; the later setValue
        // runs in viewModelScope on the main dispatcher.
        _namesModel.setValue(Resource.loading(null))
        viewModelScope.launch {
            _namesModel.setValue(repository.getNames())
        }
    }
}
