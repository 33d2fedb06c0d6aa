// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): a dash of a stroke pattern, in pixels.
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public Dash(float length) {
        super(length);
    }
}
