/*
 * Shows a list of DisplayItems, using each item's type as the view type to pick a holder factory
 * and a binder from the two maps. Each bind hands the adapter's current listeners to the holder.
 * Attaching a view passes the attach listener and calls onAttachAdapter, and detaching pauses a
 * video card's player. A listener set after a row is bound reaches that row only at its next bind
 * or attach.
 */
package jalrefen.ui.recyclerview

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dailymotion.player.android.sdk.PlayerView

import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.mobil.core.utils.TimelineListener
import jalrefen.ui.viewholder.VideoCardViewHolder
import jalrefen.ui.viewholder.ViewHolderBinder
import jalrefen.ui.viewholder.ViewHolderFactory

class RecyclerViewAdapter(
        var items: MutableList<DisplayItem> = mutableListOf(),
        private val viewHolderFactoryMap: Map<Int, ViewHolderFactory>,
        private val viewBinderFactoryMap: Map<Int, ViewHolderBinder>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DiffAdapter {
    var itemClickListener : ((DisplayItem, Int)-> Unit)? =null
    var relatedContentAllClickListener : ((position : Int)-> Unit)? =null
    var eventListener : ((DisplayItem)-> Unit)? =null
    var timelineListener : TimelineListener? =null
    var onAttachListener : ((DisplayItem, position: Int)-> Unit)? =null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type with no factory throws NullPointerException, so every type in items needs an
        // entry in the holder map.
        return viewHolderFactoryMap[viewType]?.createViewHolder(parent)!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A type with no binder skips binding but still gets the listeners, and the cast below
        // requires every holder to be the core ViewHolder.
        viewBinderFactoryMap[items[position].type]?.bind(holder, items[position])

        with(holder as ViewHolder<*>){
            this.setItemClickListener(this@RecyclerViewAdapter.itemClickListener)
            this.setRelatedContentAllClickListener(this@RecyclerViewAdapter.relatedContentAllClickListener)
            this.setTimelineListener(this@RecyclerViewAdapter.timelineListener)
            this.setEventListener(this@RecyclerViewAdapter.eventListener)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * Refills the same list object, and notifyDataSetChanged redraws every row with no per-item
     * diff.
     */
    override fun update(newItems: List<DisplayItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        with(holder as ViewHolder<*>){
            this.setOnAttachListener(this@RecyclerViewAdapter.onAttachListener)
            this.onAttachAdapter()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        if (holder is VideoCardViewHolder){
            val dailyMotionView: PlayerView? = holder.dailyMotionView
            // Stops playback once a video card leaves the screen.
            dailyMotionView?.pause()
        }
    }

    // The setter form the list adapters call.
    @JvmName("assignItemClickListener") fun setItemClickListener(value: ((DisplayItem, Int) -> Unit)?) {
        itemClickListener = value
    }
    @JvmName("assignEventListener") fun setEventListener(value: ((DisplayItem) -> Unit)?) {
        eventListener = value
    }
    @JvmName("assignTimelineListener") fun setTimelineListener(value: TimelineListener?) {
        timelineListener = value
    }
}
