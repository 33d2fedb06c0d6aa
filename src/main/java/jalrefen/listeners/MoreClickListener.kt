/*
 * Single callback handing a title and a URL to the implementer.
 */
package jalrefen.listeners

interface MoreClickListener {
    fun moreClicked(title: String, url: String)
}
