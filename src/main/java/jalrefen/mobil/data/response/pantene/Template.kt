/*
 * Holds a SuperContent's regions. The list is null when the Regions key is absent or null.
 */
package jalrefen.mobil.data.response.pantene

import com.google.gson.annotations.SerializedName

data class Template(
    @SerializedName("Regions") val regions: List<Region>?
)
