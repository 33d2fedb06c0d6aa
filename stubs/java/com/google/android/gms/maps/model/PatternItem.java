// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): one piece of a stroke pattern.
package com.google.android.gms.maps.model;

public class PatternItem {
    public final float length;

    PatternItem(float length) {
        this.length = length;
    }
}
