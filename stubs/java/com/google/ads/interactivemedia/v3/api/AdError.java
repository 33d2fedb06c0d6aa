// Stand-in for the Interactive Media Ads SDK (com.google.ads.interactivemedia.v3:interactivemedia): why ads failed.
package com.google.ads.interactivemedia.v3.api;

public final class AdError extends Exception {
    public AdError(String message) {
        super(message);
    }
}
