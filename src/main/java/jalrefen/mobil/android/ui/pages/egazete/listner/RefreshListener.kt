/*
 * Callback contract letting a component ask its host to refresh the page.
 */
package jalrefen.mobil.android.ui.pages.egazete.listner

interface RefreshListener {
    fun refreshPage()
}
