package com.google.android.gms.maps;

import android.graphics.PointF;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' GoogleMap (it needs Google Play services): keeps the camera and the markers
 * the app adds, projects them with Web Mercator onto the stand-in map view and hands taps to the app's listeners.
 * Camera moves are applied at once (no animation).
 */
public final class GoogleMap {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    private static final float TILE = 256f;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM);
    private boolean myLocationEnabled;
    private OnMapClickListener mapClickListener;
    View view;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::redraw);
        markers.add(marker);
        redraw();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.move.apply(this);
        redraw();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void stopAnimation() {
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** Markers here have no info window (see Marker.showInfoWindow), so none is ever tapped. */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    }

    /** A tap at view pixel (x, y): on a marker (shows its info window) or on the map. */
    void onTap(float x, float y, float markerSize) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            PointF p = toScreen(marker.getPosition());
            float left = p.x - marker.anchorU * markerSize;
            float top = p.y - marker.anchorV * markerSize;
            if (x >= left && x <= left + markerSize && y >= top && y <= top + markerSize) {
                marker.showInfoWindow();
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    PointF toScreen(LatLng latLng) {
        PointF centre = world(camera.target, camera.zoom);
        PointF point = world(latLng, camera.zoom);
        return new PointF(point.x - centre.x + width() / 2f, point.y - centre.y + height() / 2f);
    }

    LatLng fromScreen(float x, float y) {
        PointF centre = world(camera.target, camera.zoom);
        return unworld(centre.x + x - width() / 2f, centre.y + y - height() / 2f, camera.zoom);
    }

    private int width() {
        return view == null ? 0 : view.getWidth();
    }

    private int height() {
        return view == null ? 0 : view.getHeight();
    }

    private void redraw() {
        if (view != null) {
            view.invalidate();
        }
    }

    /** Web Mercator world pixel of a point at a zoom level. */
    static PointF world(LatLng latLng, float zoom) {
        double size = TILE * Math.pow(2, zoom);
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        return new PointF((float) ((latLng.longitude + 180.0) / 360.0 * size), (float) (y * size));
    }

    static LatLng unworld(double x, double y, float zoom) {
        double size = TILE * Math.pow(2, zoom);
        double lng = x / size * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }
}
