/*
 * Picks the ViewModel factory. It uses the owner's default factory when the owner supplies one and
 * otherwise the fragment's own default factory.
 */
package jalrefen.mobil.android.ui.pages.account.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: androidx.fragment.app.Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Reading ownerLazy.value here resolves the owner on the first call, not at construction.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
