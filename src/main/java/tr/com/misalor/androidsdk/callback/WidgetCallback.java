/*
 * Delivers a WidgetResponse on success, or a failure with no error details.
 */
package tr.com.misalor.androidsdk.callback;

import tr.com.misalor.androidsdk.model.widgets.WidgetResponse;

public interface WidgetCallback {

    void onSuccess(WidgetResponse response);
    void onFail();

}
