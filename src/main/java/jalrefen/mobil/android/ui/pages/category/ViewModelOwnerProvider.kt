/*
 * Casts the producer's result to ViewModelStoreOwner on each call; a result of any other type
 * throws.
 */
package jalrefen.mobil.android.ui.pages.category

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(private val ownerProducer: Function0<Any?>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
