/*
 * Wraps an owner-producing lambda as a function that calls the producer anew on each invocation
 * instead of caching its result.
 */
package jalrefen.mobil.android.ui.pages.account.login

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
