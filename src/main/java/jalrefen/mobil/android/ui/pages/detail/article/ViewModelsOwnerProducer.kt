/*
 * Calls the given producer and casts its result to ViewModelStoreOwner; any other result fails the
 * cast.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
