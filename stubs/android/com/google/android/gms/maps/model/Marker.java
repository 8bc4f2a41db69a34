package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' Marker (it needs Google Play services): a pin on the stand-in map.
 * Changes ask the map to redraw through the owner callback.
 */
public final class Marker {
    private final Runnable owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private final String title;
    private Object tag;
    private boolean infoWindowShown;
    public final float anchorU;
    public final float anchorV;

    public Marker(MarkerOptions options, Runnable owner) {
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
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

    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** As on a real map, a marker without a title has no info window to show. */
    public void showInfoWindow() {
        infoWindowShown = title != null;
        owner.run();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        owner.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
