/*
 * Card callbacks: bookmark and profile pass nothing, tag and share pass strings, and card clicks
 * pass a Content with a Content list.
 */
package jalrefen.listeners

import jalrefen.mobil.data.response.dataclasses.Content

interface OnAstrologyCardItemsClickListener {
    fun onBookmarkClicked()
    fun onProfileClicked()
    fun onCardClicked(content: Content, listOfContents : List<Content>)
    fun onTagClicked(tag: String)
    fun onShareClicked(url: String)
}
