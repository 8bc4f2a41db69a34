package com.google.android.gms.maps;

import android.graphics.PointF;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Stand-in for Google Maps' CameraUpdateFactory (it needs Google Play services). */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> new CameraPosition(latLng, zoom));
    }

    /** Centres the bounds and takes the largest zoom at which they fit in width x height less padding on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(map -> {
            PointF sw = GoogleMap.world(bounds.southwest, 0f);
            PointF ne = GoogleMap.world(bounds.northeast, 0f);
            double spanX = Math.max(Math.abs(ne.x - sw.x), 1e-6);
            double spanY = Math.max(Math.abs(sw.y - ne.y), 1e-6);
            double zoom = Math.min(Math.log((width - 2.0 * padding) / spanX), Math.log((height - 2.0 * padding) / spanY)) / Math.log(2);
            LatLng centre = GoogleMap.unworld((sw.x + ne.x) / 2f, (sw.y + ne.y) / 2f, 0f);
            return new CameraPosition(centre, (float) Math.max(GoogleMap.MIN_ZOOM, Math.min(GoogleMap.MAX_ZOOM, zoom)));
        });
    }
}
