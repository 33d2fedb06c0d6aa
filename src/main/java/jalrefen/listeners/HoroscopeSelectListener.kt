/*
 * Callbacks reporting either a selected title with its URL or an integer id.
 */
package jalrefen.listeners

interface HoroscopeSelectListener {
    fun onTitleSelect(titleName : String, url : String)
    fun onSelect(id: Int)

}
