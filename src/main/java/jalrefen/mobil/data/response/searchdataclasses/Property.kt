/*
 * Gson fills Property from JSON: the SelectValues array becomes a List of SelectValue, and Value a
 * plain string.
 */
package jalrefen.mobil.data.response.searchdataclasses

import com.google.gson.annotations.SerializedName

data class Property(
        @SerializedName(value = "IxName")
        val ixName: String?,
        @SerializedName(value = "Name")
        val name: String?,
        @SerializedName(value = "SelectValues")
        val selectValues: List<SelectValue>?,
        @SerializedName(value = "Value")
        val value: String?
)
