/*
 * One configuration entry; Gson maps the JSON names Description and Value onto lowercase
 * properties.
 */
package jalrefen.mobil.data.dtos

import com.google.gson.annotations.SerializedName

data class GlobalConfigurations(
    val ConfigurationId: String,
    @SerializedName("Description") val description: String,
    val Id: String,
    val Key: String,
    @SerializedName("Value") val value: String
)
