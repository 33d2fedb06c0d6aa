/*
 * Posts a KibanaLogRequest to the logs path under the log API base URL, with the response body
 * left untyped.
 */
package tr.com.jalrefen.androidsdk.connection.service;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import tr.com.jalrefen.androidsdk.request.KibanaLogRequest;

public interface KibanaLogService {

    @POST("logs")
    Call<Object> sendLog(@Body KibanaLogRequest logRequest);
}
