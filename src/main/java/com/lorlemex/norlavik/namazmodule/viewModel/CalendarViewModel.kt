/*
 * getCalendar sets calendarModel to a loading Resource and then replaces it with the Resource the
 * repository returns. Observers watch calendarModel, which exposes the private mutable field as
 * read-only.
 */
package com.lorlemex.norlavik.namazmodule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorlemex.norlavik.namazmodule.model.CalendarModel
import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface
import com.lorlemex.norlavik.namazmodule.networkModule.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Religious days of the current year.
 */
@HiltViewModel
class CalendarViewModel @Inject constructor(private val repository: ApiInterface) : ViewModel() {

    private val _calendarModel = MutableLiveData<Resource<List<CalendarModel>>>()
    val calendarModel: LiveData<Resource<List<CalendarModel>>> get() = _calendarModel

    fun getCalendar() {
        // Loading is set synchronously before the coroutine starts, so observers see it first.
        // setValue requires the main thread.
        _calendarModel.setValue(Resource.loading(null))
        viewModelScope.launch {
            // The request runs in viewModelScope and ends when the ViewModel is cleared. Each call
            // starts a new request without cancelling earlier ones.
            _calendarModel.setValue(repository.getCalendar())
        }
    }
}
