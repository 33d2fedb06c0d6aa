/*
 * Declares one call that fetches newspaper data for an issue using an auth string, delivered as a
 * Flow of ApiResponse.
 */
package jalrefen.mobil.data.repositories

import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.response.egazete.NewspaperResponseModel
import kotlinx.coroutines.flow.Flow

interface IEGazeteRepository {

    fun getNewspapers(
        auth: String,
        issue: String,
    ): Flow<ApiResponse<NewspaperResponseModel>>

}
