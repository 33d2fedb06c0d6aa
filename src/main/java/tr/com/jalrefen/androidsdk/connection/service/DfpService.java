/*
 * Fetches whatever full URL each call passes, leaving the response body untyped.
 */
package tr.com.jalrefen.androidsdk.connection.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DfpService {

    @GET
    Call<Object> get(@Url String baseUrl);
}
