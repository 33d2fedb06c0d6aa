/*
 * Gson maps the JSON keys hasError, errors and result onto these nullable properties.
 */
package jalrefen.mobil.data.response.login

import com.google.gson.annotations.SerializedName

data class SocialAuthResponse(
    @SerializedName("hasError")
    val hasError: Boolean?,
    @SerializedName("errors")
    val errors: ArrayList<String>?,
    @SerializedName("result")
    val result: AuthResult?
    )
