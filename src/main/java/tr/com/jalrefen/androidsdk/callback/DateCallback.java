/*
 * Date here is the SDK's response.init.Date type, not java.util.Date, and failures arrive as an
 * ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.init.Date;

public interface DateCallback {

    void onSuccess(Date date);

    void onFailure(ErrorResponse errorResponse);
}
