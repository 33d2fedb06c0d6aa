/*
 * Carries sign-in state for Facebook, Google and Apple, each as a nullable status string plus a
 * nullable options object; Google and Apple share the LEOptions type.
 */
package jalrefen.mobil.data.response.login

import com.google.gson.annotations.SerializedName

data class AuthResult(
    @SerializedName("facebookStatus") val facebookStatus: String?,
    @SerializedName("facebookOptions") val facebookOptions: FacebookOptions?,
    @SerializedName("googleStatus") val googleStatus: String?,
    @SerializedName("googleOptions") val googleOptions: LEOptions?,
    @SerializedName("appleStatus") val appleStatus: String?,
    @SerializedName("appleOptions") val appleOptions: LEOptions?,
)
