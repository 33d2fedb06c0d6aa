/*
 * Holds one article control read from JSON by Gson, which matches each key to the field name, so
 * most fields keep the key's capitalised spelling.
 */
package jalrefen.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Only ixName and properties differ, bound by SerializedName to the IxName and Properties keys.
 */
data class ArticleControlModel(
    val AllowedControls: List<Any>,
    val Application: String,
    val Code: String,
    val ContentCount: Int,
    val ContentViewProperties: List<Any>,
    val ControllerIxName: String,
    val Controls: List<Any>,
    val DataSource: Any,
    val Description: String?,
    val ImageId: String,
    val Inline: Boolean,
    val IsViewContainer: Boolean,
    @SerializedName("IxName") val ixName: String,
    val Name: String?,
    val Order: Int,
    @SerializedName("Properties") val properties: List<Property>,
    val References: List<Any>,
    val Timing: Timing,
    val Title: String,
    val _Id: String,
    val _Text: String?,
    val id: String
)
