// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): a line that the map holds and draws.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final Marker.Owner owner;
    private final List<LatLng> points;
    private final List<PatternItem> pattern;
    private int color;
    /**
     * Width, pattern and points are fixed once made in this stub; the real Polyline has setWidth,
     * setPattern and setPoints.
     */
    private final float width;
    private boolean visible = true;

    public Polyline(Marker.Owner owner, PolylineOptions o) {
        this.owner = owner;
        points = new ArrayList<>(o.points);
        pattern = o.pattern;
        color = o.color;
        width = o.width;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public List<PatternItem> getPattern() {
        return pattern;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        owner.changed(this);
    }

    public float getWidth() {
        return width;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        owner.changed(this);
    }

    public void remove() {
        owner.removed(this);
        visible = false;
    }
}
