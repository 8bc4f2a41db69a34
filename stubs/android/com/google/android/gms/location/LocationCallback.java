package com.google.android.gms.location;

/** Stand-in for the fused location service's LocationCallback (play-services-location is not in the build). */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
