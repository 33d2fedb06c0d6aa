/*
 * Gson binds a JSON body's "data" array and "ozet" object here; absent keys still arrive null.
 */
package jalrefen.mobil.data.response

import com.google.gson.annotations.SerializedName
import jalrefen.mobil.data.response.economydatacalss.Data
import jalrefen.mobil.data.response.economydatacalss.Ozet

data class EconomyResponse(
    @SerializedName("data") val data: List<Data>,
    @SerializedName("ozet") val ozet: Ozet
)
