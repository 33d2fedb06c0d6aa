/*
 * Wraps one nullable Value string, listed under Property.selectValues.
 */
package jalrefen.mobil.data.response.pantene

import com.google.gson.annotations.SerializedName

data class SelectValue(
    @SerializedName("Value") val value: String?
)
