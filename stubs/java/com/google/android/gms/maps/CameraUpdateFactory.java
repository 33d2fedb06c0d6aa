// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): camera changes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() { }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(map -> map.camera(target, map.getCameraPosition().zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(map -> map.camera(target, zoom));
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate(map -> map.camera(map.getCameraPosition().target, map.getCameraPosition().zoom + amount));
    }

    /** The largest zoom at which the bounds fit the map's view, less padding pixels on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            Projection p = map.getProjection();
            double east = bounds.northeast.longitude;
            if (east < bounds.southwest.longitude) east += 360.0;
            double dx = (east - bounds.southwest.longitude) / 360.0;
            double dy = Projection.mercatorY(bounds.southwest.latitude) - Projection.mercatorY(bounds.northeast.latitude);
            double fit = Math.min((p.width - 2.0 * padding) / Math.max(dx, 1e-9),
                    (p.height - 2.0 * padding) / Math.max(dy, 1e-9));
            double zoom = Math.log(fit / p.tile) / Math.log(2.0);
            double midY = (Projection.mercatorY(bounds.southwest.latitude) + Projection.mercatorY(bounds.northeast.latitude)) / 2.0;
            LatLng target = new LatLng(Projection.latitude(midY), bounds.getCenter().longitude);
            return map.camera(target, (float) zoom);
        });
    }
}
