/*
 * Builds one RecyclerViewAdapter on injection, wired to the shared holder and binder maps keyed by
 * item type.
 */
package jalrefen.ui.recyclerview

import jalrefen.mobil.core.enums.binderFactoryMap
import jalrefen.mobil.core.enums.holderFactoryMap
import jalrefen.ui.viewholder.ViewHolderBinder
import jalrefen.ui.viewholder.ViewHolderFactory

import javax.inject.Inject

class NorlavikRecyclerViewAdapter @Inject constructor() {
    val _adapter: RecyclerViewAdapter

    init {
        val binderFactoryMap: Map<Int, ViewHolderBinder> = binderFactoryMap
        val holderFactoryMap: Map<Int, ViewHolderFactory> = holderFactoryMap

        _adapter = RecyclerViewAdapter(
                viewHolderFactoryMap = holderFactoryMap,
                viewBinderFactoryMap = binderFactoryMap
        )
    }

    /**
     * Returns the instance built in init each time, so listeners set on it stay with that one
     * adapter.
     */
    val adapter: RecyclerViewAdapter
        get() = _adapter
}
