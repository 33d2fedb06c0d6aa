/*
 * Builds a Yandex inline banner from the root's context and resizes root to wrap its content once
 * an ad loads. The banner is returned unattached: root is used only for its context and, on load,
 * as the view whose height becomes WRAP_CONTENT. The banner's own params are LinearLayout ones,
 * weight 1 and centered, so they take effect when it sits in a LinearLayout.
 */
package jalrefen.helper

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

class AdHelper {
    companion object {

        fun getYandexAdBanner(root: ViewGroup): BannerAdView {
            val context = root.context
            return BannerAdView(context).apply {
                // -1 width: take the full available width
                setAdSize(BannerAdSize.inlineSize(context, -1, 250))
                adUnitId = "YOUR_YANDEX_AD_UNIT_ID"
                setBannerAdEventListener(object : BannerAdEventListener {
                    override fun onAdLoaded() {
                        val params = root.layoutParams
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        // Assigning layoutParams back, rather than only changing the object, makes
                        // root request a new layout with the new height.
                        root.layoutParams = params
                    }

                    // If the load fails, root keeps its existing layout params.
                    override fun onAdFailedToLoad(error: AdRequestError) {}

                    override fun onAdClicked() {}

                    override fun onLeftApplication() {}

                    override fun onReturnedToApplication() {}

                    override fun onImpression(data: ImpressionData?) {}
                })
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.weight = 1f
                params.gravity = Gravity.CENTER

                this.layoutParams = params
            }
        }
    }
}
