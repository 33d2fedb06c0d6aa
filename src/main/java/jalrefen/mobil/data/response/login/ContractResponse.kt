/*
 * Uses the same hasError, errors and result envelope as the user check, with Gson keys matching
 * property names and a ContractResult payload.
 */
package jalrefen.mobil.data.response.login

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ContractResponse(
    @SerializedName("hasError") val hasError: Boolean?,
    @SerializedName("errors") val errors: ArrayList<String>?,
    @SerializedName("result") val result: ContractResult?
)
