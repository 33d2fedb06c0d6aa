/*
 * Holds nullable, mutable fields for one news item: link, id, title, thumbnail and tags.
 */
package jalrefen.mobil.android.ui.pages.lastseennews

import jalrefen.mobil.data.response.dataclasses.ContentTags

data class LastSeenNews(
    var url: String?,
    var id: String?,
    var title: String?,
    var thumbImage: String?,
    var tags: List<ContentTags>?
)
