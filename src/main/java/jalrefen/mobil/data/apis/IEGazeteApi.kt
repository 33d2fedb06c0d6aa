package jalrefen.mobil.data.apis

import jalrefen.mobil.data.response.egazete.NewspaperResponseModel

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The e-paper API: the parts and pages of one brand's issue of a day (issue = yyyy-MM-dd).
 */
interface IEGazeteApi {

    @GET("epaper/issue")
    suspend fun getNewspapers(
        @Header("Authorization") auth: String,
        @Query("issue") issue: String,
        @Query("brand") brand: String
    ): Response<NewspaperResponseModel?>
}
