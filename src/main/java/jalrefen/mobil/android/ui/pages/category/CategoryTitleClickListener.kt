/*
 * Opens the writer list screen when a section title is clicked, passing the section's dataSourceId
 * in the bundle under "dataSourceId".
 */
package jalrefen.mobil.android.ui.pages.category

import android.os.Bundle
import jalrefen.listeners.OnTitleClickListener
import jalrefen.mobil.android.R

internal class CategoryTitleClickListener(
    private val fragment: CategoryFragment,
) : OnTitleClickListener {
    override fun onTitleClicked(titleName: String, dataSourceId: String) {
        val bundle = Bundle().apply { putString("dataSourceId", dataSourceId) }
        fragment.navigate(R.id.action_homeFragment_to_writerListFragment, bundle)
    }
}
