// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads): loads native ads of the registered formats. Each load is answered "no fill".
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class AdLoader {
    private final AdListener listener;

    private AdLoader(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        LoadAdError.reportNoFill(listener);
    }

    public void loadAd(PublisherAdRequest request) {
        LoadAdError.reportNoFill(listener);
    }

    public static final class Builder {
        private AdListener listener;

        /**
         * Context and ad unit id are dropped; the real builder requests ads with them.
         */
        public Builder(Context context, String adUnitId) {
        }

        /**
         * Listeners here and in the next two are dropped; the real builder calls them on loads.
         */
        public Builder forCustomFormatAd(String formatId, NativeCustomFormatAd.OnCustomFormatAdLoadedListener loaded,
                                         NativeCustomFormatAd.OnCustomClickListener clicked) {
            return this;
        }

        public Builder forCustomTemplateAd(String templateId, NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener loaded,
                                           NativeCustomTemplateAd.OnCustomClickListener clicked) {
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener loaded) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
