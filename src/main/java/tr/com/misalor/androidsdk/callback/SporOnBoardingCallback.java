/*
 * Delivers a SporOnBoardingListResponse on success, or a failure with no error details.
 */
package tr.com.misalor.androidsdk.callback;

import tr.com.misalor.androidsdk.model.onboarding.SporOnBoardingListResponse;

public interface SporOnBoardingCallback {

    void onSuccess(SporOnBoardingListResponse response);

    void onFail();
}
