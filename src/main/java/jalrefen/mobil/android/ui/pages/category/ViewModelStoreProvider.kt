/*
 * Reads the ViewModelStore from the lazily resolved owner on each call; the first call resolves
 * the owner.
 */
package jalrefen.mobil.android.ui.pages.category

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
