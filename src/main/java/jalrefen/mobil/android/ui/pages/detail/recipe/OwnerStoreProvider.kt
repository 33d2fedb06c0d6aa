package jalrefen.mobil.android.ui.pages.detail.recipe

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Forwards to the given producer, calling it afresh on each invoke instead of caching the owner.
 */
internal class OwnerStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
