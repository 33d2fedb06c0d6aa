// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): a marker that the map holds and draws.
package com.google.android.gms.maps.model;

public final class Marker {
    /** Told when a marker changes or goes, so that the map redraws or drops it. */
    public interface Owner {
        void changed(Object item);

        void removed(Object item);
    }

    private final Owner owner;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    /**
     * The anchor is fixed once the marker exists in this stub; the real Marker can move it with
     * setAnchor.
     */
    private final float anchorU;
    private final float anchorV;
    private float zIndex;
    private float rotation;
    private boolean visible;
    private boolean infoWindowShown;
    private Object tag;

    public Marker(Owner owner, MarkerOptions o) {
        this.owner = owner;
        position = o.position;
        title = o.title;
        snippet = o.snippet;
        icon = o.icon;
        anchorU = o.anchorU;
        anchorV = o.anchorV;
        zIndex = o.zIndex;
        rotation = o.rotation;
        visible = o.visible;
    }

    public void remove() {
        owner.removed(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        owner.changed(this);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        owner.changed(this);
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        owner.changed(this);
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        owner.changed(this);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        owner.changed(this);
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void showInfoWindow() {
        // This sets the flag even for a hidden marker, while the real SDK shows the info window
        // only for a visible marker.
        infoWindowShown = true;
        owner.changed(this);
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        owner.changed(this);
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
