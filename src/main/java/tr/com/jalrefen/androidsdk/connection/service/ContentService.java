/*
 * Declares the Retrofit endpoints the SDK calls for app initialisation, content pages, currency,
 * prayer times, user accounts and segments, authors, comments, search, videos and weather. Each
 * method returns a Call that does nothing until it is executed or enqueued. Relative paths resolve
 * against the base URL of whichever Retrofit instance creates the proxy, while the two absolute
 * URLs bypass it. Retrofit leaves a null @Query or @Header argument out of the request.
 */
package tr.com.jalrefen.androidsdk.connection.service;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import tr.com.jalrefen.androidsdk.model.AssociatePushIdWithDeviceResponse;
import tr.com.jalrefen.androidsdk.model.search.SearchContent;
import tr.com.jalrefen.androidsdk.request.SearchRequest;
import tr.com.jalrefen.androidsdk.request.SendCommentRequest;
import tr.com.jalrefen.androidsdk.request.SendFeedbackRequest;
import tr.com.jalrefen.androidsdk.request.user.FbLoginRequest;
import tr.com.jalrefen.androidsdk.request.user.LoginRequest;
import tr.com.jalrefen.androidsdk.request.user.RegisterRequest;
import tr.com.jalrefen.androidsdk.request.user.ResetPasswordRequest;
import tr.com.jalrefen.androidsdk.request.user.UserDetailRequest;
import tr.com.jalrefen.androidsdk.request.user.UserSegmentsRequest;
import tr.com.jalrefen.androidsdk.response.authors.AuthorArticles;
import tr.com.jalrefen.androidsdk.response.authors.AuthorsResponse;
import tr.com.jalrefen.androidsdk.response.authors.FavoriteAuthorResponse;
import tr.com.jalrefen.androidsdk.response.comment.CommentsContent;
import tr.com.jalrefen.androidsdk.response.comment.CreateCommentResponse;
import tr.com.jalrefen.androidsdk.response.content.CityListResponse;
import tr.com.jalrefen.androidsdk.response.content.Meta;
import tr.com.jalrefen.androidsdk.response.content.RamadanContent;
import tr.com.jalrefen.androidsdk.response.content.SearchAuthorsResponse;
import tr.com.jalrefen.androidsdk.response.content.SuperContent;
import tr.com.jalrefen.androidsdk.response.content.VideoTabResponse;
import tr.com.jalrefen.androidsdk.response.content.WeatherContent;
import tr.com.jalrefen.androidsdk.response.content.videodetail.VideoDetailResponse;
import tr.com.jalrefen.androidsdk.response.contract.ContractResponse;
import tr.com.jalrefen.androidsdk.response.currency.CurrencyResponse;
import tr.com.jalrefen.androidsdk.response.feedback.SendFeedbackResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.HurPassUser;
import tr.com.jalrefen.androidsdk.response.hurpass.LoginResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.RegisterResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.ResetPasswordResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.SegmentIntegerResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.SegmentStringResponse;
import tr.com.jalrefen.androidsdk.response.init.Date;
import tr.com.jalrefen.androidsdk.response.init.DeviceContentInit;
import tr.com.jalrefen.androidsdk.response.init.SuperContentInit;
import tr.com.jalrefen.androidsdk.response.init.UserContentInit;
import tr.com.jalrefen.androidsdk.response.social.GetCommentResponse;
import tr.com.jalrefen.androidsdk.response.sport_authors.SportAuthorProfileResponse;
import tr.com.jalrefen.androidsdk.response.sport_authors.SportAuthorsResponse;

public interface ContentService {

    /**
     * platform=android is fixed in the path template; the apiKey argument fills the {app} segment
     * and is URL-encoded by Retrofit.
     */
    @GET("{app}/deviceinit?platform=android")
    Call<DeviceContentInit> deviceInit(@Path("app") String apiKey);

    @GET("{app}/coreinit?platform=android")
    Call<SuperContentInit> init(@Path("app") String apiKey);

    /**
     * firebaseToken and hurpassId travel as headers rather than query parameters, and a null token
     * or id drops that header.
     */
    @GET("{app}/userinit?platform=android")
    Call<UserContentInit> userInit(@Path("app") String apiKey,
                                   @Query("version") String version,
                                   @Query("deviceid") String deviceId,
                                   @Header("firebasetoken") String firebaseToken,
                                   @Header("hurpassId") String hurpassId);

    /**
     * isSlider is a header string, so callers pass its text form rather than a boolean.
     */
    @GET("content/v3/getByUrl")
    Call<SuperContent> getSuperContent(@Header("isSlider") String isSlider,
                                       @Query("appName") String appName,
                                       @Query("url") String url,
                                       @Query("locations") String requiredLocations);

    /**
     * An absolute URL in the annotation replaces the Retrofit base URL, so this call goes to its
     * own host whatever the client was built with.
     */
    @GET("http://api.finance.example/doviz/headerlist/anasayfa")
    Call<CurrencyResponse> getCurrency();

    /**
     * Date here is the SDK's init response type, not java.util.Date.
     */
    @GET("version/date")
    Call<Date> getDate();

    @GET("content/namaz-vakitleri/{id}")
    Call<RamadanContent> getRamadan(@Path("id") int sehirId);

    /**
     * Each map entry becomes a request header; Retrofit rejects a null map, or a null key or
     * value, with an exception.
     */
    @POST("user/v2/login")
    Call<LoginResponse> login(@Body LoginRequest request, @HeaderMap Map<String, String> headers);

    @POST("user/register")
    Call<RegisterResponse> register(@Body RegisterRequest request);

    @POST("user/fblogin")
    Call<LoginResponse> facebookLogin(@Body FbLoginRequest request);

    @POST("user/detail")
    Call<HurPassUser> getUserDetail(@Body UserDetailRequest request);

    /**
     * Both segment methods hit the same endpoint and differ only in the response class the body is
     * converted into.
     */
    @POST("user/segments")
    Call<SegmentStringResponse> getUserSegmentsAsString(@Body UserSegmentsRequest request);

    @POST("user/segments")
    Call<SegmentIntegerResponse> getUserSegmentsAsInt(@Body UserSegmentsRequest request);

    @POST("content/sendFeedback")
    Call<SendFeedbackResponse> sendFeedback(@Body SendFeedbackRequest request);

    @POST("user/resetpassword")
    Call<ResetPasswordResponse> resetPassword(@Body ResetPasswordRequest request);

    @GET("contracts/{contract}")
    Call<ContractResponse> getContract(@Path("contract") String contracts);

    @GET("video/detail")
    Call<VideoDetailResponse> getVideoDetail(@Query("appName") String appName, @Query("url") String url, @Query("getPlayList") boolean getPlayList);

    @GET("content/citylist")
    Call<CityListResponse> getCityList();

    @GET("authors/searchAuthors")
    Call<SearchAuthorsResponse> getSporSearchAuthors();

    @GET("authors/sporAuthors")
    Call<SportAuthorsResponse> getSporAuthors();

    @GET("authors/getAuthors")
    Call<AuthorsResponse> getAuthors(@Query("deviceid") String deviceId);

    /**
     * Overloaded with the method below for int and String author ids; both fill the same path, and
     * the int is written in decimal.
     */
    @GET("authors/authorarticles/{id}/{page}")
    Call<AuthorArticles> getAuthorArticles(@Path("id") int authorId, @Path("page") int pageNumber);

    @GET("authors/authorarticles/{id}/{page}")
    Call<AuthorArticles> getAuthorArticles(@Path("id") String authorId, @Path("page") int pageNumber);

    @GET("authors/GetAuthorProfiles")
    Call<FavoriteAuthorResponse> getFavoriteAuthorProfiles(@Query("authorProfiles") String authorProfiles);

    @GET("authors/offlineauthors")
    Call<JsonObject> getOfflineAuthors(@Query("deviceid") String deviceId);

    /**
     * The HashMap body is serialised by the Retrofit instance's converter; with Gson it becomes a
     * flat JSON object of its string pairs.
     */
    @POST("AddDeviceToken")
    Call<AssociatePushIdWithDeviceResponse> associatePushIdWithDevice(@Body HashMap<String, String> request);

    /**
     * Authorization and Content-Type come from the caller on every call rather than from an
     * interceptor.
     */
    @POST("content/createComment")
    Call<CreateCommentResponse> createComment(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Body SendCommentRequest sendCommentRequest
    );

    /**
     * AutoRegister is an int query value written in decimal, so 1 becomes AutoRegister=1.
     */
    @GET("content/GetCommentToken")
    Call<GetCommentResponse> getCommentToken(
            @Query("sso_id") String ssoId,
            @Query("sso_sid") String ssoSid,
            @Query("sso_sv") String ssoSv,
            @Query("AutoRegister") int autoRegister
    );

    /**
     * Also absolute, so search goes to its own host; the Date and Authorization headers are
     * supplied per call, and the JSON array response is mapped to a list.
     */
    @POST("http://search.example/api/search")
    Call<List<SearchContent>> search(
            @Header("Date") String date,
            @Header("Authorization") String authorization,
            @Body SearchRequest searchRequest
    );

    /**
     * pageNo and pageSize go out as plain query values with no bounds check on the client side.
     */
    @GET("content/getComments")
    Call<CommentsContent> getComments(
            @Query("id") String contentId,
            @Query("pageNo") int pageNumber,
            @Query("pageSize") int pageSize
    );

    @GET("contents/video")
    Call<VideoTabResponse> getVideoTab(
            @Query("appName") String appName
    );

    /**
     * All three path values are strings, URL-encoded into the segments in the order
     * authorUniqueId, contentSize, pageNumber.
     */
    @GET("authors/authorDetail/{authorUniqueId}/{contentSize}/{pageNumber}")
    Call<SportAuthorProfileResponse> getSportAuthorProfile(
            @Path("authorUniqueId") String authorUniqueId,
            @Path("contentSize") String contentSize,
            @Path("pageNumber") String pageNumber
    );

    /**
     * action is an int path segment, while the author, device, token and SSO ids are query values
     * that are dropped when null.
     */
    @POST("author/followauthor/{action}")
    Call<Meta> followAuthor(
            @Path("action") int action,
            @Query("authorid") String authorId,
            @Query("deviceid") String deviceId,
            @Query("devicetoken") String deviceToken,
            @Query("ssoid") String hurId
    );

    /**
     * woeId is written in decimal into the path, so 12345 gives content/forecast/12345.
     */
    @GET("content/forecast/{id}")
    Call<WeatherContent> getWeatherForecast(@Path("id") int woeId);

}
