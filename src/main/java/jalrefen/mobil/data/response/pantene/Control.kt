/*
 * Gson model of one control entry, with a name, count, property list and untyped views, all
 * nullable.
 */
package jalrefen.mobil.data.response.pantene

import com.google.gson.annotations.SerializedName

data class Control(
    @SerializedName("IxName") val ixName: String?,
    @SerializedName("ContentCount") val contentCount: Long?,
    @SerializedName("Properties") val properties: List<Property>?,
    @SerializedName("ContentViews") val contentViews: List<Any>?
)
