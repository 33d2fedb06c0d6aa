/*
 * Handles selections in the category's horoscope section. An id selection only shows a toast,
 * while a title selection navigates to a web view or to another category screen.
 */
package jalrefen.mobil.android.ui.pages.category

import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import com.google.gson.Gson
import jalrefen.listeners.HoroscopeSelectListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.data.dtos.CategoryMenu

internal class CategoryHoroscopeSelectListener(
    private val fragment: CategoryFragment,
) : HoroscopeSelectListener {
    override fun onSelect(id: Int) {
        Toast.makeText(fragment.requireContext(), "horoscope id $id", Toast.LENGTH_SHORT).show()
    }

    override fun onTitleSelect(
        titleName: String,
        url: String,
    ) {
        // A url containing an http or https scheme anywhere opens in the web view, and anything
        // else is a category key. An unknown key falls back to a minimal CategoryMenu built from
        // the title and url, sent as Gson JSON under "category".
        if (url.contains("http://") || url.contains("https://")) {
            fragment.navigate(R.id.webViewFragment, bundleOf("url" to url))
        } else {
            val categoryBundleData =
                (fragment.requireActivity() as MainActivity).getCategoryBundleData(url)
                    ?: CategoryMenu("", titleName, false, null, url, null, null)
            val category = Bundle().apply {
                val gson = Gson()
                putString("category", gson.toJson(categoryBundleData))
            }
            fragment.navigate(
                R.id.action_homeFragment_to_categoryFragment,
                category,
            )
        }
    }
}
