// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform): entry points. Consent is not required, and no form is available.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private static final ConsentInformation INFORMATION = new ConsentInformation() {
        private int status = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // Every update ends as NOT_REQUIRED whatever the parameters, and onFailure is never
            // called; the real SDK asks its server and may answer REQUIRED.
            status = ConsentStatus.NOT_REQUIRED;
            post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public boolean canRequestAds() {
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }
    };

    private UserMessagingPlatform() { }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * The context is ignored and status lives only in memory, so each process starts UNKNOWN,
     * where the real SDK keeps consent across launches.
     */
    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    /** No form is required, so the listener hears at once that there is nothing to show. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        post(() -> listener.onConsentFormDismissed(null));
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        post(() -> onFailure.onConsentFormLoadFailure(new FormError(3, "No available form can be built.")));
    }
}
