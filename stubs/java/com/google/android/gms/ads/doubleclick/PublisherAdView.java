// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads): the older DFP banner view.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

public final class PublisherAdView extends BaseAdView {
    public PublisherAdView(Context context) {
        super(context, null);
    }

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSizes(AdSize... adSizes) {
        setAdSize(adSizes.length > 0 ? adSizes[0] : null);
    }

    /**
     * Requests nothing: the listener only gets a no-fill failure posted to the main thread, where
     * the SDK would fetch an ad.
     */
    public void loadAd(PublisherAdRequest request) {
        LoadAdError.reportNoFill(getAdListener());
    }
}
