/*
 * Calls the wrapped producer on each invoke and casts the result, so a non-ViewModelStoreOwner
 * result throws ClassCastException.
 */
package jalrefen.mobil.android.ui.pages.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> Any): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
