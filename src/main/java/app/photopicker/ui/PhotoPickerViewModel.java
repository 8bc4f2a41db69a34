package app.photopicker.ui;

import android.net.Uri;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.y_2;

import app.gallery.selection.SelectableImage;
import app.lifecycle.events.SingleLiveEvent;

import java.util.ArrayList;

public final class PhotoPickerViewModel  extends n0_2 {
    public final  y_2<Boolean> permissionGranted = new y_2(Boolean.FALSE);
    public final  x_2 permissionState = new x_2<>();
    public final y_2<Boolean> loading = new y_2(Boolean.FALSE);
    /**
     * Each *State field refers to the same object as the field before it, not to a copy.
     */
    public final y_2 loadingState = loading;
    public final y_2<Boolean> permissionDenied = new y_2(Boolean.FALSE);
    public final y_2 permissionDeniedState = permissionDenied;
    public final   y_2<ArrayList<Uri>> selectedUris = new y_2<>(new ArrayList());
    public final y_2 selectedUrisState = selectedUris;

    public final y_2<ArrayList<SelectableImage>> mediaItems = new y_2<>(new ArrayList());
    public final y_2 mediaItemsState = mediaItems;

    public final SingleLiveEvent<kg.e_2> events = new SingleLiveEvent<>();
    public final SingleLiveEvent eventsState = events;

    /**
     * Starts at -1, and nothing in this class changes it.
     */
    public int selectionLimit = -1;

    {
        // Instance initializer, so permissionGranted is registered with permissionState before the
        // constructor body runs.
        permissionState.m(permissionGranted, new m0_2(permissionState));
    }
    public PhotoPickerViewModel() {
    }
}
