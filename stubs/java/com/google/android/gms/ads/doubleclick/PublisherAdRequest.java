// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads): the older DFP request and its targeting.
package com.google.android.gms.ads.doubleclick;

import android.location.Location;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PublisherAdRequest {
    private final Map<String, List<String>> customTargeting;
    private final String contentUrl;
    private final Location location;

    private PublisherAdRequest(Builder builder) {
        contentUrl = builder.contentUrl;
        location = builder.location;
        customTargeting = Collections.unmodifiableMap(new HashMap<>(builder.customTargeting));
    }

    public Map<String, List<String>> getCustomTargeting() {
        return customTargeting;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Location getLocation() {
        return location;
    }

    public static final class Builder {
        private final Map<String, List<String>> customTargeting = new HashMap<>();
        private String contentUrl;
        private Location location;

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, Collections.singletonList(value));
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.put(key, values);
            return this;
        }

        /**
         * The device ID is ignored in this stub, whereas the SDK marks that device to be served
         * test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
