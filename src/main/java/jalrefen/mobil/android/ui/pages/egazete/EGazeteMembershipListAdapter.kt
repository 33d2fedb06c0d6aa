/*
 * Lists RevenueCat subscription packages and tracks one selected row by index. Tapping a row
 * stores its adapter position in selectedId and redraws the whole list, so the previous choice
 * loses its highlight and check icon. getSelectedItem returns the package at that index. The index
 * starts at 0, so the list must hold at least one package before it is called.
 */
package jalrefen.mobil.android.ui.pages.egazete

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.revenuecat.purchases.Package
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemEgazetemembershipBinding

class EGazeteMembershipListAdapter: RecyclerView.Adapter<EGazeteMembershipListAdapter.ViewHolder>() {

    /**
     * Replacing this list neither notifies the adapter nor resets selectedId.
     */
    var membershipList = listOf<Package>()

    /**
     * Index into membershipList rather than a package id, defaulting to the first package.
     */
    private var selectedId = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(ItemEgazetemembershipBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both branches set the background and icon, because a recycled holder may still show the
        // other state.
        if (selectedId == position) {
            holder.binding.root.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.membership_selected_background)
            holder.binding.membershipItemCheck.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.check_icon))
        } else {
            holder.binding.root.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.membership_item_background)
            holder.binding.membershipItemCheck.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.uncheck_icon))
        }
        with(holder.binding) {
            // Only the default monthly, six-month and annual package identifiers set a period
            // label. Any other identifier leaves whatever text the recycled view last showed.
            when (membershipList[position].identifier) {
                "\$rc_monthly" -> membershipItemPeriod.text = "/ ay"
                "\$rc_six_month" -> membershipItemPeriod.text = "/ 6 ay"
                "\$rc_annual" -> membershipItemPeriod.text = "/ 1 yıl"
            }
            membershipItemPeriodTitle.text = membershipList[position].product.title
            membershipItemPrice.text = membershipList[position].product.price.formatted
        }
    }

    override fun getItemCount(): Int {
        return membershipList.size
    }
    /**
     * Inner so the click handler can write selectedId and call notifyDataSetChanged on the
     * enclosing adapter.
     */
    inner class ViewHolder(val binding: ItemEgazetemembershipBinding): RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // A full refresh repaints the old and new selected rows. For example, moving from 0 to
            // 2 updates rows 0 and 2 along with every other row.
            selectedId = absoluteAdapterPosition
            notifyDataSetChanged()
        }
    }

    /**
     * Throws IndexOutOfBoundsException if membershipList has no entry at selectedId, for example
     * when it is empty.
     */
    fun getSelectedItem(): Package {
        return membershipList[selectedId]
    }

    // The pages set and read the adapter's state through these Java-style accessors.
    @JvmName("assignMembershipList") fun setMembershipList(list: List<Package>) { membershipList = list }
}
