/*
 * Walks every region of a successful home page response. It gathers controls with distinct Title
 * values into one list and publishes data source ids. It turns the hamburger and menu regions into
 * side and top menu items through getMenuData. The gathered list is published on
 * postAllMenuStateFlow only after all regions are done, and a failure prints its stack trace.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import jalrefen.mobil.core.enums.IxNames
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.response.HomePageResponse
import jalrefen.mobil.data.response.dataclasses.Controls

suspend fun MainViewModel.fetchMenuData(response: ApiResponse<HomePageResponse>) {
    when (response) {
        is ApiResponse.Success -> {
            response.data?.let { home ->
                val subDataList = ArrayList<Controls>()
                for (region in home.superContent!!.template!!.regions!!) {
                    for (control in region.controls!!) {
                        // A control is kept only if no kept control has the same Title value, so
                        // the first one seen wins. Two controls that both lack a Title match,
                        // since null == null.
                        if (subDataList.none { it.properties!!.find { prop -> prop!!.ixName == "Title" }?.value == control.properties!!.find { prop -> prop!!.ixName == "Title" }?.value }) {
                            subDataList.add(control)
                        }
                    }
                    // send datasource id
                    for (control in region.controls!!) {
                        if (control.dataSource != null) {
                            // Each control with a data source overwrites this flow, so after the
                            // loops it holds the id of the last such control.
                            postDataSourceIdStateFlow.value = control.dataSource?.id!!
                        }
                    }
                    // send menu data
                    if (region.ixName == IxNames.HamburgerRegion.value) {
                        getMenuData(region.controls!!).collect { sideMenuItems ->
                            postSideMenuStateFlow.value = sideMenuItems.toMutableList()
                        }
                    }

                    // send menu data
                    if (region.ixName == IxNames.MenuRegion.value) {
                        getMenuData(region.controls!!).collect { sideMenuItems ->
                            postTopMenuStateFlow.value = sideMenuItems.toMutableList()
                        }
                    }
                }
                postAllMenuStateFlow.value = subDataList
            }
        }
        is ApiResponse.Failure -> {
            response.e.printStackTrace()
        }
        is ApiResponse.Progress -> {
        }
    }
}
