/*
 * Delivers a WeatherContent on success or an ErrorResponse on failure, and implementers must
 * supply both methods.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.content.WeatherContent;

public interface WeatherCallback {

    void onSuccess(WeatherContent weatherContent);

    void onFailure(ErrorResponse errorResponse);
}
