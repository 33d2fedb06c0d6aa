/*
 * Holds the Facebook app id that Gson reads from the JSON key appID.
 */
package jalrefen.mobil.data.response.login

import com.google.gson.annotations.SerializedName

data class FacebookOptions(
    @SerializedName("appID") val appID: String?
)
