/*
 * Builds the pages of a ViewPager of news details, one page per item of listNewsItems, and picks a
 * layout by the runtime type of each item's data: article, video, column, photo gallery, or an
 * empty page for any other type. instantiateItem inflates the layout, fills it from the model,
 * adds the root view to the container and returns that same view as the page key. isViewFromObject
 * and destroyItem both rely on that key being the view. Scroll views on the article, column and
 * gallery pages tell pageScrolledListener whether they sit at the top. The column page forwards
 * its author button clicks to showAllArticleClickListener.
 */
package jalrefen.mobil.android.ui.pages.newsdetail

import android.app.Activity
import android.content.Context
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import jalrefen.listeners.OnAuthorDetailPageScrolled
import jalrefen.listeners.OnShowAuthorAllArticleClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemDetailArticleBinding
import jalrefen.mobil.android.databinding.ItemDetailColumnBinding
import jalrefen.mobil.android.databinding.ItemDetailEmptyBinding
import jalrefen.mobil.android.databinding.ItemDetailNewsPhotoGalleryBinding
import jalrefen.mobil.android.databinding.ItemDetailNewsVideoBinding
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.dtos.DetailArticleModel
import jalrefen.mobil.data.dtos.DetailColumnModel
import jalrefen.mobil.data.dtos.DetailNewsPhotoGalleryModel
import jalrefen.mobil.data.dtos.DetailNewsVideoModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * activity is passed only to GalleryDetailAdapter, while context is used for inflating, string
 * lookup and toasts. pageScrolledListener is read each time a scroll event fires, so swapping it
 * also affects pages that already exist.
 */
class NewsDetailViewPagerAdapter(
    val activity: Activity,
    val context: Context,
    val listNewsItems: List<SliderNewsDetailItem>,
    var pageScrolledListener: OnAuthorDetailPageScrolled?
) : PagerAdapter() {

    /**
     * Read only when the author button is tapped, so setting it after the pages are built still
     * takes effect on them.
     */
    var showAllArticleClickListener: OnShowAuthorAllArticleClickListener? = null

    override fun getCount(): Int {
        return listNewsItems.size
    }

    /**
     * instantiateItem returns the inflated root view itself as the page key, so a page matches its
     * view by plain equality.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Each branch inflates with attachToRoot false and then adds the root itself. This gives
        // exactly one addView per page, which matches the single removeView in destroyItem.
        when (listNewsItems[position].data) {
            is DetailArticleModel -> {

                val binding = ItemDetailArticleBinding.inflate(
                    LayoutInflater.from(context),
                    container,
                    false
                )

                val model = listNewsItems[position].data as DetailArticleModel
                // Reports pageOnTop(true) only when scrollY is exactly 0 and false for any other
                // offset. Each change also logs the offset under PAGESTATUS.
                binding.articleScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    Log.d("PAGESTATUS", "$scrollY")
                    if (scrollY != 0) {
                        pageScrolledListener?.pageOnTop(false)
                    } else {
                        pageScrolledListener?.pageOnTop(true)
                    }
                }
                binding.newsTitle.text = model.title ?: ""
                // The date block runs when either date is present. With both null, the date text
                // and the tag list are never set.
                if (model.modifiedDate != null || model.startDate != null) {

                    // The parser needs the milliseconds part, so a value without .SSS throws
                    // ParseException. That exception is only printed and leaves the date text
                    // unset.
                    val spf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("tr"))
                    spf.timeZone = TimeZone.getTimeZone("UTC")

                    val spf2 = SimpleDateFormat("MMM. dd, yyyy HH:mm", Locale("tr"))


                    try {
                        // modifiedDate wins over startDate. The quoted 'Z' is matched as a literal
                        // letter, so the parser's time zone is set to UTC.
                        val newDate = spf.parse(model.modifiedDate ?: model.startDate)
                        // Time elapsed since the last modification, shown in minutes, hours or days
                        val now = Calendar.getInstance().time
                        // Integer division truncates each unit. A diff of 5,400,000 ms gives 5400
                        // s, 90 min, 1 h and 0 d, so the minutes test fails and the text shows 1
                        // with " Saat". A time in the future gives a negative diff and lands in
                        // the minutes branch.
                        val diff: Long = now.time - newDate.time
                        var seconds = diff / 1000
                        var minutes = seconds / 60
                        var hours = minutes / 60
                        var days = hours / 24
                        if (minutes < 60) {
                            binding.modifiedDate.text =
                                context.getString(R.string.modified_date, minutes, " dk")
                        } else if (hours < 24) {
                            binding.modifiedDate.text =
                                context.getString(R.string.modified_date, hours, " Saat")
                        } else {
                            binding.modifiedDate.text =
                                context.getString(R.string.modified_date, days, " Gün")
                        }
                        // The tag adapter is set inside the try, so a date that fails to parse
                        // also leaves the tags unbound.
                        binding.newsDetailContentTags.adapter =
                            ContentTagAdapter().apply {
                                tagItems = model.contentTags ?: listOf()
                                // A tapped tag only shows its own text back in a short toast.
                                onTagClicked = { _, item ->
                                    Toast.makeText(
                                        context,
                                        item,
                                        Toast.LENGTH_SHORT
                                    ).show()

                                }
                            }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }

                // Every file whose contentType contains "image" calls loadImage on the same view
                // in list order. With no such file, the view keeps the visibility from its layout.
                model.files?.filter { it.contentType?.contains("image") == true }?.forEach {
                    binding.newsDetailImage.visibility = View.VISIBLE
                    binding.newsDetailImage.loadImage(it.url, it.contentType ?: "")
                }


                // JavaScript and DOM storage are enabled for the body. Compatibility mixed-content
                // mode lets some http content load inside an https page.
                binding.newsDetailWebview.settings.javaScriptEnabled = true
                binding.newsDetailWebview.settings.domStorageEnabled = true
                binding.newsDetailWebview.settings.loadsImagesAutomatically = true
                binding.newsDetailWebview.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                )
                binding.newsDetailWebview.isVerticalScrollBarEnabled = false
                binding.newsDetailWebview.isHorizontalScrollBarEnabled = false
                // An empty WebViewClient makes links load inside this WebView instead of handing
                // the URL to another app.
                binding.newsDetailWebview.webViewClient = object : WebViewClient() {}
                // text must be non-null or this throws. Html.fromHtml(...).toString() reduces the
                // markup to its plain text, so the WebView receives that text as the document
                // rather than the original tags.
                binding.newsDetailWebview.loadData(
                    Html.fromHtml(model.text!!).toString(),
                    "text/html; charset=UTF-8",
                    null
                )
                // The writer block runs only for a non-null writer. Only files with a non-empty
                // url are loaded, each into the same image view.
                model.writer?.also {
                    binding.newsDetailWriterLayout.visibility = View.VISIBLE

                    it.files?.filter { file -> !file.url.isNullOrEmpty() }?.forEach { file ->
                        binding.newsDetailWriterImage.visibility = View.VISIBLE
                        binding.newsDetailWriterImage.loadImage(
                            file.url,
                            file.contentType ?: ""
                        )
                    }

                    binding.newsDetailWriterTitle.text = it.fullName ?: ""

                        // The first social tag is shown; a missing or empty list shows nothing.
                        binding.newsDetailWriterSubtitle.text =
                            it.socialTags?.firstOrNull()?.tag ?: ""

                }

                container.addView(binding.root)
                return binding.root
            }
            is DetailNewsVideoModel -> {
                // No scroll listener is attached on this page, so pageScrolledListener hears
                // nothing while a video page scrolls.
                val binding = ItemDetailNewsVideoBinding.inflate(
                    LayoutInflater.from(context),
                    container,
                    false
                )
                binding.apply {
                    val model = listNewsItems[position].data as DetailNewsVideoModel

                }
                container.addView(binding.root)
                return binding.root
            }
            is DetailColumnModel -> {
                val model = listNewsItems[position].data as DetailColumnModel
                val binding = ItemDetailColumnBinding.inflate(
                    LayoutInflater.from(context),
                    container,
                    false
                )

                // Same top-of-page reporting as the article page, attached to this layout's
                // NestedScrollView.
                binding.nestedScroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    Log.d("PAGESTATUS", "$scrollY")
                    if (scrollY != 0) {
                        pageScrolledListener?.pageOnTop(false)
                    } else {
                        pageScrolledListener?.pageOnTop(true)
                    }
                }

                // writerFullName fills both the expanded name field and the collapsed-card name
                // field.
                binding.authorName.text = model.writerFullName
                binding.authorNameCollapsedCard.text = model.writerFullName
                binding.authorArticleTitle.text = model.title

                // A click needs writerId and writerFullName to be non-null; a missing value throws
                // when the button is tapped. A missing writer photo url is passed as empty. With
                // no listener set, the click does nothing.
                binding.showAuthorArticles.setOnClickListener {
                    showAllArticleClickListener?.onShowAllArticleClicked(
                        model.writerId!!,
                        model.writerFiles?.firstOrNull()?.url ?: "",
                        model.writerFullName!!
                    )
                }

                // The date, the body and the author photo are all set only when modifiedDate is
                // present. Without it, the page shows only the names, the title and the button.
                if (model.modifiedDate != null) {
                    val newsDate = model.modifiedDate

                    val initialPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    val initialSdf = SimpleDateFormat(initialPattern, Locale("tr"))
                    initialSdf.timeZone = TimeZone.getTimeZone("UTC")

                    val desiredPattern = "MMM. dd, yyyy HH:mm"
                    // desiredSdf has no time zone set, so the parsed UTC instant is shown in the
                    // device's default zone with Turkish month abbreviations. This gives an
                    // absolute time rather than the elapsed count used on the other pages.
                    val desiredSdf = SimpleDateFormat(desiredPattern, Locale("tr"))

                    try {
                        val desiredNewsDate = initialSdf.parse(newsDate)

                        val newsDateFormatted = desiredSdf.format(desiredNewsDate)

                        binding.modifiedDate.text = newsDateFormatted

                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    // The body loads even when the date fails to parse, because this call sits
                    // after the try rather than inside it.
                    binding.textDetailWebview.loadData(
                        Html.fromHtml(model.text).toString(),
                        "text/html; charset=UTF-8",
                        null
                    )

                    // Each image file is loaded into both the main author image and the
                    // collapsed-card image with the same url and type.
                    model.writerFiles?.filter { it.contentType?.contains("image") == true }
                        ?.forEach {
                            binding.authorImage.visibility = View.VISIBLE
                            binding.authorImage.loadImage(it.url, it.contentType ?: "")
                            binding.authorImageCollapsedCard.loadImage(it.url, it.contentType ?: "")
                        }
                }


                container.addView(binding.root)
                return binding.root
            }
            is DetailNewsPhotoGalleryModel -> {

                val binding = ItemDetailNewsPhotoGalleryBinding.inflate(
                    LayoutInflater.from(context),
                    container,
                    false
                )
                val model = listNewsItems[position].data as DetailNewsPhotoGalleryModel

                binding.articleDetail.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    Log.d("PAGESTATUS", "$scrollY")
                    if (scrollY != 0) {
                        pageScrolledListener?.pageOnTop(false)
                    } else {
                        pageScrolledListener?.pageOnTop(true)
                    }
                }


                binding.newsTitle.text = model.title ?: ""
                // As on the column page, everything after the title depends on modifiedDate being
                // non-null: images, tags, gallery, writer and description.
                if (model.modifiedDate != null) {
                    val newsDate = model.modifiedDate

                    val initialPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    val initialSdf = SimpleDateFormat(initialPattern, Locale("tr"))
                    initialSdf.timeZone = TimeZone.getTimeZone("UTC")

                    val desiredPattern = "MMM. dd, yyyy HH:mm"
                    val desiredSdf = SimpleDateFormat(desiredPattern, Locale("tr"))

                    try {
                        val desiredNewsDate = initialSdf.parse(newsDate)
                        // Time elapsed since the last modification, shown in minutes, hours or days
                        val now = Calendar.getInstance().time
                        // Same unit ladder as the article page. A diff of 180,000,000 ms is 180000
                        // s, 3000 min, 50 h and 2 d, so the days branch shows 2 with " Gün".
                        val diff: Long = now.time - desiredNewsDate.time
                        var seconds = diff / 1000
                        var minutes = seconds / 60
                        var hours = minutes / 60
                        var days = hours / 24
                        if (minutes < 60) {
                            binding.modifiedDate.text =
                                context.getString(R.string.modified_date, minutes, " dk")
                        } else if (hours < 24) {
                            binding.modifiedDate.text =
                                context.getString(R.string.modified_date, hours, " Saat")
                        } else {
                            binding.modifiedDate.text =
                                context.getString(R.string.modified_date, days, " Gün")
                        }

                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    // The same files list also feeds the gallery adapter below, so the header
                    // image and the gallery draw from one list.
                    model.files?.filter { it.contentType?.contains("image") == true }?.forEach {
                        binding.newsDetailImage.visibility = View.VISIBLE
                        binding.newsDetailImage.loadImage(it.url, it.contentType ?: "")
                    }

                    // The tag list scrolls horizontally. Unlike the article page, the tags here
                    // are bound whether or not the date parsed.
                    binding.tagRecycler.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    binding.tagRecycler.visibility = View.VISIBLE
                    val adapter = ContentTagAdapter()
                    adapter.tagItems = model.contentTags ?: listOf()
                    adapter.onTagClicked = { _, item ->
                        Toast.makeText(
                            context,
                            item,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    binding.tagRecycler.adapter = adapter

                    // contentType is only logged; a null value is logged as is.
                    Log.d("MyTag11", "${model.contentType} ${model.id}")

                    binding.galleryDetailRecyclerview.visibility = View.VISIBLE
                    // Nested scrolling is turned off so the gallery list moves with the outer
                    // scroll view instead of scrolling on its own.
                    binding.galleryDetailRecyclerview.isNestedScrollingEnabled = false
                    // The gallery adapter receives all files, not only images, and a null list
                    // becomes an empty one.
                    val galleryDetailAdapter = GalleryDetailAdapter(activity)
                    galleryDetailAdapter.files = model.files ?: listOf()
                    binding.galleryDetailRecyclerview.adapter = galleryDetailAdapter


                    // Only the first writer is shown, and its fullName fills both the title and
                    // the subtitle. A null or empty list keeps the writer layout hidden.
                    val writers = model.writers
                    if (!writers.isNullOrEmpty()) {
                        binding.newsDetailWriterLayout.visibility = View.VISIBLE

                        writers[0].files?.filter { !it.url.isNullOrEmpty() }?.forEach { file ->
                            binding.newsDetailWriterImage.visibility = View.VISIBLE
                            binding.newsDetailWriterImage.loadImage(
                                file.url,
                                file.contentType ?: ""
                            )
                        }

                        binding.newsDetailWriterTitle.text = writers[0].fullName ?: ""

                        binding.newsDetailWriterSubtitle.text =
                            writers[0].fullName ?: ""

                    }

                    // The description view becomes visible only for a non-empty description.
                    if (!model.description.isNullOrEmpty()) {
                        binding.txtDescription.visibility = View.VISIBLE
                        binding.txtDescription.text = model.description
                    }
                }


                container.addView(binding.root)
                return binding.root
            }

            else -> {
                // Any other data type gets an empty layout, so every position up to getCount still
                // yields a view.
                val binding = ItemDetailEmptyBinding.inflate(
                    LayoutInflater.from(context),
                    container,
                    false
                )
                container.addView(binding.root)
                return binding.root
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because every branch of instantiateItem returns its root View.
        container.removeView(`object` as View)
    }

    /**
     * Attaches the same top-of-page reporting that the page branches set inline to the given
     * scroll view. It changes no margin.
     */
    private fun setMargin(nestedScrollView: NestedScrollView) {
        nestedScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY != 0) {
                pageScrolledListener?.pageOnTop(false)
            } else {
                pageScrolledListener?.pageOnTop(true)
            }
        }
    }

    /**
     * POSITION_NONE marks every page as gone whenever notifyDataSetChanged is called, so the pager
     * destroys all of them and re-instantiates them from the current list.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

}
