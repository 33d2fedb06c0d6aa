/*
 * Binds a list of ContentViews to trend rows in a RecyclerView, inflating item_trend_search for
 * each row. Each row shows the entry's title with ": " appended and passed through
 * capitalizeAllWord, next to its short title. Tapping a row hands the first content tag's name to
 * the TrendClickListener given at construction.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.android.R
import jalrefen.mobil.core.utils.capitalizeAllWord
import jalrefen.mobil.data.response.dataclasses.ContentViews

class TrendsAdapter(
    private val context : Context,
    private val trendList : List<ContentViews>,
    private val trendClickListener : TrendClickListener
) : RecyclerView.Adapter<TrendsAdapter.ViewHolder>() {

    interface TrendClickListener {
        fun onTrendClick(item: String)
    }

    /**
     * Looks up the three row views once per holder, so binding a row does no view lookups.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {

        val textTitle: TextView = itemView.findViewById(R.id.txtTrendTitle)
        val textValue: TextView = itemView.findViewById(R.id.txtTrendValue)
        val trendLayout : LinearLayout = itemView.findViewById(R.id.trendItemLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_trend_search, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null title is interpolated as "null: ", so that text is shown rather than an empty
        // label.
        holder.textTitle.text = capitalizeAllWord(context, "${trendList[position].title}: ")
        holder.textValue.text = trendList[position].shortTitle

        // The handler captures the position at bind time. Only the first tag's name is passed on,
        // and nothing happens when content, its tags or the first tag's name is missing.
        holder.trendLayout.setOnClickListener {
            trendList[position].content?.let { content ->
                content.contentTags?.let { tags ->
                    tags.firstOrNull()?.name?.let { trendClickListener.onTrendClick(item = it) }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return trendList.size
    }
}
