/*
 * Callback that ObsalioManager invokes, after a delay, when a push is opened.
 */
package jalrefen.mobil.android.push

interface NotificationHandler {
    fun onOpenObsalioPush()
}
