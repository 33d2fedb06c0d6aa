/*
 * Turns detail-page models into ad targeting values and runs the interstitial flow. The
 * convertToAdDTO extensions fill an AdmobAdsDTO for an inline ad slot, while the detail
 * createInterstitialAd extensions put the same values into an AdManagerAdRequest and load a Google
 * interstitial. Both build a category string from pathString and a category-plus-tag list from
 * pathString and contentTags, passing tags through toEnglishChars. Every Google interstitial load
 * first asks canInterstitialShow, which reads the last show time that the load callbacks write
 * under one shared preference key. A failed Google load falls back to showYandexInterstitial.
 */
package jalrefen.mobil.android.util.helper

import android.app.Activity
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import jalrefen.mobil.android.ui.pages.authors.authorlist.AuthorAllListNewFragment
import jalrefen.mobil.android.ui.pages.authors.authorlist.AuthorListFragment
import jalrefen.mobil.android.ui.pages.authors.authorprofile.AuthorProfileFragment
import jalrefen.mobil.android.ui.pages.category.CategoryFragment
import jalrefen.mobil.android.ui.pages.detail.article.ArticleDetailFragment
import jalrefen.mobil.android.ui.pages.detail.column.ColumnDetailFragment
import jalrefen.mobil.android.ui.pages.detail.gallery.GalleryDetailFragment
import jalrefen.mobil.android.ui.pages.detail.recipe.RecipeDetailFragment
import jalrefen.mobil.android.ui.pages.etiket.EtiketFragment
import jalrefen.mobil.android.ui.pages.home.HomeFragment
import jalrefen.mobil.core.utils.editPref
import jalrefen.mobil.core.utils.getPref
import jalrefen.mobil.data.dtos.DetailArticleModel
import jalrefen.mobil.data.dtos.DetailColumnModel
import jalrefen.mobil.data.dtos.DetailNewsPhotoGalleryModel
import jalrefen.mobil.data.dtos.DetailNewsVideoModel
import jalrefen.mobil.data.dtos.DetailRecipeModel
import jalrefen.ui.model.AdmobAdsDTO

/**
 * Builds the targeting DTO for a recipe page. jalrefen_kategori is "hr_" plus path segments,
 * catlist is numbered categories then "cct_" tags, keywords is "pagetype_" plus contentType,
 * context comes from keywordList and contentid from iid. Throws if pathString or iid is null.
 */
fun DetailRecipeModel.convertToAdDTO(
    adUnitPath: String,
    isWhiteBackground: Boolean = false,
    activity: Activity,
    adSize: AdSize =  AdSize.MEDIUM_RECTANGLE,
): AdmobAdsDTO {

    // The DTO is built with only the unit path and activity; every targeting field is assigned
    // afterwards, so anything this function does not set keeps the constructor's value.
    var viewDto = AdmobAdsDTO(adUnitPath, activity = activity)
    viewDto.isWhiteBackground = isWhiteBackground

    // catlist gathers "cN_" entries for path segments numbered from 1, then the tags;
    // jalrefenKategori starts at "hr_" and gains the segments joined by underscores.
    var catlist = ""
    var jalrefenKategori = "hr_"

    // this.let only renames the receiver to detailModel; pathString!! throws NullPointerException
    // on a null path before any targeting field is set.
    this.let { detailModel ->
        val splittedPath = this.pathString!!.split("/").filter { s -> s.isNotEmpty() }
        val categoriesCount = splittedPath.count()

        // The last segment gets no separator, so "/spor/futbol/" gives segments [spor, futbol],
        // catlist "c1_spor,c2_futbol" and jalrefenKategori "hr_spor_futbol".
        for (index in 0 until categoriesCount) {
            if (index == splittedPath.size - 1) {
                catlist += "c${index + 1}_" + splittedPath[index]
                jalrefenKategori += splittedPath[index]
            } else {
                catlist += "c${index + 1}_" + splittedPath[index] + ","
                jalrefenKategori += splittedPath[index] + "_"
            }
        }

        // The comma is added even when contentTags is null or empty, so a page with no tags gives
        // catlist "c1_spor," for the path "/spor/".
        catlist += ","
        detailModel.contentTags?.let { tags ->
            val tagsCount = tags.count()
            // Each tag goes through toEnglishChars, lowercase and space-to-underscore, and the
            // last one gets no trailing comma. "Cct_" ends up as "cct_" only because the whole
            // list is lowercased again below, e.g. tag "Dünya Kupası" becomes "cct_dunya_kupasi".
            for (i in 0 until tagsCount) {
                if (i == tags.size - 1) {
                    catlist += "Cct_" + toEnglishChars(tags[i]).lowercase().replace(" ", "_")
                } else {
                    catlist += "Cct_" + toEnglishChars(tags[i]).lowercase()
                        .replace(" ", "_") + ","
                }
            }
        }

        // viewDto is never null here, so this block always runs.
        viewDto?.let { contentViewDto ->

            contentViewDto.jalrefen_kategori =
                toEnglishChars(jalrefenKategori).lowercase().replace(" ", "_")

            contentViewDto.catlist = toEnglishChars(catlist).lowercase().replace(" ", "_")
            // A null contentType gives just "pagetype_".
            contentViewDto.keywords = "pagetype_" + detailModel.contentType.orEmpty().lowercase()
            contentViewDto.context = detailModel.keywordList.orEmpty()
            // iid!! throws on a null content id after the other four fields have already been
            // written to the DTO.
            contentViewDto.contentid = detailModel.iid!!
        }

    }

    viewDto?.adSize = adSize

    return viewDto
}

/**
 * Same derivation and output as the recipe version. Here activity is the second parameter, while
 * the recipe version takes it third, so positional callers must follow each signature.
 */
fun DetailArticleModel.convertToAdDTO(
    adUnitPath: String,
    activity: Activity,
    isWhiteBackground: Boolean = false,
    adSize: AdSize =  AdSize.MEDIUM_RECTANGLE,
): AdmobAdsDTO {
    var viewDto = AdmobAdsDTO(adUnitPath, activity = activity)
    viewDto.isWhiteBackground = isWhiteBackground

    var catlist = ""
    var jalrefenKategori = "hr_"

    this.let { detailModel ->
        val splittedPath = this.pathString!!.split("/").filter { s -> s.isNotEmpty() }
        val categoriesCount = splittedPath.count()

        for (index in 0 until categoriesCount) {
            if (index == splittedPath.size - 1) {
                catlist += "c${index + 1}_" + splittedPath[index]
                jalrefenKategori += splittedPath[index]
            } else {
                catlist += "c${index + 1}_" + splittedPath[index] + ","
                jalrefenKategori += splittedPath[index] + "_"
            }
        }

        // One comma is appended here, as on the other pages, e.g. "c1_spor,cct_x".
        catlist += ","
        detailModel.contentTags?.let { tags ->
            val tagsCount = tags.count()
            for (i in 0 until tagsCount) {
                if (i == tags.size - 1) {
                    catlist += "Cct_" + toEnglishChars(tags[i]).lowercase().replace(" ", "_")
                } else {
                    catlist += "Cct_" + toEnglishChars(tags[i]).lowercase()
                        .replace(" ", "_") + ","
                }
            }
        }

        viewDto?.let { contentViewDto ->

            contentViewDto.jalrefen_kategori =
                toEnglishChars(jalrefenKategori).lowercase().replace(" ", "_")

            contentViewDto.catlist = toEnglishChars(catlist).lowercase().replace(" ", "_")
            contentViewDto.keywords = "pagetype_" + detailModel.contentType.orEmpty().lowercase()
            contentViewDto.context = detailModel.keywordList.orEmpty()
            contentViewDto.contentid = detailModel.iid!!
        }

    }

    viewDto?.adSize = adSize

    return viewDto
}

/**
 * Same parameters and output fields as the article version; only the receiver type differs.
 */
fun DetailColumnModel.convertToAdDTO(
    adUnitPath: String,
    activity: Activity,
    isWhiteBackground: Boolean = false,
    adSize: AdSize =  AdSize.MEDIUM_RECTANGLE,
): AdmobAdsDTO {
    var viewDto = AdmobAdsDTO(adUnitPath, activity = activity)
    viewDto.isWhiteBackground = isWhiteBackground

    var catlist = ""
    var jalrefenKategori = "hr_"
    this.let { detailModel ->
        val splittedPath = this.pathString!!.split("/").filter { s -> s.isNotEmpty() }
        val categoriesCount = splittedPath.count()

        for (index in 0 until categoriesCount) {
            if (index == splittedPath.size - 1) {
                catlist += "c${index + 1}_" + splittedPath[index]
                jalrefenKategori += splittedPath[index]
            } else {
                catlist += "c${index + 1}_" + splittedPath[index] + ","
                jalrefenKategori += splittedPath[index] + "_"
            }
        }

        catlist += ","
        detailModel.contentTags?.let { tags ->
            val tagsCount = tags.count()

            for (i in 0 until tagsCount) {
                if (i == tags.size - 1) {
                    catlist += "Cct_" + toEnglishChars(tags[i]).lowercase().replace(" ", "_")
                } else {
                    catlist += "Cct_" + toEnglishChars(tags[i]).lowercase()
                        .replace(" ", "_") + ","
                }
            }
        }

        viewDto?.let { contentViewDto ->

            contentViewDto.jalrefen_kategori =
                toEnglishChars(jalrefenKategori).lowercase().replace(" ", "_")

            contentViewDto.catlist = toEnglishChars(catlist).lowercase().replace(" ", "_")
            contentViewDto.keywords = "pagetype_" + detailModel.contentType.orEmpty()
                .lowercase()
            contentViewDto.context = detailModel.keywordList.orEmpty()
            contentViewDto.contentid = detailModel.iid!!
        }
    }

    viewDto?.adSize = adSize

    return viewDto
}

/**
 * Unlike the other convertToAdDTO extensions, isWhiteBackground has no default and there is no
 * adSize parameter, so adSize keeps whatever the AdmobAdsDTO constructor gave it.
 */
fun DetailNewsVideoModel.convertToAdDTO(
    adUnitPath: String,
    activity: Activity,
    isWhiteBackground: Boolean,
): AdmobAdsDTO {
    var viewDto = AdmobAdsDTO(adUnitPath, activity = activity)
    viewDto.isWhiteBackground = isWhiteBackground

    var catlist = ""
    var jalrefenKategori = "hr_"
    this.let { detailModel ->
        val splittedPath = this.pathString!!.split("/").filter { s -> s.isNotEmpty() }
        val categoriesCount = splittedPath.count()

        for (index in 0 until categoriesCount) {
            if (index == splittedPath.size - 1) {
                catlist += "c${index + 1}_" + splittedPath[index]
                jalrefenKategori += splittedPath[index]
            } else {
                catlist += "c${index + 1}_" + splittedPath[index] + ","
                jalrefenKategori += splittedPath[index] + "_"
            }
        }

        catlist += ","
        detailModel.contentTags?.let { tags ->
            val tagsCount = tags.count()

            for (i in 0 until tagsCount) {
                if (i == tags.size - 1) {
                    catlist += "Cct_" + toEnglishChars(tags[i]).lowercase().replace(" ", "_")
                } else {
                    catlist += "Cct_" + toEnglishChars(tags[i]).lowercase()
                        .replace(" ", "_") + ","
                }
            }
        }

        viewDto?.let { contentViewDto ->

            contentViewDto.jalrefen_kategori =
                toEnglishChars(jalrefenKategori).lowercase().replace(" ", "_")

            contentViewDto.catlist = toEnglishChars(catlist).lowercase().replace(" ", "_")
            contentViewDto.keywords = "pagetype_" + detailModel.contentType.orEmpty()
                .lowercase()
            contentViewDto.context = detailModel.keywordList.orEmpty()
            contentViewDto.contentid = detailModel.iid!!
        }

    }
    return viewDto
}

/**
 * Same parameters and output as the article version, for photo gallery pages.
 */
fun DetailNewsPhotoGalleryModel.convertToAdDTO(
    adUnitPath: String,
    activity: Activity,
    isWhiteBackground: Boolean = false,
    adSize: AdSize =  AdSize.MEDIUM_RECTANGLE,
): AdmobAdsDTO {
    var viewDto = AdmobAdsDTO(adUnitPath, activity = activity)
    viewDto.isWhiteBackground = isWhiteBackground

    var catlist = ""
    var jalrefenKategori = "hr_"
    this.let { detailModel ->
        val splittedPath = this.pathString!!.split("/").filter { s -> s.isNotEmpty() }
        val categoriesCount = splittedPath.count()

        for (index in 0 until categoriesCount) {
            if (index == splittedPath.size - 1) {
                catlist += "c${index + 1}_" + splittedPath[index]
                jalrefenKategori += splittedPath[index]
            } else {
                catlist += "c${index + 1}_" + splittedPath[index] + ","
                jalrefenKategori += splittedPath[index] + "_"
            }
        }

        catlist += ","
        detailModel.contentTags?.let { tags ->
            val tagsCount = tags.count()
            for (i in 0 until tagsCount) {
                if (i == tags.size - 1) {
                    catlist += "Cct_" + toEnglishChars(tags[i]).lowercase().replace(" ", "_")
                } else {
                    catlist += "Cct_" + toEnglishChars(tags[i]).lowercase()
                        .replace(" ", "_") + ","
                }
            }
        }

        viewDto?.let { contentViewDto ->

            contentViewDto.jalrefen_kategori =
                toEnglishChars(jalrefenKategori).lowercase().replace(" ", "_")

            contentViewDto.catlist = toEnglishChars(catlist).lowercase().replace(" ", "_")
            contentViewDto.keywords = "pagetype_" + detailModel.contentType.orEmpty().lowercase()
            contentViewDto.context = detailModel.keywordList.orEmpty()
            contentViewDto.contentid = detailModel.iid!!
        }

    }

    viewDto?.adSize = adSize

    return viewDto
}

// Replaces Turkish letters with their lowercase ASCII counterparts.
fun toEnglishChars(str: String): String {
    // Uppercase Turkish letters map straight to lowercase ASCII, while every other character,
    // including plain uppercase ASCII, is left as it is, e.g. "ÇAY Şöleni" gives "cAY soleni".
    // Callers lowercase afterwards. Doing the replacement first also keeps İ from becoming i plus
    // a combining dot under lowercase().
    return str.replace("ı", "i")
        .replace("ğ", "g")
        .replace("ş", "s")
        .replace("ü", "u")
        .replace("ö", "o")
        .replace("ç", "c")
        .replace("İ", "i")
        .replace("Ğ", "g")
        .replace("Ş", "s")
        .replace("Ü", "u")
        .replace("Ö", "o")
        .replace("Ç", "c")
}

/**
 * The JvmName is needed because this extension and the plain toClearForGTM(String) below would
 * otherwise compile to the same static JVM method.
 */
@JvmName("clearForGTM")
fun String.toClearForGTM() = toClearForGTM(this)

fun toClearForGTM(str: String): String {
    // Spaces become hyphens here, not underscores as in the ad targeting values, and nothing is
    // lowercased apart from the Turkish capitals, e.g. "Türkiye Gündem" gives "Turkiye-Gundem".
    return str.replace(" ", "-")
        .replace("ı", "i")
        .replace("ğ", "g")
        .replace("ş", "s")
        .replace("ü", "u")
        .replace("ö", "o")
        .replace("ç", "c")
        .replace("İ", "i")
        .replace("Ğ", "g")
        .replace("Ş", "s")
        .replace("Ü", "u")
        .replace("Ö", "o")
        .replace("Ç", "c")
}

// Allows at most one interstitial every 10 minutes.
fun canInterstitialShow(activity: Activity): Boolean {
    // A missing preference reads as 0, so the first check always passes. The key must match,
    // letter for letter, the one that every load callback in this file writes.
    val lastInterstitialShowTime = activity.getPref("lastIntetstialShowTime", 0L)
    // A show recorded at time T blocks until T + 600000 ms: 599999 ms later this returns false,
    // and 600000 ms later it returns true.
    return System.currentTimeMillis() - lastInterstitialShowTime >= 600000
}

/**
 * Loads a Yandex interstitial and shows it as soon as it arrives. It does not call
 * canInterstitialShow itself; the calls in this file come from Google failure callbacks, which run
 * only after that check has passed.
 */
fun showYandexInterstitial(activity: Activity) {
    // A new loader and configuration are made on every call, so each call sends one fresh request.
    val interstitialAdLoader = InterstitialAdLoader(activity).apply {
        setAdLoadListener(object : InterstitialAdLoadListener {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                interstitialAd.show(activity)
                // The show time is recorded only on a successful load, so a Yandex failure leaves
                // the ten-minute window open for the next attempt.
                activity.editPref("lastIntetstialShowTime", System.currentTimeMillis())
            }

            // Failure is ignored: no time is recorded and nothing else is tried.
            override fun onAdFailedToLoad(error: AdRequestError) {

            }
        })
    }

    val configuration = AdRequestConfiguration.Builder("YANDEX_AD_UNIT_ID_PLACEHOLDER").build()
    interstitialAdLoader.loadAd(configuration)
}

/**
 * The form the list pages call, with the activity as the first argument.
 */
@JvmName("createInterstitialAdOn")
fun createInterstitialAd(activity: Activity, adRequest: AdRequest, fragment: Fragment, adUnitPath: String) =
    activity.createInterstitialAd(adRequest, fragment, adUnitPath)

/**
 * Loads a Google interstitial only when the ten-minute window has passed. The JvmName on the
 * activity-first wrapper above is needed because that wrapper and this extension would otherwise
 * share one JVM signature.
 */
fun Activity.createInterstitialAd(
    adRequest: AdRequest, fragment: Fragment,
    adUnitPath: String,
) {
    if (canInterstitialShow(this)) {
        // The unit path is a fixed prefix followed directly by adUnitPath, so adUnitPath is
        // expected to begin with "/", as the detail default "/diger/interstitial_320x480" does.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
            this,
            "/AD_MANAGER_NETWORK_PLACEHOLDER/example_android$adUnitPath",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    // The show time is written before show() is called, so any canInterstitialShow
                    // call within the next ten minutes returns false.
                    this@createInterstitialAd.editPref(
                        "lastIntetstialShowTime",
                        System.currentTimeMillis()
                    )

                    interstitialAd.show(this@createInterstitialAd)
                    // Only these six fragment types get isInterstitialAd set. The when has no else
                    // branch, so any other Fragment passed in is left untouched.
                    when (fragment) {
                        is HomeFragment -> {
                            fragment.isInterstitialAd = true
                        }

                        is CategoryFragment -> {
                            fragment.isInterstitialAd = true
                        }

                        is AuthorProfileFragment -> {
                            fragment.isInterstitialAd = true
                        }

                        is AuthorAllListNewFragment -> {
                            fragment.isInterstitialAd = true
                        }

                        is AuthorListFragment -> {
                            fragment.isInterstitialAd = true
                        }

                        is EtiketFragment -> {
                            fragment.isInterstitialAd = true
                        }


                    }
                }

                // No show time is written on failure; the Yandex fallback writes one only if its
                // own ad loads.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    // Fall back to Yandex when Google has no ad
                    showYandexInterstitial(this@createInterstitialAd)
                }
            })
    }
}

/**
 * Builds the same five targeting values as convertToAdDTO, but straight into an
 * AdManagerAdRequest, then loads an interstitial under the ten-minute check. The request is built
 * before the check, so even a call that ends up loading nothing throws on a null pathString or
 * iid.
 */
fun DetailArticleModel.createInterstitialAd(
    activity: Activity,
    fragment: ArticleDetailFragment,
    adUnitPath: String = "/diger/interstitial_320x480",
) {
    var catlist = ""
    var jalrefenKategori = "hr_"
    // Tags collect in tagChars instead of catlist and are joined to it with a comma when clist is
    // built.
    var tagChars = ""
    // pathString must be non-null or !! throws. Empty segments from leading, trailing or doubled
    // slashes are dropped. An empty path leaves catlist "" and jalrefenKategori "hr_".
    val splittedPath = pathString!!.split("/").filter { s -> s.isNotEmpty() }
    val categoriesCount = splittedPath.count()

    for (index in 0 until categoriesCount) {
        if (index == splittedPath.size - 1) {
            catlist += "c${index + 1}_" + splittedPath[index]
            jalrefenKategori += splittedPath[index]
        } else {
            catlist += "c${index + 1}_" + splittedPath[index] + ","
            jalrefenKategori += splittedPath[index] + "_"
        }
    }

    contentTags?.let { tags ->
        val tagsCount = tags.count()
        for (i in 0 until tagsCount) {
            if (i == tags.size - 1) {
                tagChars += "Cct_" + toEnglishChars(tags[i]).lowercase().replace(" ", "_")
            } else {
                tagChars += "Cct_" + toEnglishChars(tags[i]).lowercase()
                    .replace(" ", "_") + ","
            }
        }
    }

    val hk = toEnglishChars(jalrefenKategori).lowercase().replace(" ", "_")

    // catlist + "," + tagChars yields the same value as the DTO path, e.g.
    // "c1_spor,c2_futbol,cct_dunya_kupasi", and "c1_spor," when there are no tags.
    val clist = toEnglishChars(catlist.plus(",$tagChars")).lowercase().replace(" ", "_")

    val pageType = "pagetype_" + contentType.orEmpty().lowercase()

    val hc = keywordList.orEmpty()

    // iid!! throws on a null content id before any targeting is added.
    val cid = this.iid!!

    // The key names mirror the AdmobAdsDTO fields that convertToAdDTO fills: jalrefen_kategori,
    // catlist, keywords, contentid and context.
    val adRequestBuilder = AdManagerAdRequest.Builder()

    adRequestBuilder.addCustomTargeting("jalrefen_kategori", hk)
    adRequestBuilder.addCustomTargeting("catlist", clist)
    adRequestBuilder.addCustomTargeting("keywords", pageType)
    adRequestBuilder.addCustomTargeting("contentid", cid)
    adRequestBuilder.addCustomTargeting("context", hc)

    // iid was already forced non-null above, so this always adds hr_contentid with the same value
    // as contentid.
    this.let { adModel ->
        adModel.iid?.let { hcid -> adRequestBuilder.addCustomTargeting("hr_contentid", hcid) }
    }

    val request = adRequestBuilder.build()
    // When the check fails, nothing is loaded and neither preference is written.
    if (canInterstitialShow(activity)) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
            activity,
            "/AD_MANAGER_NETWORK_PLACEHOLDER/example_android$adUnitPath",
            request,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    // The isInterstitialAd preference is written through the ViewPager's context,
                    // so viewPager must still be non-null when the ad loads, or !! throws. The
                    // recipe, column and gallery versions write it through the activity instead.
                    fragment.viewPager!!.context.editPref("isInterstitialAd", true)
                    // Here show() runs before the time is recorded, the reverse of the recipe,
                    // column and gallery versions. Both writes happen in this callback either way.
                    interstitialAd.show(activity)
                    activity.editPref("lastIntetstialShowTime", System.currentTimeMillis())
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // false is stored before falling back, and a Yandex ad that then loads does
                    // not set it back to true.
                    fragment.viewPager!!.context.editPref("isInterstitialAd", false)
                    super.onAdFailedToLoad(adError)
                    showYandexInterstitial(activity)
                }
            })
    }
}

/**
 * Same targeting and request as the article version. Only the callbacks differ: they write
 * isInterstitialAd through the activity and record the time before show().
 */
fun DetailRecipeModel.createInterstitialAd(
    activity: Activity,
    fragment: RecipeDetailFragment,
    adUnitPath: String = "/diger/interstitial_320x480",
) {
    var catlist = ""
    var jalrefenKategori = "hr_"
    var tagChars = ""
    val splittedPath = pathString!!.split("/").filter { s -> s.isNotEmpty() }
    val categoriesCount = splittedPath.count()

    for (index in 0 until categoriesCount) {
        if (index == splittedPath.size - 1) {
            catlist += "c${index + 1}_" + splittedPath[index]
            jalrefenKategori += splittedPath[index]
        } else {
            catlist += "c${index + 1}_" + splittedPath[index] + ","
            jalrefenKategori += splittedPath[index] + "_"
        }
    }

    contentTags?.let { tags ->
        val tagsCount = tags.count()
        for (i in 0 until tagsCount) {
            if (i == tags.size - 1) {
                tagChars += "Cct_" + toEnglishChars(tags[i]).lowercase().replace(" ", "_")
            } else {
                tagChars += "Cct_" + toEnglishChars(tags[i]).lowercase()
                    .replace(" ", "_") + ","
            }
        }
    }

    val hk = toEnglishChars(jalrefenKategori).lowercase().replace(" ", "_")

    val clist = toEnglishChars(catlist.plus(",$tagChars")).lowercase().replace(" ", "_")

    val pageType = "pagetype_" + contentType.orEmpty().lowercase()

    val hc = keywordList.orEmpty()

    val cid = this.iid!!

    val adRequestBuilder = AdManagerAdRequest.Builder()

    adRequestBuilder.addCustomTargeting("jalrefen_kategori", hk)
    adRequestBuilder.addCustomTargeting("catlist", clist)
    adRequestBuilder.addCustomTargeting("keywords", pageType)
    adRequestBuilder.addCustomTargeting("contentid", cid)
    adRequestBuilder.addCustomTargeting("context", hc)

    this.let { adModel ->
        adModel.iid?.let { hcid -> adRequestBuilder.addCustomTargeting("hr_contentid", hcid) }
    }
    val request = adRequestBuilder.build()

    if (canInterstitialShow(activity)) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
            activity,
            "/AD_MANAGER_NETWORK_PLACEHOLDER/example_android$adUnitPath",
            request,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    // The flag and the show time are both saved before show() is called.
                    activity.editPref("isInterstitialAd", true)
                    activity.editPref("lastIntetstialShowTime", System.currentTimeMillis())
                    interstitialAd.show(activity)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // false is stored before the Yandex fallback, whatever that fallback then
                    // does.
                    activity.editPref("isInterstitialAd", false)
                    super.onAdFailedToLoad(adError)

                    showYandexInterstitial(activity)
                }
            })
    }
}

/**
 * Identical to the recipe version apart from the receiver and fragment types.
 */
fun DetailColumnModel.createInterstitialAd(
    activity: Activity,
    fragment: ColumnDetailFragment,
    adUnitPath: String = "/diger/interstitial_320x480",
) {
    var catlist = ""
    var jalrefenKategori = "hr_"
    var tagChars = ""
    val splittedPath = pathString!!.split("/").filter { s -> s.isNotEmpty() }
    val categoriesCount = splittedPath.count()

    for (index in 0 until categoriesCount) {
        if (index == splittedPath.size - 1) {
            catlist += "c${index + 1}_" + splittedPath[index]
            jalrefenKategori += splittedPath[index]
        } else {
            catlist += "c${index + 1}_" + splittedPath[index] + ","
            jalrefenKategori += splittedPath[index] + "_"
        }
    }

    contentTags?.let { tags ->
        val tagsCount = tags.count()
        for (i in 0 until tagsCount) {
            if (i == tags.size - 1) {
                tagChars += "Cct_" + toEnglishChars(tags[i]).lowercase().replace(" ", "_")
            } else {
                tagChars += "Cct_" + toEnglishChars(tags[i]).lowercase()
                    .replace(" ", "_") + ","
            }
        }
    }

    val hk = toEnglishChars(jalrefenKategori).lowercase().replace(" ", "_")

    val clist = toEnglishChars(catlist.plus(",$tagChars")).lowercase().replace(" ", "_")

    val pageType = "pagetype_" + contentType.orEmpty().lowercase()

    val hc = keywordList.orEmpty()

    val cid = this.iid!!

    val adRequestBuilder = AdManagerAdRequest.Builder()

    adRequestBuilder.addCustomTargeting("jalrefen_kategori", hk)
    adRequestBuilder.addCustomTargeting("catlist", clist)
    adRequestBuilder.addCustomTargeting("keywords", pageType)
    adRequestBuilder.addCustomTargeting("contentid", cid)
    adRequestBuilder.addCustomTargeting("context", hc)

    this.let { adModel ->
        adModel.iid?.let { hcid -> adRequestBuilder.addCustomTargeting("hr_contentid", hcid) }
    }
    val request = adRequestBuilder.build()

    // As in the other detail versions, nothing is loaded within ten minutes of the last recorded
    // show.
    if (canInterstitialShow(activity)) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
            activity,
            "/AD_MANAGER_NETWORK_PLACEHOLDER/example_android$adUnitPath",
            request,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    activity.editPref("isInterstitialAd", true)
                    activity.editPref("lastIntetstialShowTime", System.currentTimeMillis())
                    interstitialAd.show(activity)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    activity.editPref("isInterstitialAd", false)
                    super.onAdFailedToLoad(adError)

                    showYandexInterstitial(activity)
                }
            })
    }
}

/**
 * Identical to the recipe version apart from the receiver and fragment types.
 */
fun DetailNewsPhotoGalleryModel.createInterstitialAd(
    activity: Activity,
    fragment: GalleryDetailFragment,
    adUnitPath: String = "/diger/interstitial_320x480",
) {
    var catlist = ""
    var jalrefenKategori = "hr_"
    var tagChars = ""
    val splittedPath = pathString!!.split("/").filter { s -> s.isNotEmpty() }
    val categoriesCount = splittedPath.count()

    for (index in 0 until categoriesCount) {
        if (index == splittedPath.size - 1) {
            catlist += "c${index + 1}_" + splittedPath[index]
            jalrefenKategori += splittedPath[index]
        } else {
            catlist += "c${index + 1}_" + splittedPath[index] + ","
            jalrefenKategori += splittedPath[index] + "_"
        }
    }

    contentTags?.let { tags ->
        val tagsCount = tags.count()
        for (i in 0 until tagsCount) {
            if (i == tags.size - 1) {
                tagChars += "Cct_" + toEnglishChars(tags[i]).lowercase().replace(" ", "_")
            } else {
                tagChars += "Cct_" + toEnglishChars(tags[i]).lowercase()
                    .replace(" ", "_") + ","
            }
        }
    }

    val hk = toEnglishChars(jalrefenKategori).lowercase().replace(" ", "_")

    val clist = toEnglishChars(catlist.plus(",$tagChars")).lowercase().replace(" ", "_")

    val pageType = "pagetype_" + contentType.orEmpty().lowercase()

    val hc = keywordList.orEmpty()

    val cid = this.iid!!

    val adRequestBuilder = AdManagerAdRequest.Builder()

    adRequestBuilder.addCustomTargeting("jalrefen_kategori", hk)
    adRequestBuilder.addCustomTargeting("catlist", clist)
    adRequestBuilder.addCustomTargeting("keywords", pageType)
    adRequestBuilder.addCustomTargeting("contentid", cid)
    adRequestBuilder.addCustomTargeting("context", hc)

    this.let { adModel ->
        adModel.iid?.let { hcid -> adRequestBuilder.addCustomTargeting("hr_contentid", hcid) }
    }
    val request = adRequestBuilder.build()

    if (canInterstitialShow(activity)) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
            activity,
            "/AD_MANAGER_NETWORK_PLACEHOLDER/example_android$adUnitPath",
            request,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    // The flag and the show time are saved before show(), as in the recipe and
                    // column versions.
                    activity.editPref("isInterstitialAd", true)
                    activity.editPref("lastIntetstialShowTime", System.currentTimeMillis())
                    interstitialAd.show(activity)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    activity.editPref("isInterstitialAd", false)
                    super.onAdFailedToLoad(adError)

                    showYandexInterstitial(activity)
                }
            })
    }
}

/** Takes the ad views that a recycled row still holds out of it, and destroys them. */
fun ViewGroup.destroyAdViews() {
    // toList() copies the matching children first, because removing views while walking the live
    // children sequence would shift the indexes and skip the next ad view. Only direct children
    // are checked; ad views nested deeper stay in place.
    children.filterIsInstance<BaseAdView>().toList().forEach {
        removeView(it)
        // destroy() runs after removeView, so the ad is already detached from the row when its
        // resources are released.
        it.destroy()
    }
}
