/*
 * Returns the owner's ViewModelStore; the lazy owner is resolved on the first call.
 */
package jalrefen.mobil.android.ui.pages.account.signup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
