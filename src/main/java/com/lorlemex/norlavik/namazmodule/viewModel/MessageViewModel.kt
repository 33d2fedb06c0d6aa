/*
 * Loads the messages through ApiInterface and exposes them as LiveData, posting a loading Resource
 * before the request and the returned Resource after it.
 */
package com.lorlemex.norlavik.namazmodule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorlemex.norlavik.namazmodule.model.MessageModel
import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface
import com.lorlemex.norlavik.namazmodule.networkModule.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The Friday messages.
 */
@HiltViewModel
class MessageViewModel @Inject constructor(private val repository: ApiInterface) : ViewModel() {

    private val _messages = MutableLiveData<Resource<List<MessageModel>>>()
    val messages: LiveData<Resource<List<MessageModel>>> get() = _messages

    fun getMessages() {
        _messages.setValue(Resource.loading(null))
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared and no result is posted after that.
        viewModelScope.launch {
            _messages.setValue(repository.getMessages())
        }
    }
}
