package jalrefen.mobil.android.ui.pages.home.economy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.android.databinding.ItemEconomyBinding
import jalrefen.mobil.data.response.economydatacalss.Data

/**
 * Shows one card per entry of currencyList, in list order; the item count always equals the list
 * size.
 */
class EconomyControlAdapter : RecyclerView.Adapter<EconomyControlAdapter.ViewHolder>() {

    private var context: Context? = null

    /**
     * List of currencies.
     */
    var currencyList: List<Data> = listOf()

    /**
     * Abstracts the layouts of each card view item
     */
    inner class ViewHolder(val binding: ItemEconomyBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflate this view holder with a layout of ItemEconomyBinding
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemEconomyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Bind data group's items to the ViewHolder each time the ViewHolder is visible on screen
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val economyItem = binding.economyItem
        economyItem.currencyName.text = currencyList[position].ACIKLAMA
        // Gold and the BIST 100 index show the closing value, the rest the selling price
        if (currencyList[position].SEMBOL != "GLDGR" && currencyList[position].SEMBOL != "XU100") {
            economyItem.setPrice(currencyList[position].SATIS)
        } else {
            economyItem.setPriceDigitsAfterTwo(currencyList[position].KAPANIS)
        }

        // Every item shows its percent change, whichever price field is used above.
        economyItem.setDifference(currencyList[position].YUZDEDEGISIM)

        //If first card then hide line view of card
        if (position == 0) {
            // Both branches are set because holders are recycled: a holder that once showed the
            // first card may be reused at a later position and must show its line again.
            binding.economyLineView.visibility = View.GONE
        } else {
            binding.economyLineView.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return currencyList.size
    }
}
