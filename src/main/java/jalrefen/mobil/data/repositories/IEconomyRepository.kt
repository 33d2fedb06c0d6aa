/*
 * Declares a parameterless currency fetch whose result arrives as a Flow wrapping EconomyResponse.
 */
package jalrefen.mobil.data.repositories

import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.response.EconomyResponse
import kotlinx.coroutines.flow.Flow

interface IEconomyRepository {

    fun getCurrencies(): Flow<ApiResponse<EconomyResponse>>
}
