/*
 * Fetches an author's article list and an author detail from the repository and exposes each
 * through a read-only StateFlow that starts as null. Each fetch launches in viewModelScope and
 * collects the repository's ApiResponse flow: Success sets the state, Failure logs, and Progress
 * sets the base class loading flag. Only the article fetch drives that flag.
 */
package jalrefen.mobil.android.ui.pages.authors.authorprofile

import android.util.Log
import androidx.lifecycle.viewModelScope
import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.repositories.IJalrefenRepository
import jalrefen.mobil.data.response.author.AuthorOfArticlesResponse
import jalrefen.mobil.data.response.newsdetail.DetailResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AuthorProfileViewModel @Inject constructor(
    val repo: IJalrefenRepository
) : BaseViewModel() {

    // Author article list
    private val postAuthorArticleStateFlow =
        MutableStateFlow<AuthorOfArticlesResponse?>(null)
    /**
     * Stays null until the first article Success arrives.
     */
    val _postAuthorArticleStateFlow: StateFlow<AuthorOfArticlesResponse?> =
        postAuthorArticleStateFlow


    // Author detail
    private val authorProfileStateFlow =
        MutableStateFlow<DetailResponse?>(null)
    val _authorProfileStateFlow: StateFlow<DetailResponse?> =
        authorProfileStateFlow

    /**
     * Asks for 50 articles after skip, so skip 50 requests the second page; each Success replaces
     * the list rather than appending to it.
     */
    fun fetchAuthorArticleListData(skip : Int, id : String) {
        viewModelScope.launch {
            repo.getAuthorOfArticlesQuery(
                id,
                50,
                skip
            ).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        postAuthorArticleStateFlow.value = it.data
                        // Clearing the flag on both Success and Failure keeps it from staying true
                        // once the request ends.
                        isLoadingFlow().value = false
                    }
                    is ApiResponse.Failure -> {
                        Log.d("MyTag", "Error")
                        it.e.printStackTrace()
                        isLoadingFlow().value = false
                    }
                    is ApiResponse.Progress -> {
                        isLoadingFlow().value = true
                    }
                }
            }
        }
    }

    /**
     * A Failure leaves any earlier detail value in place.
     */
    fun fetchAuthorDetail(id : String) {
        viewModelScope.launch {
            repo.getNewsDetailQuery(
                id
            ).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        authorProfileStateFlow.value = it.data
                    }
                    is ApiResponse.Failure -> {
                        Log.d("MyTag", "Error")
                        it.e.printStackTrace()
                    }
                    is ApiResponse.Progress -> {
                        // No loading state is shown for the author detail
                    }
                }
            }
        }
    }
}
