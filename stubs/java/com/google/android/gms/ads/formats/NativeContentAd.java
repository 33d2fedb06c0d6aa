// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads): the older content native ad (never delivered here: loads get no fill).
package com.google.android.gms.ads.formats;

import android.os.Bundle;

import java.util.List;

public abstract class NativeContentAd extends NativeAd {
    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }

    public abstract List<NativeAd.Image> getImages();

    public abstract CharSequence getBody();

    public abstract Bundle getExtras();
}
