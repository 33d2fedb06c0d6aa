// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): draws no tiles. It keeps the
// camera, markers, lines and listeners that it is given, reports them, and tells its listeners of camera moves
// and marker taps (see MapView for the taps and drags of a user).
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap implements Marker.Owner {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private OnCameraIdleListener onCameraIdle;
    private OnCameraMoveListener onCameraMove;
    private OnMarkerClickListener onMarkerClick;
    private OnInfoWindowClickListener onInfoWindowClick;

    GoogleMap(View view) {
        this.view = view;
    }

    CameraPosition camera(LatLng target, float zoom) {
        return new CameraPosition(target, Math.max(2f, Math.min(21f, zoom)), camera.tilt, camera.bearing);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        DisplayMetrics m = view.getResources().getDisplayMetrics();
        int w = view.getWidth() > 0 ? view.getWidth() : m.widthPixels;
        int h = view.getHeight() > 0 ? view.getHeight() : m.heightPixels;
        return new Projection(w, h, m.density, camera);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Moves at once; the idle call follows on the main thread, as after any move. */
    public void moveCamera(CameraUpdate update) {
        moveTo(update.op.apply(this));
        idleSoon();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) handler.post(callback::onFinish);
    }

    void moveTo(CameraPosition position) {
        camera = position;
        view.invalidate();
        if (onCameraMove != null) onCameraMove.onCameraMove();
    }

    void idleSoon() {
        handler.post(() -> {
            if (onCameraIdle != null) onCameraIdle.onCameraIdle();
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(this, options);
        polylines.add(line);
        view.invalidate();
        return line;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    /** The markers on the map, oldest first. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    @Override
    public void changed(Object item) {
        // one info window at a time: a newly shown one closes the others
        if (item instanceof Marker shown && shown.isInfoWindowShown())
            for (Marker other : markers) if (other != shown && other.isInfoWindowShown()) other.hideInfoWindow();
        view.invalidate();
    }

    @Override
    public void removed(Object item) {
        markers.remove(item);
        polylines.remove(item);
        view.invalidate();
    }

    /** A tap on a marker: its listener decides, else the info window opens and the camera centres on it. */
    public void clickMarker(Marker marker) {
        if (onMarkerClick != null && onMarkerClick.onMarkerClick(marker)) return;
        marker.showInfoWindow();
        animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdle = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMove = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClick = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClick = listener;
    }

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    }
}
