/*
 * Exposes currency data from IEconomyApi as a Flow of ApiResponse, built by result around the API
 * call.
 */
package jalrefen.mobil.android.repositories

import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.core.utils.result
import jalrefen.mobil.data.apis.IEconomyApi
import jalrefen.mobil.data.repositories.IEconomyRepository
import jalrefen.mobil.data.response.EconomyResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class EconomyRepository(
    private val api: IEconomyApi
) : IEconomyRepository {
    /**
     * flowOn runs the wrapped call on Dispatchers.IO rather than on the collector's dispatcher.
     */
    override fun getCurrencies(): Flow<ApiResponse<EconomyResponse>> =
        result { api.getCurrencies() }
            .flowOn(Dispatchers.IO)
}
