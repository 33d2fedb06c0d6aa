/*
 * Binds a "show all articles" button row. A click is passed to the item's listener together with
 * the item's id, image, name and url.
 */
package jalrefen.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jalrefen.mobil.component.databinding.ItemColumnAllArticleButtonBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.ui.model.ColumnShowAllButtonDTO

import javax.inject.Inject

class ColumnShowAllButtonViewHolder(val binding: ItemColumnAllArticleButtonBinding) : ViewHolder<ColumnShowAllButtonDTO>(binding.root) {

    override fun bind(item: ColumnShowAllButtonDTO) {
        // The click listener is replaced on every bind, and the lambda captures the current item.
        // A recycled row therefore reports the fields of the item it was last bound to.
        binding.showAllArticles.setOnClickListener {
            item.onColumnAllArticleButtonClickListener.onButtonClick(
                item.id,
                item.image,
                item.name,
                item.url,
            )
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {

        override fun createViewHolder(parent: ViewGroup) = ColumnShowAllButtonViewHolder(
            ItemColumnAllArticleButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        /**
         * The casts fail with ClassCastException if this binder receives a different holder type
         * or item type.
         */
        override fun bind(viewHolder: RecyclerView.ViewHolder, item: DisplayItem) {
            val holder = viewHolder as ColumnShowAllButtonViewHolder
            holder.bind(item as ColumnShowAllButtonDTO)
        }
    }
}
