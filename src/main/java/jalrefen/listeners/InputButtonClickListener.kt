/*
 * Single no-argument callback for a button click, carrying no data.
 */
package jalrefen.listeners

interface InputButtonClickListener {
    fun onButtonClicked()
}
