/*
 * View model that keeps an injected repository and adds nothing to what BaseViewModel provides.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.data.repositories.IJalrefenRepository
import javax.inject.Inject

class ArticleDetailViewModel @Inject constructor(
    val repo: IJalrefenRepository,
): BaseViewModel()
