/*
 * Wraps the SDK's Retrofit services in static methods. Each method builds a service, enqueues one
 * request and turns the reply into calls on a callback the caller supplies. Replies are handled in
 * one pattern: a null response or body, a meta status other than 200, or an empty required list
 * becomes an ErrorResponse, which sometimes carries the server's or the HTTP message, while
 * transport failures give an ErrorResponse with no message. The only shared state is static:
 * buildJalrefenSDK stores the Context and copies the app's version name and code into
 * ContentServiceBuilder and NotificationsApiServiceBuilder, which most later requests go through.
 * Two flows chain or branch: login and facebookLogin hand their reply to getCommentToken, which
 * fetches a comment token before reporting success, and getContent branches on the content type to
 * report either a feed or a single content item.
 */
package tr.com.jalrefen.androidsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.jalrefen.androidsdk.callback.AuthorCallback;
import tr.com.jalrefen.androidsdk.callback.AuthorsCallback;
import tr.com.jalrefen.androidsdk.callback.AuthorsOfflineCallback;
import tr.com.jalrefen.androidsdk.callback.CityListCallback;
import tr.com.jalrefen.androidsdk.callback.ContentCallback;
import tr.com.jalrefen.androidsdk.callback.ContractCallback;
import tr.com.jalrefen.androidsdk.callback.CreateCommentCallback;
import tr.com.jalrefen.androidsdk.callback.CurrencyCallback;
import tr.com.jalrefen.androidsdk.callback.DateCallback;
import tr.com.jalrefen.androidsdk.callback.DeviceInitCallback;
import tr.com.jalrefen.androidsdk.callback.FavoriteAuthorProfilesCallback;
import tr.com.jalrefen.androidsdk.callback.GetCommentsCallback;
import tr.com.jalrefen.androidsdk.callback.InitCallback;
import tr.com.jalrefen.androidsdk.callback.LoginCallback;
import tr.com.jalrefen.androidsdk.callback.MetaCallback;
import tr.com.jalrefen.androidsdk.callback.NotificationsCallback;
import tr.com.jalrefen.androidsdk.callback.RamadanCallback;
import tr.com.jalrefen.androidsdk.callback.RegisterCallback;
import tr.com.jalrefen.androidsdk.callback.ResetPasswordCallback;
import tr.com.jalrefen.androidsdk.callback.SearchCallback;
import tr.com.jalrefen.androidsdk.callback.SegmentIntegerCallback;
import tr.com.jalrefen.androidsdk.callback.SegmentStringCallback;
import tr.com.jalrefen.androidsdk.callback.SendFeedbackCallback;
import tr.com.jalrefen.androidsdk.callback.SetNotifiedCallback;
import tr.com.jalrefen.androidsdk.callback.UserInitCallback;
import tr.com.jalrefen.androidsdk.callback.VideoDetailCallback;
import tr.com.jalrefen.androidsdk.callback.WeatherCallback;
import tr.com.jalrefen.androidsdk.connection.ContentServiceBuilder;
import tr.com.jalrefen.androidsdk.connection.DfpServiceBuilder;
import tr.com.jalrefen.androidsdk.connection.KibanaLogServiceBuilder;
import tr.com.jalrefen.androidsdk.connection.NotificationsApiServiceBuilder;
import tr.com.jalrefen.androidsdk.connection.service.ContentService;
import tr.com.jalrefen.androidsdk.connection.service.DfpService;
import tr.com.jalrefen.androidsdk.model.AssociatePushIdWithDeviceResponse;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.App;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.model.search.SearchContent;
import tr.com.jalrefen.androidsdk.request.KibanaLogRequest;
import tr.com.jalrefen.androidsdk.request.SearchRequest;
import tr.com.jalrefen.androidsdk.request.SendCommentRequest;
import tr.com.jalrefen.androidsdk.request.SendFeedbackRequest;
import tr.com.jalrefen.androidsdk.request.SetNotifiedRequest;
import tr.com.jalrefen.androidsdk.request.user.FbLoginRequest;
import tr.com.jalrefen.androidsdk.request.user.LoginRequest;
import tr.com.jalrefen.androidsdk.request.user.RegisterRequest;
import tr.com.jalrefen.androidsdk.request.user.ResetPasswordRequest;
import tr.com.jalrefen.androidsdk.request.user.UserSegmentsRequest;
import tr.com.jalrefen.androidsdk.response.authors.AuthorArticles;
import tr.com.jalrefen.androidsdk.response.authors.AuthorsResponse;
import tr.com.jalrefen.androidsdk.response.authors.FavoriteAuthorResponse;
import tr.com.jalrefen.androidsdk.response.comment.CommentsContent;
import tr.com.jalrefen.androidsdk.response.comment.CreateCommentResponse;
import tr.com.jalrefen.androidsdk.response.content.CityListResponse;
import tr.com.jalrefen.androidsdk.response.content.ContentView;
import tr.com.jalrefen.androidsdk.response.content.Data;
import tr.com.jalrefen.androidsdk.response.content.Meta;
import tr.com.jalrefen.androidsdk.response.content.RamadanContent;
import tr.com.jalrefen.androidsdk.response.content.SuperContent;
import tr.com.jalrefen.androidsdk.response.content.VideoTabResponse;
import tr.com.jalrefen.androidsdk.response.content.WeatherContent;
import tr.com.jalrefen.androidsdk.response.content.videodetail.VideoDetailResponse;
import tr.com.jalrefen.androidsdk.response.contract.ContractResponse;
import tr.com.jalrefen.androidsdk.response.currency.CurrencyResponse;
import tr.com.jalrefen.androidsdk.response.feedback.SendFeedbackResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.HurPassSession;
import tr.com.jalrefen.androidsdk.response.hurpass.LoginResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.RegisterResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.ResetPasswordResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.SegmentIntegerResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.SegmentStringResponse;
import tr.com.jalrefen.androidsdk.response.init.Date;
import tr.com.jalrefen.androidsdk.response.init.DeviceContentInit;
import tr.com.jalrefen.androidsdk.response.init.SuperContentInit;
import tr.com.jalrefen.androidsdk.response.init.UserContentInit;
import tr.com.jalrefen.androidsdk.response.notification.NotificationsResponse;
import tr.com.jalrefen.androidsdk.response.notification.SetNotifiedResponse;
import tr.com.jalrefen.androidsdk.response.social.GetCommentResponse;
import tr.com.jalrefen.androidsdk.response.sport_authors.SportAuthorProfileResponse;
import tr.com.jalrefen.androidsdk.utils.JalrefenSdkUtils;
import tr.com.jalrefen.androidsdk.utils.ResponseMapper;
import tr.com.misalor.androidsdk.callback.SportAuthorProfileCallback;

/**
 * Static entry point to the SDK's web services. Nearly every method enqueues an asynchronous
 * Retrofit call and returns it so the caller can cancel it. Results come back through the given
 * callback, and failures are wrapped in ErrorResponse. buildJalrefenSDK must run first so the
 * service builders carry the app's version.
 */
public class JalrefenSDK {
    /**
     * Tag for the two Log.e lines in buildJalrefenSDK; sendKibanaLog logs under its own "HurSdk"
     * tag instead.
     */
    private static final String TAG = "JalrefenSDK";
    /**
     * Assigned by buildJalrefenSDK before the package lookup, so it is set even when that lookup
     * fails. It is null until then and, being public and non-final, any caller can replace it.
     */
    public static Context CONTEXT;
    /**
     * Keeps "0.0.0", and versionCode keeps 0, when buildJalrefenSDK is never called or its lookup
     * throws; only buildJalrefenSDK writes these two fields.
     */
    private static String versionName = "0.0.0";
    private static int versionCode;

    /**
     * Calling this again overwrites CONTEXT and the copied version values with those of the new
     * context; nothing here is guarded against repeated or concurrent calls.
     */
    public static void buildJalrefenSDK(android.content.Context context) {
        CONTEXT = context;
        try {
            // getPackageInfo with flags 0 is enough because only versionName and versionCode are
            // read. If it throws here, versionName keeps its previous value and neither builder is
            // touched, because the copies come after both reads.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            // The version values reach only these two builders; DfpServiceBuilder and
            // KibanaLogServiceBuilder receive nothing from this method.
            tr.com.jalrefen.androidsdk.connection.ContentServiceBuilder.versionName = versionName;
            tr.com.jalrefen.androidsdk.connection.ContentServiceBuilder.versionCode = versionCode;
            NotificationsApiServiceBuilder.versionName = versionName;
            NotificationsApiServiceBuilder.versionCode = versionCode;

        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // Failures are only logged and not rethrown, so the caller cannot tell a failed lookup
            // from a successful one; requests then go out with whatever version values the
            // builders already hold.
            Log.e(TAG, "NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            // A null context ends up here: CONTEXT has already been set to null, and the
            // getPackageManager call throws before any version is read.
            Log.e(TAG, "NullPointer: " + e.getMessage());
        }
    }

    /**
     * app must not be null, because its toString() is sent as the app parameter. Unlike most
     * methods here, the Call is not returned, so the caller cannot cancel this request.
     */
    public static void init(App app, final InitCallback callback) {
        Call<SuperContentInit> call = ContentServiceBuilder.createService().init(app.toString());
        call.enqueue(new Callback<SuperContentInit>() {
            @Override
            public void onResponse(Call<SuperContentInit> call, Response<SuperContentInit> response) {
                // Retrofit leaves the body null for non-2xx statuses, so this is true only for a
                // 2xx reply whose body was converted; any other reply passes the HTTP reason
                // phrase from response.message() to onFailure.
                if (response != null && response.body() != null)
                    callback.onSuccess(response.body());
                else
                    callback.onFailure(new ErrorResponse(response.message()));
            }

            @Override
            public void onFailure(Call<SuperContentInit> call, Throwable t) {
                // Reached on network or conversion errors. The ErrorResponse carries no message,
                // and the stack trace is printed only after the callback has run.
                callback.onFailure(new ErrorResponse());
                t.printStackTrace();
            }
        });
    }

    /**
     * The version argument is sent exactly as given and is not taken from the versionName stored
     * by buildJalrefenSDK; all five strings go to the service unchanged.
     */
    public static void userInit(App app, String version, String deviceId, String firebaseToken, String userId, final UserInitCallback callback) {
        Call<UserContentInit> call = ContentServiceBuilder.createService().userInit(app.toString(), version, deviceId, firebaseToken, userId);
        call.enqueue(new Callback<UserContentInit>() {
            @Override
            public void onResponse(Call<UserContentInit> call, Response<UserContentInit> response) {
                // Same rule as in init: only a 2xx reply with a converted body counts as success.
                if (response != null && response.body() != null)
                    callback.onSuccess(response.body());
                else
                    callback.onFailure(new ErrorResponse(response.message()));
            }

            @Override
            public void onFailure(Call<UserContentInit> call, Throwable t) {
                callback.onFailure(new ErrorResponse());
                t.printStackTrace();
            }
        });
    }

    /**
     * Same flow as init, with only the app value sent; again the Call is not returned, so the
     * request cannot be cancelled.
     */
    public static void deviceInit(App app, final DeviceInitCallback callback) {
        Call<DeviceContentInit> call = ContentServiceBuilder.createService().deviceInit(app.toString());
        call.enqueue(new Callback<DeviceContentInit>() {
            @Override
            public void onResponse(Call<DeviceContentInit> call, Response<DeviceContentInit> response) {
                if (response != null && response.body() != null)
                    callback.onSuccess(response.body());
                else
                    callback.onFailure(new ErrorResponse(response.message()));
            }

            @Override
            public void onFailure(Call<DeviceContentInit> call, Throwable t) {
                callback.onFailure(new ErrorResponse());
                t.printStackTrace();
            }
        });
    }

    /**
     * Returns null and sends nothing unless all three arguments are non-empty; for example, a null
     * or "" platform skips the request entirely. There is no callback, so the returned Call is the
     * caller's only handle on the request.
     */
    public static Call getPushAndDeviceIdAssociateService(String pushId, String deviceId, String platform) {
        if (!TextUtils.isEmpty(pushId) && !TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(platform)) {
            // The map keys are the parameter names the service receives; note that pushId is sent
            // under the key deviceToken.
            HashMap<String, String> map = new HashMap<>();
            map.put("deviceToken", pushId);
            map.put("deviceId", deviceId);
            map.put("platform", platform);
            Call<AssociatePushIdWithDeviceResponse> call = ContentServiceBuilder.createService().associatePushIdWithDevice(map);
            call.enqueue(new Callback<AssociatePushIdWithDeviceResponse>() {
                @Override
                public void onResponse(Call<AssociatePushIdWithDeviceResponse> call, Response<AssociatePushIdWithDeviceResponse> response) {
                    if (response != null) {
                        response.body();
                    }
                }

                @Override
                public void onFailure(Call<AssociatePushIdWithDeviceResponse> call, Throwable t) {
                    // Failures are only printed; nothing reaches the caller.
                    t.printStackTrace();
                }
            });
            return call;
        }
        return null;
    }

    /**
     * A null app falls back to App.JALREFEN.
     */
    public static Call getVideoTab(App app, final ContentCallback callback) {
        if (app == null)
            app = App.JALREFEN;
        Call<VideoTabResponse> call = ContentServiceBuilder.createService().getVideoTab(app.toString());
        call.enqueue(new Callback<VideoTabResponse>() {
            @Override
            public void onResponse(Call<VideoTabResponse> call, Response<VideoTabResponse> response) {
                // A reply is usable only when the body and its data field are both present; in
                // every failure case here the ErrorResponse carries no message.
                if (response == null || response.body() == null || response.body().data == null) {
                    callback.onFailure(new ErrorResponse());
                    return;
                }
                // ResponseMapper.mapFeed converts the data into feeds; a null or empty result is
                // reported as a failure, not as an empty success.
                ArrayList<Feed> feedList = ResponseMapper.mapFeed(response.body().data);
                if (feedList == null || feedList.isEmpty()) {
                    callback.onFailure(new ErrorResponse());
                    return;
                }
                // The six-argument onSuccessFeed gets an empty content type and null for the
                // content, menu and side menu, so only the feed list and the dataLayer carry data
                // from this reply.
                callback.onSuccessFeed("", null, feedList, null, null, response.body().dataLayer);

            }

            @Override
            public void onFailure(Call<VideoTabResponse> call, Throwable t) {
                // The Throwable is dropped without being printed, unlike most methods in this
                // class.
                callback.onFailure(new ErrorResponse());
            }
        });
        return call;
    }


    /**
     * url and getPlayList are forwarded unchanged, and a null app falls back to App.JALREFEN, as
     * in getVideoTab.
     */
    public static Call getVideoDetail(App app, String url, boolean getPlayList, final VideoDetailCallback callback) {
        if (app == null)
            app = App.JALREFEN;
        Call<VideoDetailResponse> call = ContentServiceBuilder.createService().getVideoDetail(app.toString(), url, getPlayList);
        call.enqueue(new Callback<VideoDetailResponse>() {
            @Override
            public void onResponse(Call<VideoDetailResponse> call, Response<VideoDetailResponse> response) {
                // Same checks as in getVideoTab: the body and its data must be present and must
                // map to at least one Feed.
                if (response == null || response.body() == null || response.body().data == null) {
                    callback.onFailure(new ErrorResponse());
                    return;
                }

                ArrayList<Feed> feedList = ResponseMapper.mapFeed(response.body().data);
                if (feedList == null || feedList.isEmpty()) {
                    callback.onFailure(new ErrorResponse());
                    return;
                }

                // VideoDetailCallback takes the four-argument onSuccessFeed, which has no menu or
                // side-menu slots; the content type is empty and the content is null.
                callback.onSuccessFeed("", null, feedList, response.body().dataLayer);

            }

            @Override
            public void onFailure(Call<VideoDetailResponse> call, Throwable t) {
                callback.onFailure(new ErrorResponse());
            }
        });
        return call;
    }

    public static Call getContent(App app, String url, boolean isSlider, String locations, final ContentCallback callback) {
        // isSlider is sent as the text "true" or "false". A null app becomes App.JALREFEN, and
        // empty locations are passed as null, so empty and missing ids behave the same.
        Call<SuperContent> call = ContentServiceBuilder.createService().getSuperContent(isSlider ? "true" : "false", (app == null ? App.JALREFEN : app).toString(), url, TextUtils.isEmpty(locations) ? null : locations);
        call.enqueue(new Callback<SuperContent>() {
            @Override
            public void onResponse(Call<SuperContent> call, Response<SuperContent> response) {
                // Each of the three missing pieces gives its own message; for example, a null body
                // yields "Failure! : response.body is null.".
                if (response == null || response.body() == null || response.body().meta == null) {
                    callback.onFailure(new ErrorResponse("Failure! : " + (response == null ? "response is null."
                            : (response.body() == null ? "response.body is null." : "response.body.meta is null.")
                    )));
                    return;
                }

                SuperContent superContent = response.body();

                if (superContent == null){
                    callback.onFailure(new ErrorResponse("Failure! : " + "failed to parse response.body."));
                    return;

                }
                else if (superContent.meta.getStatus() != 200){
                    // A meta status other than 200 ends the request. For example, status 500 with
                    // errorMessage "busy" yields "Failure! : meta.status != 200! - busy", while a
                    // null or empty message gives the fixed "errorMessage is empty." text, since
                    // TextUtils.isEmpty treats null as empty.
                    if (!TextUtils.isEmpty(superContent.meta.getErrorMessage())){
                        callback.onFailure(new ErrorResponse("Failure! : meta.status != 200! - " + superContent.meta.getErrorMessage() ));
                    }
                    else{
                        callback.onFailure(new ErrorResponse("Failure! : " + "meta.status != 200! - errorMessage is empty." ));
                    }
                    return;
                }

                // From here on, data and data.contentType are required for every content type; the
                // check also keeps the equals call below from throwing.
                Data data = response.body().data;

                if (data == null || data.contentType == null){
                    callback.onFailure(new ErrorResponse("Failure! : " + (data == null ? "data is null" : "data.contentType is null")));
                    return;
                }

                String contentType = response.body().data.contentType;
                // Prefix for the remaining failure messages, for example "ContentType:Feed -
                // Failure! : data.template is null".
                String contentTypeLog = "ContentType:" + contentType + " - ";

                // The comparison is exact and case-sensitive, so only "Feed" takes the feed path;
                // every other value, including "feed", is treated as a single content item.
                boolean isFeed = contentType.equals("Feed");
                // Missing template controls are a failure only for feeds; other types fall back to
                // an empty feed list further down.
                if(isFeed && (data.template == null || data.template.controls == null)){
                    callback.onFailure(new ErrorResponse( contentTypeLog +
                            "Failure! : " + (data.template == null ? "data.template is null"
                                                                   : "data.template.controls is null" )));
                    return;
                }

                if (isFeed) {
                    // The feed path passes null content and never reads contentView or
                    // editorContents.
                    ArrayList<Feed> feedList = ResponseMapper.mapFeed(response.body().data.template.controls);
                    callback.onSuccessFeed(contentType, null, feedList, data.menu, data.sideMenu, response.body().dataLayer);
                    return;
                }
                // A non-feed reply must carry a contentView that ResponseMapper.mapContent can
                // turn into a Content; otherwise the whole request fails.
                Content content = ResponseMapper.mapContent(response.body().data.contentView);

                if (content == null) {
                    callback.onFailure(new ErrorResponse(contentTypeLog + "Failure! : response.data.contentView cannot be parsed!" ));
                    return;
                }
                ArrayList<Content> editorContents = new ArrayList<>();

                // Editor contents are optional. Entries that do not map are dropped silently, so
                // the list passed on can be shorter than the one in the reply.
                if (response.body().data.editorContents != null && response.body().data.editorContents.size() > 0) {
                    for (ContentView contentView : response.body().data.editorContents) {
                        Content c = ResponseMapper.mapContent(contentView);
                        if (c != null) {
                            editorContents.add(c);
                        }
                    }
                }

                // When at least one editor content mapped, onSuccessEditorContent runs first and
                // onSuccessFeed follows, so one request can produce two success calls in that
                // order.
                if (!editorContents.isEmpty()) {
                    callback.onSuccessEditorContent(editorContents);
                }
                // Here missing template controls give an empty list instead of a failure, because
                // the main content has already mapped.
                ArrayList<Feed> feedList = (data.template == null || data.template.controls == null)
                        ? new ArrayList<Feed>() : ResponseMapper.mapFeed(response.body().data.template.controls);
                callback.onSuccessFeed(contentType, content, feedList, data.menu, data.sideMenu, response.body().dataLayer);
            }

            @Override
            public void onFailure(Call<SuperContent> call, Throwable t) {
                // Unlike the other failure messages in this method, this one names no missing
                // field, because no reply was received.
                t.printStackTrace();
                callback.onFailure(new ErrorResponse("Retrofit failure! - Possible internet connection error."));
            }
        });
        return call;
    }

    /**
     * Success needs a meta status of 200; the mapped authors, the raw value from getAuthors() and
     * the dataLayer are passed to onSuccess together.
     */
    public static Call getAuthors(String deviceId, final AuthorsCallback callback) {
        Call<AuthorsResponse> call = ContentServiceBuilder.createService().getAuthors(deviceId);
        call.enqueue(new Callback<AuthorsResponse>() {
            @Override
            public void onResponse(Call<AuthorsResponse> call, Response<AuthorsResponse> response) {
                if (response == null || response.body() == null || response.body().getMeta() == null) {
                    callback.onFailure(new ErrorResponse());
                    return;
                }

                AuthorsResponse authorsResponse = response.body();
                // A 200 reply with a null item list still succeeds, with an empty author list.
                if (authorsResponse.getMeta().getStatus() == 200) {
                    ArrayList<Content> authors = new ArrayList<>();
                    if (authorsResponse.getItem() != null) {
                        for (ContentView contentView : authorsResponse.getItem()) {
                            // Every item is tagged "Author" before mapping, overriding whatever
                            // content type the server sent, so mapContent sees the same type for
                            // every entry.
                            contentView.contentType = "Author";
                            Content content = ResponseMapper.mapContent(contentView);
                            if (content != null)
                                authors.add(content);
                        }
                    }
                    callback.onSuccess(authors, authorsResponse.getAuthors(), authorsResponse.getDataLayer());
                } else if (authorsResponse.getMeta().getErrorMessage() != null) {
                    callback.onFailure(new ErrorResponse(authorsResponse.getMeta().getErrorMessage()));
                } else {
                    callback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<AuthorsResponse> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(new ErrorResponse());
            }
        });
        return call;
    }

    /**
     * No meta or status check is made: any converted JSON body succeeds and is handed on as text,
     * not as a parsed model.
     */
    public static Call getAuthorsOffline(String deviceId, final AuthorsOfflineCallback callback) {
        Call<JsonObject> call = ContentServiceBuilder.createService().getOfflineAuthors(deviceId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response == null || response.body() == null) {
                    callback.onFailure(new ErrorResponse());
                    return;
                }

                // JsonObject.toString() gives the object's compact JSON text, which is the only
                // thing onSuccess receives.
                callback.onSuccess(response.body().toString());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(new ErrorResponse());
            }
        });
        return call;
    }

    /**
     * page is forwarded unchanged. Success requires status 200 and non-null data, and the total
     * row count from that data is passed along with the mapped articles.
     */
    public static Call getAuthor(String authorId, int page, final AuthorCallback callback) {
        Call<AuthorArticles> call = ContentServiceBuilder.createService().getAuthorArticles(authorId, page);
        call.enqueue(new Callback<AuthorArticles>() {
            @Override
            public void onResponse(Call<AuthorArticles> call, Response<AuthorArticles> response) {
                if (response == null || response.body() == null || response.body().getMeta() == null) {
                    callback.onFailure(new ErrorResponse());
                    return;
                }

                AuthorArticles authorArticles = response.body();
                if (authorArticles.getMeta().getStatus() == 200 && authorArticles.getData() != null) {
                    ArrayList<Content> articles = new ArrayList<>();
                    if (authorArticles.getData().getArticles() != null) {
                        for (ContentView contentView : authorArticles.getData().getArticles()) {
                            // Null entries are not tagged but still go through mapContent, and
                            // only non-null results are kept; for example, three entries of which
                            // one fails to map give a list of two.
                            if (contentView != null)
                                contentView.contentType = "Author";
                            Content content = ResponseMapper.mapContent(contentView);
                            if (content != null)
                                articles.add(content);
                        }
                    }
                    callback.onSuccess(articles, authorArticles.getData().getTotalRows(), authorArticles.getDataLayer());
                } else if (authorArticles.getMeta().getErrorMessage() != null) {
                    callback.onFailure(new ErrorResponse(authorArticles.getMeta().getErrorMessage()));
                } else {
                    callback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<AuthorArticles> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(new ErrorResponse());
            }
        });
        return call;
    }

    /**
     * id is forwarded unchanged, and onSuccess receives the whole WeatherContent, not just its
     * list.
     */
    public static Call getWeatherForecast(int id, final WeatherCallback callback) {
        Call<WeatherContent> call = ContentServiceBuilder.createService().getWeatherForecast(id);
        call.enqueue(new Callback<WeatherContent>() {
            @Override
            public void onResponse(Call<WeatherContent> call, Response<WeatherContent> response) {
                if (response != null && response.body() != null && response.body().getMeta() != null) {
                    WeatherContent weatherContent = response.body();
                    // Success needs status 200 and at least one entry in the weather list. For
                    // example, a 200 with an empty list and no error message gives a message-less
                    // failure.
                    if (weatherContent.getMeta().getStatus() == 200 && weatherContent.getWeatherList() != null && weatherContent.getWeatherList().size() > 0)
                        callback.onSuccess(weatherContent);
                    else if (weatherContent.getMeta().getErrorMessage() != null)
                        callback.onFailure(new ErrorResponse(weatherContent.getMeta().getErrorMessage()));
                    else
                        callback.onFailure(new ErrorResponse());
                } else
                    callback.onFailure(new ErrorResponse());
            }

            @Override
            public void onFailure(Call<WeatherContent> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(new ErrorResponse());
            }
        });
        return call;
    }

    /**
     * No meta status is checked here: success depends only on the body having a non-empty
     * prayerInfos list, and the whole RamadanContent is passed on.
     */
    public static Call getRamadan(int id, final RamadanCallback callback) {
        Call<RamadanContent> call = ContentServiceBuilder.createService().getRamadan(id);
        call.enqueue(new Callback<RamadanContent>() {
            @Override
            public void onResponse(Call<RamadanContent> call, Response<RamadanContent> response) {
                if (response != null && response.body() != null) {
                    RamadanContent ramadanContent = response.body();

                    if (ramadanContent.prayerInfos == null || ramadanContent.prayerInfos.isEmpty()) {
                        callback.onFailure(new ErrorResponse());
                        return;
                    }

                    callback.onSuccess(ramadanContent);

                } else
                    callback.onFailure(new ErrorResponse());
            }

            @Override
            public void onFailure(Call<RamadanContent> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(new ErrorResponse());
            }
        });
        return call;
    }

    /**
     * The caller supplies the Authorization and x-request-date header values, which go into a
     * HashMap subclass filled by an initializer block; it can read the two parameters because they
     * are effectively final. The returned Call covers only the login request; the comment-token
     * request started afterwards is not returned, so it cannot be cancelled through this Call.
     */
    public static Call login(String email, String password, String hurSdkAuth, String xRequestDate, final LoginCallback callback) {
        Call<LoginResponse> call = ContentServiceBuilder.createService().login(new LoginRequest(email, password), new HashMap<String, String>() {{
            put("Authorization", hurSdkAuth);
            put("x-request-date", xRequestDate);
        }});
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Every HTTP reply goes to getCommentToken, which chooses between error and
                // success; onSuccess fires only after the second request has also succeeded.
                JalrefenSDK.getCommentToken(response, callback);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // LoginCallback reports problems through onError rather than onFailure.
                callback.onError(new ErrorResponse());
                t.printStackTrace();
            }
        });
        return call;
    }

    /**
     * The platform value "android" is fixed in the request; the rest of the flow, including the
     * comment-token step, is the same as in login.
     */
    public static Call facebookLogin(String email, String token, final LoginCallback callback) {
        Call<LoginResponse> call = ContentServiceBuilder.createService().facebookLogin(new FbLoginRequest(email, "android", token));
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                JalrefenSDK.getCommentToken(response, callback);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                callback.onError(new ErrorResponse());
                t.printStackTrace();
            }
        });
        return call;
    }

    /**
     * Works in two stages: the login reply must have the status "OK", then a comment token is
     * fetched with the session and written into that same reply before the reply reaches the
     * callback. The Call returned here, or null for a rejected login, is ignored by both login and
     * facebookLogin.
     */
    private static Call getCommentToken(Response<LoginResponse> response, final LoginCallback callback) {
        if (!(response != null && response.body() != null && response.body().data.status != null && response.body().data.status.equals("OK"))) {
            // The server's errMessageTr is passed on when present; otherwise the error carries no
            // message.
            if (response != null && response.body() != null && response.body().data.errMessageTr != null)
                callback.onError(new ErrorResponse(response.body().data.errMessageTr));
            else
                callback.onError(new ErrorResponse());
            return null;
        }

        // This session's user id, sessionId and sessionValue are the values the token request
        // sends.
        HurPassSession session = response.body().data.session;

        Call<GetCommentResponse> call = ContentServiceBuilder.createService().getCommentToken(session.user.userId, session.sessionId, session.sessionValue, 1);
        call.enqueue(new Callback<GetCommentResponse>() {
            @Override
            public void onResponse(Call<GetCommentResponse> call, Response<GetCommentResponse> commentResponse) {
                // The token reply must have code 0; any other code, or a missing body, is reported
                // as an error even though the login itself succeeded.
                if (commentResponse == null || commentResponse.body() == null || commentResponse.body().getCode() != 0) {
                    callback.onError(new ErrorResponse());
                    return;
                }
                // The token is stored in the login reply's data.commentToken, so callers read it
                // from the LoginResponse they receive rather than from a separate value.
                response.body().data.commentToken = commentResponse.body().getData().getToken();
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<GetCommentResponse> call, Throwable t) {
                callback.onError(new ErrorResponse());
                t.printStackTrace();
            }
        });
        return call;
    }

    /**
     * The two agreement flags are ints sent as given, and gender is an Integer that may be null;
     * the constant 1 is passed as the last RegisterRequest argument.
     */
    public static Call register(String email, String password, String fullName, Integer gender, String birthdate, int iAgreeNews, int iAgree3Party, final RegisterCallback callback) {
        Call<RegisterResponse> call = ContentServiceBuilder.createService().register(new RegisterRequest(email, password, fullName, gender, birthdate, iAgreeNews, iAgree3Party, 1));
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                // Writing "OK".equals keeps a null status from throwing; success requires the
                // status to be exactly "OK".
                if (response != null && response.body() != null && "OK".equals(response.body().data.status))
                    callback.onSuccess(response.body());
                else if (response != null && response.body() != null && response.body().data.errMessageTr != null)
                    callback.onError(new ErrorResponse(response.body().data.errMessageTr));
                else
                    callback.onError(new ErrorResponse());
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                callback.onError(new ErrorResponse());
                t.printStackTrace();
            }
        });
        return call;
    }

    /**
     * Any converted body is treated as success without its content being checked, so the caller
     * must inspect the ResetPasswordResponse itself.
     */
    public static Call resetPassword(String email, final ResetPasswordCallback callback) {
        Call<ResetPasswordResponse> call = ContentServiceBuilder.createService().resetPassword(new ResetPasswordRequest(email));
        call.enqueue(new Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
                if (response != null && response.body() != null)
                    callback.onSuccess(response.body());
                else
                    callback.onError(new ErrorResponse(response.message()));
            }

            @Override
            public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                callback.onError(new ErrorResponse());
                t.printStackTrace();
            }
        });
        return call;
    }

    /**
     * pageNumber and pageSize are forwarded unchanged; the second onSuccess argument is the total
     * row count, narrowed with an int cast.
     */
    public static Call getComments(String contentId, int pageNumber, int pageSize, final GetCommentsCallback callback) {
        Call<CommentsContent> call = ContentServiceBuilder.createService().getComments(contentId, pageNumber, pageSize);
        call.enqueue(new Callback<CommentsContent>() {
            @Override
            public void onResponse(Call<CommentsContent> call, Response<CommentsContent> response) {
                if (response == null || response.body() == null || response.body().getMeta() == null) {
                    callback.onFailure(new ErrorResponse());
                    return;
                }

                CommentsContent comments = response.body();
                // The null checks repeat the guard above; what decides the outcome here is a meta
                // status of 200.
                if (comments != null && comments.getMeta() != null && comments.getMeta().getStatus() == 200) {
                    if (comments.getSocialComment() != null && comments.getSocialComment().getData() != null && comments.getSocialComment().getData().getComments() != null) {
                        callback.onSuccess(comments.getSocialComment().getData().getComments(), (int) comments.getSocialComment().getData().getTotalRows());
                    } else {
                        // A 200 reply without comment data gives an empty page with a total of 0,
                        // not a failure.
                        callback.onSuccess(new ArrayList<>(), 0);
                    }
                } else {
                    callback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<CommentsContent> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(new ErrorResponse());
            }
        });
        return call;
    }

    /**
     * userToken and the fixed "application/json" value go to the service together with a
     * SendCommentRequest built from contentId and commentBody; any converted body counts as
     * success.
     */
    public static Call createComment(String userToken, int contentId, String commentBody, final CreateCommentCallback callback) {
        Call<CreateCommentResponse> call = ContentServiceBuilder.createService().createComment(userToken, "application/json", new SendCommentRequest(contentId, commentBody));
        call.enqueue(new Callback<CreateCommentResponse>() {
            @Override
            public void onResponse(Call<CreateCommentResponse> call, Response<CreateCommentResponse> response) {
                if (response == null || response.body() == null)
                    callback.onError(new ErrorResponse());
                else
                    callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<CreateCommentResponse> call, Throwable t) {
                t.printStackTrace();
                callback.onError(new ErrorResponse());
            }
        });
        return call;
    }

    /**
     * follow is sent as 1 or 0. The reply body is itself a Meta, so its status is checked
     * directly, without a wrapper.
     */
    public static Call followAuthor(boolean follow, String authorId, String deviceId, String deviceToken, String ssoId, final MetaCallback callback) {
        Call<Meta> call = ContentServiceBuilder.createService().followAuthor(follow ? 1 : 0, authorId, deviceId, deviceToken, ssoId);
        call.enqueue(new Callback<Meta>() {
            @Override
            public void onResponse(Call<Meta> call, Response<Meta> response) {
                if (response == null || response.body() == null) {
                    callback.onFailure(new ErrorResponse());
                    return;
                }

                // Only status 200 succeeds; other statuses give the server's error message when
                // there is one.
                if (response.body().getStatus() == 200) {
                    callback.onSuccess(response.body());
                } else if (response.body().getErrorMessage() != null) {
                    callback.onFailure(new ErrorResponse(response.body().getErrorMessage()));
                } else {
                    callback.onFailure(new ErrorResponse());
                }


            }

            @Override
            public void onFailure(Call<Meta> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(new ErrorResponse());
            }
        });
        return call;
    }

    /**
     * The five arguments go into one SendFeedbackRequest; any converted body counts as success,
     * with no status check.
     */
    public static Call sendFeedback(String name, String surname, String email, String message, boolean isRateMe, final SendFeedbackCallback callback) {
        Call<SendFeedbackResponse> call = ContentServiceBuilder.createService().sendFeedback(new SendFeedbackRequest(name, surname, email, message, isRateMe));
        call.enqueue(new Callback<SendFeedbackResponse>() {
            @Override
            public void onResponse(Call<SendFeedbackResponse> call, Response<SendFeedbackResponse> response) {
                if (response != null && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<SendFeedbackResponse> call, Throwable t) {
                t.printStackTrace();
                callback.onError(new ErrorResponse());
            }
        });
        return call;

    }

    /**
     * contractType is forwarded unchanged; any converted body counts as success.
     */
    public static Call getContract(String contractType, final ContractCallback callback) {
        Call<ContractResponse> call = ContentServiceBuilder.createService().getContract(contractType);
        call.enqueue(new Callback<ContractResponse>() {
            @Override
            public void onResponse(Call<ContractResponse> call, Response<ContractResponse> response) {
                if (response != null && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<ContractResponse> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(new ErrorResponse());
            }
        });
        return call;

    }

    /**
     * Runs synchronously on the calling thread with a new Gson instance on each call; malformed
     * JSON makes Gson throw JsonSyntaxException to the caller.
     */
    public static AuthorsResponse getAuthorResponseFromJson(String json) {
        return new Gson().fromJson(json, AuthorsResponse.class);
    }


    /**
     * Sends two independent requests on one service instance, one asking for the segments as
     * "string" and one as "int", and each reports to its own callback. Only the string request's
     * Call is returned, so cancelling it leaves the int request running, and the two callbacks may
     * arrive in either order.
     */
    public static Call getUserSegments(String userId, final SegmentStringCallback segmentStringCallback, final SegmentIntegerCallback segmentIntegerCallback) {
        ContentService service = ContentServiceBuilder.createService();
        Call<SegmentStringResponse> call = service.getUserSegmentsAsString(new UserSegmentsRequest(userId, "string"));
        call.enqueue(new Callback<SegmentStringResponse>() {
            @Override
            public void onResponse(Call<SegmentStringResponse> call, Response<SegmentStringResponse> response) {
                if (response != null && response.body() != null) {
                    segmentStringCallback.onSuccess(response.body());
                } else {
                    segmentStringCallback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<SegmentStringResponse> call, Throwable t) {
                t.printStackTrace();
                segmentStringCallback.onFailure(new ErrorResponse());
            }
        });


        // This request is enqueued straight off the service call and no reference to it is kept.
        service.getUserSegmentsAsInt(new UserSegmentsRequest(userId, "int")).enqueue(new Callback<SegmentIntegerResponse>() {
            @Override
            public void onResponse(Call<SegmentIntegerResponse> call, Response<SegmentIntegerResponse> response) {
                if (response != null && response.body() != null) {
                    segmentIntegerCallback.onSuccess(response.body());
                } else {
                    segmentIntegerCallback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<SegmentIntegerResponse> call, Throwable t) {
                t.printStackTrace();
                segmentIntegerCallback.onFailure(new ErrorResponse());
            }
        });
        return call;

    }

    public static Call getCityList(final CityListCallback cityListCallback) {
        // Takes no parameters; any converted body counts as success and is passed on whole.
        Call<CityListResponse> call = ContentServiceBuilder.createService().getCityList();
        call.enqueue(new Callback<CityListResponse>() {
            @Override
            public void onResponse(Call<CityListResponse> call, Response<CityListResponse> response) {
                if (response != null && response.body() != null) {
                    cityListCallback.onSuccess(response.body());
                } else {
                    cityListCallback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<CityListResponse> call, Throwable t) {
                t.printStackTrace();
                cityListCallback.onFailure(new ErrorResponse());
            }
        });
        return call;
    }

    public static Call getFavoriteAuthorProfiles(List<String> authorIds, final FavoriteAuthorProfilesCallback favoriteAuthorProfilesCallback) {

        // The service is built before the input check, so an empty list still creates it even
        // though nothing is sent.
        ContentService service = ContentServiceBuilder.createService();
        if (authorIds == null || authorIds.isEmpty()) {
            return null;
        }
        // ids are sent as a single '$'-separated value
        String listOfIds = "";
        // Null ids are skipped. While the joined string is still empty, an empty id adds nothing,
        // so ["", "5"] gives "5"; after that it adds a bare separator, so ["5", ""] gives "5$". A
        // typical case: ["12", null, "34"] gives "12$34".
        for (String id : authorIds) {
            if (id == null)
                continue;
            if (TextUtils.isEmpty(listOfIds))
                listOfIds += id;
            else
                listOfIds += "$" + id;
        }
        // Returns null, with no request and no callback, when no usable id remains, as for [null,
        // ""].
        if (TextUtils.isEmpty(listOfIds))
            return null;

        Call<FavoriteAuthorResponse> call = service.getFavoriteAuthorProfiles(listOfIds);
        call.enqueue(new Callback<FavoriteAuthorResponse>() {
            @Override
            public void onResponse(Call<FavoriteAuthorResponse> call, Response<FavoriteAuthorResponse> response) {
                if (response != null && response.body() != null) {
                    favoriteAuthorProfilesCallback.onSuccess(response.body());
                } else {
                    favoriteAuthorProfilesCallback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<FavoriteAuthorResponse> call, Throwable t) {
                t.printStackTrace();
                favoriteAuthorProfilesCallback.onFailure(new ErrorResponse());
            }
        });

        return call;

    }

    /**
     * A fire-and-forget GET: the service is built from url and called with an empty path, the
     * reply is ignored and failures are only printed. Null is returned when
     * DfpServiceBuilder.createService returns null.
     */
    public static Call getForDfp(String url) {
        DfpService service = DfpServiceBuilder.createService(url);
        if (service == null) return null;

        Call<Object> call = service.get("");
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.printStackTrace();
            }
        });

        return call;

    }

    /**
     * Uses the notifications service, whose version values are set in buildJalrefenSDK.
     */
    public static Call getNotifications(String firebaseToken, final NotificationsCallback callback){
        // firebaseToken is forwarded unchanged; any converted body counts as success, with no
        // status check.
        Call<NotificationsResponse> call = NotificationsApiServiceBuilder.createService().getNotifications(firebaseToken);
        call.enqueue(new Callback<NotificationsResponse>() {
            @Override
            public void onResponse(Call<NotificationsResponse> call, Response<NotificationsResponse> response) {
                if (response != null && response.body() != null)
                    callback.onSuccess(response.body());
                else
                    callback.onError(new ErrorResponse());
            }

            @Override
            public void onFailure(Call<NotificationsResponse> call, Throwable t) {
                t.printStackTrace();
                callback.onError(new ErrorResponse());
            }
        });
        return call;
    }

    /**
     * The caller builds the SetNotifiedRequest; any converted body counts as success.
     */
    public static Call setNotified(SetNotifiedRequest item, final SetNotifiedCallback callback){
        Call<SetNotifiedResponse> call = NotificationsApiServiceBuilder.createService().setNotified(item);
        call.enqueue(new Callback<SetNotifiedResponse>(){
            @Override
            public void onResponse(Call<SetNotifiedResponse> call, Response<SetNotifiedResponse> response) {
                if (response != null && response.body() != null)
                    callback.onSuccess(response.body());
                else
                    callback.onError(new ErrorResponse());
            }

            @Override
            public void onFailure(Call<SetNotifiedResponse> call, Throwable t) {
                t.printStackTrace();
                callback.onError(new ErrorResponse());
            }
        });
        return call;
    }

    /**
     * Results are only written to the log, at ASSERT level under the "HurSdk" tag. Because
     * Retrofit calls onResponse for every HTTP reply, an error status still logs "KibanaLog
     * sent!".
     */
    public static Call sendKibanaLog(KibanaLogRequest item){
        Call<Object> call = KibanaLogServiceBuilder.createService().sendLog(item);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Log.println(Log.ASSERT, "HurSdk", "KibanaLog sent!");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Log.println(Log.ASSERT, "HurSdk", "KibanaLog failure!");
            }
        });
        return call;
    }

    //Sport
    public static Call getSportAuthorProfile(String authorId, String contentSize, String pageNumber, final SportAuthorProfileCallback callback) {
        // Same flow as getAuthor, except that contentSize and pageNumber are strings and the
        // author info takes the place of the total row count.
        Call<SportAuthorProfileResponse> call = ContentServiceBuilder.createService().getSportAuthorProfile(authorId, contentSize, pageNumber);
        call.enqueue(new Callback<SportAuthorProfileResponse>() {
            @Override
            public void onResponse(Call<SportAuthorProfileResponse> call, Response<SportAuthorProfileResponse> response) {
                if (response == null || response.body() == null || response.body().getMeta() == null) {
                    callback.onFailure(new ErrorResponse());
                    return;
                }

                SportAuthorProfileResponse authorArticles = response.body();
                if (authorArticles.getMeta().getStatus() == 200 && authorArticles.getData() != null) {
                    ArrayList<Content> articles = new ArrayList<>();
                    if (authorArticles.getData().getArticles() != null) {
                        for (ContentView contentView : authorArticles.getData().getArticles()) {
                            if (contentView != null)
                                contentView.contentType = "Column";
                            Content content = ResponseMapper.mapContent(contentView);
                            if (content != null)
                                articles.add(content);
                        }
                    }
                    callback.onSuccess(articles, authorArticles.getData().getAuthorInfo(), authorArticles.getDataLayer());
                } else if (authorArticles.getMeta().getErrorMessage() != null) {
                    callback.onFailure(new ErrorResponse(authorArticles.getMeta().getErrorMessage()));
                } else {
                    callback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<SportAuthorProfileResponse> call, Throwable t) {
                // The Throwable is neither printed nor passed on.
                callback.onFailure(new ErrorResponse());
            }
        });
        return call;
    }

    /**
     * Success needs a non-null, non-empty data list, and only that list reaches onSuccess.
     */
    public static Call getCurrency(final CurrencyCallback callback) {
        Call<CurrencyResponse> call = ContentServiceBuilder.createService().getCurrency();
        call.enqueue(new Callback<CurrencyResponse>() {
            @Override
            public void onResponse(Call<CurrencyResponse> call, Response<CurrencyResponse> response) {
                if (response == null || response.body() == null || response.body().data == null || !(response.body().data.size() > 0)) {
                    callback.onFailure(new ErrorResponse());
                } else {
                    callback.onSuccess(response.body().data);
                }
            }

            @Override
            public void onFailure(Call<CurrencyResponse> call, Throwable t) {
                callback.onFailure(new ErrorResponse());
            }
        });
        return call;

    }

    /**
     * Unlike the other methods, this one takes the callback first; searchString and the paging
     * values go to SearchRequest.getInstance unchanged.
     */
    public static Call search(final SearchCallback callback, tr.com.jalrefen.androidsdk.request.SearchRequest.SearchType searchType, tr.com.jalrefen.androidsdk.request.SearchRequest.SearchSortingType searchSortingType, String searchString, int page, int pageSize) {

        // The request body is built from the search parameters, paged by page and pageSize.
        tr.com.jalrefen.androidsdk.request.SearchRequest searchRequest = tr.com.jalrefen.androidsdk.request.SearchRequest.getInstance(searchType, searchSortingType, searchString, page, pageSize);

        // The RFC 1123 date is both sent and signed, so one string must serve both uses.
        String xSdkDate = JalrefenSdkUtils.getRFC1123Date();
        String xSdkAuth = "YOUR_SEARCH_APP_ID";
        // Used only as the HMAC key; it is not itself part of the request.
        String password = "YOUR_SEARCH_API_SECRET";
        // the request date is signed with HMAC-SHA1 and sent as "<appId>:<signature>"
        String xAuthorization = JalrefenSdkUtils.hMacSha1Signature(xSdkDate, password);

        // The date passed here is the same string that was signed above, followed by the combined
        // authorization value and the request body.
        Call<List<SearchContent>> call = ContentServiceBuilder.createService().search(xSdkDate, xSdkAuth + ":" + xAuthorization, searchRequest);
        call.enqueue(new Callback<List<SearchContent>>() {
            // A 2xx reply with an empty body, such as 204, reaches onSuccess with null, so callers
            // must allow for a null list.
            @Override
            public void onResponse(Call<List<SearchContent>> call, Response<List<SearchContent>> response) {
                // Retrofit calls onResponse for any HTTP reply, and the body is null for non-2xx
                // statuses. Such replies are reported through onFailure.
                if (response.isSuccessful())
                    callback.onSuccess(response.body());
                else
                    callback.onFailure(new ErrorResponse(response.message()));
            }

            @Override
            public void onFailure(Call<List<SearchContent>> call, Throwable t) {
                // Transport failure: the ErrorResponse has no message and the Throwable is not
                // printed.
                callback.onFailure(new ErrorResponse());
            }
        });

        return call;

    }

    /**
     * Any converted Date body succeeds; there is no meta or status check.
     */
    public static Call getDate(final DateCallback callback) {

        Call<Date> call = ContentServiceBuilder.createService().getDate();
        call.enqueue(new Callback<Date>() {
            @Override
            public void onResponse(Call<Date> call, Response<Date> response) {
                // An HTTP error status has no date to sign a login with, so it is a failure too.
                if (response.body() != null)
                    callback.onSuccess(response.body());
                else
                    callback.onFailure(new ErrorResponse(response.message()));
            }

            @Override
            public void onFailure(Call<Date> call, Throwable t) {
                // Transport failure: no message is given and the Throwable is not printed.
                callback.onFailure(new ErrorResponse());
            }
        });
        return call;
    }

}
