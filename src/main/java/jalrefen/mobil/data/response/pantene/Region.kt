/*
 * Groups Control entries under a region name. Template holds a list of these regions.
 */
package jalrefen.mobil.data.response.pantene

import com.google.gson.annotations.SerializedName

data class Region(
    @SerializedName("IxName") val ixName: String?,
    @SerializedName("Controls") val controls: List<Control>?
)
