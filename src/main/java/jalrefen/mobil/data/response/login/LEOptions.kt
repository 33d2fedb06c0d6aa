package jalrefen.mobil.data.response.login

import com.google.gson.annotations.SerializedName

/**
 * The client options of the Google and Apple log-ins.
 */
data class LEOptions(
    @SerializedName("clientID") val clientID: String?
)
