/*
 * Handles a writer title tap by storing its data source id on the main activity and then selecting
 * the writer list tab in the bottom navigation. The title name is not read.
 */
package jalrefen.mobil.android.ui.pages.home

import jalrefen.listeners.OnTitleClickListener
import jalrefen.mobil.android.R

class HomeWriterTitleClickListener(
    private val fragment: HomeFragment,
) : OnTitleClickListener {
    override fun onTitleClicked(
        titleName: String,
        dataSourceId: String,
    ) {
        val mainActivity = fragment.mainActivity
        // Set first, so the id is already in place when the tab selection triggers navigation.
        mainActivity.dataSourceId = dataSourceId
        mainActivity.bottomNavigationView.selectedItemId = R.id.writerListFragment
    }
}
