// Stand-in for the Obsalio push SDK's in-app message callbacks that the app registers through ObsalioConfiguration.
package com.obsalio.callbacks;

import android.content.Context;

import com.obsalio.ObsalioInAppMessage;

public interface NMInAppMessageActionCallbacks {
    void onInAppMessageShown(Context context, ObsalioInAppMessage inAppMessage);

    void onInAppMessageOpen(Context context, ObsalioInAppMessage inAppMessage);

    void onInAppMessageDismissed(Context context, ObsalioInAppMessage inAppMessage);
}
