/*
 * Describes one typed, possibly required property; SerializedName maps the IxName, SelectValues
 * and Value JSON keys onto lowercase fields.
 */
package jalrefen.ui.model

import com.google.gson.annotations.SerializedName

import jalrefen.mobil.data.response.dataclasses.SelectValues

data class Property(
    val IsRequired: Boolean,
    @SerializedName("IxName") val ixName: String,
    val Name: String,
    @SerializedName("SelectValues") val selectValues: List<SelectValues>,
    val Type: Int,
    @SerializedName("Value") val value: String
)
