/*
 * Handles a Google medium rectangle ad's load result in its list item. On success the root height
 * wraps its content. On failure the root's children are swapped for a Yandex banner, loaded with
 * the adapter's catlist and a fixed keywords parameter.
 */
package jalrefen.mobil.android.ui.pages.home

import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.yandex.mobile.ads.common.AdRequest
import jalrefen.helper.AdHelper
import jalrefen.mobil.android.databinding.ItemAdSizeMediumRectangleBinding

class MediumRectangleAdListener(private val binding: ItemAdSizeMediumRectangleBinding, private val adapter: HomeListAdapter) :
    AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        val view = binding.root
        val layoutParams = view.layoutParams
        // Wrapping content lets the item size itself to the loaded ad.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = layoutParams
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)

        // Fall back to a Yandex banner when the Google ad fails
        val yandexAdBanner = AdHelper.getYandexAdBanner(binding.root)

        // Removing the old children first makes the Yandex banner the root's only view.
        binding.root.removeAllViews()
        binding.root.addView(yandexAdBanner)
        yandexAdBanner.loadAd(
            AdRequest.Builder()
                .setParameters(
                    mapOf(
                        Pair("catlist", adapter.catlist),
                        Pair("keywords","pagetype_other")
                    )
                )
                .build()
        )
    }
}
