/*
 * Shows the home progress bar while the emitted flag is true, and sets it to GONE otherwise.
 */
package jalrefen.mobil.android.ui.pages.home

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

class ProgressCollector(private val homeFragment: HomeFragment): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            homeFragment.binding.homeProgressBar.visibility = View.VISIBLE
        } else {
            homeFragment.binding.homeProgressBar.visibility = View.GONE
        }
    }
}
