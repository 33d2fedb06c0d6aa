/*
 * Handles the home horoscope widget. Selecting a sign opens that sign's astrology page in
 * categoryWebViewFragment. A title tap follows the same rule as the category title listener: a URL
 * opens in the web view, and anything else is resolved to a category and sent as JSON to the
 * category page.
 */
package jalrefen.mobil.android.ui.pages.home

import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.gson.Gson

import jalrefen.listeners.HoroscopeSelectListener
import jalrefen.mobil.android.R
import jalrefen.mobil.core.enums.HoroscopeType
import jalrefen.mobil.data.dtos.CategoryMenu

class HomeHoroscopeSelectListener(
    private val fragment: HomeFragment,
): HoroscopeSelectListener {

    override fun onSelect(id: Int) {
        // Each of the twelve HoroscopeType values maps to its own astrology page. An id that
        // matches none of them falls back to the site's home page URL.
        val url = when (id) {
            HoroscopeType.ARIES.value -> "https://www.newsportal.example/mahmure/astroloji/koc-burcu/"
            HoroscopeType.TAURUS.value -> "https://www.newsportal.example/mahmure/astroloji/boga-burcu/"
            HoroscopeType.GEMINI.value -> "https://www.newsportal.example/mahmure/astroloji/ikizler-burcu/"
            HoroscopeType.CANCER.value -> "https://www.newsportal.example/mahmure/astroloji/yengec-burcu/"
            HoroscopeType.LEO.value -> "https://www.newsportal.example/mahmure/astroloji/aslan-burcu/"
            HoroscopeType.VIRGO.value -> "https://www.newsportal.example/mahmure/astroloji/basak-burcu/"
            HoroscopeType.LIBRA.value -> "https://www.newsportal.example/mahmure/astroloji/terazi-burcu/"
            HoroscopeType.SCORPIO.value -> "https://www.newsportal.example/mahmure/astroloji/akrep-burcu/"
            HoroscopeType.SAGITTARIUS.value -> "https://www.newsportal.example/mahmure/astroloji/yay-burcu/"
            HoroscopeType.CAPRICORN.value -> "https://www.newsportal.example/mahmure/astroloji/oglak-burcu/"
            HoroscopeType.AQUARIUS.value -> "https://www.newsportal.example/mahmure/astroloji/kova-burcu/"
            HoroscopeType.PISCES.value -> "https://www.newsportal.example/mahmure/astroloji/balik-burcu/"
            else -> "https://www.newsportal.example/"
        }
        // Horoscope pages use the categoryWebViewFragment destination id directly, not the
        // home-to-web-view action that onTitleSelect uses.
        fragment.navigate(
            R.id.categoryWebViewFragment,
            bundleOf(Pair("url", url))
        )
    }

    override fun onTitleSelect(
        titleName: String,
        url: String
    ) {
        // A url holding an http or https scheme anywhere is opened as a page. Anything else is
        // treated as a category data source id.
        if (url.contains("http://") || url.contains("https://")) {
            fragment.navigate(
                R.id.action_homeFragment_to_webViewFragment,
                bundleOf(Pair("url", url)),
            )
        } else {
            val category = fragment.mainActivity.getCategoryBundleData(url)
            // An unknown category id gets a minimal CategoryMenu built from the title, with the id
            // as its data source.
            val categoryData = category ?: CategoryMenu("", titleName, false, null, url, null, null)

            val bundle = Bundle()
            // Sent as a Gson JSON string under "category", the same way as in the category title
            // listener.
            val json = Gson().toJson(categoryData)
            bundle.putString("category", json)
            fragment.navigate(R.id.action_homeFragment_to_categoryFragment, bundle)
        }
    }
}
