/*
 * Fetches newspaper issues from IEGazeteApi for a given auth value and issue, and wraps the call
 * with result into a Flow of ApiResponse.
 */
package jalrefen.mobil.android.repositories

import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.core.utils.result
import jalrefen.mobil.data.apis.IEGazeteApi
import jalrefen.mobil.data.repositories.IEGazeteRepository
import jalrefen.mobil.data.response.egazete.NewspaperResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class EGazeteRepository(
    private val api: IEGazeteApi
) : IEGazeteRepository {
    /**
     * Every call passes the fixed third argument "jalrefen", and flowOn moves the upstream API
     * call onto Dispatchers.IO.
     */
    override fun getNewspapers(auth: String, issue: String): Flow<ApiResponse<NewspaperResponseModel>> =
        result{ api.getNewspapers(auth, issue, "jalrefen") }
            .flowOn(Dispatchers.IO)
}
