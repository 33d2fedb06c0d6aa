package com.lorlemex.norlavik.namazmodule.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.view.base.dpToPx
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * A custom view component that represents a single prayer time entry.
 *
 * This component is a MaterialCardView that displays the prayer's name, icon, time,
 * and notification status. It can also visually indicate if it's the next prayer to occur.
 *
 * @param context The context in which the view is running.
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
class PrayerTimeItemComponent(context: Context,attrs: AttributeSet) : MaterialCardView(context,attrs) {
    init {
        inflate(context, R.layout.item_prayer_time,this)

    }

    /**
     * Sets the data to be displayed in the prayer time item.
     * This function also handles the visual styling (e.g., colors, stroke) based on the
     * prayer's status.
     *
     * @param time The prayer time string (e.g., "05:00").
     * @param image The drawable resource ID for the main prayer icon.
     * @param name The name of the prayer (e.g., "İmsak").
     * @param notificationResource The drawable resource ID for the notification toggle icon.
     * @param isEarlierUpcoming When false, a time of today that has not passed is drawn in the primary color with a stroke.
     * @param istoday Whether the time belongs to today.
     * @param isBefore For other days, whether the time is drawn as past.
     * @param earlyTime The early reminder in minutes; shown for today when greater than zero.
     * @return true when the time is today and has not passed yet.
     */
    fun setData(
        time: String,
        image: Int,
        name: String,
        notificationResource: Int,
        isEarlierUpcoming:Boolean,
        istoday:Boolean,
        isBefore: Boolean,
        earlyTime : Int
    ):Boolean {
        val imageView = findViewById<ImageView>(R.id.image_view)
        val nameText = findViewById<TextView>(R.id.text_view)
        val timeText = findViewById<TextView>(R.id.time_text)
        val notificationImage = findViewById<ImageView>(R.id.notification_image)
        val earlyIcon = findViewById<ImageView>(R.id.early_time_info)
        val earlyText = findViewById<TextView>(R.id.early_time_text)

        // The early reminder appears only for today and only when it is positive. For example, 15
        // is shown as "15 dk.", while 0 or a negative value hides both views.
        if (istoday && earlyTime > 0){
            earlyIcon.visibility = View.VISIBLE
            earlyText.visibility = View.VISIBLE
            earlyText.setText(earlyTime.toString()+" dk.")
        }else{
            earlyIcon.visibility = View.GONE
            earlyText.visibility = View.GONE
        }


        timeText.text = time
        imageView.setImageResource(image)
        nameText.text = name
        notificationImage.setImageResource(notificationResource)

        // Only the time of day is compared. The date is carried solely by istoday and isBefore.
        val currentTime = LocalTime.now(ZoneId.systemDefault())
        // The time must be two-digit 24-hour "HH:mm". Inputs like "5:00" or "05:00:00" make
        // LocalTime.parse throw DateTimeParseException.
        val prayerTime = LocalTime.parse(time, DateTimeFormatter.ofPattern("HH:mm"))

        // isAfter is strict and prayerTime has zero seconds. At exactly 05:00:00 a 05:00 entry
        // still counts as upcoming, and from any later instant it counts as past.
        if (istoday){
            if (currentTime.isAfter(prayerTime)) {
                // Geçmiş vakitler için
                timeText.setTextColor(context.getColor(R.color.gray_400))
                imageView.setColorFilter(context.getColor(R.color.gray_400))
                nameText.setTextColor(context.getColor(R.color.gray_400))
                notificationImage.setColorFilter(context.getColor(R.color.gray_400))
                // Every branch except the highlighted one resets the stroke to 0, so a highlight
                // from an earlier call does not remain.
                strokeWidth = 0
                earlyText.isEnabled = false
                earlyIcon.isEnabled = false
                return false
            } else {
                earlyIcon.isEnabled = true
                earlyText.isEnabled = true
                if (!isEarlierUpcoming) {
                    timeText.setTextColor(context.getColor(R.color.color_primary))
                    imageView.setColorFilter(context.getColor(R.color.color_primary))
                    nameText.setTextColor(context.getColor(R.color.color_primary))
                    notificationImage.setColorFilter(context.getColor(R.color.color_primary))
                    strokeColor = context.getColor(R.color.color_primary)
                    // The pixel value is truncated by toInt(), because strokeWidth takes whole
                    // pixels.
                    strokeWidth = dpToPx(1.2f,resources).toInt()
                } else {
                    timeText.setTextColor(context.getColor(R.color.black_base))
                    imageView.setColorFilter(context.getColor(R.color.black_base))
                    nameText.setTextColor(context.getColor(R.color.black_base))
                    notificationImage.setColorFilter(context.getColor(R.color.black_100))
                    strokeWidth = 0
                }
                // true is returned only for a time of today that has not passed. Every other path
                // returns false.
                return true
            }
        }else{
            // For other days the clock is not consulted, and isBefore alone decides between the
            // gray and normal colors.
            if (isBefore) {
                timeText.setTextColor(context.getColor(R.color.gray_400))
                imageView.setColorFilter(context.getColor(R.color.gray_400))
                nameText.setTextColor(context.getColor(R.color.gray_400))
                notificationImage.setColorFilter(context.getColor(R.color.gray_400))
                strokeWidth = 0
            } else {
                timeText.setTextColor(context.getColor(R.color.black_base))
                imageView.setColorFilter(context.getColor(R.color.black_base))
                nameText.setTextColor(context.getColor(R.color.black_base))
                notificationImage.setColorFilter(context.getColor(R.color.black_100))
                strokeWidth = 0
            }
            return false
        }

    }
}
