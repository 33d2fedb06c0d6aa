// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads): SDK start-up. There is no ad server to reach, so it is ready at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    private MobileAds() { }

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(Collections::emptyMap));
    }

    /** The ad inspector: there is none here. */
    public static void openDebugMenu(Context context, String adUnitId) {
    }
}
