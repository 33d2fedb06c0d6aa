package jalrefen.mobil.core.ui.recyclerview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import jalrefen.mobil.core.utils.TimelineListener

/**
 * A list row that binds one kind of DisplayItem; the adapter hands each row its listeners before
 * binding it.
 */
abstract class ViewHolder<T : DisplayItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    var itemClickListener: ((DisplayItem, Int) -> Unit)? = null
    @JvmField
    var relatedContentAllClickListener: ((Int) -> Unit)? = null
    @JvmField
    var eventListener: ((DisplayItem) -> Unit)? = null
    @JvmField
    var onAttachListener: ((DisplayItem, Int) -> Unit)? = null
    @JvmField
    var timelineListener: TimelineListener? = null

    abstract fun bind(item: T)

    /** Called when the row is attached to the window. */
    open fun onAttachAdapter() {}

    fun setItemClickListener(listener: ((DisplayItem, Int) -> Unit)?) {
        itemClickListener = listener
    }

    fun setRelatedContentAllClickListener(listener: ((Int) -> Unit)?) {
        relatedContentAllClickListener = listener
    }

    fun setEventListener(listener: ((DisplayItem) -> Unit)?) {
        eventListener = listener
    }

    fun setOnAttachListener(listener: ((DisplayItem, Int) -> Unit)?) {
        onAttachListener = listener
    }

    fun setTimelineListener(listener: TimelineListener?) {
        timelineListener = listener
    }
}
