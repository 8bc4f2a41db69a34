package com.google.android.gms.location;

/** Stand-in for the fused location service's LocationCallback (it needs Google Play services). */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
