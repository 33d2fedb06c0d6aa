// Stand-in for the Interactive Media Ads SDK (com.google.ads.interactivemedia.v3:interactivemedia): where ads would be shown.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

public final class AdDisplayContainer {
    private ViewGroup adContainer;

    AdDisplayContainer() { }

    public void setAdContainer(ViewGroup container) {
        adContainer = container;
    }
}
