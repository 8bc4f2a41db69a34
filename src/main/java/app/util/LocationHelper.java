package app.util;

import android.content.Context;

import f7.ApiClient;

import g7.ListenerStore;

import h8.LocationClient;
import h8.LocationUpdateCallback;

import j7.Preconditions;

import java.util.Objects;

import t9.Intrinsics;

import app.tasks.UnregisterContinuation;

/**
 * Holds the location client and unregisters location callbacks from it.
 */
public final class LocationHelper {

    public final LocationClient locationClient;

    public LocationHelper(Context context) {
        locationClient = new LocationClient(context);
    }

    /**
     * Despite its name, this method unregisters the callback; the key pairs the callback with its
     * simple class name.
     */
    public final void requestLocation(LocationUpdateCallback locationCallBack) {
        Intrinsics.checkNotNullParameter(locationCallBack, "locationCallBack");
        ApiClient client = locationClient;
        Objects.requireNonNull(client);
        String simpleName = LocationUpdateCallback.class.getSimpleName();
        Preconditions.checkNotEmpty(simpleName, "Listener type must not be empty");
        // Runnable::run runs the continuation directly on the thread that completes the task.
        client.unregisterListener(new ListenerStore.Key<>(locationCallBack, simpleName), 2418)
                .continueWith(Runnable::run, UnregisterContinuation.INSTANCE);
    }

}
