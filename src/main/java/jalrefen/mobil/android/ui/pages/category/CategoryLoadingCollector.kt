/*
 * Drives the fragment's progress bar from a Boolean loading flow: true shows it, and false hides
 * it with GONE so it takes no layout space.
 */
package jalrefen.mobil.android.ui.pages.category

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryLoadingCollector(private val fragment: CategoryFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(fragment.binding) {
            if (value) {
                homeProgressBar.visibility = View.VISIBLE
            } else {
                homeProgressBar.visibility = View.GONE
            }
        }
    }
}
