/*
 * Returns the ViewModelStore of a lazily resolved owner. The owner is created on the first call
 * and reused afterwards.
 */
package jalrefen.mobil.android.ui.pages.account.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
