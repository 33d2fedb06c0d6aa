/*
 * Binds a list of Part items to cards showing a thumbnail, a title and download progress, and
 * shows one placeholder card while the list is empty. Card width comes from the first item's
 * commonSize and recyclerWidth, and thumbnails load through Glide. Taps go out through the
 * callbacks. The page pushes each new Part state back through updateProgress, which replaces the
 * matching item and rebinds every card. A bind whose progress reaches the page count reports the
 * item through onDownloadCompleted.
 */
package jalrefen.mobil.android.ui.pages.egazete

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemTodayNewsBinding
import jalrefen.mobil.data.response.egazete.Part

class TodaysNewsRecyclerAdapter(val recyclerWidth: Int,
                                var currentDate: String,
                                var hasMembership: Boolean) :
    RecyclerView.Adapter<TodaysNewsRecyclerAdapter.ViewHolder>() {

    /**
     * These sizes are taken from the first item once and kept for the adapter's lifetime, because
     * hasInitParentDimensions is never reset. A later list with other sizes keeps the old width.
     */
    private var newsWidth: Int = 0
    private var newsHeight: Int= 0
    private var aspectRatio: Float= 0.0f

    /**
     * Set from the parent each time a holder is created, which RecyclerView does before any bind
     * of that holder.
     */
    private lateinit var context: Context

    /**
     * This list is replaced wholesale with no notify call here, so the page must trigger a rebind
     * itself.
     */
    var newsItems: ArrayList<Part> = ArrayList()

    var onNewsClicked: ((Int, Part) -> Unit)? = null
    var onDownloadClicked: ((Int, Part) -> Unit)? = null
    var onDownloadCompleted: ((Part) -> Unit)? = null

    private var hasInitParentDimensions = false

    /**
     * Every position gets its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position

    private fun initParentDimensions() {
        if (!hasInitParentDimensions && newsItems.isNotEmpty()) {
            newsWidth = newsItems[0].commonSize.width
            newsHeight = newsItems[0].commonSize.height
            aspectRatio = (newsItems[0].commonSize.width / newsItems[0].commonSize.height).toFloat()

            hasInitParentDimensions = true

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        context = parent.context

        // Sizes come from the first item, once. If the list is still empty here, this is retried
        // on the next holder creation or bind.
        initParentDimensions()

        val itemBinding =
            ItemTodayNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    // Shows a single placeholder item while there are no news items
    override fun getItemCount() = if (newsItems.isNotEmpty()) newsItems.size else 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.apply {

            // Reset to the plain download state before branching, so a rebound card doesn't keep
            // an earlier icon or progress.
            todayNewsItemDownloadProgress.progress = 0
            todayNewsItemDownloadProgress.max = 1
            todayNewsItemDownloadProgress.visibility = View.VISIBLE
            todayNewsItemDownloadImage.setImageDrawable(ContextCompat.getDrawable(context,
                R.drawable.ic_egazete_download))

            if (newsItems.isNotEmpty()) {

                todayNewsItemDownloadProgress.visibility = View.VISIBLE
                todayNewsItemDownloadImage.visibility = View.VISIBLE

                todayNewsItemDownloadProgress.max = newsItems[position].pages.size
                initParentDimensions()
                // Width is the first item's width-to-height ratio times recyclerWidth, and height
                // fills the parent. For example, commonSize 600x800 with recyclerWidth 1000 gives
                // 0.75 * 1000 = 750 px.
                val layoutParams = RecyclerView.LayoutParams(((newsWidth.toFloat() / newsHeight) * recyclerWidth).toInt(),
                    RecyclerView.LayoutParams.MATCH_PARENT)


                layoutParams.apply {

                    marginStart = 20

                }

                holder.itemView.rootView.layoutParams = layoutParams

                Glide.with(context)
                    .load(newsItems[position].pages[0].fullThumbNameUrl)
                    .into(todayNewsItemImage)

                todayNewsItemNewsTitle.text = newsItems[position].name

                todayNewsItemImage.setOnClickListener {

                    onNewsClicked?.invoke(position, newsItems[position])

                }

                // A fromDB item shows a sand clock and ignores taps; the empty listener replaces
                // any download listener left from an earlier bind.
                if (newsItems[position].fromDB) {

                    todayNewsItemDownloadImage.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_sand_clock))

                    todayNewsItemDownloadImage.setOnClickListener {  }

                } else {

                    todayNewsItemDownloadImage.setOnClickListener {

                        download(holder.binding, newsItems[position], position)

                    }

                }

                // This is checked after the fromDB branch, so a downloaded newspaper's complete
                // icon and disabled tap override the sand clock.
                if (newsItems[position].isDownloadedNewspaper) {

                    todayNewsItemDownloadProgress.visibility = View.GONE

                    todayNewsItemDownloadImage.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_egazete_download_complete))

                    todayNewsItemDownloadImage.setOnClickListener {  }


                }

                todayNewsItemDownloadProgress.progress = newsItems[position].progress

                // This runs on every bind that meets the condition, and updateProgress rebinds all
                // cards, so onDownloadCompleted can receive the same item many times.
                if (todayNewsItemDownloadProgress.progress >= todayNewsItemDownloadProgress.max) {

                    todayNewsItemDownloadImage.setImageDrawable(ContextCompat.getDrawable(context,
                            R.drawable.ic_egazete_download_complete))
                    onDownloadCompleted?.invoke(newsItems[position])
                }
            } else {

                // This is the placeholder for the single item getItemCount reports on an empty
                // list: a loading image, no title, no download controls and no tap action.
                todayNewsItemDownloadProgress.visibility = View.GONE
                todayNewsItemDownloadImage.visibility = View.GONE

                todayNewsItemImage.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.ic_gazete_load))
                todayNewsItemNewsTitle.text = null
                todayNewsItemImage.setOnClickListener(null)
            }
        }

    }

    inner class ViewHolder(val binding: ItemTodayNewsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * An empty listener goes in first, so further taps do nothing until the next bind reinstalls
     * the download listener.
     */
    private fun download(binding: ItemTodayNewsBinding, item: Part, pos: Int) {

        binding.todayNewsItemDownloadImage.setOnClickListener {  }

        onDownloadClicked?.invoke(pos, item)
    }

    /**
     * Replaces the first item whose id matches, then rebinds every card; with no match, the list
     * stays unchanged but the rebind still happens.
     */
    fun updateProgress(item: Part) {

        for (i in 0 until newsItems.size) {

            if (newsItems[i].id == item.id) {

                newsItems[i] = item

                break

            }
        }

        notifyDataSetChanged()

    }

    // The pages set and read the adapter's state through these Java-style accessors.
    @JvmName("assignNewsItems") fun setNewsItems(items: ArrayList<Part>) { newsItems = items }
    @JvmName("newsItemsValue") fun getNewsItems() = newsItems
    @JvmName("assignOnNewsClicked") fun setOnNewsClicked(listener: (Int, Part) -> Unit) { onNewsClicked = listener }
    @JvmName("assignOnDownloadClicked") fun setOnDownloadClicked(listener: (Int, Part) -> Unit) { onDownloadClicked = listener }
    @JvmName("assignOnDownloadCompleted") fun setOnDownloadCompleted(listener: (Part) -> Unit) { onDownloadCompleted = listener }
}
