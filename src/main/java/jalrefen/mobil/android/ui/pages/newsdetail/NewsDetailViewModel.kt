/*
 * Holds a news detail response for observers. A private mutable state flow starts at null and is
 * exposed read-only as _newsDetailFlow. Two repositories are injected, and the class is marked
 * deprecated in favour of DetailViewModel.
 */
package jalrefen.mobil.android.ui.pages.newsdetail

import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.data.repositories.IEconomyRepository
import jalrefen.mobil.data.repositories.IJalrefenRepository
import jalrefen.mobil.data.response.newsdetail.DetailResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Deprecated(
    "unused",
    ReplaceWith("DetailViewModel.kt")
)
class NewsDetailViewModel @Inject constructor(
    val repo: IJalrefenRepository,
    val repoEconomy: IEconomyRepository
) : BaseViewModel() {
    private val newsDetailFlow = MutableStateFlow<DetailResponse?>(null)
    /**
     * Collectors see null until a value is assigned to newsDetailFlow.
     */
    val _newsDetailFlow: StateFlow<DetailResponse?> = newsDetailFlow

}
