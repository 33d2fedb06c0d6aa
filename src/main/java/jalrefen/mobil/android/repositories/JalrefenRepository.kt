/*
 * Turns each remote call of an injected IJalrefenApi into a Flow of ApiResponse for callers of
 * IJalrefenRepository. Every method follows the same path: the api call is placed inside a result
 * block, and the resulting flow is moved onto the IO dispatcher with flowOn. The class adds no
 * caching, retries or shared state, so each call returns a new flow that reflects only that one
 * request.
 */
package jalrefen.mobil.android.repositories

import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.core.utils.result
import jalrefen.mobil.data.apis.IJalrefenApi
import jalrefen.mobil.data.dtos.VersionResponseModel
import jalrefen.mobil.data.repositories.IJalrefenRepository
import jalrefen.mobil.data.response.HomePageResponse
import jalrefen.mobil.data.response.author.AuthorAllResponse
import jalrefen.mobil.data.response.author.AuthorOfArticlesResponse
import jalrefen.mobil.data.response.author.TodayAuthorResponse
import jalrefen.mobil.data.response.newsdetail.DetailResponse
import jalrefen.mobil.data.response.notification.NotificationResponse
import jalrefen.mobil.data.response.pantene.PanteneResponse
import jalrefen.mobil.data.response.searchdataclasses.SearchResponse
import jalrefen.mobil.data.response.searchdataclasses.TagResponse
import jalrefen.mobil.data.response.superapp.SuperAppSettingsResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.http.Query

/**
 * Holds no state besides the api reference, so calls do not depend on each other or on the order
 * in which they are made.
 */
class JalrefenRepository(private val api: IJalrefenApi) :
    IJalrefenRepository {

    override fun postQuery(query: String, @Query("url") url: String):
            Flow<ApiResponse<HomePageResponse>> {
        // flowOn only changes the context of the upstream part, so the network call runs on IO
        // while the collector keeps its own dispatcher, such as the main thread.
        return result { api.postQuery(query, url) }.flowOn(Dispatchers.IO)
    }

    override fun searchQuery(q: String): Flow<ApiResponse<SearchResponse>> {
        return result { api.searchQuery(q) }.flowOn(Dispatchers.IO)
    }

    override fun tagQuery(ct: String): Flow<ApiResponse<TagResponse>> {
        return result { api.tagQuery(ct) }.flowOn(Dispatchers.IO)
    }

    override fun getNewsDetailQuery(id: String): Flow<ApiResponse<DetailResponse>> {
        // The id is passed as a named argument, so the call stays bound to the api parameter named
        // id even if parameters are reordered.
        return result { api.getNewsDetailQuery(id = id) }.flowOn(Dispatchers.IO)
    }

    override fun getTodayAuthorListQuery(id: String): Flow<ApiResponse<TodayAuthorResponse>> {
        return result { api.getTodayAuthorListQuery(id) }.flowOn(Dispatchers.IO)
    }

    override fun getAllAuthorListQuery(
        listtype: String,
        key: String,
        top: Int,
        skip: Int
    ): Flow<ApiResponse<AuthorAllResponse>> {
        // The arguments go to the api unchanged and in the same order, so any checks on top or
        // skip happen in the api or on the server.
        return result { api.getAllAuthorListQuery(listtype, key, top, skip) }.flowOn(
            Dispatchers.IO)
    }

    override fun getAuthorOfArticlesQuery(
        id: String,
        top: Int,
        skip: Int
    ): Flow<ApiResponse<AuthorOfArticlesResponse>> {
        return result { api.getAuthorOfArticlesQuery(id, top, skip) }.flowOn(Dispatchers.IO)
    }

    override fun panteneQuery(query: String, url: String): Flow<ApiResponse<PanteneResponse>> {
        return result { api.panteneQuery(query, url) }.flowOn(Dispatchers.IO)
    }

    override fun getVersionQuery(): Flow<ApiResponse<VersionResponseModel>> {
        return result { api.versionQuery() }.flowOn(Dispatchers.IO)
    }

    /**
     * This returns the same VersionResponseModel type as getVersionQuery, so callers read three
     * different endpoints through one shared model shape.
     */
    override fun getImagePathQuery(): Flow<ApiResponse<VersionResponseModel>> {
        return result { api.imagePathQuery() }.flowOn(Dispatchers.IO)
    }

    override fun getauthorsContentIDQuery(): Flow<ApiResponse<VersionResponseModel>> {
        return result { api.authorsContentIDQuery() }.flowOn(Dispatchers.IO)
    }

    override fun getNotificationQuery(): Flow<ApiResponse<NotificationResponse>> {
        return result { api.notificationQuery() }.flowOn(Dispatchers.IO)
    }

    /**
     * The method name has no Query suffix, unlike the others, but it follows the same pattern of a
     * result block moved to IO.
     */
    override fun getSuperAppSettings(): Flow<ApiResponse<SuperAppSettingsResponse>> {
        return result { api.getSuperAppSettings() }.flowOn(Dispatchers.IO)
    }
}
