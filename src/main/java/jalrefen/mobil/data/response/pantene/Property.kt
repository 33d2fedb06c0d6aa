/*
 * Holds one named property with a Value and an optional SelectValue list. Gson reads the fields
 * from capitalized JSON keys.
 */
package jalrefen.mobil.data.response.pantene

import com.google.gson.annotations.SerializedName

data class Property(
    @SerializedName("IxName") val ixName: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Value") val value: String?,
    @SerializedName("SelectValues") val selectValues: List<SelectValue>?
)
