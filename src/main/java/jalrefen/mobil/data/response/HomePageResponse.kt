/*
 * Gson binds the JSON key "SuperContent" here; it is null when absent.
 */
package jalrefen.mobil.data.response

import com.google.gson.annotations.SerializedName
import jalrefen.mobil.data.response.dataclasses.SuperContent

data class HomePageResponse(
    @SerializedName("SuperContent") val superContent: SuperContent?
)
