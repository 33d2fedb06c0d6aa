/*
 * Shows a fixed list of Content as trend rows, each with a title and a short title, and passes
 * taps on valid items to a listener. The adapter only reads the list, and the row count always
 * equals its size.
 */
package jalrefen.mobil.android.ui.pages.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.android.R
import jalrefen.mobil.core.utils.capitalizeAllWord
import jalrefen.mobil.data.response.dataclasses.Content

class TrendRecyclerAdapter(
    private var context: Context,
    private val trendList: List<Content>,
    private val trendClickListener: TrendClickListener
) :
    RecyclerView.Adapter<TrendRecyclerAdapter.ViewHolder>() {

    interface TrendClickListener {
        fun onTrendClick(item: Content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Replaces the constructor context with the parent's, so capitalizeAllWord formats with
        // the inflating view's context.
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_trend_search_new, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A colon and space are appended before capitalizeAllWord runs, so "gold" becomes the
        // formatted "gold: ".
        holder.textTitle.text = capitalizeAllWord(context, "${trendList[position].title}: ")
        holder.textValue.text = trendList[position].shortTitle
        // The position is captured when the row is bound, so a tap reports the item the row was
        // bound to.
        holder.trendLayout.setOnClickListener {
            // Rows whose id is null are still shown, but tapping them does nothing.
            if (trendList[position].id != null) {
                trendClickListener.onTrendClick(trendList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return trendList.size
    }

    /**
     * Looks up the three views once per holder, so rebinding does not search the view tree again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textTitle: TextView = itemView.findViewById(R.id.txtTrendTitle)
        val textValue: TextView = itemView.findViewById(R.id.txtTrendValue)
        val trendLayout: LinearLayout = itemView.findViewById(R.id.trendItemLayout)
    }
}
