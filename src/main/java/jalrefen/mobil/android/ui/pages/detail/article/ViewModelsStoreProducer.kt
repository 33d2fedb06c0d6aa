/*
 * Returns the view model store of the lazily held owner, resolving that owner on first use.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
