/*
 * Lists bottom bar slots; the bar view reads PANTENE by ordinal, not order.
 */
package jalrefen.mobil.android.ui.pages.mainactivity.custombottomview

enum class BottomMenu(val order: Int) {
    HOME(0),
    WRITERS(1),
    PANTENE(2),
    APPS(2),
    NOTIFICATIONS(3)
}
