/*
 * Gson model wrapping the JSON object under SuperContent, which is null when absent.
 */
package jalrefen.mobil.data.response.pantene

import com.google.gson.annotations.SerializedName

data class PanteneResponse(
    @SerializedName("SuperContent") val superContent: SuperContent?
)
