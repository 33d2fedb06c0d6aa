/*
 * Callbacks the calendar adapter fires with a tapped day's value string.
 */
package jalrefen.mobil.android.ui.pages.egazete

interface CalendarClickListener {
    fun onCalendarClicked(date: String)
    fun onEmptyClicked(date: String)
}
