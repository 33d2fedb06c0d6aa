/*
 * Builds the rows of the drawer's category list, each either a leaf category or a collapsible
 * group with its own nested subcategory list. Leaf rows report a click to CategoryClickListener
 * with a null position. Group rows get a SubcategoryAdapter whose clicks are forwarded to the same
 * listener with the chosen position. The adapter keeps the one currently expanded section and its
 * icon in two fields shared by all rows. Opening a group first collapses that section and resets
 * its icon, then records the new one.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jalrefen.mobil.android.R
import jalrefen.mobil.core.utils.capitalizeAllWord
import jalrefen.mobil.core.utils.effectOnClick
import jalrefen.mobil.data.dtos.CategoryMenu

class CategoryAdapter(private val context: Context, val mList: List<CategoryMenu>, private val categoryClickListener: CategoryClickListener) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    /**
     * Together with openedSubCategory, records the most recently expanded row so the next
     * expansion can collapse it; neither field is cleared when a row collapses itself.
     */
    var opendImageSubCategory : ImageView? = null
    var openedSubCategory : View?=null

    override fun onCreateViewHolder(parent: ViewGroup ,viewType: Int) : ViewHolder{
        val view = LayoutInflater.from(parent.context).inflate(R.layout.drawer_category_item ,parent ,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder ,position: Int) {
        val item = mList[position]

        holder.textView.text = capitalizeAllWord(context = context, item.title)

        // isNullOrEmpty already covers null, so a category with an empty controls list is also
        // treated as a leaf.
        if (item.controls == null || item.controls.isNullOrEmpty()) {
            holder.linearLayoutCategory.setOnClickListener { view: View? ->
                effectOnClick(view!!, context)
                // A null position tells the listener that the category itself was chosen, not a
                // subcategory.
                categoryClickListener.onCategoryClick(item, null)
            }
            holder.linearLayoutDrawerSubcategory.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            holder.imageView.visibility = View.INVISIBLE

        } else {
            holder.imageView.visibility = View.VISIBLE
            // A new nested adapter is created on each bind, so it always matches the item at this
            // position.
            val adapter = SubcategoryAdapter(item, object : SubcategoryAdapter.SubcategoryClickListener {
                override fun onSubcategoryClick(categorySideMenu: CategoryMenu, selectedPosition: Int) {
                    categoryClickListener.onCategoryClick(categorySideMenu, selectedPosition)
                }

            })

            holder.recyclerViewDrawerSubcategory.layoutManager = LinearLayoutManager(context)
            holder.recyclerViewDrawerSubcategory.adapter = adapter
            // Each bind starts the group collapsed with the plus icon, so a recycled holder does
            // not keep an earlier item's expanded state.
            holder.linearLayoutDrawerSubcategory.visibility = View.GONE
            holder.imageView.setImageResource(R.drawable.ic_drawer_category_add)
            // Only one category's subcategory list stays expanded at a time
            holder.linearLayoutCategory.setOnClickListener {
                // The section's visibility is the only record of whether this row is open: GONE
                // means closed, so the click opens it.
                if (holder.linearLayoutDrawerSubcategory.visibility == View.GONE) {
                    if (openedSubCategory != null)
                        try {
                            openedSubCategory!!.visibility = View.GONE
                        } catch (e: Exception) {
                        }

                    if (opendImageSubCategory != null)
                        try {
                            opendImageSubCategory!!.setImageResource(R.drawable.ic_drawer_category_add)
                        } catch (e: Exception) {
                        }

                    // These are recorded only after the previous section has been hidden;
                    // otherwise the old reference would be lost and that section would stay open.
                    openedSubCategory = holder.linearLayoutDrawerSubcategory
                    opendImageSubCategory = holder.imageView

                    holder.imageView.setImageResource(R.drawable.ic_drawer_category_eksi)
                    holder.linearLayoutDrawerSubcategory.visibility = View.VISIBLE
                } else {
                    // Closing a row leaves the shared fields pointing at it, and hiding it again
                    // later changes nothing.
                    holder.linearLayoutDrawerSubcategory.visibility = View.GONE
                    holder.imageView.setImageResource(R.drawable.ic_drawer_category_add)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * All child views are looked up once per holder, so binding does no repeated findViewById
     * calls.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imgDrawerIcon)
        val textView : TextView = itemView.findViewById(R.id.txtDrawerCategory)
        val linearLayoutDrawerSubcategory: LinearLayout = itemView.findViewById(R.id.linearLayoutDrawerSubcategory)
        val linearLayoutCategory: LinearLayout = itemView.findViewById(R.id.linearLayoutCategory)
        val recyclerViewDrawerSubcategory: RecyclerView = itemView.findViewById(R.id.recyclerViewDrawerSubcategory)

    }

    interface CategoryClickListener {
        /**
         * selectedPosition is null for a leaf category and is the subcategory's position when the
         * click came from a nested list.
         */
        fun onCategoryClick(categorySideMenu: CategoryMenu, selectedPosition: Int?)
    }
}
