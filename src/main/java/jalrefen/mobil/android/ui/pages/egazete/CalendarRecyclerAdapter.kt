/*
 * Binds a list of calendar days and reports taps through CalendarClickListener. Each day's key
 * holds three dash-separated display parts, and its value is compared with Part.date.
 * selectedPosition marks the highlighted day. A tap changes it without notifying the adapter, so
 * the caller must refresh the list to repaint the highlight. When hasConnection is false, days
 * with no matching Part are dimmed and their taps go to onEmptyClicked instead of
 * onCalendarClicked. Callers set calendarList, newsItems and hasConnection before binding.
 */
package jalrefen.mobil.android.ui.pages.egazete

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemEgazeteCalendarBinding
import jalrefen.mobil.data.dtos.KeyValueString
import jalrefen.mobil.data.response.egazete.Part

class CalendarRecyclerAdapter: RecyclerView.Adapter<CalendarRecyclerAdapter.ViewHolder>() {

    /**
     * Each entry's key is split for display, and its value is both the string handed to the
     * listener and the one compared with Part.date.
     */
    var calendarList = listOf<KeyValueString>()

    var calendarClickListener: CalendarClickListener? = null

    var hasConnection: Boolean = true
    /**
     * A day counts as having content if any Part here has a date string equal to the day's value.
     */
    var newsItems = listOf<Part>()

    /**
     * Index of the highlighted day, which defaults to the first entry.
     */
    var selectedPosition: Int = 0

    /**
     * Taken from the parent in onCreateViewHolder, which always runs before a holder is bound, so
     * setSelectedItem can use it.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        context = parent.context

        val binding = ItemEgazeteCalendarBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        // Styling runs first. The alpha reset below takes precedence over the alpha set there, so
        // while online every day ends up at full opacity.
        setSelectedItem(position, holder)

        // Key format: "dayName-day-month"
        val list = calendarList[position].key.split("-")
        // Keys need at least two dashes, or list[1] or list[2] throws IndexOutOfBoundsException.
        binding.calendarItemDayName.text = list[0]
        binding.calendarItemDay.text = list[1]
        binding.calendarItemMonth.text = list[2]

        // Recycled views keep the previous day's alpha, so it is reset before the offline check.
        holder.itemView.alpha = 1f

        // selectedPosition takes the holder's current position, while the value comes from the
        // position captured at bind time.
        holder.itemView.setOnClickListener {
            selectedPosition = holder.absoluteAdapterPosition
            calendarClickListener?.onCalendarClicked(calendarList[position].value)
        }

        // For example, if newsItems hold dates A and B, a day valued C is dimmed to 0.3 unless it
        // is the selected one, and its tap is rerouted.
        if (!hasConnection) {
            val hasContent = newsItems.firstOrNull{ item ->  item.date == calendarList[position].value}

            if (hasContent == null) {
                if (selectedPosition == position) {
                    holder.itemView.alpha = 1f
                } else {
                    holder.itemView.alpha = 0.3f
                }

                // Replaces the listener set above, so while offline, days without content never
                // trigger onCalendarClicked.
                holder.itemView.setOnClickListener {
                    selectedPosition = holder.absoluteAdapterPosition
                    calendarClickListener?.onEmptyClicked(calendarList[position].value)
                }
            }
        }
    }

    override fun getItemCount() = calendarList.size

    class ViewHolder(val binding: ItemEgazeteCalendarBinding):RecyclerView.ViewHolder(binding.root)

    /**
     * Applies active or passive background and text colours by comparing position with
     * selectedPosition, and in the passive case also sets alpha from content presence.
     */
    private fun setSelectedItem(position: Int, holder: ViewHolder) {
        if (position != selectedPosition) {
            holder.binding.calendarItemMainLayout.background = ContextCompat.getDrawable(context, R.drawable.egazete_calendar_passive)
            holder.binding.calendarItemDayName.setTextColor(ContextCompat.getColor(context, R.color.egazete_calendar_passive_text_color))
            holder.binding.calendarItemMonth.setTextColor(ContextCompat.getColor(context, R.color.egazete_calendar_passive_text_color))
            holder.binding.calendarItemDay.setTextColor(ContextCompat.getColor(context, R.color.detail_title_color))
            // Scans newsItems linearly on each bind, so the cost grows with the number of Parts.
            val hasContent = newsItems.firstOrNull{ item ->  item.date == calendarList[position].value}

            if (hasContent == null) {
                holder.itemView.alpha = 0.3f
            } else {
                holder.itemView.alpha = 1f
            }

        } else {
            holder.binding.calendarItemMainLayout.background = ContextCompat.getDrawable(context, R.drawable.egazete_calendar_active)
            holder.binding.calendarItemDayName.setTextColor(ContextCompat.getColor(context, R.color.egazete_calendar_active_text_color))
            holder.binding.calendarItemMonth.setTextColor(ContextCompat.getColor(context, R.color.egazete_calendar_active_text_color))
            holder.binding.calendarItemDay.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    // The pages set and read the adapter's state through these Java-style accessors.
    @JvmName("assignHasConnection") fun setHasConnection(connected: Boolean) { hasConnection = connected }
    /**
     * JvmName gives these functions distinct JVM signatures so they don't clash with the
     * properties' generated getters and setters.
     */
    @JvmName("assignSelectedPosition") fun setSelectedPosition(position: Int) { selectedPosition = position }
    @JvmName("selectedPositionValue") fun getSelectedPosition() = selectedPosition
    @JvmName("assignNewsItems") fun setNewsItems(items: List<Part>) { newsItems = items }
    @JvmName("assignCalendarList") fun setCalendarList(list: List<KeyValueString>) { calendarList = list }
    @JvmName("assignCalendarClickListener") fun setCalendarClickListener(listener: CalendarClickListener?) { calendarClickListener = listener }
}
