/*
 * Retrofit interface for the content service. Every request is a GET to api/query. Most methods
 * fix the query name in the path, while three take it as an argument. Bodies are nullable inside
 * Response, so a successful call can still carry a null body.
 */
package jalrefen.mobil.data.apis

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

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The content (CMS) API: one query endpoint, the request named by "query" and its input by the
 * parameters of JalrefenQueryModel.
 */
interface IJalrefenApi {

    /**
     * query picks the request and url names the page; both are sent as query parameters on the
     * same endpoint.
     */
    @GET("api/query")
    suspend fun postQuery(@Query("query") query: String, @Query("url") url: String): Response<HomePageResponse?>

    /**
     * Retrofit appends q after the fixed query=Search, so a search for "x" requests
     * api/query?query=Search&q=x.
     */
    @GET("api/query?query=Search")
    suspend fun searchQuery(@Query("q") q: String): Response<SearchResponse?>

    @GET("api/query?query=Tag")
    suspend fun tagQuery(@Query("ct") ct: String): Response<TagResponse?>

    /**
     * query defaults to NewsDetail, so Kotlin callers pass only id; any other value sends the same
     * id to another query on the endpoint.
     */
    @GET("api/query")
    suspend fun getNewsDetailQuery(
        @Query("query") query: String = "NewsDetail",
        @Query("id") id: String
    ): Response<DetailResponse?>

    @GET("api/query?query=TodayAuthors")
    suspend fun getTodayAuthorListQuery(@Query("id") id: String): Response<TodayAuthorResponse?>

    /**
     * Retrofit appends the four parameters in declaration order after query=AllAuthors, giving
     * api/query?query=AllAuthors&listtype=..&key=..&top=..&skip=.. .
     */
    @GET("api/query?query=AllAuthors")
    suspend fun getAllAuthorListQuery(
        @Query("listtype") listtype: String,
        @Query("key") key: String,
        @Query("top") top: Int,
        @Query("skip") skip: Int
    ): Response<AuthorAllResponse?>

    @GET("api/query?query=AuthorArticles")
    suspend fun getAuthorOfArticlesQuery(
        @Query("id") id: String,
        @Query("top") top: Int,
        @Query("skip") skip: Int
    ): Response<AuthorOfArticlesResponse?>

    @GET("api/query")
    suspend fun panteneQuery(@Query("query") query: String, @Query("url") url: String): Response<PanteneResponse?>

    /**
     * This and the next two GlobalConfiguration lookups differ only in key and share
     * VersionResponseModel as their body type.
     */
    @GET("api/query?query=GlobalConfiguration&key=AndroidVersion")
    suspend fun versionQuery(): Response<VersionResponseModel?>

    @GET("api/query?query=GlobalConfiguration&key=ImagePath")
    suspend fun imagePathQuery(): Response<VersionResponseModel?>

    @GET("api/query?query=GlobalConfiguration&key=AuthorsContentId")
    suspend fun authorsContentIDQuery(): Response<VersionResponseModel?>

    @GET("api/query?query=Notifications")
    suspend fun notificationQuery(): Response<NotificationResponse?>

    /**
     * Uses the same GlobalConfiguration query as the three above, but with key SuperAppSettings
     * and its own response type.
     */
    @GET("api/query?query=GlobalConfiguration&key=SuperAppSettings")
    suspend fun getSuperAppSettings(): Response<SuperAppSettingsResponse?>
}
