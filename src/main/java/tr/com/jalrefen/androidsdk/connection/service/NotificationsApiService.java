/*
 * Declares the push API endpoints: fetching notifications for a Firebase token, posting a
 * SetNotifiedRequest, and setting the favourite team with Authorization and Content-Type headers
 * that the caller supplies.
 */
package tr.com.jalrefen.androidsdk.connection.service;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tr.com.jalrefen.androidsdk.request.NotificationsApiServiceRequest;
import tr.com.jalrefen.androidsdk.request.SetNotifiedRequest;
import tr.com.jalrefen.androidsdk.response.notification.NotificationsResponse;
import tr.com.jalrefen.androidsdk.response.notification.SetNotifiedResponse;
import tr.com.jalrefen.androidsdk.response.notification.SetSelectedTeamResponseResponse;

/**
 * Relative paths resolve against the base URL of the Retrofit instance that creates the proxy, and
 * the Firebase token is URL-encoded into its own path segment.
 */
public interface NotificationsApiService {

    // Get Notifications
    @GET("getnotifications/{firebaseToken}")
    Call<NotificationsResponse> getNotifications(@Path("firebaseToken") String firebaseToken);

    // Set Notified
    @POST("setnotified")
    Call<SetNotifiedResponse> setNotified(@Body SetNotifiedRequest setNotifiedRequest);

    // Set Favorite Team
    @POST("setuserteam")
    Call<SetSelectedTeamResponseResponse> setSelectedTeam(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Body NotificationsApiServiceRequest notificationsApiServiceRequest
    );
}
