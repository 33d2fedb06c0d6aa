/*
 * Turns an epoch-millisecond timestamp into a short Turkish label. A timestamp from today or
 * yesterday becomes "Bugün" or "Dün" with the 24-hour time. Any other timestamp gets an
 * abbreviated month, the day and the time. Both calendars use the device's default time zone, so
 * day boundaries follow that zone.
 */
package jalrefen.utils

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateFormatter {
    fun getFormattedDate(neededTimeMillis: Long): String {
        // Turkish locale month abbreviations with 24-hour time; used for every case that is
        // neither today nor yesterday.
        val format = SimpleDateFormat("MMM d, HH:mm", java.util.Locale("tr"))

        val currentCalendar = Calendar.getInstance(java.util.Locale("tr"))
        val neededCalendar = Calendar.getInstance(java.util.Locale("tr"))
        neededCalendar.timeInMillis = neededTimeMillis
        // The day before today, also across a month or year end.
        val yesterday = (currentCalendar.clone() as Calendar).apply { add(Calendar.DATE, -1) }
        // This runs before the same-year branch so that a year boundary is handled. For example,
        // if today is Jan 1, a timestamp from Dec 31 of the previous year still yields "Dün".
        if (neededCalendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
            neededCalendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)
        ) return "Dün, ${DateFormat.format("HH:mm", neededCalendar)}"

        if (neededCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {
            if (neededCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH)) {
                // DAY_OF_MONTH and DATE are the same field, so this is a same-day check within the
                // same month.
                if (currentCalendar.get(Calendar.DAY_OF_MONTH) == neededCalendar.get(Calendar.DATE)) {
                    return "Bugün, ${DateFormat.format("HH:mm", neededCalendar)}"
                } else {
                    // A later day in the same month gives a negative difference and falls through
                    // to the full format.
                    if (currentCalendar.get(Calendar.DAY_OF_MONTH) - neededCalendar.get(Calendar.DATE) == 1) {
                        return "Dün, ${DateFormat.format("HH:mm", neededCalendar)}"
                    }
                    return format.format(Date(neededTimeMillis))
                }
            } else {
                return format.format(Date(neededTimeMillis))
            }
        } else {
            return format.format(Date(neededTimeMillis))
        }
    }
}
