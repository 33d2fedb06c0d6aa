/*
 * Holds one option read from JSON: its value, a flag for whether it is selected, and its IxName.
 */
package jalrefen.mobil.data.response.searchdataclasses

import com.google.gson.annotations.SerializedName

data class SelectValue(
    @field:SerializedName("IxName")
    val ixName: String?,
    @field:SerializedName("Selected")
    val selected: Boolean?,
    @field:SerializedName("Value")
    val value: String?
)
