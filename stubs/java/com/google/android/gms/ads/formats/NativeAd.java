// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads): the older native ad's parts.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }
}
