/*
 * Adapts the IJalrefenApi client to IJalrefenRepository. Every method forwards its arguments
 * unchanged to one api call, wraps that call in the shared result helper to get a Flow of
 * ApiResponse, and applies flowOn(Dispatchers.IO) so the upstream work runs on the IO dispatcher.
 * Only the api reference is held, so the methods share no other state and need no call order.
 */
package jalrefen.service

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
 * The api is the only dependency. This class adds no caching, retries or validation, so the api
 * receives arguments exactly as callers pass them.
 */
class JalrefenRepository(private val api:IJalrefenApi):IJalrefenRepository{
    override fun postQuery(query: String, @Query("url") url: String): Flow<ApiResponse<HomePageResponse>> {
        // flowOn changes the context only for the operators above it, here the flow built by
        // result. Collectors keep their own dispatcher while that upstream runs on IO.
        return result {
            return@result api.postQuery(query,url)
        }.flowOn(Dispatchers.IO)
    }

    override fun searchQuery(q: String): Flow<ApiResponse<SearchResponse>> {
        return result {
            return@result api.searchQuery(q)
        }.flowOn(Dispatchers.IO)
    }

    override fun tagQuery(ct: String): Flow<ApiResponse<TagResponse>> {
        return result {
            return@result api.tagQuery(ct)
        }.flowOn(Dispatchers.IO)
    }

    override fun getNewsDetailQuery(id: String): Flow<ApiResponse<DetailResponse>> {
        return result {
            // The first API parameter keeps its default; only the id is passed
            return@result api.getNewsDetailQuery(id = id)
        }.flowOn(Dispatchers.IO)
    }

    override fun getTodayAuthorListQuery(id: String): Flow<ApiResponse<TodayAuthorResponse>> {
        return result { return@result api.getTodayAuthorListQuery(id) }.flowOn(Dispatchers.IO)
    }

    /**
     * listtype, key, top and skip are forwarded in this order with no range checks. For example,
     * top = 20 and skip = 40 reach the api as those same two numbers.
     */
    override fun getAllAuthorListQuery(
        listtype: String,
        key: String,
        top: Int,
        skip: Int
    ): Flow<ApiResponse<AuthorAllResponse>> {
        return result { return@result api.getAllAuthorListQuery(listtype, key, top, skip) }.flowOn(Dispatchers.IO)
    }

    override fun getAuthorOfArticlesQuery(
        id: String,
        top: Int,
        skip: Int
    ): Flow<ApiResponse<AuthorOfArticlesResponse>> {
        return result { return@result api.getAuthorOfArticlesQuery(id,top, skip) }.flowOn(Dispatchers.IO)
    }

    override fun panteneQuery(query: String, url: String): Flow<ApiResponse<PanteneResponse>> {
        return result { return@result api.panteneQuery(query,url) }.flowOn(Dispatchers.IO)
    }

    /**
     * This method and the next two call separate api endpoints but share the VersionResponseModel
     * response type.
     */
    override fun getVersionQuery(): Flow<ApiResponse<VersionResponseModel>> {
        return result { return@result api.versionQuery() }.flowOn(Dispatchers.IO)
    }

    override fun getImagePathQuery(): Flow<ApiResponse<VersionResponseModel>> {
        return result { return@result api.imagePathQuery() }.flowOn(Dispatchers.IO)
    }

    override fun getauthorsContentIDQuery(): Flow<ApiResponse<VersionResponseModel>> {
        return result {return@result api.authorsContentIDQuery()}.flowOn(Dispatchers.IO)
    }

    override fun getNotificationQuery(): Flow<ApiResponse<NotificationResponse>> {
        return result { return@result api.notificationQuery() }.flowOn(Dispatchers.IO)
    }

    /**
     * The method takes no arguments, so every call sends the api the same request. The repository
     * keeps no earlier result to reuse.
     */
    override fun getSuperAppSettings(): Flow<ApiResponse<SuperAppSettingsResponse>> {
        return result { return@result api.getSuperAppSettings() }.flowOn(Dispatchers.IO)
    }
}
