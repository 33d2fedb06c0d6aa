// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads): the older custom-template native ad (never delivered here: loads get no fill).
package com.google.android.gms.ads.formats;

public interface NativeCustomTemplateAd {
    interface OnCustomTemplateAdLoadedListener {
        void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomTemplateAd ad, String assetName);
    }

    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);

    void recordImpression();

    void performClick(String assetName);
}
