/*
 * Holds one trend's title, short title and id, any of which may be null.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

data class Trend(
    val title:String?,
    val shortTitle:String?,
    val id:String?
)
