/*
 * Describes one home-page feed block with nullable fields; only contentViews is a var, so callers
 * can replace that list after construction.
 */
package jalrefen.mobil.data.dtos

import jalrefen.mobil.data.response.dataclasses.ContentViews
import jalrefen.mobil.data.response.dataclasses.DataSource
import jalrefen.mobil.data.response.dataclasses.SelectValues

data class FeedNewsHomePage(
    val title : String?,
    val viewType: List<SelectValues>?,
    val contentCount : Int?,
    var contentViews : List<ContentViews>?,
    val dataSource : DataSource?
)
