/*
 * Holds only an optional count of items for a home page block.
 */
package jalrefen.mobil.data.dtos

data class BRStoriesNewsHomePage (
    val contentCount:Int?,
)
