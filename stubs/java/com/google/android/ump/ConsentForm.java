// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform): a consent form (never made here: no form is required).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}
