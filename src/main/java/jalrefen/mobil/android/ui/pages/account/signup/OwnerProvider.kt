/*
 * Calls the given producer each time, without caching the owner it returns.
 */
package jalrefen.mobil.android.ui.pages.account.signup

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer.invoke()
}
