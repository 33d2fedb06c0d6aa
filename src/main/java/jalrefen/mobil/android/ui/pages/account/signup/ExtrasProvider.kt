/*
 * Supplies CreationExtras for a ViewModel lookup by trying, in order, the caller's producer, the
 * owner's default extras and then CreationExtras.Empty, so it never returns null; the lazy owner
 * is resolved only when the producer gives nothing.
 */
package jalrefen.mobil.android.ui.pages.account.signup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = this.extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
