/*
 * Carries the side-menu category list to the all-categories fragment; passing null leaves the
 * property as a new empty list, so it is never null.
 */
package jalrefen.mobil.android.jalrefen.datatransferobjects

import com.prisator.utils.helpers.DataTransferObject
import tr.com.jalrefen.androidsdk.response.init.SideMenu

class AllCategoriesFragmentData(categoriesSideMenuList: ArrayList<SideMenu>?) : DataTransferObject() {
    var categoriesSideMenuList: ArrayList<SideMenu> = ArrayList()

    init {
        if (categoriesSideMenuList != null)
            this.categoriesSideMenuList = categoriesSideMenuList

    }
}
