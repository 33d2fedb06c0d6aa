/*
 * Gson model for the payload shown inside each notification.
 */
package jalrefen.mobil.data.response.notification

import com.google.gson.annotations.SerializedName

/**
 * CampName is typed Any, so its JSON shape is left open.
 */
data class Content(
    @SerializedName("CampName") val campName: Any,
    @SerializedName("Description") val description: String,
    @SerializedName("Image") val image: String,
    @SerializedName("Title") val title: String,
    @SerializedName("Url") val url: String
)
