/*
 * Supplies CreationExtras for a ViewModel lookup. It prefers the explicit producer, then the
 * owner's default extras, and falls back to CreationExtras.Empty.
 */
package jalrefen.mobil.android.ui.pages.account.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // ownerLazy is only resolved when no producer is given, and an owner without a default
        // factory yields Empty.
        return extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
