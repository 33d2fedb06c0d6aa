// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): Web Mercator projection of the camera onto the map's view (no tilt, no bearing).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    final int width;
    final int height;
    /** Size of the world at zoom 0, in pixels. */
    final double tile;
    private final CameraPosition camera;

    Projection(int width, int height, float density, CameraPosition camera) {
        this.width = width;
        this.height = height;
        this.tile = 256.0 * density;
        this.camera = camera;
    }

    /** 0 at the top of the world, 1 at the bottom. */
    static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double latitude(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh((0.5 - mercatorY) * 2 * Math.PI)));
    }

    private double world() {
        return tile * Math.pow(2.0, camera.zoom);
    }

    public Point toScreenLocation(LatLng point) {
        double w = world();
        double dx = (point.longitude - camera.target.longitude) / 360.0;
        if (dx > 0.5) dx -= 1.0;
        if (dx < -0.5) dx += 1.0;
        double dy = mercatorY(point.latitude) - mercatorY(camera.target.latitude);
        return new Point((int) Math.round(width / 2.0 + dx * w), (int) Math.round(height / 2.0 + dy * w));
    }

    public LatLng fromScreenLocation(Point point) {
        double w = world();
        double lng = camera.target.longitude + (point.x - width / 2.0) / w * 360.0;
        double y = mercatorY(camera.target.latitude) + (point.y - height / 2.0) / w;
        return new LatLng(latitude(Math.max(0.0, Math.min(1.0, y))), lng);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        boolean whole = world() <= width;
        LatLngBounds bounds = new LatLngBounds(
                new LatLng(nearLeft.latitude, whole ? -180.0 : nearLeft.longitude),
                new LatLng(farRight.latitude, whole ? 179.999999 : farRight.longitude));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
