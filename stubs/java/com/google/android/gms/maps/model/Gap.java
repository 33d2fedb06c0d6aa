// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): a gap of a stroke pattern, in pixels.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public Gap(float length) {
        super(length);
    }
}
