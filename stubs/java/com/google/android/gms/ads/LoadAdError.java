// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads): why an ad did not load. The stand-in has no ad server, so every request ends in NO_FILL.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /** Tells the listener, on the main thread, that the request got no ad. */
    public static void reportNoFill(AdListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(noFill()));
    }
}
