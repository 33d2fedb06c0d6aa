/*
 * Loads two author lists from the repository and exposes them to the UI as read-only state flows.
 * Each fetch method launches a coroutine in viewModelScope that collects a flow of ApiResponse
 * values. Progress sets a loading flag, Failure clears it, and Success publishes the payload. The
 * today list uses the isLoadingFlow inherited from BaseViewModel, while the all-authors list has
 * its own isAllLoadingFlow.
 */
package jalrefen.mobil.android.ui.pages.authors.authorlist

import android.util.Log
import androidx.lifecycle.viewModelScope
import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.IJalrefenRepository
import jalrefen.mobil.data.response.author.AuthorAllResponse
import jalrefen.mobil.data.response.author.TodayAuthorResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AuthorListViewModel @Inject constructor(
    val repo: IJalrefenRepository
) : BaseViewModel() {
    private val postAuthorListStateFlow =
        MutableStateFlow<TodayAuthorResponse?>(null)

    private val postAuthorAllListStateFlow =
        MutableStateFlow<AuthorAllResponse?>(null)

    private val isAllLoadingFlow = MutableStateFlow(false)

    /**
     * These are the same flow objects typed as StateFlow, so observers can collect them but cannot
     * assign values.
     */
    val _postAuthorListStateFlow = postAuthorListStateFlow as StateFlow<TodayAuthorResponse?>
    val _postAuthorAllListStateFlow = postAuthorAllListStateFlow as StateFlow<AuthorAllResponse?>
    val _isAllLoadingFlow = isAllLoadingFlow as StateFlow<Boolean>


    /**
     * Only fetchAuthorListData sets this, and only to true.
     */
    var dataIsNull = false

    /**
     * Only id reaches the repository call.
     */
    fun fetchAuthorListData(query: String , id : String) {
        viewModelScope.launch {
            // Each call starts a separate coroutine and collection.
            repo.getTodayAuthorListQuery(id).collectLatest {
                when (it) {
                    is ApiResponse.Failure -> {
                        Log.d("MyTag", "Error")
                        it.e.printStackTrace()
                        isLoadingFlow.value = false
                    }
                    is ApiResponse.Progress -> {
                        isLoadingFlow.value = true
                    }
                    is ApiResponse.Success -> {
                        // There are three empty cases: a null payload, a null allTodayAuthors, or
                        // contents that are null or empty. Any of them sets dataIsNull.
                        if (it.data != null) {
                            if (it.data!!.allTodayAuthors != null) {
                                if (it.data!!.allTodayAuthors!!.contents.isNullOrEmpty()) {
                                    dataIsNull = true
                                }
                            } else {
                                dataIsNull = true
                            }
                        } else {
                            dataIsNull = true
                        }
                        // The payload is published even when it is empty or null, so observers can
                        // receive null.
                        postAuthorListStateFlow.value = it.data
                        isLoadingFlow.value = false
                    }
                }
            }
        }
    }

    fun fetchAllAuthorListData(top: Int, skip: Int, listType: Int, key: String) {
        viewModelScope.launch {
            // top and skip are passed straight through as the paging window, for example top=20
            // and skip=40 for the third page of 20.
            repo.getAllAuthorListQuery(listType.toString(), key, top, skip).collectLatest {
                when (it) {
                    is ApiResponse.Failure -> {
                        it.e.printStackTrace()
                        isAllLoadingFlow.value = false
                    }
                    is ApiResponse.Progress -> {
                        isAllLoadingFlow.value = true
                    }
                    is ApiResponse.Success -> {
                        // Loading is cleared before the data is set, so observers see the flag
                        // drop first.
                        isAllLoadingFlow.value = false
                        postAuthorAllListStateFlow.value = it.data

                    }
                }
            }
        }
    }

    /**
     * Null here means the all-authors list has no result, which is the same as the flow's initial
     * state.
     */
    fun clearAllAuthorListData(){
        postAuthorAllListStateFlow.value = null
    }
}
