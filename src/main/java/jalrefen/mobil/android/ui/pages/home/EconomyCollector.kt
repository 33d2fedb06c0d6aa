/*
 * Hands each non-null economy response to the fragment's adapter and posts the fragment's runnable
 * 20 seconds later; null emissions do nothing.
 */
package jalrefen.mobil.android.ui.pages.home

import jalrefen.mobil.data.response.EconomyResponse

import kotlinx.coroutines.flow.FlowCollector

class EconomyCollector(private val homeFragment: HomeFragment): FlowCollector<EconomyResponse?> {
    override suspend fun emit(value: EconomyResponse?) {
        value?.let {
            homeFragment.run {
                adapter.setEconomyControl(value.data)
                handler.postDelayed(runnable, 20000)
            }
        }
    }
}
