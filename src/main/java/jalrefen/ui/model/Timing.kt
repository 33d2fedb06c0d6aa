/*
 * Holds start and end dates as strings plus an untyped daily-timing list.
 */
package jalrefen.ui.model

data class Timing(
    val DailyTiming: List<Any>,
    val EndDate: String,
    val StartDate: String
)
