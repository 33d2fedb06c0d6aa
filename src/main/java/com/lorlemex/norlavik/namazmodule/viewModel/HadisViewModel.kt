/*
 * getHadis sets hadisModel to a loading Resource and then to the Resource the repository returns.
 * Observers read it through the read-only hadisModel.
 */
package com.lorlemex.norlavik.namazmodule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorlemex.norlavik.namazmodule.model.HadisModel
import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface
import com.lorlemex.norlavik.namazmodule.networkModule.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The hadith list.
 */
@HiltViewModel
class HadisViewModel @Inject constructor(private val repository: ApiInterface) : ViewModel() {

    private val _hadisModel = MutableLiveData<Resource<List<HadisModel>>>()
    val hadisModel: LiveData<Resource<List<HadisModel>>> get() = _hadisModel

    fun getHadis() {
        // This is set synchronously, before the request, so observers see loading first. setValue
        // must be called on the main thread.
        _hadisModel.setValue(Resource.loading(null))
        viewModelScope.launch {
            // The request is tied to viewModelScope and dropped when the ViewModel is cleared. A
            // repeat call starts another request without cancelling the first.
            _hadisModel.setValue(repository.getHadis())
        }
    }
}
