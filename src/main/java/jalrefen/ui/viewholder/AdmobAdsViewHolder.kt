/*
 * Shows a banner ad inside a list row and keeps it across rebinds. On an empty container, bind
 * builds an Ad Manager view from the item's activity, size and url, builds a request that targets
 * the item's fields, and loads it. A listener resizes the container when an ad arrives, or puts a
 * Yandex banner with the same parameters in its place when loading fails. The refresh button
 * reuses the stored view and request, so a tap does nothing until bind has created them once.
 * HolderFactory inflates the row, and BinderFactory casts the generic holder and item before
 * calling bind.
 */
package jalrefen.ui.viewholder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.yandex.mobile.ads.common.AdRequest

import jalrefen.helper.AdHelper
import jalrefen.mobil.component.databinding.ItemAdmobAdsBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.mobil.core.utils.createAdView
import jalrefen.ui.model.AdmobAdsDTO

import javax.inject.Inject

class AdmobAdsViewHolder(val binding: ItemAdmobAdsBinding) :
    ViewHolder<AdmobAdsDTO>(binding.root) {

    /**
     * The request and view are kept on the holder so that the refresh button and later binds of
     * the same row reuse them instead of building new ones.
     */
    lateinit var adRequest: AdManagerAdRequest
    lateinit var adView: AdManagerAdView
    lateinit var context: Context


    override fun bind(item: AdmobAdsDTO) {

        binding.btnRefresh.setOnClickListener {
            // Without these checks, a tap before the first ad is built would read an unset
            // lateinit property and throw UninitializedPropertyAccessException.
            if (!::adView.isInitialized || !::adRequest.isInitialized) {
                return@setOnClickListener

            } else {
                adView.loadAd(adRequest)
            }
        }
        // Emptying the container makes the childCount check below rebuild the ad. Resetting the
        // flag on the item limits the rebuild to a single bind per request, so later rebinds don't
        // repeat it.
        if (item.haveToRefresh) {
            binding.adLayout.removeAllViews()
            item.haveToRefresh = false
        }

        // If the container already has a child, the row keeps its current ad and sends no new
        // request. This is also true when the row is bound to a different item, unless that item
        // sets haveToRefresh.
        if (binding.adLayout.childCount == 0) {
            adView =
                createAdView(item.activity, item.adSize, item.url)
            binding.adLayout.addView(adView)

            // Stored in a local so the failure callback sends the same category list to the
            // fallback banner.
            val catlist = item.catlist
            adRequest = (AdManagerAdRequest.Builder())
                .apply {
                    addCustomTargeting("jalrefen_kategori", item.jalrefen_kategori)
                    addCustomTargeting("catlist", catlist)
                    addCustomTargeting("keywords", item.keywords)
                    addCustomTargeting("contentid", item.contentid)
                    // The same contentid value is sent under two targeting keys.
                    addCustomTargeting("hr_contentid", item.contentid)
                    addCustomTargeting("context", item.context)
                }.build()

            adView.loadAd(adRequest)
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d("TAG", "onAdLoaded: ")
                    // The container is set to wrap its content only after an ad has loaded. Until
                    // then it keeps the height from the layout.
                    val params: ViewGroup.LayoutParams = binding.adLayout.layoutParams
                    params.height =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.adLayout.layoutParams = params
                }

                // Falls back to a Yandex banner when the Ad Manager ad fails to load
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    val yandexAdBanner = AdHelper.getYandexAdBanner(binding.root)
                    // The failed Ad Manager view is removed first, so the container holds only the
                    // fallback banner.
                    binding.adLayout.removeAllViews()
                    binding.adLayout.addView(yandexAdBanner)
                    // These parameters repeat the Ad Manager targeting, except the
                    // jalrefen_kategori key, which is not sent here.
                    yandexAdBanner.loadAd(
                        AdRequest.Builder().setParameters(
                            mapOf(
                                "catlist" to catlist,
                                "keywords" to item.keywords,
                                "contentid" to item.contentid,
                                "hr_contentid" to item.contentid,
                                "context" to item.context
                            )
                        ).build()
                    )
                }
            }

        }

    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {

        override fun createViewHolder(parent: ViewGroup) = AdmobAdsViewHolder(
            ItemAdmobAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(viewHolder: RecyclerView.ViewHolder, item: DisplayItem) {
            // Throws ClassCastException if this binder is paired with a different holder type or
            // item type.
            val holder = viewHolder as AdmobAdsViewHolder
            holder.bind(item as AdmobAdsDTO)
        }
    }

}
