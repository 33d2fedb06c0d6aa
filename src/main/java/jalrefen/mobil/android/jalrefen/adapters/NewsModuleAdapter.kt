/*
 * Shows each item of newsModule.data as a news card in a RecyclerView. Every view holder gets the
 * same contentFeeds and categoryName, so a tapped card can open the detail screen at its position
 * in the full feed rather than within this module.
 */
package jalrefen.mobil.android.jalrefen.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.android.jalrefen.JalrefenPageController
import jalrefen.mobil.android.jalrefen.adapters.viewholders.NewsCardViewHolder
import jalrefen.mobil.android.jalrefen.databinding.ItemCardNewsBinding
import tr.com.jalrefen.androidsdk.model.content.Content
import tr.com.jalrefen.androidsdk.model.content.NewsModule

class NewsModuleAdapter(
    private val newsModule: NewsModule,
    private val pageController: JalrefenPageController,
    private val contentFeeds: ArrayList<Content>,
    private val categoryName: String
) :
    RecyclerView.Adapter<NewsCardViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsCardViewHolder {
        val binding = ItemCardNewsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NewsCardViewHolder(binding, pageController, contentFeeds, categoryName)
    }

    override fun onBindViewHolder(holder: NewsCardViewHolder, position: Int) {
        // Each element of newsModule.data is cast to Content, so any element of another type
        // throws ClassCastException.
        holder.setData(newsModule.data[position] as Content)
    }

    override fun getItemCount(): Int {
        return newsModule.data.size
    }
}
