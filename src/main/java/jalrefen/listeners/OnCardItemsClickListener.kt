/*
 * Card callbacks: card clicks pass an optional type, a Content and a Content list, and video
 * clicks pass the View and the Content.
 */
package jalrefen.listeners

import android.view.View
import jalrefen.mobil.data.response.dataclasses.Content

interface OnCardItemsClickListener {
    fun onBookmarkClicked()
    fun onCardClicked(type: String?, content: Content, listOfContents : List<Content>)
    fun onTagClicked(tag: String?)
    fun onShareClicked(url: String?)
    fun onVideoClicked(view: View, content: Content)
}
