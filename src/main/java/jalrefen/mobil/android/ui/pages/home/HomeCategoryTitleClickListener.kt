/*
 * Opens a category from its title on the home page. A data source id that holds a URL opens in the
 * web view. Any other id is looked up on the main activity as a category, sent as JSON, and opens
 * the category page.
 */
package jalrefen.mobil.android.ui.pages.home

import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.gson.Gson

import jalrefen.listeners.OnTitleClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.data.dtos.CategoryMenu

class HomeCategoryTitleClickListener(
    private val fragment: HomeFragment,
) : OnTitleClickListener {
    override fun onTitleClicked(
        titleName: String,
        dataSourceId: String,
    ) {
        // The scheme may appear anywhere in the id, not only at its start, for the id to count as
        // a web page.
        if (dataSourceId.contains("http://") || dataSourceId.contains("https://")) {
            fragment.navigate(
                R.id.action_homeFragment_to_webViewFragment,
                bundleOf(Pair("url", dataSourceId)),
            )
        } else {
            val category = fragment.mainActivity.getCategoryBundleData(dataSourceId)
            // If the main activity knows no category for the id, a minimal CategoryMenu is built
            // from the title and the id.
            val categoryData = category ?: CategoryMenu("", titleName, false, null, dataSourceId, null, null)

            val bundle = Bundle()
            // The category goes in the bundle as a Gson JSON string, so the receiver must read it
            // back with the same field names.
            val json = Gson().toJson(categoryData)
            bundle.putString("category", json)
            fragment.navigate(R.id.action_homeFragment_to_categoryFragment, bundle)
        }
    }
}
