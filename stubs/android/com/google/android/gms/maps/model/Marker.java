package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' Marker (it needs Google Play services): a pin on the stand-in map.
 * Changes ask the map to redraw through the owner callback.
 */
public final class Marker {
    private final Runnable owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private Object tag;
    public final float anchorU;
    public final float anchorV;

    public Marker(MarkerOptions options, Runnable owner) {
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
        owner.run();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor descriptor) {
        icon = descriptor;
        owner.run();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** As on a real map, a marker without a title (the app gives none) has no info window to show. */
    public void showInfoWindow() {
    }
}
