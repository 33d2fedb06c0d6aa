// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads): an ad request and its targeting.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Map<String, List<String>> customTargeting;
    private final String contentUrl;

    protected AdRequest(Builder builder) {
        customTargeting = Collections.unmodifiableMap(new HashMap<>(builder.customTargeting));
        contentUrl = builder.contentUrl;
    }

    public Map<String, List<String>> getCustomTargeting() {
        return customTargeting;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public static class Builder {
        protected final Map<String, List<String>> customTargeting = new HashMap<>();
        String contentUrl;

        /**
         * Stores any value, null included; the SDK's setContentUrl throws on a null, empty or
         * over-512-character URL.
         */
        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
