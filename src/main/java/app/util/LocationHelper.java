package app.util;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the location client and unregisters location callbacks from it.
 */
public final class LocationHelper {

    public final FusedLocationProviderClient locationClient;

    public LocationHelper(Context context) {
        locationClient = new FusedLocationProviderClient(context);
    }

    /**
     * Unregisters the callback from the location client.
     */
    public final void removeLocationUpdates(LocationCallback locationCallBack) {
        Intrinsics.checkNotNullParameter(locationCallBack, "locationCallBack");
        locationClient.removeLocationUpdates(locationCallBack);
    }

}
