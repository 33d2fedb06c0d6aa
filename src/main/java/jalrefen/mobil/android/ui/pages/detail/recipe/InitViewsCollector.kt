/*
 * Collects detail responses and sets up the recipe screen from each non-null one. The content is
 * converted into the fragment's recipeModel, which every later step reads. The steps then start an
 * interstitial, send screen analytics, add and load a 320x50 banner with custom targeting, render
 * the text in the web view and record the item as last seen. The loading indicator is dismissed at
 * the end of each emission.
 */
package jalrefen.mobil.android.ui.pages.detail.recipe

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import jalrefen.mobil.android.helper.LogScreenModel
import jalrefen.mobil.android.util.helper.convertToAdDTO
import jalrefen.mobil.android.util.helper.createInterstitialAd
import jalrefen.mobil.android.util.helper.toClearForGTM
import jalrefen.mobil.core.utils.contentToBase64
import jalrefen.mobil.core.utils.createAdView
import jalrefen.mobil.data.response.newsdetail.DetailResponse
import jalrefen.mobil.data.utils.convertToRecipeModel
import jalrefen.mobil.data.utils.dateConverter
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class InitViewsCollector(private val fragment: RecipeDetailFragment) :
    FlowCollector<DetailResponse?> {

    override suspend fun emit(detailData: DetailResponse?) {
        detailData?.let {
            fragment.recipeModel = it.content?.convertToRecipeModel()
            // Returning from the let skips all setup but still reaches dismissLoadingProgress
            // below.
            if (fragment.recipeModel == null) return@let
            // For example, pathString "/a/b/" gives ["a","b"], so hcat1 is a, hcat2 is b and hcat3
            // is empty. A null pathString throws here.
            val parts = fragment.recipeModel!!.pathString!!.split("/").filter { s -> s.isNotEmpty() }
            // Tags are lowercased after joining and spaces become hyphens, so ["Main Dish","Soup"]
            // becomes "main-dish,soup".
            val keywords = fragment.recipeModel!!.contentTags!!.joinToString(",").lowercase().replace(" ", "-")
            fragment.recipeModel!!.createInterstitialAd(
                fragment.requireActivity(),
                fragment
            )
            // startDate must be non-null. It is parsed twice with the same input pattern, once
            // into a date and once into a time.
            fragment.sendAnalyticsData(
                LogScreenModel(
                    screenName = fragment.recipeModel?.title ?: "",
                    hpagetype = "detail",
                    hcat1 = (parts.getOrNull(0) ?: ""),
                    hcat2 = (parts.getOrNull(1) ?: ""),
                    hcat3 = (parts.getOrNull(2) ?: ""),
                    htag = keywords.toClearForGTM(),
                    hnewsid = (fragment.recipeModel!!.iid ?: ""),
                    hpublishdate = fragment.recipeModel!!.startDate!!.dateConverter(
                        "yyyy-MM-dd'T'HH:mm:ssZ",
                        "yyyyMMdd"
                    ),
                    hpublishtime = fragment.recipeModel!!.startDate!!.dateConverter(
                        "yyyy-MM-dd'T'HH:mm:ssZ",
                        "HH:mm:ss"
                    ),
                    baseUrl = (fragment.recipeModel!!.url ?: "")
                )
            )
            val adDTO = fragment.recipeModel!!.convertToAdDTO(
                "/diger/320x50",
                activity = fragment.requireActivity(),
                adSize = AdSize.BANNER
            )
            // The banner uses the same unit and size as the DTO above. It is attached to the
            // layout before its request is built and loaded.
            val adView = fragment.requireActivity().createAdView(
                AdSize.BANNER,
                "/diger/320x50"
            )
            fragment.binding.recipeDetailLinearLayoutAdLayout.addView(adView)
            // Targeting takes its category values from the DTO, then adds the content type and id.
            // For example, contentType recipe gives keywords pagetype_recipe.
            val adManager = AdManagerAdRequest.Builder()
            adManager.addCustomTargeting(
                "jalrefen_kategori",
                adDTO.jalrefen_kategori
            )

            adManager.addCustomTargeting("catlist", adDTO.catlist)

            adManager.addCustomTargeting(
                "keywords",
                "pagetype_${fragment.recipeModel!!.contentType}"
            )

            adManager.addCustomTargeting(
                "hr_contentid",
                fragment.recipeModel?.iid ?: ""
            )
            adView.loadAd(adManager.build())

            if (fragment.recipeModel != null) {
                // The web view is set up only when contentToBase64 returns non-null. Saving to
                // last-seen news happens either way.
                fragment.contentToBase64(fragment.recipeModel!!.text, fragment.recipeModel!!.id)
                    ?.let { content ->
                        fragment.setupWebView(content)
                    }
                // content cannot be null here, because recipeModel was built from it.
                fragment.saveToLastSeenNews(detailData.content!!)
            }

        }
        // Runs after every emission that does not throw, including null responses and content that
        // fails to convert.
        fragment.dismissLoadingProgress()

    }
}
