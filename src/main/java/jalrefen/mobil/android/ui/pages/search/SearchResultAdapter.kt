/*
 * Displays searchResultList as search result cards, filling each row in onBindViewHolder from the
 * Content at that position. Each card gets the shared click listener and its item for the layout
 * bindings, along with the title and the first content tag shown as a hashtag. Its image comes
 * from the last file, or a default drawable if there is none. Assigning searchResultList does not
 * refresh the view by itself, so the caller must notify the adapter after replacing it.
 */
package jalrefen.mobil.android.ui.pages.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalrefen.listeners.OnCardItemsClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemSearchResultBinding
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.Content

class SearchResultAdapter : RecyclerView.Adapter<SearchResultAdapter.ViewHolder>() {

    private lateinit var context: Context
    var searchResultList: List<Content> = listOf()
    var onCardItemsClickListener: OnCardItemsClickListener? = null

    inner class ViewHolder(val binding: ItemSearchResultBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ItemSearchResultBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            binding.searchResultLayout.apply {
                cardItemsClickListener = onCardItemsClickListener
                item = searchResultList[position]
                title.text = searchResultList[position]?.title
                // Cleared before binding because holders are reused, so a row with no tags would
                // otherwise show the previous row's tag. A tag name of " news " becomes "# news".
                tagView.text = ""
                searchResultList[position]?.contentTags?.firstOrNull()?.name?.let {
                    tagView.text = "# ${
                        it.trim()
                    }"
                }
                // A null file list and an empty one both fall back to default_image. Otherwise the
                // last file's url and content type are loaded, with the content type passed as an
                // empty string when it is null.
                searchResultList[position]?.files?.let { files ->
                    if (files.isNotEmpty()) {
                        val last = files.last()
                        image.loadImage(last.url, last.contentType.orEmpty())
                    } else {
                        image.setImageResource(R.drawable.default_image)
                    }
                } ?: image.setImageResource(R.drawable.default_image)
            }
        }
    }

    override fun getItemCount(): Int = searchResultList.size

}
