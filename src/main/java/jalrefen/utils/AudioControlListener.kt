/*
 * Callback through which a play click is reported along with an integer index.
 */
package jalrefen.utils

interface AudioControlListener {
    fun onPlayClicked(index: Int)
}
