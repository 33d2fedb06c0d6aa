/*
 * Delivers a SporOnBoardingSearchResponse on success, or a failure carrying no error details at
 * all.
 */
package tr.com.misalor.androidsdk.callback;

import tr.com.misalor.androidsdk.model.onboarding.SporOnBoardingSearchResponse;

public interface SporOnBoardingSearchCallback {
    void onSuccess(SporOnBoardingSearchResponse response);

    void onFail();
}
