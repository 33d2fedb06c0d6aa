/*
 * Lists the subcategory entries of one CategoryMenu in a RecyclerView and reports taps through a
 * listener. Each row shows an entry title with every word capitalized, and the inflating parent's
 * context is kept for that formatting.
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
import jalrefen.mobil.data.dtos.CategoryMenu

class SubcategoryAdapter(private val category: CategoryMenu,val subcategoryClickListener:SubcategoryClickListener): RecyclerView.Adapter<SubcategoryAdapter.ViewHolder>(){

    /**
     * Receives the parent category and the tapped position rather than the entry itself, so
     * implementers index controls themselves.
     */
    interface SubcategoryClickListener {
        fun onSubcategoryClick(categorySideMenu:CategoryMenu,selectedPosition:Int)
    }

    var context: Context? = null


    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val textView: TextView = itemView.findViewById(R.id.txtDrawerSubcategory)
        val subcategoryLayout: LinearLayout = itemView.findViewById(R.id.subcategoryLayout)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Saved here because onBindViewHolder reads it with !!; a holder is always created before
        // it is bound.
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.drawer_subcategory_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // controls must be non-null for the adapter to be used at all.
        return  category.controls!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val menu = category.controls!![position]
        holder.textView.text = context!!.capitalizeAllWord(menu.title)
        holder.subcategoryLayout.setOnClickListener {
            subcategoryClickListener.onSubcategoryClick(category,position)
        }

    }

}
