// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads): options of native ad requests.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    private NativeAdOptions() { }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
