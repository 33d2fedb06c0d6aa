package jalrefen.mobil.data.apis

import jalrefen.mobil.data.response.EconomyResponse

import retrofit2.Response
import retrofit2.http.GET

/**
 * The currency API: the current rates with their change.
 */
interface IEconomyApi {

    @GET("currencies")
    suspend fun getCurrencies(): Response<EconomyResponse?>
}
