/*
 * Binds one RecyclerView list in one of two modes: when contents is non-null it shows article
 * cards and ad slots, otherwise it shows writer cards from writers. getItemViewType marks "FeedAd"
 * content rows as type 1 and all other rows as 0, and onCreateViewHolder inflates the matching
 * binding for each type. onBindViewHolder fills a card, or builds an ad view that falls back to a
 * Yandex banner when the first ad fails to load. Card clicks go to cardItemClickListener together
 * with a list built from every row.
 */
package jalrefen.mobil.android.ui.pages.authors.authorlist

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.yandex.mobile.ads.common.AdRequest

import jalrefen.helper.AdHelper
import jalrefen.listeners.OnAuthorCardClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemAdSizeMediumRectangleBinding
import jalrefen.mobil.android.databinding.ItemAuthorResultBinding
import jalrefen.mobil.core.utils.createAdView
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.core.utils.Utils
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.dataclasses.Writer
import jalrefen.utils.DateFormatter

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.roundToInt

// RecyclerView için bir adaptör sınıfı tanımlandı.
class AuthorResultAdapter(val activity: Activity, var cardItemClickListener: OnAuthorCardClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // İçeriklerin bulunduğu listenin tanımlaması
    var contents: List<Content>? = null
    // Yazarların bulunduğu listenin tanımlaması
    var writers: MutableList<Writer>? = null
    /**
     * Assigned from the parent in every onCreateViewHolder call and read by the ad branch of
     * onBindViewHolder; RecyclerView creates a holder before binding it, so it is set by the time
     * it is read.
     */
    private lateinit var context: Context

    // adaptörün doğru işlemleri yapmasını kolaylaştırır.
    // parent: RecyclerView'ın içine yerleştirileceği ebeveyn öğe (parent item).
    // viewType: Adaptörün oluşturacağı görünüm türünü belirleyen değer (0 veya 1).
    // RecyclerView.ViewHolder: Bu, RecyclerView'da her bir öğeyi temsil eden bir görünüm yöneticisidir.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder{

        // Üst öğenin bağlamını (context) al
        context = parent.context

        // "if" durumu her bir öğe türüne özel bir bağlayıcı ekler
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = ItemAuthorResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        } else {
            val binding =
                ItemAdSizeMediumRectangleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Any viewType other than 0 gets the ad holder; getItemViewType only returns 0 or 1.
            return AdSizeMediumRectangleViewHolder(binding)
        }
    }

    /**
     * Appends only to an existing list; while writers is null the safe call makes this a no-op, so
     * a list must be assigned first.
     */
    public fun addWriters(list: List<Writer>){
        this.writers?.addAll(list)
    }

    // RecyclerView'ın belirli bir pozisyondaki öğeyi görünüme bağlama işlevidir. Bu işlev, örneğin, belirtilen pozisyondaki haber makalesinin başlığını görüntülemek için gereken öğeleri doldurabilir.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Viewholder türünün kontrolü
        when (holder.itemViewType) {
            //AuthorResultLayout
            0 -> {
                // Type 0 is always inflated as ViewHolder in onCreateViewHolder, so this cast
                // matches.
                val binding = holder as ViewHolder
                val authorResultLayout = binding.binding.authorResultLayout

                // Holders are recycled, so every field is reset first; otherwise a row whose
                // writer is null would keep the previous row's name, title, date and image.
                binding.binding.authorResultLayout.authorImageCard.strokeWidth = 0
                authorResultLayout.authorName.text = ""
                authorResultLayout.authorTitle.text = ""
                authorResultLayout.authorLastArticle.text = ""
                authorResultLayout.authorImage.setImageResource(R.drawable.placeholder_text_cover)
                // İçerik listesi varsa içerik kartı, yoksa yazar kartı doldurulur

                if (contents != null) {

                    // A content row with a null writer keeps the blank card but still gets the
                    // click listener below.
                    if (contents!![position].writer != null) {

                        authorResultLayout.authorName.text = contents!![position].writer!!.fullName
                        authorResultLayout.authorTitle.text = contents!![position].title

                        val formattedDate = try {
                            // The millisecond pattern is tried first, and the pattern without
                            // milliseconds only if that throws. If both fail, the text is cleared.
                            try {
                                // İlk olarak ISO 8601 formatı denenir
                                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("tr"))
                                // The trailing 'Z' in the pattern is matched as a literal, so the
                                // zone must be set here; without it the text would be read in the
                                // device's zone and the shown time would shift.
                                inputFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")
                                val date = inputFormat.parse(contents!![position].modifiedDate)!!.time

                                // The parsed epoch milliseconds are turned into display text by
                                // DateFormatter.
                                DateFormatter().getFormattedDate(date)
                            }catch (e: Exception) {
                                // Milisaniye içermeyen format denenir
                                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("tr"))
                                // A value with seconds but no fraction fails the first pattern and
                                // is parsed here; a null modifiedDate throws at the !! in both
                                // patterns and ends in the outer catch.
                                inputFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")
                                val date = inputFormat.parse(contents!![position].modifiedDate)!!.time

                                DateFormatter().getFormattedDate(date)
                            }
                        } catch (e: Throwable) {
                            ""
                        }
                        authorResultLayout.authorLastArticle.text = formattedDate

                        // Only the first file is shown, and a missing contentType is passed to
                        // loadImage as an empty string.
                        if (!contents!![position].writer!!.files.isNullOrEmpty()) {
                            if (contents!![position].writer!!.files!!.isNotEmpty()) {
                                authorResultLayout.authorImage.loadImage(
                                    contents!![position].writer!!.files!![0].url,
                                    contents!![position].writer!!.files!![0].contentType ?: ""
                                )
                            }                            }
                        else{
                            authorResultLayout.authorImage.setImageResource(R.drawable.placeholder_text_cover)
                        }
                    }

                    // The list passed on holds the url of every content row in list order, ad rows
                    // included, and a null url in any row throws at the !! when the card is
                    // clicked.
                    binding.binding.authorResultLayout.setOnClickListener {

                        val mWriterContents: MutableList<String> = ArrayList()
                        for (content in contents!!) {
                            mWriterContents.add(content.url!!)
                        }
                        if (cardItemClickListener != null) {
                            // The click passes the writer's first file url, or an empty string
                            // when the writer has no file.
                            cardItemClickListener?.onCardItemClicked(contents!![position].url!!, contents!![position].writer!!.files?.firstOrNull()?.url ?: "", contents!![position].writer!!.fullName!!, mWriterContents, contents!![position].url!!, false, contents!![position])

                        }
                    }

                }
                else{
                    // In writer mode the name and date views are hidden and fullName goes into the
                    // title view; a writer with a null id keeps the blank card.
                    if (writers!![position].id != null) {
                        authorResultLayout.authorLastArticle.visibility = View.GONE
                        authorResultLayout.authorName.visibility = View.GONE
                        authorResultLayout.authorTitle.text = writers!![position].fullName

                        if (!writers!![position].files.isNullOrEmpty()) {
                            if (writers!![position].files!!.isNotEmpty()) {
                                authorResultLayout.authorImage.loadImage(
                                    writers!![position].files!![0].url,
                                    writers!![position].files!![0].contentType ?: ""
                                )
                            }
                        }
                        else{
                            authorResultLayout.authorImage.setImageResource(R.drawable.placeholder_text_cover)
                        }

                    }

                    // The listener reads writers when clicked, so it uses whatever list the
                    // adapter holds at that moment.
                    binding.binding.authorResultLayout.setOnClickListener {

                        // En fazla 20 yazar kimliği gönderilir
                        val mWriterContents: MutableList<String> = ArrayList()
                        for (writer in writers!!) {
                            // The loop still visits every writer but stops adding ids after 20;
                            // with 35 writers only the first 20 ids are sent, so a null id past
                            // that point is never read.
                            if (mWriterContents.count() < 20)
                                mWriterContents.add(writer.id!!)
                        }
                        if (cardItemClickListener != null) {
                            // true and a null content tell the listener this click came from a
                            // writer card; content mode passes false and the clicked Content.
                            cardItemClickListener?.onCardItemClicked(writers!![position].id!!, writers!![position].files?.firstOrNull()?.url ?: "", writers!![position].fullName!!, mWriterContents, writers!![position].url ?: "https://www.newsportal.example", true, null)

                        }
                    }
                }
            }
            else -> {
                // Type 1 is only returned in content mode, so contents is non-null in this branch.
                val adBinding = holder as AdSizeMediumRectangleViewHolder
                // "320x50" içeren birimler banner, diğerleri orta dikdörtgen boyutunda gösterilir
                val adView: AdManagerAdView = if (contents!![position].url!!.contains("320x50")) {
                    createAdView(activity, AdSize.BANNER, contents!![position].url!!)
                }
                else {
                    createAdView(activity, AdSize.MEDIUM_RECTANGLE, contents!![position].url!!)
                }
                val deviceDensity = context.resources.displayMetrics.density
                // The height always comes from MEDIUM_RECTANGLE's 250 dp, even for a banner; at
                // density 2.0 this gives 500 px.
                val height = (AdSize.MEDIUM_RECTANGLE.height * deviceDensity).roundToInt()
                adView.layoutParams =
                    AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height)
                // The recycled container may still hold an ad view from an earlier row, so each
                // one is destroyed before removal to release it, and then only the new view is
                // added.
                for (i in 0 until adBinding.binding.root.childCount) (adBinding.binding.root.getChildAt(i) as? AdManagerAdView)?.destroy()
                adBinding.binding.root.removeAllViews()
                adBinding.binding.root.addView(adView)
                // Custom targeting key-values go with the request, with the content id taken from
                // Utils.TODAY_AUTHORS_CONTENT_ID.
                val adRequest = AdManagerAdRequest.Builder()
                    .addCustomTargeting("jalrefen_kategori", "hr_yazarlar")
                    .addCustomTargeting("catlist", "c1_yazarlar,c2_anasayfa")
                    .addCustomTargeting("keywords", "pagetype_other")
                    .addCustomTargeting("hr_contentid", Utils.TODAY_AUTHORS_CONTENT_ID).build()
                // The listener is set before loadAd so that it receives this load's callbacks.
                adView.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // A successful load only logs; the view stays as added above.
                        Log.d("TAG", "onAdLoaded: ")
                    }

                    // Reklam yüklenemezse yerine Yandex banner'ı gösterilir
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        // AdHelper builds the fallback banner for this container, which then
                        // replaces the failed view and is loaded with the same category, list and
                        // keyword values as parameters.
                        val mYandexAdBanner = AdHelper.getYandexAdBanner(adBinding.binding.root)

                        adBinding.binding.root.removeAllViews()
                        adBinding.binding.root.addView(mYandexAdBanner)

                        mYandexAdBanner.loadAd(
                            AdRequest.Builder().setParameters(
                            mapOf(
                                "catlist" to "c1_yazarlar,c2_anasayfa",
                                "keywords" to "pagetype_other",
                                "jalrefen_kategori" to "hr_yazarlar"
                            )
                        ).build()
                        )

                    }

                }
                // The load starts after the view is in the container with its layout params set.
                adView.loadAd(adRequest)
            }
        }
    }

    // RecyclerView'daki toplam öğe sayısını döndüren bir işlevdir. Bu işlev, örneğin, haber makalelerini içeren bir listenin boyutunu döndürebilir.
    override fun getItemCount(): Int = contents?.size ?: writers?.size!!


    // Hangisi yazar kartı olacak [0], hangisi reklam olacak [1]
    override fun getItemViewType(position: Int): Int {
        // Writer mode always yields 0, so writer lists never show ad rows.
        var viewType = 0
        if (contents != null) {
            // Only the exact contentType "FeedAd" marks an ad row; any other value, null included,
            // gives a card.
            if (contents!![position].contentType == "FeedAd") {
                viewType = 1
            }
        }
        return viewType
    }


    // Yeni bir dahili sınıf oluşturuldu.
    inner class ViewHolder(val binding: ItemAuthorResultBinding) : RecyclerView.ViewHolder(binding.root)

    // Reklam içeren bir Recycle View parçası oluşturuldu.
    class AdSizeMediumRectangleViewHolder(val binding: ItemAdSizeMediumRectangleBinding) :
        RecyclerView.ViewHolder(binding.root)

    // The pages set and read the adapter's state through these Java-style accessors.
    @JvmName("assignCardItemClickListener") fun setCardItemClickListener(listener: OnAuthorCardClickListener?) { cardItemClickListener = listener }
    /**
     * The property contents already has a JVM setter named setContents, so this function needs
     * another JVM name; assigning a non-null list switches every method to content mode.
     */
    @JvmName("assignContents") fun setContents(list: List<Content>?) { contents = list }
}
