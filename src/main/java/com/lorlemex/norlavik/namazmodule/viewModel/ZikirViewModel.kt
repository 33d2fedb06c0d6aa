/*
 * Loads the dhikr types into a LiveData Resource, posting loading first and the repository's
 * result from a viewModelScope coroutine, and holds a separate nullable zikirList that clear
 * resets.
 */
package com.lorlemex.norlavik.namazmodule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorlemex.norlavik.namazmodule.model.ZikirMainModel
import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface
import com.lorlemex.norlavik.namazmodule.networkModule.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The ready-made dhikr types, and the type whose list is open (cleared once a dhikr is picked).
 */
@HiltViewModel
class ZikirViewModel @Inject constructor(private val repository: ApiInterface) : ViewModel() {

    private val _zikirTypes = MutableLiveData<Resource<List<ZikirMainModel>>>()
    val zikirTypes: LiveData<Resource<List<ZikirMainModel>>> get() = _zikirTypes

    /**
     * The value type is nullable so clear can post null; observers receive that null as an
     * ordinary value.
     */
    private val _zikirList = MutableLiveData<Resource<ZikirMainModel>?>()
    val zikirList: LiveData<Resource<ZikirMainModel>?> get() = _zikirList

    fun getDhikrTypes() {
        _zikirTypes.setValue(Resource.loading(null))
        viewModelScope.launch {
            _zikirTypes.setValue(repository.getDhikrTypes())
        }
    }

    /**
     * setValue posts immediately, so this must be called on the main thread.
     */
    fun clear() {
        _zikirList.setValue(null)
    }
}
