/*
 * Checks that DateFormatter names today and yesterday with a time, and gives older days a Turkish
 * month, day and time, for instants built relative to now.
 */
package jalrefen.utils

import android.app.Application

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateFormatterTest {
    /**
     * Moves the current instant back by whole days and sets hour and minute, keeping the seconds
     * of now; at(0, 9, 5) is today at 09:05 even if that is still ahead.
     */
    private fun at(daysAgo: Int, hour: Int, minute: Int): Calendar = Calendar.getInstance().apply {
        add(Calendar.DATE, -daysAgo)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }

    @Test
    fun todayAndYesterdayAreNamedOlderDaysDated() {
        val formatter = DateFormatter()
        assertEquals("Bugün, 09:05", formatter.getFormattedDate(at(0, 9, 5).timeInMillis))
        assertEquals("Dün, 23:59", formatter.getFormattedDate(at(1, 23, 59).timeInMillis))
        val older = at(2, 7, 30)
        // The expected text uses the same pattern and Turkish locale; even 400 days back the
        // output carries no year.
        assertEquals(SimpleDateFormat("MMM d, HH:mm", Locale("tr")).format(older.time), formatter.getFormattedDate(older.timeInMillis))
        val lastYear = at(400, 12, 0)
        assertEquals(SimpleDateFormat("MMM d, HH:mm", Locale("tr")).format(lastYear.time), formatter.getFormattedDate(lastYear.timeInMillis))
    }
}
