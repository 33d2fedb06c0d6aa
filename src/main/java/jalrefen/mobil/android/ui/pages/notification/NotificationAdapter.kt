/*
 * Shows notifications in a RecyclerView, one ItemNotificationsBinding row per entry. The list and
 * click listener are set from outside, through the properties or the assign-named functions.
 * onBindViewHolder fills each row's title and description, uses the read color for the description
 * of read items, and writes how long ago the item was created. Tapping a row passes that entry's
 * ids, texts and url to the listener, if one is set.
 */
package jalrefen.mobil.android.ui.pages.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemNotificationsBinding
import jalrefen.mobil.data.response.notification.Notification
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, which RecyclerView calls before any bind, so
     * onBindViewHolder can use it for colors and strings.
     */
    private lateinit var context: Context

    /**
     * Replaced whole rather than edited; nothing in the adapter calls a notify method, so whoever
     * assigns it must refresh the view.
     */
    var notificationList: List<Notification> = ArrayList()

    fun interface OnNotificationClickListener {
        fun onNotificationClickListener(
            pushId: String?,
            id: String?,
            contentType: String?,
            url: String?,
            title: String?,
            description: String?,
            imageUrl: String?
        )
    }

    var onNotificationClickListener: OnNotificationClickListener? = null

    /**
     * Each position is its own view type, so a held row is only rebound to the position it was
     * created for.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            notificationDescription.text = notificationList[position].content.description
            notificationTitle.text = notificationList[position].content.title

            if (notificationList[position].isRead) {
                notificationDescription.setTextColor(ContextCompat.getColor(context, R.color.read_notification_text))
            } else {
                // Restores the colors captured when the holder was built, so a row drawn earlier
                // in the read color does not keep it.
                notificationDescription.setTextColor(holder.defaultDescriptionColors)
            }

            try { // Parse the string date to Date object
                // The trailing Z is matched as literal text and the zone is set to UTC, so the
                // time is read as UTC.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("tr", "TR"))
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val date: Date = sdf.parse(notificationList[position].createdDate)

                // Find the difference between now and the creation date
                val currentDate = Calendar.getInstance().time

                val diffInMillis = currentDate.time - date.time // Subtract both dates
                val diffInSeconds: Long = diffInMillis / 1000
                val minute = diffInSeconds / 60
                val hour = minute / 60
                val day = hour / 24
                // Each unit is floored in turn: 5,400 s gives 90 minutes and 1 hour, so the row
                // shows 1 with " Saat"; 30 hours gives day 1 with " Gün".
                when {
                    minute < 60 -> {
                        notificationSubtitle.text = context.getString(R.string.notification_date, minute, " dk")
                    }
                    hour < 24 -> {
                        notificationSubtitle.text = context.getString(R.string.notification_date, hour, " Saat")
                    }
                    else -> {
                        notificationSubtitle.text = context.getString(R.string.notification_date, day, " Gün")
                    }
                }
            } catch (e: ParseException) {
                // An unparsable createdDate leaves the subtitle empty instead of showing text from
                // an earlier bind.
                notificationSubtitle.text = ""
                e.printStackTrace()
            }
        }

        // The listener is read at click time, but position is the one captured at bind time.
        // contentType is always sent empty, url has its double quotes stripped, and imageUrl gets
        // the same url unchanged.
        holder.binding.root.setOnClickListener {
            onNotificationClickListener?.onNotificationClickListener(
                pushId = notificationList[position].id,
                id = notificationList[position].contentId,
                contentType = "",
                url = notificationList[position].content.url?.replace("\"", ""),
                title = notificationList[position].content.title,
                description = notificationList[position].content.description,
                imageUrl = notificationList[position].content.url
            )
        }
    }

    override fun getItemCount() = this.notificationList.size

    inner class ViewHolder(val binding: ItemNotificationsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read when the holder is created, before any read color is applied, so it keeps the
         * layout's original description colors.
         */
        val defaultDescriptionColors = binding.notificationDescription.textColors
    }

    // The pages set and read the adapter's state through these Java-style accessors.
    @JvmName("assignNotificationList") fun setNotificationList(list: List<Notification>) { notificationList = list }
    /**
     * The var properties already produce setNotificationList and setOnNotificationClickListener on
     * the JVM, so these functions need other JVM names to avoid a signature clash.
     */
    @JvmName("assignOnNotificationClickListener") fun setOnNotificationClickListener(listener: OnNotificationClickListener) { onNotificationClickListener = listener }
}
