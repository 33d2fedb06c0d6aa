// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): which gestures and controls the map allows.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean scrollGestures = true;
    private boolean zoomGestures = true;
    private boolean rotateGestures = true;
    private boolean tiltGestures = true;

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGestures = zoomGestures = rotateGestures = tiltGestures = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGestures;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGestures;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }
}
