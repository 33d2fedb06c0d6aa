/*
 * Holds a contract text that Gson reads from the JSON "text" key.
 */
package jalrefen.mobil.data.response.login

import com.google.gson.annotations.SerializedName

data class ContractResult(
    @SerializedName("text") val text: String?
)
