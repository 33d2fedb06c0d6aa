// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): what a new line looks like.
package com.google.android.gms.maps.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Offers only add, pattern, color and width; the real builder also has addAll and visible.
 */
public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    List<PatternItem> pattern;
    int color = Color.BLACK;
    float width = 10f;

    public PolylineOptions add(LatLng... points) {
        this.points.addAll(Arrays.asList(points));
        return this;
    }

    public PolylineOptions pattern(List<PatternItem> pattern) {
        this.pattern = pattern;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }
}
