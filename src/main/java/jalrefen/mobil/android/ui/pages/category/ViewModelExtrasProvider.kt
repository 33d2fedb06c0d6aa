/*
 * Supplies the CreationExtras used to build a view model, trying three sources in order.
 */
package jalrefen.mobil.android.ui.pages.category

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class ViewModelExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromisedExtras = if (extrasProducer != null) {
            extrasProducer()
        } else {
            null
        }
        // Extras from the caller's producer win whenever a producer exists and returns non-null.
        if (factoryPromisedExtras != null) {
            return factoryPromisedExtras
        }
        // Only now is the owner resolved; an owner without default factory support yields empty
        // extras.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
