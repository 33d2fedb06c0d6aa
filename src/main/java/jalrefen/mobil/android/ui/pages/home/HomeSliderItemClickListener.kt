/*
 * Opens the home slider's tapped slide in the detail page and logs a page view for it. All slides
 * are gathered in order, and the selected one becomes "current". Every slide that has content is
 * passed as "items". Web slides instead pass their URL straight to the web view.
 */
package jalrefen.mobil.android.ui.pages.home

import android.os.Bundle

import androidx.core.os.bundleOf

import jalrefen.listeners.SliderItemClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.dataclasses.ContentViews
import jalrefen.mobil.data.utils.simplifyContent

class HomeSliderItemClickListener(
    private val fragment: HomeFragment,
) : SliderItemClickListener {
    override fun onSliderClicked(
        selectedPosition: Int,
        items: List<ContentViews>,
    ) {
        // Keeps the slides in their original order; a slide without content is left out of "items".
        val contents =
            arrayListOf<Content?>().apply {
                // One entry is added per slide, null content included, before filtering.
                items.forEach {
                    add(it.content)
                }
            }
        val bundle =
            Bundle().apply {
                // selectedPosition must be a valid index into items; a slide without content gives
                // a null "current".
                val content = items[selectedPosition].content?.simplifyContent()
                // The slider number is 1-based in the tracking tag: selectedPosition 0 is logged
                // as AppSlider1.
                fragment.setDmpPageView("https://www.newsportal.example${content?.url}?utm_source=AndroidApp&utm_medium=AppSlider${selectedPosition + 1}", "")
                putParcelable("current", content)
                // Sets a flag on the shared main activity that the detail page was opened from
                // home.
                fragment.mainActivity.fromHomePage = "1"
                putParcelableArrayList(
                    "items",
                    ArrayList(contents.filterNotNull().map { it.simplifyContent() }),
                )
            }
        fragment.navigate(
            R.id.detailFragment,
            bundle,
        )
    }

    /**
     * The URL is passed on unchanged, with no scheme check.
     */
    override fun onSliderWebViewClicked(url: String) {
        fragment.navigate(
            R.id.action_homeFragment_to_webViewFragment,
            bundleOf(Pair("url", url)),
        )
    }
}
