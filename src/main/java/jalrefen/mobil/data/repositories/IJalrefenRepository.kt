/*
 * Declares the content calls: home page, news detail, authors, search, tags, notifications, app
 * settings and one more query/url lookup. Each returns a Flow of ApiResponse around a typed
 * response model, so callers collect the Flow to get the result. Most parameters are plain strings
 * or ints whose names echo the JalrefenQueryModel fields.
 */
package jalrefen.mobil.data.repositories

import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.dtos.VersionResponseModel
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
import kotlinx.coroutines.flow.Flow

interface IJalrefenRepository {

    /**
     * query and url match the query and url fields of JalrefenQueryModel.
     */
    fun postQuery(
        query: String,
        url: String
    ): Flow<ApiResponse<HomePageResponse>>

    fun getNewsDetailQuery(
        id: String
    ): Flow<ApiResponse<DetailResponse>>

    /**
     * This and the next two calls take no arguments and share VersionResponseModel as their result
     * type.
     */
    fun getVersionQuery(

    ): Flow<ApiResponse<VersionResponseModel>>

    fun getImagePathQuery(

    ): Flow<ApiResponse<VersionResponseModel>>

    /**
     * The lowercase "get" in this name is used as it stands by anything that implements or calls
     * it.
     */
    fun getauthorsContentIDQuery(

    ): Flow<ApiResponse<VersionResponseModel>>

    /**
     * Only an id is passed, with no top or skip, so no paging is expressed here.
     */
    fun getTodayAuthorListQuery(
        id: String
    ): Flow<ApiResponse<TodayAuthorResponse>>

    /**
     * top and skip share their names with the top and skip fields of JalrefenQueryModel.
     */
    fun getAuthorOfArticlesQuery(
        id: String,
        top: Int,
        skip: Int
    ): Flow<ApiResponse<AuthorOfArticlesResponse>>

    /**
     * q matches the q field of JalrefenQueryModel rather than its query field.
     */
    fun searchQuery(
        q: String
    ): Flow<ApiResponse<SearchResponse>>

    /**
     * ct matches the ct field of JalrefenQueryModel.
     */
    fun tagQuery(
        ct: String
    ): Flow<ApiResponse<TagResponse>>

    /**
     * Takes no arguments.
     */
    fun getNotificationQuery(
    ): Flow<ApiResponse<NotificationResponse>>

    /**
     * listtype is a String here, while JalrefenQueryModel types listType as Int?.
     */
    fun getAllAuthorListQuery(
        listtype: String,
        key: String,
        top: Int,
        skip: Int,
    ): Flow<ApiResponse<AuthorAllResponse>>


    /**
     * Takes no arguments and returns the settings as SuperAppSettingsResponse.
     */
    fun getSuperAppSettings(): Flow<ApiResponse<SuperAppSettingsResponse>>

    /**
     * Takes the same query and url pair as postQuery but yields a PanteneResponse.
     */
    fun panteneQuery(query: String, url: String): Flow<ApiResponse<PanteneResponse>>

}
