/*
 * Shows rows that each hold up to two author cards, one per content in a `TwoContents` pair. The
 * second card is made invisible when the pair has no second content. A tap on either card collects
 * the ids of every first and second content in `authorItems` at tap time, in list order. It then
 * sends them to the listener together with the tapped content, its url and its writer's image,
 * name and profile url.
 */
package jalrefen.mobil.android.ui.pages.home.newsmodule

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalrefen.adapter.HAuthorAdapter
import jalrefen.listeners.OnAuthorCardClickListener
import jalrefen.mobil.android.databinding.ItemFeedAuthorBinding
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.TwoContents

class WriterNewsModuleAdapter(
    var cardItemClickListener: OnAuthorCardClickListener?
) : HAuthorAdapter() {

    /**
     * Each element fills one row. Every `firstContent` and any present `secondContent` must have a
     * non-null id, because a tap on any card reads all of them.
     */
    var authorItems: List<TwoContents> = listOf()

    override fun getItemCount(): Int = authorItems.size

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ItemFeedAuthorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return AuthorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as AuthorViewHolder).binding) {

            authorItems[position].firstContent?.apply {
                // The first content's writer is asserted non-null. The writer image is the last
                // file in the list and loads only when at least one file exists.
                if (writer!!.files?.isNotEmpty() == true) {
                    authorNewsContentCard.authorImage.loadImage(
                        writer!!.files!!.last().url,
                        writer?.files?.last()?.contentType ?: ""
                    )
                }
                authorNewsContentCard.authorName.text = writer?.fullName
                authorNewsContentCard.authorTitle.text = this.title
                authorNewsContentCard.url = this.url ?: ""

                authorNewsContentCard.setOnClickListener {
                    // Built when the card is tapped, so it reflects the list at that moment. For
                    // example, rows (A,B) and (C,none) give [A, B, C].
                    val listOfIds = arrayListOf<String>()
                    this@WriterNewsModuleAdapter.authorItems.forEach { twoContent ->
                        listOfIds.add(twoContent.firstContent?.id!!)
                        if (twoContent.secondContent != null)
                            listOfIds.add(twoContent.secondContent?.id!!)
                    }
                    // The arguments are positional, in the same order as the named call below.
                    // This card asserts its url, the writer's last file url and the full name, so
                    // any of them being null throws here.
                    cardItemClickListener?.onCardItemClicked(url!!,
                        writer!!.files!!.last().url!!,
                        writer?.fullName!!,
                        listOfIds,
                        writer!!.url ?: "",
                        false,
                        this)
                }

            }

            // INVISIBLE rather than GONE keeps the second slot's space, so a one-card row keeps
            // the same layout as a full row.
            if (authorItems[position].secondContent != null) {
                authorNewsContentCard2.visibility = View.VISIBLE
                authorItems[position].secondContent?.let { twoContents ->

                    if (twoContents?.writer?.files?.isNotEmpty() == true) {
                        authorNewsContentCard2.authorImage.loadImage(
                            twoContents.writer?.files?.last()?.url,
                            twoContents.writer?.files?.last()?.contentType ?: ""
                        )
                    }

                    // Unlike the first card, the second falls back to empty strings.
                    authorNewsContentCard2.authorName.text = twoContents?.writer?.fullName ?: ""
                    authorNewsContentCard2.authorTitle.text = twoContents?.title

                    authorNewsContentCard2.url = twoContents?.url ?: ""
                    authorNewsContentCard2.setOnClickListener {
                        val listOfIds = arrayListOf<String>()
                        this@WriterNewsModuleAdapter.authorItems.forEach { twoContent ->
                            listOfIds.add(twoContent.firstContent?.id!!)
                            if (twoContent.secondContent != null)
                                listOfIds.add(twoContent.secondContent?.id!!)
                        }
                        // Only the content's url is asserted here; the writer fields default to
                        // empty strings.
                        cardItemClickListener?.onCardItemClicked(twoContents.url!!,
                            twoContents?.writer?.files?.last()?.url ?: "",
                            twoContents?.writer?.fullName ?: "",
                            listOfIds,
                            twoContents?.writer?.url ?: "",
                            isNavigateToProfile = false,
                            content = twoContents)
                    }
                }
            } else {
                authorNewsContentCard2.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The listener is copied into both cards when the holder is built; reassigning
     * `cardItemClickListener` later does not reach these cards, though click lambdas set in
     * binding read the current value.
     */
    inner class AuthorViewHolder(val binding: ItemFeedAuthorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.authorNewsContentCard.cardItemClickListener = cardItemClickListener
            binding.authorNewsContentCard2.cardItemClickListener = cardItemClickListener
        }
    }
}
