/*
 * Card-click callback carrying id, image, name, a string list, URL, a navigation flag and an
 * optional Content, plus a share callback taking a nullable URL.
 */
package jalrefen.listeners

import jalrefen.mobil.data.response.dataclasses.Content

interface OnAuthorCardClickListener {
    fun onCardItemClicked(
        id: String,
        image: String,
        name: String,
        items: List<String>,
        url: String,
        isNavigateToProfile: Boolean,
        content: Content?
    )

    fun onShareClicked(url: String?)
}
