/*
 * Stores each non-empty category menu list on the home fragment. On the first such list it
 * defaults lastLoadedUrl to the first entry's URL if none is set, requests home data for that URL
 * and builds the top menu.
 */
package jalrefen.mobil.android.ui.pages.home

import jalrefen.mobil.data.dtos.CategoryMenu

import kotlinx.coroutines.flow.FlowCollector

class CategoryMenuCollector(private val homeFragment: HomeFragment): FlowCollector<List<CategoryMenu>> {
    override suspend fun emit(value: List<CategoryMenu>) {
        if (value.isNotEmpty()) {
            homeFragment.run {
                menuItems = value
                if(lastLoadedUrl == ""){
                    lastLoadedUrl = value[0].url
                }
                // The flag limits the fetch and menu setup to one run; later lists only refresh
                // menuItems.
                if (isFirstForPostTopMenu) {
                    viewModel.fetchHomeData(requireContext(), requireActivity(), lastLoadedUrl)
                    setupTopMenu(value)
                    isFirstForPostTopMenu = false
                }
            }
        }
    }
}
